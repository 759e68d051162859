/*
 * Converts between centimetres, inches and raw values, where raw is centimetres times 100, and
 * between kilograms and pounds.
 */
package com.oblario.sdk.util;

public class UnitConverter {

	public static double rawToIn(double raw) {
		if (raw == 0) {
			return 0;
		}else{
			return cmToIn(rawToCm(raw));
		}
	}

	public static double inToRaw(double value) {
		// One inch becomes 2.54 cm, then 254 raw.
		return inToCm(value) * 100.0f;
	}

	public static double cmToIn(double value) {
		return value * 0.393701;
	}

	public static double cmToRaw(double value) {
		return value * 100.0f;
	}

	public static double inToCm(double value) {
		return value * 2.54;
	}

	public static double kgToLb(int value) {
		return value * 2.2;
	}

	public static double lbToKg(int value) {
		return value / 2.2;
	}

	public static double rawToCm(double value) {
		if (value == 0) {
			return 0;
		}else{
			return value / 100.0f;
		}
	}

	@Deprecated
	public static float speedConverter(short value) {
		// A value of 1024 gives 10.0.
		return (value * 0.09765625f) / 10.0f;
	}


}
