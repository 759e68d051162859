/*
 * Contract for starting, stopping and querying a timed device scan.
 */
package com.oblario.sdk.scan

interface ScanManager {

    val isScanning: Boolean

    fun startScan(scanCallbacks: ScanCallback, timeoutMs: Long)

    fun stopScanning(): Boolean

    fun finishScanning()

    fun reset()
}
