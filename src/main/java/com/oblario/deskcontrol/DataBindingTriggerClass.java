/*
 * Declares an empty public class with no fields or methods.
 */
package com.oblario.deskcontrol;

public class DataBindingTriggerClass {
}
