package com.oblario.deskcontrol;

/**
 * Variable ids for data binding; 0 means all properties, 1 is the "binding" variable and 2 the
 * "inflatable" variable of main_activity and main_bottom_navigation.
 */
public class BR {
    public static final int _all = 0;
    public static final int binding = 1;
    public static final int inflatable = 2;
}
