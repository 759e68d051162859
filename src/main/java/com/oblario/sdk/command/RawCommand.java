/*
 * Builds an OblarioCommand for one characteristic from byte arrays appended in order. create()
 * returns an anonymous command that reads the Builder's fields on every call, so bytes added after
 * create() also show up in commands already created.
 */
package com.oblario.sdk.command;

import com.oblario.sdk.linakservices.OblarioServices;

public class RawCommand {
    public static class Builder {
        OblarioServices.Characteristics characteristics;
        byte[] bytes = new byte[0];

        public Builder(OblarioServices.Characteristics characteristic) {
            this.characteristics = characteristic;
        }

        /**
         * Allocates a new array and copies the old bytes, then newBytes after them, e.g. {1} plus
         * {2, 3} gives {1, 2, 3}; a null argument throws NullPointerException.
         */
        public Builder addBytes(byte[] newBytes) {
            byte[] data = new byte[bytes.length + newBytes.length];
            System.arraycopy(bytes, 0, data, 0, bytes.length);
            System.arraycopy(newBytes, 0, data, bytes.length, newBytes.length);
            bytes = data;
            return this;
        }

        public OblarioCommand create() {
            return new OblarioCommand() {
                @Override
                public OblarioServices.Characteristics getCharacteristic() {
                    return characteristics;
                }

                @Override
                public byte[] getBytes() {
                    return bytes;
                }

                @Override
                public byte getControlCommand() {
                    return bytes.length >= 2 ? bytes[1] : (byte) 0;
                }
            };
        }
    }

}
