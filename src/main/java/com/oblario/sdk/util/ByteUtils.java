/*
 * Static helpers that read little- or big-endian fields out of raw byte arrays and format bytes
 * and bits as text; each method stands alone and they share no state.
 */
package com.oblario.sdk.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteUtils {

	private static final String TAG = ByteUtils.class.getSimpleName();

	@Deprecated
	public static short getPositionShort(byte[] data) {
		// Only data[0] and data[1] are read, low byte first, so 0x10, 0x27 gives 10000.
		ByteBuffer buf = ByteBuffer.wrap(new byte[] {data[0], data[1]});
		buf.order(ByteOrder.LITTLE_ENDIAN);
		return buf.getShort();
	}

	public static byte[] getPositionBytes(byte[] data) {
		ByteBuffer buf = ByteBuffer.wrap(new byte[] {data[0], data[1]});
		buf.order(ByteOrder.LITTLE_ENDIAN);
		return buf.array();
	}

	@Deprecated
	public static int getStatus(byte[] data) {
		// Keeps only the low four bits of the third byte.
		return data[2] & 0x0f;
	}

	@Deprecated
	public static short getSpeedShort(byte[] data) {
		ByteBuffer buf = ByteBuffer.wrap(new byte[] {data[2], data[3]});
		buf.order(ByteOrder.BIG_ENDIAN);
		// Reads bytes 2 and 3 high byte first and keeps the low 12 bits.
		return (short)(0xfff & buf.getShort());
	}

	public static String binaryToString(int i, int fillLength) {
		String out = Integer.toBinaryString(i);
		// When the binary text is already longer than fillLength, it is neither padded nor cut;
		// i=5 with fillLength=8 gives 00000101.
		int fillerLeft = fillLength - out.length();

		String tmp = "";
		for (int j = 0; j < fillerLeft; j++) {
			tmp += "0";
		}
		out = tmp + out;
		return out;
	}

	public static byte[] intToBytes(int data) {
		return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(data).array();
	}

	public static short bytesToShort(byte b1, byte b2) {
		ByteBuffer byteBuffer = ByteBuffer.allocate(Short.SIZE / Byte.SIZE);
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
		byteBuffer.put(b1);
		byteBuffer.put(b2);
		// b1 is the low byte, so bytesToShort(0x10, 0x27) returns 0x2710.
		return byteBuffer.getShort(0);
	}

	public static byte[] shortToBytes(short data) {
		return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(data).array();
	}

	public static String toString(byte[] data) {
		String out = "[";
		for (byte b : data) {
			if (out.length() > 1) {
				out += ", ";
			}
			// Masking prints each byte unsigned, so -1 appears as 255.
			out += (b & 0xff);
		}
		out += "]";
		return out;
	}

}
