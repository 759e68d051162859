package com.oblario.deskcontrol;

/**
 * Variable ids for data binding; 0 means all properties and 1 is the "binding" variable.
 */
public class BR {
    public static final int _all = 0;
    public static final int binding = 1;
}
