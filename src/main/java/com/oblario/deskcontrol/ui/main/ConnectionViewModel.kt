/*
 * Starts, binds to and mirrors a ConnectionService that holds the Bluetooth desk, then forwards
 * user commands to that service's desk object. connect starts the service and binds to it. When
 * onServiceConnected runs, the service reference is stored and its connection-state and desk-state
 * streams are piped onto the main thread into deviceConnected and deviceState. Every command
 * reaches the desk through safe calls on service and desk, so it does nothing until binding
 * completes. Settings setters change dpg fields and then call writeSettings, while onCleared
 * unbinds and disposes the subscriptions.
 */
package com.oblario.deskcontrol.ui.main

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.DESK_OFFSET_MAXIMUM
import com.oblario.deskcontrol.logic.models.DESK_OFFSET_MINIMUM
import com.oblario.deskcontrol.logic.models.DeskOffsetOutOfRangeException
import com.oblario.deskcontrol.logic.models.DeskState
import com.oblario.deskcontrol.logic.models.Dmm
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.service.ConnectionService
import com.oblario.deskcontrol.ui.util.binding.addTo
import com.oblario.sdk.models.ReminderSetting
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ConnectionViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Assigned only in onServiceConnected; every command reads it through a safe call.
     */
    private var service: ConnectionService? = null
    private val userPreferences = UserPreferences(app.applicationContext)

    enum class MotorDirection {
        UP,
        DOWN
    }

    /**
     * Lets onCleared call unbindService only after a connection was made; onServiceDisconnected
     * sets it back to false.
     */
    private var bound: Boolean = false
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A BehaviorRelay replays its latest value to new subscribers, so observers see Idle before
     * any binding happens.
     */
    val deviceConnected: BehaviorRelay<ConnectionService.ConnectionState> =
            BehaviorRelay.createDefault(
                    ConnectionService.ConnectionState.Idle
            )

    /**
     * Stays empty until the service emits its first desk state.
     */
    val deviceState: MutableLiveData<DeskState> = MutableLiveData()

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            Timber.d("Bound to service")
            val binder: ConnectionService.ConnectionBinder = iBinder as ConnectionService.ConnectionBinder
            val boundService = binder.service
            service = boundService
            // The relay acts as a Consumer here, so each service state is accepted into it on the
            // main thread; the subscription is kept in disposables until onCleared.
            boundService.connectionState.
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(deviceConnected).
                    addTo(disposables)

            // Setting value on MutableLiveData must happen on the main thread, hence observeOn
            // first.
            boundService.deviceState.
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe { deviceStateUpdate ->
                deviceState.value = deviceStateUpdate
            }.addTo(disposables)
            bound = true
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            Timber.d("Unbound from service")
            bound = false
        }
    }

    fun disconnect() {
        // Reports Idle at once instead of waiting for the service to emit it.
        deviceConnected.accept(
                ConnectionService.ConnectionState.Idle
        )
        app.stopService(
                ConnectionService.getStopIntent(
                        app.applicationContext
                )
        )
    }

    fun connect(device: BluetoothDevice, userMode: UserMode) {
        val intent = ConnectionService.getStartIntent(
                app.applicationContext,
                device,
                userMode
        )
        app.startService(intent)
        bindToConnectionService()
    }

    fun bindToConnectionService() {
        val intent = ConnectionService.getBindIntent(app)
        // Flags 0 omits BIND_AUTO_CREATE, so the bind only reaches a service that was already
        // started, as connect does first.
        app.bindService(intent, connection, 0)
    }

    fun updateUserMode(userMode: UserMode) {
        this.service?.updateUserMode(userMode)
    }

    fun moveDesk(direction: MotorDirection) {
        val desk = service?.desk
        when (direction) {
            MotorDirection.UP -> desk?.moveUp()
            MotorDirection.DOWN -> desk?.moveDown()
        }
    }

    fun moveDeskToFavoritePos(favoritePositionIndex: Int) {
        // Looks the index up in the last received desk state and converts the stored Cm value to
        // Dmm, then to Short, for moveTo; a null state, configuration or list skips the move.
        deviceState.value?.deskConfiguration?.favoritePositions?.get(favoritePositionIndex)?.let { favoritePositionCm ->
            service?.desk?.moveTo(favoritePositionCm.toDmm().toShort())
        }
    }

    fun saveFavoritePosition(favoritePositionIndex: Int) {
        // Passes the index plus one, so list index 0 is sent to the desk as 1.
        service?.desk?.setFavoritePosition(favoritePositionIndex + 1)
    }

    fun readFavoritePositions() {
        service?.desk?.readFavoritePositions()
    }

    fun wakeUpDeskIfNecessary() {
        // The safe-call chain yields a nullable Boolean, so comparing with true also treats a
        // missing service or desk as "no wake-up".
        if (service?.desk?.requiresReferenceInputWakeUp() == true) {
            service?.desk?.wakeUp()
        }
    }

    fun pushNameToDesk(deskName: String) {
        service?.desk?.name = deskName
    }

    fun getUnitSystem(): UnitSystem = userPreferences.getUnitSystem(service?.desk)

    fun pushUnitSystemToDesk(unitSystem: UnitSystem) {
        service?.desk?.apply {
            // METRIC sets the cm flag and IMPERIAL clears it; writeSettings then sends the changed
            // settings.
            dpg.cmEnabled = when (unitSystem) {
                UnitSystem.METRIC -> true
                UnitSystem.IMPERIAL -> false
            }

            writeSettings()
        }
    }

    /**
     * Writes the difference between the user defined height and the desk's raw height as the desk offset
     */
    @Throws(DeskOffsetOutOfRangeException::class)
    fun pushHeightToDesk(height: Cm) {
        service?.desk?.apply {
            val rawHeightDmm = Dmm(this.rawDeskHeight)
            val userDefinedHeightDmm = height.toDmm()
            // Example: a raw height of 700 and a user height that converts to 750 give a diff of
            // 50, which becomes the desk offset.
            val diff = userDefinedHeightDmm - rawHeightDmm

            Timber.i("User defined height: $userDefinedHeightDmm, written on desk: $rawHeightDmm, diff: $diff")

            // Only runs when service and desk exist, because it sits inside apply. The exception
            // carries rawHeightDmm and rawHeightDmm plus DESK_OFFSET_MAXIMUM, both converted to
            // Cm.
            if (diff < DESK_OFFSET_MINIMUM || diff > DESK_OFFSET_MAXIMUM) {
                throw DeskOffsetOutOfRangeException((rawHeightDmm).toCm(), (rawHeightDmm + DESK_OFFSET_MAXIMUM).toCm())
            }

            Timber.v("setDeskOffset: $diff")
            // The range check above runs before the value is narrowed to Short.
            this.setDeskOffset(diff.toShort())
        }
    }

    fun pushChallengeLevelToDesk(level: ChallengeLevel) {
        service?.desk?.dpg?.apply {
            // LOW, MIDDLE and HIGH become 1, 2 and 3, the same order as reminder1 to reminder3 in
            // pushChallengeToDesk.
            this.reminderSetting = when (level) {
                ChallengeLevel.LOW -> 1
                ChallengeLevel.MIDDLE -> 2
                ChallengeLevel.HIGH -> 3
            }
        }

        service?.desk?.writeSettings()
    }

    fun pushChallengeToDesk(level: ChallengeLevel, challenge: Challenge) {
        val reminderSetting: ReminderSetting = challenge.toReminderSetting()

        // Each level fills its own reminder slot, and a single writeSettings call then pushes it.
        when (level) {
            ChallengeLevel.LOW -> service?.desk?.dpg?.reminder1 = reminderSetting
            ChallengeLevel.MIDDLE -> service?.desk?.dpg?.reminder2 = reminderSetting
            ChallengeLevel.HIGH -> service?.desk?.dpg?.reminder3 = reminderSetting
        }

        service?.desk?.writeSettings()
    }

    fun getDeskName(): String? = service?.desk?.name

    /**
     * Enables automatic drive upwards or downwards in the desk's DPG settings
     */
    fun pushAutomaticDriveEnabled(direction: MotorDirection, enabled: Boolean) {
        service?.desk?.apply {
            when (direction) {
                // UP sets impulseMemoryUp and DOWN sets impulseMemoryDown; other dpg fields stay
                // unchanged.
                MotorDirection.UP -> dpg.impulseMemoryUp = enabled
                MotorDirection.DOWN -> dpg.impulseMemoryDown = enabled
            }

            writeSettings()
        }
    }

    fun pushLightGuideEnabled(enabled: Boolean) {
        service?.desk?.apply {
            this.dpg.lightGuideEnabled = enabled
            this.writeSettings()
        }
    }

    fun stopDesk() {
        service?.desk?.stop()
    }

    fun readSettings() {
        service?.desk?.readSettings()
    }

    fun readAllSettings() {
        // Both reads are sent one after the other.
        service?.desk?.readSettings()
        service?.desk?.readFavoritePositions()
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()

        // unbindService throws IllegalArgumentException for a connection that is not bound, so it
        // is guarded by the flag.
        if (bound) {
            app.unbindService(connection)
        }

        // Stops the service streams from updating this ViewModel's relay and LiveData after it is
        // cleared.
        disposables.clear()
    }
}
