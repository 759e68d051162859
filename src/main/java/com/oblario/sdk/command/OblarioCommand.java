package com.oblario.sdk.command;

import com.oblario.sdk.linakservices.OblarioServices;

/**
 * Represents every command for oblario that can potentially be written. This is both for Linover v1, v2 and DPG commands.
 */
public interface OblarioCommand {

    /**
     * Return the {@link com.oblario.sdk.linakservices.OblarioServices.Characteristic} for which the command can be executed.
     */
    OblarioServices.Characteristics getCharacteristic();

    /**
     * raw bytes for the command that should be written to the characteristic to trigger the command
     */
    byte[] getBytes();

    /**
     * In case that the command is a Linover v1/v2 command the control command should be returning the byte for the command type. Desk movement etc
     * @return the controlCommand of the command if the concept exists. Otherwise a 0x00
     */
    byte getControlCommand();
}
