/*
 * Scans for BLE devices that advertise the control service UUID and reports each distinct device
 * to a ScanCallback on the main thread. One disposable holds the current scan. startScan disposes
 * any earlier scan before starting, and stopScanning, finishScanning and reset all dispose it. A
 * scan ends on timeout, on error or on an explicit stop.
 */
package com.oblario.sdk.scan

import android.os.ParcelUuid
import com.oblario.sdk.linakservices.OblarioServices
import com.oblario.sdk.models.device.Device
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RxScanManager(private val bleClient: RxBleClient) : ScanManager {

    private val scanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
        .build()
    private val controlScanFilter = ScanFilter.Builder()
        .setServiceUuid(ParcelUuid(OblarioServices.Services.CONTROL.uuid()))
        .build()

    private var disposable: Disposable? = null

    /**
     * False before the first scan, and also after a timeout, an error or a stop, because each of
     * these leaves the subscription disposed.
     */
    override val isScanning: Boolean
        get() = disposable?.isDisposed == false

    override fun reset() {
        stopScanning()
    }

    override fun startScan(scanCallbacks: ScanCallback, timeoutMs: Long) {
        stopScanning()

        disposable = bleClient.scanBleDevices(scanSettings, controlScanFilter)
            .map { scanResult ->
                Device(scanResult.bleDevice.bluetoothDevice)
            }
            .distinct { it.bluetoothDevice.address }
            .takeUntil(Observable.timer(timeoutMs, TimeUnit.MILLISECONDS))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    scanCallbacks.onDeviceFound(it)
                },
                {
                    // Reports error code 0 whatever the cause was.
                    scanCallbacks.onError(0)
                    Timber.e(it, "Error scanning for devices")
                },
                {
                    scanCallbacks.onScanFinished()
                }
            )
    }

    private fun getBondedDevices(): Set<Device> {
        return bleClient.bondedDevices.map {
            Device(it.bluetoothDevice)
        }.toSet()
    }

    override fun stopScanning(): Boolean {
        disposable?.takeIf { !it.isDisposed }?.dispose()
        return true
    }

    override fun finishScanning() {
        stopScanning()
    }
}
