/*
 * Decodes raw desk command payloads into fields of the device model: offsets, per-reference speed
 * limits, reminder and bit-flag settings, and memory positions, and also turns a move command into
 * a call on a demo device. Multi-byte values are little-endian shorts read at fixed offsets. Each
 * decoder writes straight into the objects passed in, so the device and its arrays must already
 * exist.
 */
package com.oblario.sdk.util;

import com.oblario.sdk.command.OblarioCommand;
import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.models.ReminderSetting;
import com.oblario.sdk.models.demo.DemoDevice;
import com.oblario.sdk.models.device.Device;
import com.oblario.sdk.models.device.Dpg;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class DemoDeskUtils {
	public static final String TAG = DemoDeskUtils.class.getSimpleName();

	public static void decodeDeskOffset(Device device, OblarioCommand command) {
		NLog.d(TAG, "Decoding Desk Offset: " + Arrays.toString(command.getBytes()));
		byte[] data = command.getBytes();

		// A length mismatch is only logged; decoding still goes on to read bytes 4 and 5.
		if (data.length != 6) {
			NLog.e(TAG, "Incorrect Command Length");
		}

		ByteBuffer buf = ByteBuffer.allocate(2);
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.put(data[4]);
		buf.put(data[5]);

		short deskOffset = buf.getShort(0);

		NLog.v(TAG, "Desk Offset: " + deskOffset);
		try {
			// The try guards only this assignment, so a missing reference entry is logged instead
			// of thrown.
			device.references[0].offset = deskOffset;
		} catch (Exception e) {
			NLog.e(TAG, "Failed Offset");
		}
	}

	public static void decodeReferenceSpeed(Device device, int reference, byte[] data) {
		NLog.d(TAG, "Decoding Reference " + reference + " Speed:[" + data.length + "] " + Arrays.toString(data));
		// maxSpeeds
		device.references[reference].maxSpeedUp = ByteUtils.bytesToShort(data[3], data[4]);
		device.references[reference].maxSpeedDown = ByteUtils.bytesToShort(data[5], data[6]);

		// accelerations
		device.references[reference].accelerationUp = ByteUtils.bytesToShort(data[7], data[8]);
		device.references[reference].accelerationDown = ByteUtils.bytesToShort(data[9], data[10]);

		// stopAcceleration
		device.references[reference].stopAcceleration = ByteUtils.bytesToShort(data[11], data[12]);

		NLog.d(TAG, "decodeReferenceSpeed(" + reference + "): " + device.references[reference]);
	}

	public static void decodeReminderSettings(OblarioCommand command, Dpg dpg) {
		NLog.d(TAG, "Decoding Reminder Settings: " + Arrays.toString(command.getBytes()));

		// array should contain the following format [0,1,2,settings,data......another 6]
		byte[] data = command.getBytes();
		if (data.length != 10) {
			NLog.e(TAG, "Incorrect Command Length");
		}

		// read the byte that holds the settings
		byte settingsByte = data[3];
		// Logs the stored value before it is overwritten below.
		NLog.d(TAG, "REMINDER SETTINGS: " + dpg.reminderSetting);

		// we take the 0 and 1 bit, and read the value from it
		dpg.reminderSetting = settingsByte & 0x03;
		NLog.d(TAG, "REMINDER SETTINGS: " + dpg.reminderSetting);

		// next we want the values of the individual settings
		dpg.cmEnabled = (settingsByte & (1 << 2)) == 0; // logic flipped
		dpg.impulseMemoryUp = (settingsByte & (1 << 3)) != 0;
		dpg.impulseMemoryDown = (settingsByte & (1 << 4)) != 0;
		dpg.wakeEnabled = (settingsByte & (1 << 5)) != 0;
		dpg.lightGuideEnabled = (settingsByte & (1 << 6)) != 0;

		// set the reminder settings
		byte[] reminder1Data = new byte[] { data[4], data[5] };
		byte[] reminder2Data = new byte[] { data[6], data[7] };
		byte[] reminder3Data = new byte[] { data[8], data[9] };

		dpg.reminder1 = new ReminderSetting(reminder1Data[0], reminder1Data[1]);
		dpg.reminder2 = new ReminderSetting(reminder2Data[0], reminder2Data[1]);
		dpg.reminder3 = new ReminderSetting(reminder3Data[0], reminder3Data[1]);
	}

	public static void decodeSetMemoryPosition(Device device, int memPosition, OblarioCommand command) {
		byte[] data = command.getBytes();
		NLog.d(TAG, String.format("Decoding Memory Position (%s) Settings: %s", memPosition, Arrays.toString(data)));
		if (data.length != 6) {
			NLog.e(TAG, "Invalid Data Length");
			return;
		}

		short position = ByteUtils.bytesToShort(data[4], data[5]);
		NLog.d(TAG, String.format("Decoded Position: %s", position));

		// memPosition is 1-based, so memory 1 writes favoritePositions[0]; only the first position
		// entry is set.
		device.dpg.favoritePositions[memPosition - 1].positions[0] = position;
	}

	public static void decodeDeskMoveToPosition(DemoDevice device, int reference, OblarioCommand command) {
		byte[] data = command.getBytes();
		NLog.d(TAG, String.format("Decoding Move To Position (%s): %s", reference, Arrays.toString(data)));

		if (data.length != 2) {
			NLog.e(TAG, "Invalid Data Length");
			return;
		}
		short position = ByteUtils.bytesToShort(data[0], data[1]);

		// The reference argument is only logged; the target comes from the command's
		// characteristic, and ref stays 0 when none of the four matches.
		int ref = 0;
		if(command.getCharacteristic() == OblarioServices.Characteristic.ReferenceInput.ONE) {
			ref = 1;
		} else if(command.getCharacteristic() == OblarioServices.Characteristic.ReferenceInput.TWO) {
			ref = 2;
		} else if(command.getCharacteristic() == OblarioServices.Characteristic.ReferenceInput.THREE) {
			ref = 3;
		} else if(command.getCharacteristic() == OblarioServices.Characteristic.ReferenceInput.FOUR) {
			ref = 4;
		}
		NLog.d(TAG, "Moving " + ref + " to position: " + position);

		device.moveReferenceToPosition(ref, position);
	}
}
