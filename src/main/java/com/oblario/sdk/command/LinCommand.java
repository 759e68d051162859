/*
 * Builds two-byte payloads for the Control command characteristic: byte 0 is a command code and
 * byte 1 a Side value. The public constants are ready-made instances that use the default side.
 * The constructors let callers pick another side or pass raw bytes. getControlCommand reads the
 * code back. equals and hashCode compare the byte content, so a command built separately matches
 * the constant with the same bytes.
 */
package com.oblario.sdk.command;

import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.util.ByteUtils;

import java.util.Arrays;

/**
 * This class represents all LIN commands that can be written to the oblario control characteristic
 */
public class LinCommand implements OblarioCommand {


    /**
     * Directs the side of the bed that the module is driving.
     */
    public enum Side {
        /**
         * Bed 1.
         */
        BED_1((byte)1),
        /**
         * Bed 2.
         */
        BED_2((byte)2),
        /**
         * The default side.
         */
        DEFAULT((byte)0),
        /**
         * Undefined bed side.
         */
        UNDEFINED((byte)3),
        ;

        /**
         * Sent as the second payload byte by both int-based constructors; declaration order does
         * not follow the numeric order, which runs DEFAULT 0, BED_1 1, BED_2 2, UNDEFINED 3.
         */
        final byte value;

        /**
         * Takes an int, so the (byte) arguments above widen to int here and are cast back to a
         * byte.
         */
        Side(int value) {
            this.value = (byte) value;
        }
    }

    /**
     * Each constant is built through the single-int constructor, so its second byte is the DEFAULT
     * side value 0; for example, INITIALIZE_DOWN holds {0x00, 0x00}. Codes above 0x7F are stored
     * as negative bytes after the cast, and equality still holds because the byte content is
     * compared.
     */
    public static final LinCommand INITIALIZE_DOWN = new LinCommand(0x00);
    public static final LinCommand INITIALIZE_DOWN_WITHOUT_IMPULSE = new LinCommand(0x4C);
    public static final LinCommand INITIALIZE_UP = new LinCommand(0x01);
    public static final LinCommand REF_1_DOWN = new LinCommand(0x46);
    public static final LinCommand REF_1_UP = new LinCommand(0x47);
    public static final LinCommand REF_2_DOWN = new LinCommand(0x48);
    public static final LinCommand REF_2_UP = new LinCommand(0x49);
    public static final LinCommand REF_3_DOWN = new LinCommand(0x4A);
    public static final LinCommand REF_3_UP = new LinCommand(0x4B);
    public static final LinCommand REF_4_DOWN = new LinCommand(0x06);
    public static final LinCommand REF_4_UP = new LinCommand(0x07);
    public static final LinCommand REF_5_DOWN = new LinCommand(0x04);
    public static final LinCommand REF_5_UP = new LinCommand(0x05);
    public static final LinCommand REF_6_DOWN = new LinCommand(0x02);
    public static final LinCommand REF_6_UP = new LinCommand(0x03);
    public static final LinCommand REF_7_DOWN = new LinCommand(0x08);
    public static final LinCommand REF_7_UP = new LinCommand(0x09);
    public static final LinCommand REF_8_DOWN = new LinCommand(0x0A);
    public static final LinCommand REF_8_UP = new LinCommand(0x0B);
    public static final LinCommand STORE = new LinCommand(0x0D);
    /**
     * Codes within a named group are not consecutive, so MEMORY_1 to MEMORY_6 use 0x0E, 0x0F,
     * 0x0C, 0x44, 0x83, 0x84 and the rest of the table is the same. Look each code up by its
     * constant rather than deriving it from a neighbour plus an offset.
     */
    public static final LinCommand MEMORY_1 = new LinCommand(0x0E);
    public static final LinCommand MEMORY_2 = new LinCommand(0x0F);
    public static final LinCommand MEMORY_3 = new LinCommand(0x0C);
    public static final LinCommand MEMORY_4 = new LinCommand(0x44);
    public static final LinCommand MEMORY_5 = new LinCommand(0x83);
    public static final LinCommand MEMORY_6 = new LinCommand(0x84);
    public static final LinCommand STORE_MEM_1 = new LinCommand(0x38);
    public static final LinCommand STORE_MEM_2 = new LinCommand(0x39);
    public static final LinCommand STORE_MEM_3 = new LinCommand(0x3A);
    public static final LinCommand STORE_MEM_4 = new LinCommand(0x45);
    public static final LinCommand STORE_MEM_5 = new LinCommand(0x85);
    public static final LinCommand STORE_MEM_6 = new LinCommand(0x86);
    public static final LinCommand EXTRA_DOWN_FOOT_REST_DOWN = new LinCommand(0x10);
    public static final LinCommand EXTRA_DOWN_HEAD_REST_DOWN = new LinCommand(0x11);
    public static final LinCommand EXTRA_DOWN_LEG_REST_DOWN = new LinCommand(0x12);
    public static final LinCommand EXTRA_DOWN_BACK_REST_DOWN = new LinCommand(0x13);
    public static final LinCommand EXTRA_DOWN_FOOT_REST_UP = new LinCommand(0x14);
    public static final LinCommand EXTRA_DOWN_HEAD_REST_UP = new LinCommand(0x15);
    public static final LinCommand EXTRA_DOWN_LEG_REST_UP = new LinCommand(0x16);
    public static final LinCommand EXTRA_DOWN_BACK_REST_UP = new LinCommand(0x17);
    public static final LinCommand EXTRA_UP_FOOT_REST_DOWN = new LinCommand(0x18);
    public static final LinCommand EXTRA_UP_HEAD_REST_DOWN = new LinCommand(0x19);
    public static final LinCommand EXTRA_UP_LEG_REST_DOWN = new LinCommand(0x1A);
    public static final LinCommand EXTRA_UP_BACK_REST_DOWN = new LinCommand(0x1B);
    public static final LinCommand EXTRA_UP_FOOT_REST_UP = new LinCommand(0x1C);
    public static final LinCommand EXTRA_UP_HEAD_REST_UP = new LinCommand(0x1D);
    public static final LinCommand EXTRA_UP_LEG_REST_UP = new LinCommand(0x1E);
    public static final LinCommand EXTRA_UP_BACK_REST_UP = new LinCommand(0x1F);
    public static final LinCommand FOOT_REST_DOWN_HEAD_REST_DOWN = new LinCommand(0x20);
    public static final LinCommand FOOT_REST_DOWN_LEG_REST_DOWN = new LinCommand(0x21);
    public static final LinCommand FOOT_REST_DOWN_BACK_REST_DOWN = new LinCommand(0x22);
    public static final LinCommand FOOT_REST_DOWN_HEAD_REST_UP = new LinCommand(0x23);
    public static final LinCommand FOOT_REST_DOWN_LEG_REST_UP = new LinCommand(0x24);
    public static final LinCommand FOOT_REST_DOWN_BACK_REST_UP = new LinCommand(0x25);
    public static final LinCommand FOOT_REST_UP_HEAD_REST_DOWN = new LinCommand(0x26);
    public static final LinCommand FOOT_REST_UP_LEG_REST_DOWN = new LinCommand(0x27);
    public static final LinCommand FOOT_REST_UP_BACK_REST_DOWN = new LinCommand(0x28);
    public static final LinCommand FOOT_REST_UP_HEAD_REST_UP = new LinCommand(0x29);
    public static final LinCommand FOOT_REST_UP_LEG_REST_UP = new LinCommand(0x2A);
    public static final LinCommand FOOT_REST_UP_BACK_REST_UP = new LinCommand(0x2B);
    public static final LinCommand HEAD_REST_DOWN_LEG_REST_DOWN = new LinCommand(0x2C);
    public static final LinCommand HEAD_REST_DOWN_BACK_REST_DOWN = new LinCommand(0x2D);
    public static final LinCommand HEAD_REST_DOWN_LEG_REST_UP = new LinCommand(0x2E);
    public static final LinCommand HEAD_REST_DOWN_BACK_REST_UP = new LinCommand(0x2F);
    public static final LinCommand HEAD_REST_UP_LEG_REST_DOWN = new LinCommand(0x30);
    public static final LinCommand HEAD_REST_UP_BACK_REST_DOWN = new LinCommand(0x31);
    public static final LinCommand HEAD_REST_UP_LEG_REST_UP = new LinCommand(0x32);
    public static final LinCommand HEAD_REST_UP_BACK_REST_UP = new LinCommand(0x33);
    public static final LinCommand LEG_REST_DOWN_BACK_REST_DOWN = new LinCommand(0x34);
    public static final LinCommand LEG_REST_DOWN_BACK_REST_UP = new LinCommand(0x35);
    public static final LinCommand LEG_REST_UP_BACK_REST_DOWN = new LinCommand(0x36);
    public static final LinCommand LEG_REST_UP_BACK_REST_UP = new LinCommand(0x37);
    public static final LinCommand BACK_REST_UP_BACK_REST_DOWN = new LinCommand(0x3B);
    public static final LinCommand LEG_REST_UP_LEG_REST_DOWN = new LinCommand(0x3C);
    public static final LinCommand HEAD_REST_UP_HEAD_REST_DOWN = new LinCommand(0x3D);
    public static final LinCommand FOOT_REST_UP_FOOT_REST_DOWN = new LinCommand(0x3E);
    public static final LinCommand EXTRA_UP_EXTRA_DOWN = new LinCommand(0x3F);
    public static final LinCommand USER_FUNCTION_1 = new LinCommand(0x40);
    public static final LinCommand USER_FUNCTION_2 = new LinCommand(0x41);
    public static final LinCommand USER_FUNCTION_3 = new LinCommand(0x42);
    public static final LinCommand USER_FUNCTION_4 = new LinCommand(0x43);
    public static final LinCommand USER_FUNCTION_5 = new LinCommand(0x4F);
    public static final LinCommand USER_FUNCTION_6 = new LinCommand(0x50);
    public static final LinCommand USER_FUNCTION_7 = new LinCommand(0x51);
    public static final LinCommand USER_FUNCTION_8 = new LinCommand(0x52);
    public static final LinCommand TOGGLE_IMPULSE = new LinCommand(0x4D);
    public static final LinCommand RESET_TO_DEFAULTS = new LinCommand(0x4E);
    /**
     * 0xFF becomes the byte -1 after the cast, so the payload is {-1, 0}.
     */
    public static final LinCommand STOP_MOVEMENT = new LinCommand(0xFF);
    public static final LinCommand MASSAGE_OFF = new LinCommand(0x80);
    public static final LinCommand MASSAGE_TOGGLE = new LinCommand(0x91);
    public static final LinCommand MASSAGE_INTENS_BOTH_UP = new LinCommand(0xA8);
    public static final LinCommand MASSAGE_INTENS_BOTH_DOWN = new LinCommand(0xA9);
    public static final LinCommand MASSAGE_FREQ_UP = new LinCommand(0x87);
    public static final LinCommand MASSAGE_FREQ_DOWN = new LinCommand(0x88);
    public static final LinCommand MASSAGE_MOTOR_1_ON = new LinCommand(0x89);
    public static final LinCommand MASSAGE_MOTOR_1_OFF = new LinCommand(0x8A);
    public static final LinCommand MASSAGE_MOTOR_1_TOGGLE = new LinCommand(0xA6);
    public static final LinCommand MASSAGE_INTENS_1_UP = new LinCommand(0x8D);
    public static final LinCommand MASSAGE_INTENS_1_DOWN = new LinCommand(0x8E);
    public static final LinCommand MASSAGE_MOTOR_2_ON = new LinCommand(0x8B);
    public static final LinCommand MASSAGE_MOTOR_2_OFF = new LinCommand(0x8C);
    public static final LinCommand MASSAGE_MOTOR_2_TOGGLE = new LinCommand(0xA7);
    public static final LinCommand MASSAGE_INTENS_2_UP = new LinCommand(0x8F);
    public static final LinCommand MASSAGE_INTENS_2_DOWN = new LinCommand(0x90);
    public static final LinCommand NEXT_MASSAGE_MODE = new LinCommand(0x81);
    public static final LinCommand STORE_MASSAGE = new LinCommand(0x82);
    public static final LinCommand AUX_1_ON = new LinCommand(0x92);
    public static final LinCommand AUX_1_OFF = new LinCommand(0x93);
    public static final LinCommand AUX_1_TOGGLE = new LinCommand(0x94);
    public static final LinCommand AUX_1_DIM_UP = new LinCommand(0x9E);
    public static final LinCommand AUX_1_DIM_DOWN = new LinCommand(0x9F);
    public static final LinCommand AUX_2_ON = new LinCommand(0x95);
    public static final LinCommand AUX_2_OFF = new LinCommand(0x96);
    public static final LinCommand AUX_2_TOGGLE = new LinCommand(0x97);
    public static final LinCommand AUX_2_DIM_UP = new LinCommand(0xA0);
    public static final LinCommand AUX_2_DIM_DOWN = new LinCommand(0xA1);
    public static final LinCommand AUX_3_ON = new LinCommand(0x98);
    public static final LinCommand AUX_3_OFF = new LinCommand(0x99);
    public static final LinCommand AUX_3_TOGGLE = new LinCommand(0x9A);
    public static final LinCommand AUX_3_DIM_UP = new LinCommand(0xA2);
    public static final LinCommand AUX_3_DIM_DOWN = new LinCommand(0xA3);
    public static final LinCommand AUX_4_ON = new LinCommand(0x9B);
    public static final LinCommand AUX_4_OFF = new LinCommand(0x9C);
    public static final LinCommand AUX_4_TOGGLE = new LinCommand(0x9D);
    public static final LinCommand AUX_4_DIM_UP = new LinCommand(0xA4);
    public static final LinCommand AUX_4_DIM_DOWN = new LinCommand(0xA5);

    /**
     * 0xFE becomes the byte -2, giving the payload {-2, 0}.
     */
    public static final LinCommand WAKE_UP = new LinCommand(0xFE);

    /**
     * The stored payload. getBytes, equals and hashCode all read this one array, so its content
     * defines the command's identity.
     */
    private byte[] bytes;

    /**
     * Stores the given array itself, with no copy and no length check. An array shorter than two
     * bytes makes getControlCommand report 0, and the bytes are written out exactly as given.
     */
    public LinCommand(byte[] bytes) {
        this.bytes = bytes;
    }

    public LinCommand(int controlCommand) {
        // Pairs the code with the default side. For example, new LinCommand(0x0D) yields {0x0D,
        // 0x00}, which equals STORE.
        this.bytes = new byte[] { (byte) controlCommand, LinCommand.Side.DEFAULT.value };
    }

    public LinCommand(int controlCommand, LinCommand.Side side) {
        // side must be non-null, because reading side.value on null throws NullPointerException.
        // For example, new LinCommand(0x0E, Side.BED_2) yields {0x0E, 0x02}, which differs from
        // MEMORY_1 only in the side byte.
        this.bytes = new byte[] { (byte) controlCommand, side.value };
    }

    @Override
    public OblarioServices.Characteristics getCharacteristic() {
        // The target is fixed for every instance, whatever the bytes hold.
        return OblarioServices.Characteristic.Control.COMMAND;
    }

    @Override
    public byte[] getBytes() {
        // Returns the internal array itself, so the constants above hand the same array to every
        // caller.
        return bytes;
    }

    /**
     * Retrieve the control command from the command
     * @return the bluetooth command for the control characteristic, or 0 if the command is corrupted
     */
    @Override
    public byte getControlCommand() {
        // Only arrays of length two or more report their first byte. Shorter ones, including a
        // one-byte array, give 0, the same value INITIALIZE_DOWN reports.
        if (bytes.length >= 2) {
            return bytes[0];
        }
        return 0;
    }

    @Override
    public String toString() {
        return ByteUtils.toString(bytes);
    }

    @Override
    public boolean equals(Object o) {
        // The getClass comparison means a subclass instance never equals a LinCommand, even when
        // the bytes match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinCommand that = (LinCommand) o;
        // Compares content, not identity. For example, new LinCommand(0xFF, Side.DEFAULT) equals
        // STOP_MOVEMENT because both hold {-1, 0}.
        return Arrays.equals(bytes, that.bytes);
    }

    @Override
    public int hashCode() {
        // Derived from the same content as equals, so equal commands hash alike and can serve as
        // map or set keys. Changing the array's content afterwards changes the hash.
        return Arrays.hashCode(bytes);
    }
}
