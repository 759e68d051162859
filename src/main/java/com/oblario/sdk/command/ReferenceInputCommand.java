/*
 * Holds a fixed byte payload aimed at a reference input characteristic: three preset commands and
 * the position command from deskMoveTo, all on input One. The private constructor maps the Input
 * value to one of the four ReferenceInput characteristics, and getControlCommand and getPosition
 * read the stored payload back.
 */
package com.oblario.sdk.command;

import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.util.ByteUtils;

public class ReferenceInputCommand implements OblarioCommand {
    /**
     * Presets shared by every caller; getBytes returns these stored arrays, not copies.
     */
    public static ReferenceInputCommand deskUp = new ReferenceInputCommand(Input.One, new byte[]{(byte) 0x00, (byte) 0x80});
    public static ReferenceInputCommand deskDown = new ReferenceInputCommand(Input.One, new byte[]{(byte) 0xff, (byte) 0x7f});
    public static ReferenceInputCommand deskStop = new ReferenceInputCommand(Input.One, new byte[]{(byte) 0x01, (byte) 0x80});
    private byte[] bytes;
    private OblarioServices.Characteristics characteristics;

    public static ReferenceInputCommand deskMoveTo(short position) {
        return new ReferenceInputCommand(Input.One, ByteUtils.shortToBytes(position));
    }

    private ReferenceInputCommand(Input input, byte[] bytes) {
        this.bytes = bytes;
        // Each of the four Input values sets a characteristic; a null input throws
        // NullPointerException at the switch.
        switch (input) {
            case One:
                this.characteristics = OblarioServices.Characteristic.ReferenceInput.ONE;
                break;
            case Two:
                this.characteristics = OblarioServices.Characteristic.ReferenceInput.TWO;
                break;
            case Three:
                this.characteristics = OblarioServices.Characteristic.ReferenceInput.THREE;
                break;
            case Four:
                this.characteristics = OblarioServices.Characteristic.ReferenceInput.FOUR;
                break;
        }
    }

    @Override
    public OblarioServices.Characteristics getCharacteristic() {
        return characteristics;
    }


    @Override
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public String toString() {
        return ByteUtils.toString(bytes);
    }

    @Override
    public byte getControlCommand() {
        // Second payload byte, or 0 when the payload has fewer than two bytes.
        return bytes.length >= 2 ? bytes[1] : 0;
    }

    public int getPosition() {
        // Rebuilds a short from the first two bytes through ByteUtils.bytesToShort; a payload
        // shorter than two bytes throws ArrayIndexOutOfBoundsException.
        return ByteUtils.bytesToShort(bytes[0], bytes[1]);
    }


    public enum Input {
        One, Two, Three, Four
    }
}
