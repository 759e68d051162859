/*
 * Holds one reference's live state by decoding little-endian notification bytes into position,
 * speed and offset, and derives height and speed in centimetres from them. update reads up to
 * three 16-bit fields in that order, so a shorter array leaves the later fields at their previous
 * values.
 */
package com.oblario.sdk.models;

import com.oblario.sdk.util.NLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class Reference {
    public static final String TAG = Reference.class.getSimpleName();
    public int   maxSpeedUp        = 0;
    public int   maxSpeedDown      = 0;
    public int   accelerationUp    = 0;
    public int   accelerationDown  = 0;
    public int   stopAcceleration  = 0;
    public int   offset            = 0;
    public int   speed             = 0;
    public int   position             = 0;
    private boolean moving;


    public enum Index{
        One,
        Two,
        Three,
        Four,
        Five,
        Six,
        Seven,
        Eight
    };

    public Reference() {
        //Initialisation to zero
    }

    public void update(byte[] rfCharVales) {
        NLog.w(TAG, "Reference Update: " + Arrays.toString(rfCharVales));

        ByteBuffer buf = ByteBuffer.wrap(rfCharVales);
        buf.order(ByteOrder.LITTLE_ENDIAN);
         if (buf.hasRemaining()) {
             // getShort sign-extends, so position and offset can come out negative.
             this.position = buf.getShort();
             NLog.v("=:", "position: " + this.position);
         }
         if (buf.hasRemaining()) {
             // Example: bytes 0x34 0xF2 read as 0xF234, and the mask leaves 0x234, which is 564.
             this.speed = buf.getShort()&0x0FFF; //keep the lower 12 bits
         }

         if (buf.hasRemaining()) {
             this.offset = buf.getShort();
             NLog.v("=:", "offset: " + this.offset);
         }


    }

    public float getSpeedCm() {
        // Scales so that 1024 raw units are 100 cm: a speed of 512 gives 50.0.
        return speed * (100f/1024f);
    }

    public float getHeightCm() {
        // Example: position 6000 with offset 1000 gives 70.0 cm.
        return (position + offset) * 0.01f;
    }

    public boolean isMoving(){
        // True while the desk reports a speed, which the mask keeps at 0 to 4095; 0 is standing still.
        return this.speed > 0;
    }

    public float getOffset() {
        return this.offset;
    }

    @Override
    public String toString() {
        return String.format("Ref- raw: %s, cm: %s, speed: %s, offset: %s", position,getHeightCm(), getSpeedCm(), getOffset());
    }
}
