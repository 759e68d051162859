package com.oblario.sdk.scan;

import com.oblario.sdk.models.device.Device;

/**
 * Receives scan results; each device found is reported through onDeviceFound, and the scan ends
 * with either onScanFinished or onError.
 */
public interface ScanCallback {
	/**
	 * Called whenever a bluetooth device is found and added to the device pool.
	 *
	 * @param device the device that was found
	 */
	void onDeviceFound(Device device);

	/**
	 * Called when the scan is finished
	 */
	void onScanFinished();

	/**
	 * Called when scan fails
	 *
	 * @param errorCode api specific error code
	 */
	void onError(int errorCode);
}
