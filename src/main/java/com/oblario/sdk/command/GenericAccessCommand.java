/*
 * Wraps a device name as the raw payload for the Generic Access device-name characteristic,
 * encoded with the platform default charset; because the constructor is private, instances come
 * only from writeDeviceName.
 */
package com.oblario.sdk.command;

import com.oblario.sdk.linakservices.OblarioServices;

import java.nio.charset.Charset;

public class GenericAccessCommand implements OblarioCommand {

    public static GenericAccessCommand writeDeviceName(String deviceName) {
        return new GenericAccessCommand(deviceName.getBytes(Charset.defaultCharset()), OblarioServices.Characteristic.GenericAccess.DEVICE_NAME);
    }

    private byte[] bytes;
    private OblarioServices.Characteristic.GenericAccess characteristic;

    private GenericAccessCommand(byte[] bytes, OblarioServices.Characteristic.GenericAccess characteristic) {
        this.bytes = bytes;
        this.characteristic = characteristic;
    }

    @Override
    public OblarioServices.Characteristics getCharacteristic() {
        return characteristic;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public byte getControlCommand() {
        // No command-type byte applies to this characteristic, so 0 is returned as the interface
        // permits.
        return 0;
    }
}
