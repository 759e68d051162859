/*
 * Decodes a notification payload into an error type plus the bytes after the first two. parse
 * reads a little-endian two-byte message ID and maps the third byte through ErrorCodes.get only
 * when that ID equals 1. Separately, payloads of three or more bytes keep everything from index 2
 * as error data. Any exception while decoding, including null or too-short input, produces an
 * unknown error with empty data instead.
 */
package com.oblario.sdk.connect;

import com.oblario.sdk.util.ByteUtils;
import com.oblario.sdk.util.NLog;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.ParseException;
import java.util.Arrays;

public class ControlError implements Serializable {

    private static final String TAG = "ControlError";

    private byte[] errorData;
    private ErrorCodes errorType;

    /**
     * Judges only by length: three or more bytes count as an error, whatever they contain.
     */
    public static boolean hasError(byte[] bytes) {
        boolean hasError = bytes.length >= 3;
        NLog.d(TAG, "hasError: " + hasError);
        return hasError;
    }

    /**
     * Example: {0x01, 0x00, 0x0A} gives message ID 1, type powerFail (10) and error data {0x0A},
     * because the code byte lies inside the copied range. With a message ID other than 1 the type
     * stays null, and with exactly two bytes and such an ID the data stays null too.
     */
    public static ControlError parse(byte[] data) throws ParseException {
        try {
            ControlError error = new ControlError();

            ByteBuffer bb = ByteBuffer.wrap(data);
            bb.order(ByteOrder.LITTLE_ENDIAN);

            short messageID = bb.getShort();
            if (messageID == 1) {
                // bb.get() yields a signed byte, so a third byte above 0x7F arrives as a negative
                // value and maps to unknown.
                error.setErrorType(ErrorCodes.get(bb.get()));
            }
            if (hasError(data)) {
                error.setErrorData(Arrays.copyOfRange(data, 2, data.length));
            }
            return error;
        } catch (Exception e) {
            ControlError error = new ControlError();
            error.setErrorData(new byte[0]);
            error.setErrorType(ErrorCodes.unknown);
            return error;
        }
    }


    public ControlError() {

    }

    /**
     * String concatenation prints a null type as "null"; formatting the data is left to
     * ByteUtils.toString.
     */
    public String toString() {
        return getErrorType() + ", data: " + ByteUtils.toString(getErrorData());
    }

    public byte[] getErrorData() {
        return errorData;
    }

    private void setErrorData(byte[] errorData) {
        this.errorData = errorData;
    }

    public ErrorCodes getErrorType() {
        return errorType;
    }

    private void setErrorType(ErrorCodes errorType) {
        this.errorType = errorType;
    }

    /**
     * Error codes with their numeric values; the numbering has gaps, such as 1 to 7, 19 to 22 and
     * 90 to 99.
     */
    public static enum ErrorCodes {
        unknown(0),
        unexpectedResult(8),
        linError(9),
        powerFail(10),
        channelCountChanged(11),
        positionDifference(12),
        shortCircuit(13),
        checksum(14),
        powerLimit(15),
        keyError(16),
        noSafety(17),
        missingInitalisationPlug(18),

        channelOneMissing(23),
        channelTwoMissing(24),
        channelThreeMissing(25),
        channelFourMissing(26),
        channelFiveMissing(27),
        channelSixMissing(28),

        channelOneType(29),
        channelTwoType(30),
        channelThreeType(31),
        channelFourType(32),
        channelFiveType(33),
        channelSixType(34),

        channelOnePulse(35),
        channelTwoPulse(36),
        channelThreePulse(37),
        channelFourPulse(38),
        channelFivePulse(39),
        channelSixPulse(40),

        channelOneOverloadUp(41),
        channelTwoOverloadUp(42),
        channelThreeOverloadUp(43),
        channelFourOverloadUp(44),
        channelFiveOverloadUp(45),
        channelSixOverloadUp(46),

        channelOneOverloadDown(47),
        channelTwoOverloadDown(48),
        channelThreeOverloadDown(49),
        channelFourOverloadDown(50),
        channelFiveOverloadDown(51),
        channelSixOverloadDown(52),

        channelOneAntiCollision(53),
        channelTwoAntiCollision(54),
        channelThreeAntiCollision(55),
        channelFourAntiCollision(56),
        channelFiveAntiCollision(57),
        channelSixAntiCollision(58),

        channelOneSLSActivation(59),
        channelTwoSLSActivation(60),
        channelThreeSLSActivation(61),
        channelFourSLSActivation(62),
        channelFiveSLSActivation(63),
        channelSixSLSActivation(64),

        channelOneBType(65),
        channelTwoBType(66),
        channelThreeBType(67),
        channelFourBType(68),
        channelFiveBType(69),
        channelSixBType(70),

        channelOneAShorted(71),
        channelOneBShorted(72),
        channelTwoAShorted(73),
        channelTwoBShorted(74),
        channelThreeAShorted(75),
        channelThreeBShorted(76),
        channelFourAShorted(77),
        channelFourBShorted(78),
        channelFiveAShorted(79),
        channelFiveBShorted(80),
        channelSixAShorted(81),
        channelSixBShorted(82),

        massage(83),
        dcOut(84),
        radioDead(85),
        master(86),
        slaveOne(87),
        slaveTwo(88),
        slaveThree(89),

        forcedInitialisation(100),
        forcedInitialisationReferenceTwo(101),
        forcedInitialisationReferenceThree(102),
        forcedInitialisationReferenceFour(103),
        forcedInitialisationReferenceFive(104),
        forcedInitialisationReferenceSix(105),
        forcedInitialisationReferenceSeven(106),
        forcedInitialisationReferenceEight(107);

        private final int value;

        ErrorCodes(int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan over all constants; any value without a constant, including the gaps, falls
         * back to unknown.
         */
        public static ErrorCodes get(int value) {
            for (ErrorCodes e : ErrorCodes.values()) {
                if (value == e.getValue()) {
                    return e;
                }
            }
            return ErrorCodes.unknown;
        }
    }
}
