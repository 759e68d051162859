/*
 * Keeps the state of a desk control unit, decoded from response frames, and tells listeners when
 * that state changes. handleChangeDPG is the entry point: it checks a status byte and a running
 * byte, then dispatches on the command's control code to decoders that write into the public
 * fields, the favorite positions and the externally supplied references array. Change
 * notifications stay silent until four conditions hold: the capabilities, offset and reminder
 * responses have arrived, and a USER_ID read has succeeded. setReferences must be called before
 * any reference speed, offset or raw offset access.
 */
package com.oblario.sdk.models.device;

import android.util.Log;

import com.oblario.sdk.command.DpgCommand;
import com.oblario.sdk.models.FavoritePosition;
import com.oblario.sdk.models.Reference;
import com.oblario.sdk.models.ReminderSetting;
import com.oblario.sdk.util.NLog;
import com.oblario.sdk.util.Unsigned;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "unused"})
public class Dpg {
    private static final String TAG = "Dpg";
    // Set true only by a successful USER_ID response and set false by a failed USER_ID read; it is
    // one of the four conditions that gate notifications.
    public boolean isDpg = false;
    // A single slot that is notified alongside the listener set; the two are independent, so one
    // listener registered both ways is called twice.
    private DpgListener dpgListener;
    // Each flag is set by its own response type and is never cleared within this class.
    private boolean dpgInitReminders = false, dpgInitOffset = false, dpgInitCapabilities = false;
    // Indexes 0 to 7 are written by the eight reference speed commands, and index 0 also holds the
    // desk offset; the array is null until setReferences is called.
    private Reference[] references;

    // Taken from the low three bits of capability byte 0, so the range is 0 to 7.
    public int capabilityMemorySize = 0;
    public boolean capabilityAutoUp = false;
    public boolean capabilityAutoDown = false;
    public boolean capabilityBleAllowed = false;
    public boolean capabilityHasDisplay = false;
    public boolean capabilityHasLight = false;

    // Two low bits of the reminder mode byte, range 0 to 3.
    public int reminderSetting = 0;
    public boolean cmEnabled = true;
    public boolean impulseMemoryUp = true;
    public boolean impulseMemoryDown = true;
    public boolean wakeEnabled = true;
    public boolean lightGuideEnabled = true;
    // These defaults stay in place until the device sends a pair in which both values are
    // non-zero.
    public ReminderSetting reminder1 = new ReminderSetting(55, 5);
    public ReminderSetting reminder2 = new ReminderSetting(50, 10);
    public ReminderSetting reminder3 = new ReminderSetting(45, 15);

    // Stays at Integer.MAX_VALUE until a reminder time response arrives; after that it holds a
    // signed 16-bit value.
    public int lastSeenReminderTime = Integer.MAX_VALUE;
    // Four slots, indexed 0 to 3 by the four memory position commands.
    public FavoritePosition[] favoritePositions = new FavoritePosition[] {
            new FavoritePosition(),
            new FavoritePosition(),
            new FavoritePosition(),
            new FavoritePosition(),
    };
    // Because this is a HashSet, adding an existing listener returns false and leaves the set
    // unchanged.
    private Set<DpgListener> dpgListeners = new HashSet<>();

    public Dpg() {
    }

    public void setDpgListener(DpgListener listener) {
        dpgListener = listener;
    }

    // Returns false for null or for a listener that is already registered.
    public boolean addDpgListener(DpgListener listener) {
        if (listener == null) {
            return false;
        }
        return dpgListeners.add(listener);
    }

    public boolean removeDpgListener(DpgListener listener) {
        return dpgListeners.remove(listener);
    }

    // Changes decoded before initialization, such as capabilities that arrive first, produce no
    // callback; onDpgInitFinished is the first signal listeners get.
    public void notifyDpgChange() {
        if (!isDpgInitialized()) {
            return;
        }
        if (dpgListener != null) {
            dpgListener.onDpgChange();
        }
        if (dpgListeners != null) {
            for (DpgListener listener : dpgListeners) {
                if (listener != null) {
                    listener.onDpgChange();
                }
            }
        }
    }

    // The frame layout is byte 0 = read/write status (1 = ok), byte 1 = running (must be at least
    // 1), and the payload from index 2 on. The method returns true when it handles the frame, and
    // false for a null command, a running byte below 1 or an unknown control code.
    public boolean handleChangeDPG(DpgCommand dpgCommand, byte[] data) {
        NLog.d(TAG, "handleChangeDPG");
        if (dpgCommand == null) {
            NLog.e(TAG, "dpgCommand = null");
            return false;
        }
        NLog.d(TAG, "SIGNED DATA: " + Unsigned.toString(data));
        // Each relative get advances the position, so after the two header reads the buffer sits
        // at index 2, where the USER_ID and reminder time branches continue reading; shorts are
        // read low byte first.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        NLog.d(TAG, "handleChangeDPG " + dpgCommand);
        byte readWrite = byteBuffer.get();
        // A status other than 1 ends handling only for USER_ID; for every other command the code
        // falls through to the running check and decodes as usual.
        if (readWrite != 1) {
            NLog.e(TAG, "read Error");
            if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.USER_ID.code) {
                NLog.e(TAG, "Failed to read USERID. This means that this is " +
                        "NOT a DPG-unit!!!");
                // A failed USER_ID read clears isDpg, which also makes isDpgInitialized false
                // again, then fires onBLE2LIN on both listener paths and reports the frame as
                // handled.
                isDpg = false;
                if (dpgListener != null) {
                    dpgListener.onBLE2LIN();
                }
                if (dpgListeners != null) {
                    for (DpgListener listener : dpgListeners) {
                        if (listener != null) {
                            listener.onBLE2LIN();
                        }
                    }
                }
                return true;
            }
        }
        byte running = byteBuffer.get();
        // Bytes are signed, so a running value of 0x80 or higher reads as negative and is rejected
        // as well.
        if (running < 1) {
            NLog.w(TAG, "These are not the data you're looking for - move along");
            return false;
        }

        if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_1.code) {
            decodeReferenceSpeed(0, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_2.code) {
            decodeReferenceSpeed(1, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_3.code) {
            decodeReferenceSpeed(2, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_4.code) {
            decodeReferenceSpeed(3, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_5.code) {
            decodeReferenceSpeed(4, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_6.code) {
            decodeReferenceSpeed(5, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_7.code) {
            decodeReferenceSpeed(6, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_8.code) {
            decodeReferenceSpeed(7, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.GET_CAPABILITIES.code) {
            // Strips the two header bytes. decodeCapabilities ignores any payload that is not
            // exactly 2 bytes long, but the init flag is still set.
            byte[] caps = Arrays.copyOfRange(data, 2, data.length);
            decodeCapabilities(caps);
            dpgInitCapabilities = true;
            updateDpgInitState();
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.DESK_OFFSET.code) {
            // data[2] flags whether an offset is present; the offset is a little-endian short at
            // data[3..4]. For example, {1,1,1,0x10,0x00} gives an offset of 16. When the flag is
            // zero, the offset is left unchanged but init still proceeds.
            if (data[2] > 0) {
                ByteBuffer offsetBuffer = ByteBuffer.wrap(Arrays.copyOfRange(data, 3, data.length)).order(ByteOrder.LITTLE_ENDIAN);
                short offset = offsetBuffer.getShort();
                references[0].offset = offset;
            }
            notifyDpgChange();
            dpgInitOffset = true;
            updateDpgInitState();
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.PRODUCT_INFO.code) {
            // An absolute get does not move the position; it reads frame index 6, and the value is
            // only logged.
            byte productVersion = byteBuffer.get(6);
            NLog.v(TAG, "VERSION: " + productVersion);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.GET_SETUP.code) {
            byte[] setup = Arrays.copyOfRange(data, 2, data.length);
            String buf = "SETUP: ";
            for (byte value : setup) {
                buf += value + ", ";
            }
            NLog.v(TAG, buf);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.USER_ID.code) {
            // Set before notifyDpgChange and updateDpgInitState so that the init gate can pass on
            // this very response.
            isDpg = true;
            String who = "Guest";
            // The byte at index 2 selects the role: 1 means owner, and anything else means guest.
            if (byteBuffer.get() == 1) {
                who = "Owner";
            }
            // The rest of the frame from index 3 on is logged through UUID.nameUUIDFromBytes,
            // which hashes the bytes into a name-based UUID rather than showing them raw.
            byte[] uuidData = new byte[byteBuffer.remaining()];
            byteBuffer.get(uuidData, 0, byteBuffer.remaining());
            // The notification is suppressed until all init flags are set. Like the other init
            // steps, USER_ID calls updateDpgInitState, so onDpgInitFinished fires once all init
            // responses have arrived.
            notifyDpgChange();
            updateDpgInitState();
            NLog.v(TAG, "RECEIVED USER ID: " + who + " - " +
                    UUID.nameUUIDFromBytes(uuidData));
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.GET_SET_REMINDER_TIME.code) {
            // A signed short at index 2..3; for example, bytes 0x2C,0x01 give 300, while values
            // above 32767 come out negative.
            int time = byteBuffer.getShort();
            lastSeenReminderTime = time;
            notifyDpgChange();
            NLog.v(TAG, "GET_SET_REMINDER_TIME: " + time);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.REMINDER_SETTING.code) {
            Log.v("OBLARIO SDK", "DID WE REACH THIS? 4");
            // decodeReminderSettings reads payload indexes 0 to 6, so this frame must be at least
            // 9 bytes long.
            byte[] setup = Arrays.copyOfRange(data, 2, data.length);
            decodeReminderSettings(setup);
            NLog.v(TAG, "PANEL SETTINGS: " + toString());
            dpgInitReminders = true;
            updateDpgInitState();
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_1.code) {
            decodeFavoritePosition(0, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_2.code) {
            decodeFavoritePosition(1, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_3.code) {
            decodeFavoritePosition(2, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_4.code) {
            decodeFavoritePosition(3, data);
        } else if (dpgCommand.getControlCommand() == DpgCommand.ControlCommand.SOFTWARE_VERSION.code) {
            int number, version;
            // Two little-endian signed shorts at index 2..5; they are only logged.
            number = byteBuffer.getShort();
            version = byteBuffer.getShort();

            Timber.d("Software number: %d  -  Software version: %d", number, version);
        }
        else {
            // Unknown codes change no state.
            NLog.w(TAG, "DPG: unknown");
            return false;
        }
        return true;
    }

    // Byte 0 bits 0-2 give the memory size, bit 3 auto up, bit 4 auto down, bit 5 the flag stored
    // in capabilityBleAllowed, bit 6 display and bit 7 light. For example, 0x2B gives size 3, auto
    // up true, auto down false, bit 5 true, and display and light false.
    private void decodeCapabilities(final byte[] caps) {
        if (caps.length != 2) {
            return;
        }
        byte b0 = caps[0];
        byte b1 = caps[1];

        // Masking after promotion to int makes the sign of the byte irrelevant.
        int memory_size = ((0x07) & b0);
        boolean memory_auto_up = (0x08 & b0) != 0;
        boolean memory_auto_down = (0x10 & b0) != 0;
        boolean allow_usb_dfu = (0x20 & b0) != 0;
        boolean has_display = (0x40 & b0) != 0;
        boolean has_light = (0x80 & b0) != 0;

        capabilityMemorySize = memory_size;
        capabilityAutoUp = memory_auto_up;
        capabilityAutoDown = memory_auto_down;
        capabilityBleAllowed = allow_usb_dfu;
        capabilityHasDisplay = has_display;
        capabilityHasLight = has_light;

        NLog.v("=:", "MEMORY SIZE: " + memory_size);
        String buf = "Capabilites - ";
        for (byte cap : caps) {
            // For a negative byte such as 0x80, toBinaryString prints the sign-extended 32-bit
            // form.
            buf += Integer.toBinaryString(cap);
            buf += " ";
        }
        Log.v(TAG, buf);
        Log.v(TAG, this.toString());
        // Byte 1 marks which of the eight references exist; these bits are only logged and are not
        // stored.
        boolean hasReference1 = (0x01 & b1) != 0;
        boolean hasReference2 = (0x02 & b1) != 0;
        boolean hasReference3 = (0x04 & b1) != 0;
        boolean hasReference4 = (0x08 & b1) != 0;
        boolean hasReference5 = (0x10 & b1) != 0;
        boolean hasReference6 = (0x20 & b1) != 0;
        boolean hasReference7 = (0x40 & b1) != 0;
        boolean hasReference8 = (0x80 & b1) != 0;
        String referenceBuf = "References: ";
        if (hasReference1) {
            referenceBuf += "1, ";
        }
        if (hasReference2) {
            referenceBuf += "2, ";
        }
        if (hasReference3) {
            referenceBuf += "3, ";
        }
        if (hasReference4) {
            referenceBuf += "4, ";
        }
        if (hasReference5) {
            referenceBuf += "5, ";
        }
        if (hasReference6) {
            referenceBuf += "6, ";
        }
        if (hasReference7) {
            referenceBuf += "7, ";
        }
        if (hasReference8) {
            referenceBuf += "8, ";
        }
        Log.v(TAG, referenceBuf);
        // Reaches listeners only if initialization is already complete.
        notifyDpgChange();
    }

    // Accepts exactly 12 bytes: 2 header bytes plus five little-endian signed shorts. Any other
    // length is silently ignored. The catch also swallows a null references array, an index past
    // its end, or an exception thrown by a listener inside notifyDpgChange, and logs each as a
    // failed update.
    private void decodeReferenceSpeed(int index, byte[] data) {
        if (data.length == 12) {
            try {
                ByteBuffer referenceSpeedBuffer = ByteBuffer.wrap(Arrays.copyOfRange(data, 2, data.length)).order(ByteOrder.LITTLE_ENDIAN);
                references[index].maxSpeedUp = referenceSpeedBuffer.getShort();
                references[index].maxSpeedDown = referenceSpeedBuffer.getShort();
                references[index].accelerationUp = referenceSpeedBuffer.getShort();
                references[index].accelerationDown = referenceSpeedBuffer.getShort();
                references[index].stopAcceleration = referenceSpeedBuffer.getShort();
                notifyDpgChange();
                NLog.d(TAG, "decodeReferenceSpeed(" + index + "): " + references[index]);
            } catch (Exception e) {
                NLog.e(TAG, "Failed to update reference-" + (index + 1));
            }
        }
    }

    // Bit 0x04 is inverted (set means cmEnabled false). Reminder pairs sit at indexes 1-2, 3-4 and
    // 5-6, and a pair is replaced only when both of its bytes are non-zero. For example,
    // {0,55,0,...} keeps the previous reminder1.
    private void decodeReminderSettings(byte[] data) {
        NLog.d(TAG, String.format("Reminder Data: %s", Arrays.toString(data)));
        byte mode = data[0];
        reminderSetting = (mode & 0x03);
        cmEnabled = (mode & 0x04) == 0;
        impulseMemoryUp = (mode & 0x08) != 0;
        impulseMemoryDown = (mode & 0x10) != 0;
        wakeEnabled = (mode & 0x20) != 0;
        lightGuideEnabled = (mode & 0x40) != 0;

        if (data[1] != 0 && data[2] != 0) reminder1 = new ReminderSetting(data[1], data[2]);
        if (data[3] != 0 && data[4] != 0) reminder2 = new ReminderSetting(data[3], data[4]);
        if (data[5] != 0 && data[6] != 0) reminder3 = new ReminderSetting(data[5], data[6]);

        notifyDpgChange();
    }

    private void decodeFavoritePosition(int index, byte[] data) {
        short position;
        // data[2] flags presence; the position is a little-endian short at data[3..4], and 0 is
        // used when the flag is absent. For example, {1,1,1,0xE8,0x03} stores 1000.
        if (data[2] > 0) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(data, 3, data.length)).order(ByteOrder.LITTLE_ENDIAN);
            position = byteBuffer.getShort();
        } else {
            position = 0;
        }
        favoritePositions[index].setFavoritePosition(0, position);
        NLog.v(TAG, "SAVED MEMORY POS-" + index + ": " + position);
        notifyDpgChange();
    }

    // Fires onDpgInitFinished every time it is called once all flags are set. A repeated
    // capabilities, user id, offset or reminder response will therefore notify again.
    private void updateDpgInitState() {
        // The init responses can arrive in any order, because whichever one completes the set
        // triggers the callback.
        if (dpgInitReminders && dpgInitOffset && dpgInitCapabilities && isDpg) {
            if (dpgListener != null) {
                dpgListener.onDpgInitFinished();
            }
            if (dpgListeners != null) {
                for (DpgListener listener : dpgListeners) {
                    if (listener != null) {
                        listener.onDpgInitFinished();
                    }
                }
            }
        }
    }

    // Can go from true back to false if a later USER_ID read fails, which mutes notifyDpgChange
    // again.
    public boolean isDpgInitialized() {
        return dpgInitReminders && dpgInitOffset && dpgInitCapabilities && isDpg;
    }

    // Requires setReferences to have been called with a non-empty array.
    public int getRawOffset() {
        return references[0].offset;
    }

    // Stores the caller's array itself, so later decodes write into elements the caller can see.
    public void setReferences(Reference[] references) {
        this.references = references;
    }

    public interface DpgListener {
        void onDpgInitFinished();
        void onDpgChange();
        /**
         * Fired when a USER_ID read fails.
         */
        void onBLE2LIN();
    }

    @Override
    public String toString() {
        // Fields are separated by CRLF; references and lastSeenReminderTime are not included.
        return "Dpg {" +
                "\r\n    isDpg                = " + isDpg +
                "\r\n    dpgInitReminders     = " + dpgInitReminders +
                "\r\n    dpgInitOffset        = " + dpgInitOffset +
                "\r\n    dpgInitCapabilities  = " + dpgInitCapabilities +
                "\r\n    capabilityMemorySize = " + capabilityMemorySize +
                "\r\n    capabilityAutoUp     = " + capabilityAutoUp +
                "\r\n    capabilityAutoDown   = " + capabilityAutoDown +
                "\r\n    capabilityBleAllowed = " + capabilityBleAllowed +
                "\r\n    capabilityHasDisplay = " + capabilityHasDisplay +
                "\r\n    capabilityHasLight   = " + capabilityHasLight +
                "\r\n    reminderSetting      = " + reminderSetting +
                "\r\n    cmEnabled            = " + cmEnabled +
                "\r\n    impulseMemoryUp      = " + impulseMemoryUp +
                "\r\n    impulseMemoryDown    = " + impulseMemoryDown +
                "\r\n    wakeEnabled          = " + wakeEnabled +
                "\r\n    lightGuideEnabled    = " + lightGuideEnabled +
                "\r\n    reminder1            = " + reminder1 +
                "\r\n    reminder2            = " + reminder2 +
                "\r\n    reminder3            = " + reminder3 +
                "\r\n    favoritePositions    = " + Arrays.toString(favoritePositions) +
                "\r\n}";
    }

}
