/*
 * Four constants, One to Four, with no fields or behaviour.
 */
package com.oblario.sdk.models;

public enum Auxiliary {
    One,
    Two,
    Three,
    Four
}
