/*
 * Holds the SDK's single entry point: init sets up date-time support, sends RxAndroidBle logging
 * to Timber, installs a global RxJava error handler, then creates one RxBleClient shared by the
 * connection and scan managers. The lateinit properties stay unset until init runs, so init must
 * be called before any of them is read.
 */
package com.oblario.sdk

import android.bluetooth.BluetoothManager
import android.content.Context
import com.jakewharton.threetenabp.AndroidThreeTen
import com.oblario.sdk.connect.ConnectionManager
import com.oblario.sdk.connect.RxConnectionManager
import com.oblario.sdk.scan.RxScanManager
import com.oblario.sdk.scan.ScanManager
import com.polidea.rxandroidble2.LogOptions
import com.polidea.rxandroidble2.RxBleClient
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

object Oblario {
    @JvmStatic
    fun getOblario(): Oblario {
        return this
    }

    @JvmStatic
    fun init(context: Context) {
        AndroidThreeTen.init(context)

        RxBleClient.updateLogOptions(
            LogOptions.Builder()
                .setLogger { priority, tag, message -> Timber.tag(tag).log(priority, message) }
                .build()
        )

        // RxJava sends errors that no subscriber can receive to this handler rather than throwing
        // them on the current thread.
        RxJavaPlugins.setErrorHandler { error ->
            Timber.e("RxJava unhandled error")
        }

        val bleClient = RxBleClient.create(context)
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

        connectionManager = RxConnectionManager(bleClient)

        scanManager = RxScanManager(bleClient)
    }

    internal lateinit var bluetoothManager: BluetoothManager

    lateinit var connectionManager: ConnectionManager

    lateinit var scanManager: ScanManager
}
