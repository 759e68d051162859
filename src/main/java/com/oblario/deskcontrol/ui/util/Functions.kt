/*
 * Shared UI helpers: spanned text styling, a repeating press stream for touches on a view, an Rx
 * stream of Bluetooth adapter states, demo-device checks and the app's first install day. Demo
 * checks chain upward: a Desk defers to its Device, which defers to its BluetoothDevice's address.
 */
package com.oblario.deskcontrol.ui.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED
import android.bluetooth.BluetoothAdapter.EXTRA_STATE
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.View

import androidx.core.text.buildSpannedString

import com.jakewharton.rxbinding3.view.touches
import com.oblario.deskcontrol.App
import com.oblario.sdk.devices.Desk
import com.oblario.sdk.models.device.Device

import io.reactivex.Observable

import java.util.concurrent.TimeUnit.MILLISECONDS

import org.threeten.bp.LocalDate

const val DEMO_DEVICE_ADDRESS: String = "00:00:00:00:00:00"

fun CharSequence.underlined(): SpannedString {
    return buildSpannedString {
        // The span starts at the builder's length before appending, so it covers exactly the
        // appended text. Inclusive-exclusive means text inserted at its start is styled, but text
        // added at its end is not.
        val spanStart: Int = length
        append(this@underlined)
        setSpan(UnderlineSpan(), spanStart, length, SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun CharSequence.bold(): SpannedString {
    return buildSpannedString {
        val spanStart: Int = length
        append(this@bold)
        setSpan(StyleSpan(Typeface.BOLD), spanStart, length, SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Lets any expression stand where a Unit result is expected, such as a lambda or a when branch.
 */
val Any?.ignoreValue: Unit
    get() = Unit

/**
 * Emits true at once while the finger is down inside the view, repeats after 50 ms and then every
 * 200 ms, and emits one false on release or on leaving the view. A 500 ms hold gives true at 0,
 * 50, 250 and 450 ms, then false.
 */
fun View.holdEvents(): Observable<Boolean> {
    val bounds = Rect()

    return touches()
        .map { event ->
            getDrawingRect(bounds)
            bounds.contains(event.x.toInt(), event.y.toInt()) && event.actionMasked in listOf(ACTION_DOWN, ACTION_MOVE)
        }
        .distinctUntilChanged()
        .switchMap { pressed ->
            if (pressed) {
                Observable
                    .interval(50L, 200L, MILLISECONDS)
                    .map { true }
                    .startWith(true)
            } else {
                Observable.just(false)
            }
        }
}

fun BluetoothAdapter.observeState(context: Context): Observable<Int> {
    // Emits the current state first, then each broadcast state. Int.MIN_VALUE marks a broadcast
    // without the extra and is dropped.
    return RxBroadcastReceiver
        .create(context, IntentFilter(ACTION_STATE_CHANGED))
        .map { it.getIntExtra(EXTRA_STATE, Int.MIN_VALUE) }
        .startWith(BluetoothAdapter.getDefaultAdapter().state)
        .filter { it != Int.MIN_VALUE }
}

fun BluetoothAdapter.getDemoDevice(): BluetoothDevice {
    return getRemoteDevice(DEMO_DEVICE_ADDRESS)
}

fun BluetoothDevice.isDemoDevice(): Boolean {
    return address == DEMO_DEVICE_ADDRESS
}

fun Device.isDemoDevice(): Boolean {
    // A Device with no BluetoothDevice counts as a demo device.
    return bluetoothDevice?.isDemoDevice() ?: true
}

fun Desk.isDemoDesk(): Boolean {
    return device.isDemoDevice()
}

@Throws(PackageManager.NameNotFoundException::class)
fun getInstallationDate(): LocalDate {
    val context = App.instance
    val packageManager = context.packageManager
    val packageInfo = packageManager.getPackageInfo("com.oblario.deskcontrol", 0)
    val timestampInMilliseconds = packageInfo.firstInstallTime

    // Milliseconds are truncated to whole days since the epoch, counted in UTC, so 90,000,000 ms
    // gives epoch day 1.
    return LocalDate.ofEpochDay(MILLISECONDS.toDays(timestampInMilliseconds))
}

fun Context.notImplementedYet() {}
