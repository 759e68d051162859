/*
 * Simulates a desk with no radio link: the constructor copies capability flags into the inherited
 * dpg, and connect and disconnect only notify listeners. sendOblarioCommand sorts each command by
 * type and sends reference moves and DPG writes either to local move methods or to DemoDeskUtils
 * decoders that update this device, while DPG reads are answered with a state notification. Moves
 * go in steps of 50 and are clamped to 0 to 10000. Favourite slots are one-based, and recall
 * advances each reference one step per call.
 */
package com.oblario.sdk.models.demo;

import android.content.Context;

import com.oblario.sdk.connect.ConnectionListener;
import com.oblario.sdk.command.DpgCommand;
import com.oblario.sdk.command.DpgCommand.ControlCommand;
import com.oblario.sdk.command.LinCommand;
import com.oblario.sdk.command.OblarioCommand;
import com.oblario.sdk.command.ReferenceInputCommand;
import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.models.FavoritePosition;
import com.oblario.sdk.models.device.Device;
import com.oblario.sdk.util.DemoDeskUtils;
import com.oblario.sdk.util.NLog;

public class DemoDevice extends Device {
    public static final String TAG = DemoDevice.class.getSimpleName();


    /**
     * Step size for every move, and the upper clamp used by withinLimits; the lower clamp is 0.
     */
    private static final int INCREMENT_AMOUNT = 50;
    private static final int MAX_LIMIT = 10000;

    /**
     * memorySize goes both to the superclass and to dpg.capabilityMemorySize, so the two start
     * equal.
     */
    public DemoDevice(int memorySize, boolean autoUpCapability, boolean autoDownCapability, boolean bleAllowedCapability, boolean displayCapability, boolean lightCapability) {
        super(memorySize);
        this.name = "Demo";
        dpg.capabilityMemorySize = memorySize;
        dpg.capabilityAutoUp = autoUpCapability;
        dpg.capabilityAutoDown = autoDownCapability;
        dpg.capabilityBleAllowed = bleAllowedCapability;
        dpg.capabilityHasDisplay = displayCapability;
        dpg.capabilityHasLight = lightCapability;
    }

    /**
     * context and autoConnect are ignored, and the state notification after connecting gives
     * listeners the device state right away.
     */
    @Override
    public void connect(Context context, Boolean autoConnect) {
        NLog.w(TAG, "Connecting Demo Device");
        onConnectionStateChanged(ConnectionListener.STATE_CONNECTED);
        onDeviceStateChanged();
    }

    /**
     * Only notifies; no connection flag is kept here.
     */
    @Override
    public void disconnect() {
        NLog.w(TAG, "Disconnecting Demo Device");
        onConnectionStateChanged(ConnectionListener.STATE_DISCONNECTED);
    }

    /**
     * Any two DemoDevice instances compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DemoDevice;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Checks run in a fixed order: reference input first, then DPG writes, DPG reads, and last
     * plain commands on the control characteristic, which is matched by reference identity. Up and
     * down move only reference 0, and unmatched commands are dropped without error.
     */
    @Override
    public void sendOblarioCommand(OblarioCommand command) {
        byte controlCommand = command.getControlCommand();
        NLog.d(TAG, "Faking Oblario Command: " + command.getCharacteristic() + " - " + Byte.toString(controlCommand));
        if (command instanceof ReferenceInputCommand) {
            ReferenceInputCommand referenceInputCommand = (ReferenceInputCommand) command;
            // The deskUp, deskDown and deskStop positions act as markers; any other position is
            // taken as a move-to target.
            if (referenceInputCommand.getPosition() == ReferenceInputCommand.deskUp.getPosition()) {
                moveReferenceUp(0, INCREMENT_AMOUNT);
            } else if (referenceInputCommand.getPosition() == ReferenceInputCommand.deskDown.getPosition()) {
                moveReferenceDown(0, INCREMENT_AMOUNT);
            } else if (referenceInputCommand.getPosition() != ReferenceInputCommand.deskStop.getPosition()) {
                // We have a "Move to position"
                DemoDeskUtils.decodeDeskMoveToPosition(this, 0, command);
            }
            // If it's stop, we just do nothing!

        } else if (command instanceof DpgCommand && !((DpgCommand) command).isReadOperation()) {
            // Decode the desk command; reads change nothing on the demo desk
            if (controlCommand == ControlCommand.READ_WRITE_REFERENCE_SPEED_1.code) {
                // Speed commands 1 to 8 go to zero-based reference indexes 0 to 7, while the
                // memory commands below keep their one-based slot numbers.
                DemoDeskUtils.decodeReferenceSpeed(this, 0, command.getBytes());
            } else if (controlCommand == ControlCommand.READ_WRITE_REFERENCE_SPEED_2.code) {
                DemoDeskUtils.decodeReferenceSpeed(this, 1, command.getBytes());
            } else if (controlCommand == ControlCommand.READ_WRITE_REFERENCE_SPEED_3.code) {
                DemoDeskUtils.decodeReferenceSpeed(this, 2, command.getBytes());
            } else if (controlCommand == ControlCommand.READ_WRITE_REFERENCE_SPEED_4.code) {
                DemoDeskUtils.decodeReferenceSpeed(this, 3, command.getBytes());
            } else if (controlCommand == ControlCommand.READ_WRITE_REFERENCE_SPEED_5.code) {
                DemoDeskUtils.decodeReferenceSpeed(this, 4, command.getBytes());
            } else if (controlCommand == ControlCommand.READ_WRITE_REFERENCE_SPEED_6.code) {
                DemoDeskUtils.decodeReferenceSpeed(this, 5, command.getBytes());
            } else if (controlCommand == ControlCommand.READ_WRITE_REFERENCE_SPEED_7.code) {
                DemoDeskUtils.decodeReferenceSpeed(this, 6, command.getBytes());
            } else if (controlCommand == ControlCommand.READ_WRITE_REFERENCE_SPEED_8.code) {
                DemoDeskUtils.decodeReferenceSpeed(this, 7, command.getBytes());
            } else if (controlCommand == ControlCommand.GET_SET_MEMORY_POSITION_1.code) {
                DemoDeskUtils.decodeSetMemoryPosition(this, 1, command);
            } else if (controlCommand == ControlCommand.GET_SET_MEMORY_POSITION_2.code) {
                DemoDeskUtils.decodeSetMemoryPosition(this, 2, command);
            } else if (controlCommand == ControlCommand.GET_SET_MEMORY_POSITION_3.code) {
                DemoDeskUtils.decodeSetMemoryPosition(this, 3, command);
            } else if (controlCommand == ControlCommand.GET_SET_MEMORY_POSITION_4.code) {
                DemoDeskUtils.decodeSetMemoryPosition(this, 4, command);
            } else if (controlCommand == ControlCommand.REMINDER_SETTING.code) {
                DemoDeskUtils.decodeReminderSettings(command, dpg);
            } else if (controlCommand == ControlCommand.DESK_OFFSET.code) {
                DemoDeskUtils.decodeDeskOffset(this, command);
            }
        } else if (command instanceof DpgCommand) {
            // A read is answered from the demo desk's own state
            onDeviceStateChanged();
        } else if (command.getCharacteristic() == OblarioServices.Characteristic.Control.COMMAND) {
            // Ok a normal command - lets decode!
            if (controlCommand == LinCommand.MEMORY_1.getControlCommand()) {
                // MEMORY_n recalls one-based slot n, the same numbering that saveFavoritePosition
                // uses.
                moveToFavoritePosition(1);
            } else if (controlCommand == LinCommand.MEMORY_2.getControlCommand()) {
                moveToFavoritePosition(2);
            } else if (controlCommand == LinCommand.MEMORY_3.getControlCommand()) {
                moveToFavoritePosition(3);
            } else if (controlCommand == LinCommand.MEMORY_4.getControlCommand()) {
                moveToFavoritePosition(4);
            } else if (controlCommand == LinCommand.REF_1_UP.getControlCommand()) {
                moveReferenceUp(0, INCREMENT_AMOUNT);
            } else if (controlCommand == LinCommand.REF_1_DOWN.getControlCommand()) {
                moveReferenceDown(0, INCREMENT_AMOUNT);
            }
        }
    }

    /**
     * slot is one-based: slot 1 writes index 0, and slot 0 would be out of range. Each reference's
     * position is copied into the eight-entry snapshot, and listeners are notified afterwards.
     */
    public void saveFavoritePosition(int slot) {
        FavoritePosition favoritePosition = new FavoritePosition();
        for (int i = 0; i < references.length; i++) {
            int referencePosition = getReferencePosition(i);
            favoritePosition.positions[i] = referencePosition;
        }
        favoritePositions[slot-1] = favoritePosition;
        onDeviceStateChanged();
    }

    /**
     * One call moves every reference at most one 50-unit step towards its stored value, notifying
     * once per reference plus once at the end.
     */
    public void moveToFavoritePosition(int slot) {
        FavoritePosition favorite = favoritePositions[slot-1];
        NLog.d(TAG, "Moving to Favorite Position - " + String.valueOf(slot) + ": " + favorite);
        for (int i = 0; i < references.length; i++) {
            // moveReferenceToPosition takes a 1-based reference number
            moveReferenceToPosition(i + 1, favorite.positions[i]);
        }
        onDeviceStateChanged();
    }

    public int getReferencePosition(int reference) {
        return references[reference].position;
    }

    /**
     * Ignores negative values, but applies no upper clamp and sends no notification.
     */
    public void setReferencePosition(int reference, int position) {
        if (position >= 0) {
            references[reference].position = position;
        }
    }

    /**
     * The result is clamped: for example 9980 + 50 = 10030 is stored as 10000.
     */
    public void moveReferenceUp(int reference, int amount) {
        int pos = references[reference].position + amount;
        references[reference].position = withinLimits(pos);
        onDeviceStateChanged();
    }

    /**
     * Example: 30 - 50 = -20 is stored as 0.
     */
    public void moveReferenceDown(int reference, int amount) {
        int pos = references[reference].position - amount;
        references[reference].position = withinLimits(pos);
        onDeviceStateChanged();
    }

    /**
     * reference is one-based. The method steps 50 towards the target and snaps to it once the step
     * lands within 50 of it. Example: current 1000 and target 1120 give 1050, and on the next call
     * 1100 snaps to 1120. At the target, nextPos becomes target + 50, which is within 50, so it
     * snaps back and the position holds.
     */
    public void moveReferenceToPosition(int reference, int position) {
        NLog.i(TAG, "moveReferenceToPosition: " + reference + ", " + position);
        int currentPosition = references[reference - 1].position;
        int increment = INCREMENT_AMOUNT;
        if (currentPosition > position) {
            increment = -INCREMENT_AMOUNT;
        }

        int nextPos = currentPosition + increment;
        if (Math.abs(position - nextPos) <= INCREMENT_AMOUNT) {
            nextPos = position;
        }
        references[reference-1].position = withinLimits(nextPos);
        // Reports a speed until the target is reached, as a moving desk does
        references[reference-1].speed = nextPos == position ? 0 : INCREMENT_AMOUNT;
        NLog.i(TAG, "moveReferenceToPosition - c:" + currentPosition + ", a: " + increment + ", r: " + withinLimits(nextPos));
        onDeviceStateChanged();
    }

    /**
     * Clamps into 0 to MAX_LIMIT: -20 becomes 0, 12000 becomes 10000, and 500 stays 500.
     */
    private int withinLimits(int value) {
        return Math.min(Math.max(0, value), MAX_LIMIT);
    }


}
