/*
 * Keeps a single Bluetooth desk connection alive in an Android service and publishes its
 * connection status and desk readings as Rx streams that bound clients observe. A start intent
 * supplies the device and user mode, and the first start builds the Desk and connects. After that,
 * SDK callbacks drive the state: either a BLE2LIN or a DPG-init callback marks the link connected
 * and starts foreground mode, state changes rebuild a DeskState, and a disconnect schedules a
 * reconnect. In guest mode, the desk configuration is mirrored to and from local preferences.
 */
package com.oblario.deskcontrol.service

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.jakewharton.rxrelay2.BehaviorRelay
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.models.DeskConfiguration
import com.oblario.deskcontrol.logic.models.DeskState
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.notifications.ConnectionNotificationMessage
import com.oblario.deskcontrol.service.reminders.ReminderManager
import com.oblario.deskcontrol.service.tracking.TrackingManager
import com.oblario.deskcontrol.ui.util.DEMO_DEVICE_ADDRESS
import com.oblario.deskcontrol.ui.util.ignoreValue
import com.oblario.deskcontrol.ui.util.isDemoDesk
import com.oblario.deskcontrol.ui.util.observeState
import com.oblario.sdk.connect.ConnectionListener
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.devices.Desk
import com.oblario.sdk.models.demo.DemoDevice
import com.oblario.sdk.models.device.Device
import com.oblario.sdk.models.device.Dpg

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class ConnectionService : Service(), ConnectionListener, Dpg.DpgListener {

    private val binder = ConnectionBinder()

    private lateinit var bluetoothDevice: BluetoothDevice
    private lateinit var userPrefs: UserPreferences
    private lateinit var recentDevices: RecentDevicesRepository

    var desk: Desk? = null
        private set

    /**
     * Starts as Idle, so a subscriber gets a value straight away; connectionState hides the relay
     * so callers can only read it.
     */
    private val deviceConnectedObs = BehaviorRelay.createDefault<ConnectionState>(ConnectionState.Idle)
    val connectionState get() = deviceConnectedObs.hide()
    /**
     * Has no initial value, so onError finds nothing to patch until the first onDeviceStateChanged
     * has pushed a state.
     */
    private val deviceStateObs = BehaviorRelay.create<DeskState>()
    val deviceState get() = deviceStateObs.hide()

    private var userMode: UserMode = UserMode.OWNER
    /**
     * Carried into every DeskState built in onDeviceStateChanged; a successful connect clears it.
     */
    private var currentError: ControlError? = null
    private var reconnectDisposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        Timber.d("== onCreate ==")
        userPrefs = UserPreferences(App.instance.applicationContext)
        recentDevices = RecentDevicesRepository(App.instance.applicationContext)

        // The manager gets the desk-state stream and a callback that re-reads the reminder time
        // from whatever desk is current when it is invoked; the instance itself is not kept.
        ReminderManager(this, deviceState) {
            desk?.readReminderTime()
        }

        // distinctUntilChanged on the (level, goals) pair means preferences are written only when
        // one of them changes. Goals are read by index 0, 1 and 2 for LOW, MIDDLE and HIGH, so
        // there must be at least three of them.
        deviceStateObs
                .map { it.deskConfiguration.challengeLevel to it.deskConfiguration.presetGoals }
                .distinctUntilChanged()
                .subscribe {
                    val (challengeLevel, values) = it
                    userPrefs.persistChallenge(ChallengeLevel.LOW, values[0])
                    userPrefs.persistChallenge(ChallengeLevel.MIDDLE, values[1])
                    userPrefs.persistChallenge(ChallengeLevel.HIGH, values[2])
                    userPrefs.persistChallengeLevelChoice(challengeLevel)
                }.ignoreValue
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // The user mode is parsed before the device is checked. A missing or unknown mode name
        // throws there, and a missing device throws at requireNotNull.
        val device: BluetoothDevice? = intent.getParcelableExtra(EXTRA_DEVICE)
        val userMode = UserMode.valueOf(requireNotNull(intent.getStringExtra(EXTRA_USER_MODE)))
        requireNotNull(device)

        bluetoothDevice = device
        this.userMode = userMode

        // Later start commands only replace the device and user mode fields; an existing desk is
        // kept, so a different device in a new intent does not start a new connection.
        if (desk == null) {
            connectDevice(device)
        }

        return START_NOT_STICKY
    }

    override fun onDestroy() {
        disconnectDevice()
        super.onDestroy()
    }

    private fun connectDevice(bluetoothDevice: BluetoothDevice) {
        // The all-zero address stands for the demo desk.
        val device = if (bluetoothDevice.address == DEMO_DEVICE_ADDRESS) {
            Desk(DemoDevice(4, true, true, true, true, true))
        } else {
            Desk(Device(bluetoothDevice))
        }.also {
            desk = it
        }

        device.addConnectionListener(this)
        device.device.dpg.addDpgListener(this)
        // The first connect passes false, while the scheduled reconnect passes true for the same
        // argument.
        device.connect(this, false)
    }

    private fun startForegroundMode() = startForeground(
            10000,
            newConnectionNotificationInstance(desk).notification
    )

    /**
     * The existing timer is disposed first, so only one reconnect is pending at a time. The
     * 3-second timer starts only after the adapter state stream emits STATE_ON.
     */
    private fun scheduleReconnect() {
        unscheduleReconnect()
        reconnectDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .delaySubscription(BluetoothAdapter.getDefaultAdapter().observeState(this).filter { it == BluetoothAdapter.STATE_ON })
                .subscribe {
                    desk?.connect(this, true)
                }
    }

    private fun unscheduleReconnect() {
        // The field is not cleared after disposal; the isDisposed check makes repeated calls
        // harmless.
        reconnectDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    /**
     * In guest mode this copies the desk configuration into preferences on each state change, and
     * writeLocalSettingsToDesk pushes it back when guest mode is applied.
     */
    private fun readDeskToLocalSettings(desk: Desk) {
        val configuration = DeskConfiguration.from(desk)
        userPrefs.setGuestDeskConfiguration(configuration)
    }

    private fun writeLocalSettingsToDesk(desk: Desk) =
            userPrefs.getGuestDeskConfiguration().configure(desk)

    private fun disconnectDevice() {
        // Any pending reconnect is cancelled and the listeners are removed before disconnecting,
        // so a disconnect reported afterwards does not reach onConnectionStateChanged and schedule
        // a new reconnect. The desk field itself stays set.
        deviceConnectedObs.accept(ConnectionState.Idle)
        unscheduleReconnect()
        newConnectionNotificationInstance(desk).dismiss()
        desk?.removeConnectionListener(this)
        desk?.dpg?.removeDpgListener(this)
        desk?.disconnect()
    }

    private fun newConnectionNotificationInstance(connectedDesk: Desk?): ConnectionNotificationMessage {
        // For a desk named "Desk A", the connected text has "[desk_name]" replaced by "Desk A"; a
        // null name gives an empty replacement, and a null desk gives the disconnected text.
        val text = connectedDesk?.let {
            Translation.notifications.connectedTo.replace("[desk_name]", it.name ?: "")
        } ?: Translation.notifications.disconnected
        return ConnectionNotificationMessage(this, text)
    }

    fun updateUserMode(newUserMode: UserMode) {
        // Without a desk this returns before storing the new mode, so the mode is not updated at
        // all.
        val device = desk ?: return
        userMode = newUserMode
        recentDevices.logDeviceUsage(bluetoothDevice, userMode)
        device.writeUser(newUserMode.lockStatusCode, userPrefs.getUserId().toString())
        if (userMode == UserMode.GUEST) {
            writeLocalSettingsToDesk(device)
        }
    }

    override fun onConnectionStateChanged(state: Int) {
        // 0 = connected, 1 = disconnected
        when (state) {
            ConnectionListener.STATE_CONNECTED -> {
                currentError = null
                unscheduleReconnect()
                // A demo desk is marked connected here; a real desk waits for onBLE2LIN or
                // onDpgInitFinished.
                if (desk?.isDemoDesk() == true) {
                    deviceConnectedObs.accept(ConnectionState.Connected(bluetoothDevice))
                }
            }
            ConnectionListener.STATE_DISCONNECTED -> {
                desk?.device?.bluetoothDevice?.let {
                    TrackingManager.trackDeskConnectionEvent(it.address, false)
                }
                deviceConnectedObs.accept(ConnectionState.Disconnected)
                // Reconnect is scheduled on each disconnect, and the notification switches to the
                // disconnected text.
                scheduleReconnect()
                newConnectionNotificationInstance(null).show()
            }
        }
    }

    override fun onBLE2LIN() {
        // Connected is a data class, so this compares the wrapped device. Whichever of this
        // callback and onDpgInitFinished arrives first does the bookkeeping, and the other returns
        // here. Only the DPG path applies the user mode to the desk.
        if (deviceConnectedObs.value == ConnectionState.Connected(bluetoothDevice)) return
        TrackingManager.trackDeskConnectionEvent(bluetoothDevice.address, true)
        recentDevices.logDeviceUsage(bluetoothDevice, userMode)
        deviceConnectedObs.accept(ConnectionState.Connected(bluetoothDevice))
        startForegroundMode()
        desk?.readReminderTime()
    }

    override fun onDpgInitFinished() {
        val device = desk ?: return
        if (deviceConnectedObs.value == ConnectionState.Connected(bluetoothDevice)) return
        TrackingManager.trackDeskConnectionEvent(device.device.bluetoothDevice.address, true)
        recentDevices.logDeviceUsage(bluetoothDevice, userMode)
        deviceConnectedObs.accept(ConnectionState.Connected(bluetoothDevice))
        startForegroundMode()
        updateUserMode(userMode)
        device.readReminderTime()
    }

    override fun onDeviceStateChanged() {
        val device = desk ?: return
        // The state is built with the current user mode and last error, then pushed to observers
        // before tracking uses its height and standing point.
        val deviceState = DeskState.from(device, userMode, currentError).also { deviceStateObs.accept(it) }

        TrackingManager.trackDeskMoveEvent(deviceState.deskHeight.value, deviceState.deskConfiguration.deskStandingPoint.value)

        if (userMode == UserMode.GUEST) {
            readDeskToLocalSettings(device)
        }
    }

    override fun onError(error: ControlError) {
        // An error of the unknown type is stored as no error. The last published state is
        // re-emitted with the new error only if one exists.
        currentError = if (error.errorType == ControlError.ErrorCodes.unknown) null else error
        deviceStateObs.value?.let {
            deviceStateObs.accept(it.copy(deskError = currentError))
        }
    }

    override fun onDpgChange() {
    }

    override fun onBind(intent: Intent?): IBinder = binder

    sealed class ConnectionState {
        object Idle : ConnectionState()
        data class Connected(val bluetoothDevice: BluetoothDevice) : ConnectionState()
        object Disconnected : ConnectionState()
    }

    inner class ConnectionBinder : Binder() {
        val service get() = this@ConnectionService
    }

    companion object {
        private const val EXTRA_DEVICE = "extra_device"
        private const val EXTRA_USER_MODE = "extra_user_mode"

        /**
         * The mode travels as its enum name and is parsed back with valueOf in onStartCommand.
         */
        fun getStartIntent(context: Context, device: BluetoothDevice, userMode: UserMode) =
                Intent(context, ConnectionService::class.java).apply {
                    putExtra(EXTRA_DEVICE, device)
                    putExtra(EXTRA_USER_MODE, userMode.name)
                }

        /**
         * The stop and bind intents carry no extras and are identical to each other.
         */
        fun getStopIntent(context: Context) = Intent(context, ConnectionService::class.java)

        fun getBindIntent(context: Context) = Intent(context, ConnectionService::class.java)
    }
}
