/*
 * Holds the two direction strings, UP and DOWN, for automatic driving.
 */
package com.oblario.deskcontrol.constants;

public class Constants {
    public static final String AUTOMATIC_DRIVE_DOWN = "DOWN";
    public static final String AUTOMATIC_DRIVE_UP = "UP";
}
