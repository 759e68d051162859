package com.oblario.sdk.command;

import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.util.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

import kotlin.collections.ArraysKt;

/**
 * This class represents all DPG commands that can be written to the oblario DPG characteristic
 */
public class DpgCommand implements OblarioCommand {

    /**
     * This enum represents the bluetooth controlCommand values for the DPG characteristic
     */
    public enum ControlCommand {
        /**
         * Read the software version being used by the DPG.
         */
        SOFTWARE_VERSION            (0x01),
        /**
         * Product information from the DPG, including information on model and memory.
         */
        PRODUCT_INFO                (0x08),
        /**
         * Get the set-up data for the DPG.
         */
        GET_SETUP                   (0x0A),
        /**
         * Used to read or write the current time.
         */
        CURRENT_TIME                (0x16),
        /**
         * Performs a factory reset.
         */
        FACTORY_RESET               (0x18),
        /**
         * Read or change the BLE name.
         */
        GET_SET_BLE_NAME            (0x26),
        /**
         * Read the device capabilities for the DPG.
         */
        GET_CAPABILITIES            (0x80),
        /**
         * Read or set the offset for the table height
         */
        DESK_OFFSET                 (0x81),
        /**
         * Read the OEM id
         */
        GET_OEM_ID                  (0x82),
        /**
         * Read the OEM name
          */
        GET_OEM_NAME                (0x83),
        /**
         * Get or set the company Id
         */
        GET_SET_COMPANY_ID          (0x84),
        /**
         * Get or set the company name.
         */
        GET_SET_COMPANY_NAME        (0x85),
        /**
         * Get or set the user ID.
         */
        USER_ID                     (0x86),
        /**
         * Get or set the reminder time
         */
        GET_SET_REMINDER_TIME       (0x87),
        /**
         * Get or set the reminder settings
         */
        REMINDER_SETTING            (0x88),
        /**
         * Get or set the memory position 1
         */
        GET_SET_MEMORY_POSITION_1   (0x89),
        /**
         * Get or set the memory position 2
         */
        GET_SET_MEMORY_POSITION_2   (0x8A),
        /**
         * Get or set the memory position 3
         */
        GET_SET_MEMORY_POSITION_3   (0x8B),
        /**
         * Get or set the memory position 4
         */
        GET_SET_MEMORY_POSITION_4   (0x8C),
        /**
         * Read or write the reference speed 1
         */
        READ_WRITE_REFERENCE_SPEED_1(0xD8),

        /**
         * Read or write the reference speed 2
         */
        READ_WRITE_REFERENCE_SPEED_2(0xD9),

        /**
         * Read or write the reference speed 3
         */
        READ_WRITE_REFERENCE_SPEED_3(0xDA),

        /**
         * Read or write the reference speed 4
         */
        READ_WRITE_REFERENCE_SPEED_4(0xDB),

        /**
         * Read or write the reference speed 5
         */
        READ_WRITE_REFERENCE_SPEED_5(0xDC),

        /**
         * Read or write the reference speed 6
         */
        READ_WRITE_REFERENCE_SPEED_6(0xDD),

        /**
         * Read or write the reference speed 7
         */
        READ_WRITE_REFERENCE_SPEED_7(0xDE),

        /**
         * Read or write the reference speed 8
         */
        READ_WRITE_REFERENCE_SPEED_8(0xDF),

        /**
         * Get the current values of, and range for, each massage setting.
         */
        GET_MASSAGE_PARAMETERS      (0XF4),
        /**
         * Get or set the current massage levels
         */
        GET_SET_MASSAGE_VALUES      (0xF5),
        /**
         * Get the DPG's log entries
         */
        GET_LOG_ENTRY               (0x90),
        ;

        /**
         * Codes of 0x80 and above are stored as negative bytes after the narrowing cast, so
         * compare them as bytes, not against the int literals.
         */
        public final byte code;

        ControlCommand(int code) {
            // Only the low 8 bits of the int are kept; every constant in this enum fits in one
            // byte.
            this.code = (byte) code;
        }

    }

    /**
     * Every command built here starts with a prefix byte, then the control command at index 1,
     * then a read or write flag at index 2.
     */
    private byte[] bytes;

    /**
     * Creates a read command for the provided controlCommand
     * @param command {@link ControlCommand} the controlCommand to read from
     * @return the DpgCommand to write to the DPG characteristic
     */
    public static DpgCommand readCommand(ControlCommand command) {
        // A third byte of 0x00 marks a read, which is the pattern that isReadOperation tests for.
        return new DpgCommand(new byte[] {0x7F, command.code, 0x00});
    }

    /**
     * The array is kept as given and returned by getBytes, so later changes to it change the
     * command.
     */
    public DpgCommand(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Determine if the command is read only or not
     * @return true if the command is a read operation only
     */
    public boolean isReadOperation() {
        // Only a zero third byte counts as a read. The write builders put 0x80 there, and arrays
        // shorter than three bytes are never reads.
        return bytes.length >=3 && bytes[2] == 0;
    }

    @Override
    public OblarioServices.Characteristics getCharacteristic() {
        return OblarioServices.Characteristic.DPG.DPG;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Retrieve the control command from the command
     * @return the bluetooth command for the DPG characteristic, or 0 if the command is corrupted
     */
    @Override
    public byte getControlCommand() {
        // The control command sits at index 1, after the prefix byte. Shorter arrays report 0
        // instead of throwing.
        if (bytes.length >= 2) {
            return bytes[1];
        }
        return 0;
    }

    @Override
    public String toString() {
        return ByteUtils.toString(bytes);
    }

    /**
     * Create a command for the DPG characteristic to write a memory position
     * @param index the memory index to store the position in
     * @param memoryPosition short, the desk height to store
     * @return the command to write to the DPG characteristic
     */
    public static DpgCommand writeMemoryPosition(int index, short memoryPosition) {
        // Indexes 1 to 4 map onto the four memory position codes. Any other index throws before
        // any bytes are built.
        byte cmd;
        if (index == 1) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_1.code;
        } else if (index == 2) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_2.code;
        } else if (index == 3) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_3.code;
        } else if (index == 4) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_4.code;
        } else {
            throw new IllegalArgumentException("Memory index should be either 1, 2, 3 or 4");
        }
        // Only the first two bytes returned by intToBytes are sent as the stored height.
        byte pos[] = ByteUtils.intToBytes(memoryPosition);
        // The layout is prefix, code, write flag 0x80, 0x01, then two height bytes, six bytes in
        // all.
        return new DpgCommand(new byte[]{0x7f, cmd, (byte) 0x80, 0x01, pos[0], pos[1]});
    }

    /**
     * Create a command for the DPG characteristic to read the memory position
     * @param index memory index to read the height from
     * @return the command to read the memory position with the provided index
     */
    public static DpgCommand readMemoryPosition(int index) {
        byte cmd;
        if (index == 1) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_1.code;
        } else if (index == 2) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_2.code;
        } else if (index == 3) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_3.code;
        } else if (index == 4) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_4.code;
        } else {
            throw new IllegalArgumentException("Memory index should be either 1, 2, 3 or 4");
        }
        // A read needs only the three-byte header with a 0x00 flag and carries no height.
        return new DpgCommand(new byte[]{0x7f, cmd, (byte) 0x00});
    }

    /**
     * Create a command for the DPG characteristic to reset the memory position
     * @param index memory index to reset the height for
     * @return the command to reset the memory position with the provided index
     */
    public static DpgCommand resetMemoryPosition(int index) {
        byte cmd;
        if (index == 1) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_1.code;
        } else if (index == 2) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_2.code;
        } else if (index == 3) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_3.code;
        } else if (index == 4) {
            cmd = DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_4.code;
        } else {
            throw new IllegalArgumentException("Memory index should be either 1, 2, 3 or 4");
        }
        // This fixed value is written through the same layout as writeMemoryPosition instead of a
        // caller-supplied height.
        int position = 32769;
        byte pos[] = ByteUtils.intToBytes(position);
        return new DpgCommand(new byte[]{0x7f, cmd, (byte) 0x80, 0x01, pos[0], pos[1]});
    }

    /**
     * Create a command for the DPG characteristic to perform a factory reset.
     * @return the command to write the factory reset to the DPG characteristic
     */
    public static DpgCommand factoryReset() {
        // A factory reset is a bare write header with no payload bytes.
        return new DpgCommand(new byte[]{0x7f, DpgCommand.ControlCommand.FACTORY_RESET.code, (byte)0x80});
    }

    /**
     * Create a command for the DPG characteristic to write the desk BLE name
     *
     * @param name the new BLE name
     * @return the command to write the BLE name
     */
    public static DpgCommand writeBleNameCommand(String name) {
        // The name bytes are appended straight after the three-byte header, with no length byte
        // and no terminator. Their encoding follows the platform default charset, so the same name
        // can give different bytes on different systems. An empty name gives the header alone, and
        // a null name throws.
        byte[] bytes = ArraysKt.plus(new byte[]{(byte) 0x7F, DpgCommand.ControlCommand.GET_SET_BLE_NAME.code, (byte) 0x80}, name.getBytes(Charset.defaultCharset()));
        return new DpgCommand(bytes);
    }

    /**
     * Create a command for writing desk offset value
     * @param offset the desk offset
     * @return DPG command with the offset
     */
    public static DpgCommand writeDeskOffsetCommand(short offset) {
        // Unlike the memory position builders, this one uses shortToBytes for the two offset
        // bytes.
        byte offsetBytes[] = ByteUtils.shortToBytes(offset);
        return new DpgCommand(new byte[]{0x7f, ControlCommand.DESK_OFFSET.code, (byte)0x80, (byte)0x01, offsetBytes[0], offsetBytes[1]});
    }

    /**
     * Create a command for reading the desk offset
     * @return DPG command for reading the offset
     */
    public static DpgCommand readDeskOffsetCommand() {
        // This read carries a fourth byte of 0x01 after the 0x00 flag. isReadOperation still
        // treats it as a read because only index 2 is checked.
        return new DpgCommand(new byte[]{0x7f, ControlCommand.DESK_OFFSET.code, (byte)0x00, 0x01});
    }

    /**
     * The two time bytes follow the write header directly, with no 0x01 byte in front of them, so
     * the command is five bytes long.
     */
    public static DpgCommand writeReminderTime(short time) {
        byte timeBytes[] = ByteUtils.shortToBytes(time);
        return new DpgCommand(new byte[]{0x7F, ControlCommand.GET_SET_REMINDER_TIME.code, (byte)0x80, timeBytes[0], timeBytes[1]});
    }

    /**
     * This assigns an Id to each user.
     * @param id int, the user id slot
     * @param uuid UUID value
     * @return the DpgCommand for writing the user id to the DPG
     */
    public static DpgCommand writeUserIDCommand(int id, UUID uuid) {
        ByteBuffer uuidBuffer = ByteBuffer.wrap(new byte[16]);
        uuidBuffer.putLong(uuid.getMostSignificantBits());
        uuidBuffer.putLong(uuid.getLeastSignificantBits());
        ((Buffer) uuidBuffer).rewind();

        // 20 bytes are exactly the 4 header bytes plus the 16 bytes of the UUID.
        ByteBuffer buffer = ByteBuffer.allocate(20);

        buffer.put((byte)0x7F);
        buffer.put(ControlCommand.USER_ID.code);
        buffer.put((byte)0x80);
        // Only the low 8 bits of the slot id are sent.
        buffer.put((byte)id);

        // ByteBuffer defaults to big-endian, so the most significant half of the UUID goes out
        // first.
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());

        return new DpgCommand(buffer.array());

    }

    /**
     * Reference speed commands use 0x81 as their prefix byte, not the 0x7F used elsewhere in this
     * class.
     */
    public static DpgCommand readReferenceCustomSpeeds(int id) {
        byte cc = 0;
        switch (id) {
            case 1:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_1.code;
                break;
            case 2:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_2.code;
                break;
            case 3:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_3.code;
                break;
            case 4:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_4.code;
                break;
            case 5:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_5.code;
                break;
            case 6:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_6.code;
                break;
            case 7:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_7.code;
                break;
            case 8:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_8.code;
                break;
        }
        // The code for the chosen id is sent at index 1 with a 0x00 read flag.
        return new DpgCommand(new byte[]{(byte) 0x81, cc, (byte) 0x00});
    }

    /**
     * Create a command for the DPG to write the new custom speeds for the reference position.
     * @param id int, the reference position id
     * @param motor1speed int, the speed of the first motor
     * @param motor2speed int, the speed of the second motor
     * @param motor3speed int, the speed of the third motor
     * @param motor4speed int, the speed of the fourth motor
     * @param motor5speed int, the speed of the fifth motor
     * @return the DpgCommand to set the custom reference position speeds
     */
    public static DpgCommand writeReferenceCustomSpeeds(int id, int motor1speed, int motor2speed, int motor3speed, int motor4speed, int motor5speed) {
        byte cc = 0;
        switch (id) {
            case 1:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_1.code;
                break;
            case 2:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_2.code;
                break;
            case 3:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_3.code;
                break;
            case 4:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_4.code;
                break;
            case 5:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_5.code;
                break;
            case 6:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_6.code;
                break;
            case 7:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_7.code;
                break;
            case 8:
                cc = ControlCommand.READ_WRITE_REFERENCE_SPEED_8.code;
                break;
        }

        // Each speed is narrowed to a short, so only its low 16 bits are kept, as two bytes per
        // motor.
        byte motor1[] = ByteUtils.shortToBytes((short)motor1speed);
        byte motor2[] = ByteUtils.shortToBytes((short)motor2speed);
        byte motor3[] = ByteUtils.shortToBytes((short)motor3speed);
        byte motor4[] = ByteUtils.shortToBytes((short)motor4speed);
        byte motor5[] = ByteUtils.shortToBytes((short)motor5speed);

        // The result is 13 bytes: a 3-byte header, then five 2-byte speeds in motor order 1 to 5.
        return new DpgCommand(new byte[]{(byte) 0x81, cc, (byte)0x80,
                motor1[0], motor1[1],
                motor2[0], motor2[1],
                motor3[0], motor3[1],
                motor4[0], motor4[1],
                motor5[0], motor5[1]});
    }

    /**
     * Builds the reminder settings write: one packed flags byte followed by seven one-byte values.
     */
    public static DpgCommand writeSettings(boolean alertSound,
                                           boolean alertSeatedStill,
                                           boolean seatedDailyRemindInactive,
                                           boolean alertTiltActive,
                                           boolean alertTiltVibrationFirstNotify,
                                           int alertUprightHourFormat,
                                           int alertTiltFirstNotify,
                                           int alertTiltSecondNotify,
                                           int alertTiltSecondNotifyDelaySteps,
                                           int alertUprightInactive,
                                           int alertUprightLastPositionSteps,
                                           int alertUprightReminderSteps)
    {
        // Bits 0 and 1 hold the hour format, and any higher bits of the argument are dropped.
        int sum = (alertUprightHourFormat & 0b00000011);
        // This bit is inverted: bit 2 is set when alertSound is false. For example, hour format 2,
        // alertSound false and alertTiltActive true give 2 + 4 + 32 = 38. Bit 7 is never set.
        sum += (alertSound ? 0 : 1) << 2;
        sum += (alertSeatedStill ? 1 : 0) << 3;
        sum += (seatedDailyRemindInactive ? 1 : 0) << 4;
        sum += (alertTiltActive ? 1 : 0) << 5;
        sum += (alertTiltVibrationFirstNotify ? 1 : 0) << 6;

        // Each int value is cast to a byte, so only its low 8 bits reach the device.
        byte[] bytes = new byte[]{0x7f, ControlCommand.REMINDER_SETTING.code, (byte)0x80,
                (byte)sum,
                (byte)alertTiltFirstNotify,
                (byte)alertTiltSecondNotify,
                (byte)alertTiltSecondNotifyDelaySteps,
                (byte)alertUprightInactive,
                (byte)alertUprightLastPositionSteps,
                (byte)alertUprightReminderSteps};
        return new DpgCommand(bytes);
    }
}
