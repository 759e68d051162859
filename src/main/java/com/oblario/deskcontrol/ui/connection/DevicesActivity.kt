/*
 * Runs the desk-connection flow. On a fresh guide page it either connects straight to a demo
 * device, or walks the user through enabling Bluetooth and granting fine location. It then shows
 * recent or nearby desks, a desk preview, user-mode selection and a connecting page, and opens
 * MainActivity when connecting succeeds. Pages are swapped by FlowHandler, which shows the
 * Inflatable for each page state in the binding container and keeps its backstack in
 * DevicesViewModel, so the flow survives activity recreation. DevicesViewModel holds page, guide,
 * device and user-mode state, while ConnectionViewModel connects, disconnects and publishes
 * connection-state events that this activity observes through Rx.
 */
package com.oblario.deskcontrol.ui.connection

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.DevicesActivityBinding
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.service.ConnectionService
import com.oblario.deskcontrol.ui.connection.connecting.ConnectionConnectingInflatable
import com.oblario.deskcontrol.ui.connection.guide.ConnectionGuideInflatable
import com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyInflatable
import com.oblario.deskcontrol.ui.connection.preview.ConnectionPreviewInflatable
import com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModesInflatable
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.MainActivity
import com.oblario.deskcontrol.ui.util.FlowHandler
import com.oblario.deskcontrol.ui.util.getDemoDevice
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.addTo
import com.oblario.deskcontrol.ui.util.binding.bindingProvider
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.subscribeBy

class DevicesActivity : AppCompatActivity() {
    companion object {
        /**
         * Matches the result of the system enable-Bluetooth request in onActivityResult; any other
         * request code is ignored there.
         */
        private const val ENABLE_BT_REQUEST_CODE = 1
        private const val EXTRA_USE_DEMO_DEVICE = "extra_use_demo_device"

        /**
         * The demo flag defaults to false, and onCreate also reads it with a false default, so
         * callers that omit it get the normal Bluetooth flow.
         */
        fun getIntent(context: Context, useDemoDevice: Boolean? = false): Intent {
            return Intent(context, DevicesActivity::class.java)
                    // When set, the activity connects straight to the demo device
                    .putExtra(EXTRA_USE_DEMO_DEVICE, useDemoDevice)
        }
    }

    private lateinit var flowHandler: FlowHandler<DevicesViewModel.ConnectionPageState>

    /**
     * Built by a custom factory with the activity's application and stored under the canonical
     * class name plus a colon, so the same instance is returned for the activity's lifetime,
     * including across recreation.
     */
    internal val devicesModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return DevicesViewModel(this@DevicesActivity.application) as T
            }
        }).get((DevicesViewModel::class.java.canonicalName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")) + ":", DevicesViewModel::class.java)
    }
    /**
     * Unlike devicesModel, this model is built with App.instance rather than this activity's
     * application; it is likewise stored under its canonical name plus a colon.
     */
    internal val connectionModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ConnectionViewModel(App.instance) as T
            }
        }).get((ConnectionViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")) + ":", ConnectionViewModel::class.java)
    }
    /**
     * The activity itself is bound as the layout's binding variable, so the layout can read
     * currentPage.
     */
    private val binding by bindingProvider<DevicesActivityBinding>(R.layout.devices_activity, BR.binding to this)

    /**
     * A single lazy instance is reused every time NEARBY_DEVICES is shown, so the recent and
     * nearby lists set on it persist; getInflatable builds every other page afresh.
     */
    private val nearbyDevicesInflatable by lazy { ConnectionNearbyInflatable(this, this::onDeviceClick, this::onUpClick) }

    /**
     * Holds the page FlowHandler is showing; other methods cast it to tell which page is on screen
     * before touching page-specific UI.
     */
    val currentPage = ObservableField<Inflatable>()

    private val disposable = CompositeDisposable()

    /**
     * Setting a new subscription disposes the previous one, so only the listener from the latest
     * connectToDevice call reacts to connection changes; adding it to the composite lets onDestroy
     * dispose it as well.
     */
    private val connectionSubscription = SerialDisposable().also { disposable.add(it) }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered as a lifecycle observer so the model can react to the activity's lifecycle
        // events.
        lifecycle.addObserver(devicesModel)

        // Must come after setContentView because it needs binding.container. It starts from the
        // page state and backstack stored in the model, so a recreated activity shows the same
        // page.
        flowHandler = FlowHandler(binding.container, currentPage, devicesModel.backstack, devicesModel.currentPageState, ::getInflatable)

        // Only start the connection flow from a fresh guide page
        if (devicesModel.currentPageState == DevicesViewModel.ConnectionPageState.GUIDE && devicesModel.connectionGuideState == DevicesViewModel.ConnectionGuideState.NONE) {
            // The demo path skips the Bluetooth and location checks entirely.
            if (intent.getBooleanExtra(EXTRA_USE_DEMO_DEVICE, false)){
                connectToDemoDevice()
            } else {
                val mBluetoothAdapter:BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                // If Bluetooth is already on, the flow goes straight to the location step;
                // otherwise the system dialog is shown and the flow continues in onActivityResult.
                if (mBluetoothAdapter.isEnabled) {
                    handleLocationPermission()
                } else {
                    launchEnableBluetoothDialog()
                }
            }
        }
    }

    // Return correct inflatable layout view
    private fun getInflatable(pageState: DevicesViewModel.ConnectionPageState): Inflatable {
        // Called by FlowHandler for each page it shows. PREVIEW, USER_MODES and CONNECTING_LOADING
        // need currentDevice, and CONNECTING_LOADING also needs currentUserMode, to be set before
        // the flow moves there; checkNotNull throws IllegalStateException otherwise.
        return when (pageState) {
            // The guide's button action depends on the guide state at click time:
            // ENABLE_BLUETOOTH_BUTTON re-opens the enable dialog and ALLOW_LOCATION retries the
            // permission step. Clicks while searching or in NONE do nothing.
            DevicesViewModel.ConnectionPageState.GUIDE ->  ConnectionGuideInflatable(this) {
                // on clicks
                when (devicesModel.connectionGuideState) {
                    DevicesViewModel.ConnectionGuideState.ENABLE_BLUETOOTH_BUTTON -> launchEnableBluetoothDialog()
                    DevicesViewModel.ConnectionGuideState.ALLOW_LOCATION -> handleLocationPermission()
                    DevicesViewModel.ConnectionGuideState.SEARCHING_DEVICES, DevicesViewModel.ConnectionGuideState.NONE -> Unit
                }
            }.apply { setState(devicesModel.connectionGuideState) }

            DevicesViewModel.ConnectionPageState.PREVIEW -> {
                val device = checkNotNull(devicesModel.currentDevice) { "Current device can not be null or empty when entering ${devicesModel.currentPageState} state." }
                // "Not my desk" opens the nearby list, while choosing the previewed desk goes
                // through onDeviceClick as if it had been tapped in that list.
                ConnectionPreviewInflatable(this, device, ::onNotMyDeskClick, ::onDeviceClick)
            }
            DevicesViewModel.ConnectionPageState.NEARBY_DEVICES -> nearbyDevicesInflatable
            DevicesViewModel.ConnectionPageState.USER_MODES -> {
                val device = checkNotNull(devicesModel.currentDevice) { "Current device can not be null or empty when entering ${devicesModel.currentPageState} state." }
                // Picking a mode connects to the desk right away with that mode.
                ConnectionUserModesInflatable(this,
                        ::onUpClick,
                        Translation.search.connect,
                        onButtonClick = { userMode -> connectToDevice(device, userMode) })
            }

            DevicesViewModel.ConnectionPageState.CONNECTING_LOADING -> {
                val device = checkNotNull(devicesModel.currentDevice) { "Current device can not be null or empty when entering ${devicesModel.currentPageState} state." }
                val userMode = checkNotNull(devicesModel.currentUserMode) { "Current user mode can not be null or empty when entering ${devicesModel.currentPageState} state." }
                // The callback runs when the connecting page reports completion: it opens
                // MainActivity for the device and mode, then finishes this activity.
                ConnectionConnectingInflatable(this, device) {
                    MainActivity.getIntent(this, device, userMode)
                            .apply { startActivity(this) }
                    overridePendingTransition(R.anim.fade_in, R.anim.slide_out_left)
                    finish()
                }
            }
        }
    }

    /**
     * Only acts while the connecting page is shown, so events arriving on other pages are ignored.
     * Disconnected makes a failed attempt: it drops the connection, explains in a dialog and steps
     * back one page. Connected shows completion, and any other state is ignored.
     */
    private fun connectivityChange(connectedState : ConnectionService.ConnectionState) {
        val inflatable = currentPage.get() as? ConnectionConnectingInflatable
        if (inflatable != null) {
            if (connectedState == ConnectionService.ConnectionState.Disconnected) {
                connectionModel.disconnect()
                AlertDialog.Builder(this, R.style.DialogTheme)
                        .setMessage(inflatable.dialogConnectionFailedMessage)
                        .setNeutralButton(inflatable.dialogOk, null)
                        .show()
                // The new state returned by FlowHandler is written back to the model so the page
                // shown and the stored state stay in step.
                devicesModel.currentPageState = flowHandler.moveFlowBackwards()
            } else if (connectedState is ConnectionService.ConnectionState.Connected ) {
                inflatable.showConnectionCompleted()
            }
        }
    }

    // Returning to the guide page with Bluetooth and location available: look for devices again
    override fun onResume() {
        // Covers returning from app settings after granting location: if Bluetooth is on, the
        // permission is held and the guide is still shown, the device search starts.
        super.onResume()
        val mBluetoothAdapter:BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (mBluetoothAdapter.isEnabled && devicesModel.hasLocationPermission() && devicesModel.currentPageState == DevicesViewModel.ConnectionPageState.GUIDE) checkRecentDevices()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every Rx subscription, including connectionSubscription; the LiveData observers
        // are tied to this activity's lifecycle.
        disposable.dispose()
    }

    private fun launchEnableBluetoothDialog(){
        startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), ENABLE_BT_REQUEST_CODE)
    }

    /*If requestcode ENABLE_BT_REQUEST_CODE */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        // Only valid while the guide page is shown; any result arriving on another page, or with
        // another page object in place, throws IllegalStateException. Results with other request
        // codes on the guide page are ignored.
        super.onActivityResult(requestCode, resultCode, data)

        when (devicesModel.currentPageState) {
            DevicesViewModel.ConnectionPageState.GUIDE -> {
                val inflatable = currentPage.get() as? ConnectionGuideInflatable
                if (inflatable != null) {
                    if (requestCode == ENABLE_BT_REQUEST_CODE) {
                        // On success the guide returns to NONE and the location step follows; on
                        // refusal the guide shows the enable-Bluetooth button so a click re-opens
                        // the dialog.
                        if (resultCode == Activity.RESULT_OK){
                            devicesModel.connectionGuideState = DevicesViewModel.ConnectionGuideState.NONE
                            inflatable.setState(devicesModel.connectionGuideState)
                            handleLocationPermission()
                        }  else {
                            devicesModel.connectionGuideState = DevicesViewModel.ConnectionGuideState.ENABLE_BLUETOOTH_BUTTON
                            inflatable.setState(devicesModel.connectionGuideState)
                        }
                    }
                    return
                }
                throw IllegalStateException("Expecting current page to be of type ${ConnectionGuideInflatable::class.java.simpleName} when the current page state is ${devicesModel.currentPageState}.")
            }
            else -> throw IllegalStateException("Expecting current page state to be of type ${DevicesViewModel.ConnectionPageState.GUIDE} when enabling bluetooth.")
        }
    }



    /**
     * With the permission already held the flow goes straight to the device search; otherwise this
     * only runs on the guide page and throws on any other page.
     */
    private fun handleLocationPermission() {
        if (devicesModel.hasLocationPermission()) {
            checkRecentDevices()
        } else {
            when (devicesModel.currentPageState) {
                /* I: In page GUIDE state */
                DevicesViewModel.ConnectionPageState.GUIDE -> {
                    /* I.a: User chose never to be asked about location permission again */
                    if (devicesModel.isNeverAskForLocationPermission(this)) {
                        val inflatable = currentPage.get() as? ConnectionGuideInflatable
                        if (inflatable != null) {
                            // Both dialog buttons set the guide to ALLOW_LOCATION, so the guide
                            // button can retry later. The positive button also opens this app's
                            // system settings page, from which onResume resumes the flow once the
                            // permission is granted.
                            val listener = DialogInterface.OnClickListener { _, which ->
                                when (which) {
                                    /* Button choice: update state and open 'settings' to enable Location */
                                    DialogInterface.BUTTON_POSITIVE -> {
                                        devicesModel.connectionGuideState = DevicesViewModel.ConnectionGuideState.ALLOW_LOCATION
                                        inflatable.setState(devicesModel.connectionGuideState)
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        // Starts the settings screen in its own task.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        // A package URI for this app's package name selects this
                                        // app's details page in settings.
                                        val uri = Uri.fromParts("package", packageName, null)
                                        intent.data = uri
                                        startActivity(intent)
                                    }
                                    /* Button choice: update state */
                                    DialogInterface.BUTTON_NEGATIVE -> { devicesModel.connectionGuideState = DevicesViewModel.ConnectionGuideState.ALLOW_LOCATION
                                        inflatable.setState(devicesModel.connectionGuideState)
                                    }
                                }
                            }
                            AlertDialog.Builder(this, R.style.DialogTheme)
                                    .setMessage(inflatable.goToAppSettingsMessage)
                                    .setPositiveButton(inflatable.goToSettingsPositive, listener)
                                    .setNegativeButton(inflatable.goToSettingsNegative, listener)
                                    .show()
                            return
                        }
                        throw IllegalStateException("Expecting current page to be of type ${ConnectionGuideInflatable::class.java.simpleName} when the current page state is ${devicesModel.currentPageState}.")
                    }
                    /* I.b: Request Location Permissions */
                    RxPermissions(this)
                            .request(Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribeBy(onNext = {
                                // 1st time asked permission
                                devicesModel.setFirstTimeAskedLocationPermission()
                                /* I.b.a: Location permission denied */
                                if (!it) {
                                    // On denial the guide shows the allow-location button. The
                                    // request subscription is added to the composite so onDestroy
                                    // disposes it.
                                    val inflatable = currentPage.get() as? ConnectionGuideInflatable
                                    if (inflatable != null) {
                                        devicesModel.connectionGuideState = DevicesViewModel.ConnectionGuideState.ALLOW_LOCATION
                                        inflatable.setState(devicesModel.connectionGuideState)
                                        return@subscribeBy
                                    }
                                    throw IllegalStateException("Expecting current page to be of type ${ConnectionGuideInflatable::class.java.simpleName} when the current page state is ${devicesModel.currentPageState}.")
                                }
                                /* I.b.b: Location request granted, check for most recently used devices */
                                checkRecentDevices()
                            })
                            .addTo(disposable)
                }
                else -> throw IllegalStateException("Expecting current page state to be of type ${DevicesViewModel.ConnectionPageState.GUIDE} when dealing with location permission")
            }
        }
    }
    /* Most recently used devices check */
    private fun checkRecentDevices() {
        // Check for most recent devices
        nearbyDevicesInflatable.yourDevices = devicesModel.recentDevices

        // Observe nearby devices
        devicesModel.nearbyDevices.observe(this, Observer {
            // Null or empty emissions are skipped, so a scan that briefly reports nothing does not
            // clear the list already shown.
            if (!it.isNullOrEmpty()) {
                // nearbyDevicesInflatable is the reused NEARBY_DEVICES page, so devices set here
                // stay listed whenever that page is shown.
                nearbyDevicesInflatable.nearbyDevices = it
            }
        })

        /* With recently used devices, show the device list; otherwise search for nearby devices */
        if (devicesModel.recentDevices.isNotEmpty()) {
            // With known recent desks the flow jumps straight to the device list, skipping the
            // search and the preview.
            devicesModel.currentPageState = flowHandler.moveFlowForward(DevicesViewModel.ConnectionPageState.NEARBY_DEVICES, true)

            // Binds to the connection service and then marks in the list whichever desk reports
            // Connected, so the user can see a desk already in use.
            connectionModel.bindToConnectionService()
            connectionModel.deviceConnected
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it != null) {
                            // Only Connected events update the list here; onDeviceClick clears the
                            // mark after the user disconnects.
                            if (it is ConnectionService.ConnectionState.Connected) {
                                nearbyDevicesInflatable.setDeviceConnectedState(it.bluetoothDevice, true)
                            }
                        }
                    }
                    .addTo(disposable)
        } else findNearbyDevices()


    }

    /**
     * Only valid on the guide page, and throws on any other. It shows the searching state and
     * waits for the first non-empty scan result.
     */
    private fun findNearbyDevices() {
        val inflatable = currentPage.get() as? ConnectionGuideInflatable
        if (inflatable != null) {
            devicesModel.connectionGuideState = DevicesViewModel.ConnectionGuideState.SEARCHING_DEVICES
            inflatable.setState(devicesModel.connectionGuideState)
            devicesModel.nearbyDevices.observe(this, Observer {
                // The first non-empty list picks its first device and opens the preview; later
                // emissions change nothing because currentDevice is then set. For example,
                // emissions [], [A, B], [A, B, C] give currentDevice A and a single move to
                // PREVIEW.
                if (!it.isNullOrEmpty()){
                    // sets the current device to first device in the list
                    if (devicesModel.currentDevice == null) {
                        devicesModel.currentDevice = it.first()
                        devicesModel.currentPageState = flowHandler.moveFlowForward(DevicesViewModel.ConnectionPageState.PREVIEW, true)
                    }

                }
            })

            return
        }
        throw IllegalStateException("Expecting current page to be of type ${ConnectionGuideInflatable::class.java.simpleName} when the current page state is ${devicesModel.currentPageState}.")
    }

    /**
     * Shows the full nearby list instead of the single previewed desk.
     */
    private fun onNotMyDeskClick() {
        devicesModel.currentPageState = flowHandler.moveFlowForward(DevicesViewModel.ConnectionPageState.NEARBY_DEVICES)
    }

    /**
     * A tap on a connected desk asks whether to disconnect, which is only valid on the nearby page
     * and throws elsewhere. A tap on any other desk connects with its last user mode if the model
     * has one, or else opens the user-mode page.
     */
    internal fun onDeviceClick(device: BluetoothDevice, connected: Boolean) {
        if (connected) {
            val inflatable = currentPage.get() as? ConnectionNearbyInflatable
            if (inflatable != null) {
                AlertDialog.Builder(this, R.style.DialogTheme)
                        .setMessage(inflatable.getDisconnectText(device))
                        .setNegativeButton(inflatable.cancelDisconnect, null)
                        .setPositiveButton(inflatable.disconnect) { _, which ->
                            when (which) {
                                // The connection with the connected desk is interrupted
                                DialogInterface.BUTTON_POSITIVE -> {
                                    connectionModel.disconnect()
                                    inflatable.setDeviceConnectedState(device, false)
                                    // Records that the user chose this disconnection.
                                    devicesModel.logDeviceAsUserDisconnected(device)
                                }
                            }
                        }
                        .show()
                return
            }
            throw IllegalStateException("Expecting current page to be of type ${ConnectionNearbyInflatable::class.java.simpleName} when you tap an a connected device.")
        }

        // Sets currentDevice before moving on, because the user-modes and connecting pages need it
        // set.
        devicesModel.getLastUserModeForDevice(device)?.let {
            devicesModel.currentDevice = device
            connectToDevice(device, it)
        } ?: run {
            /* No known user mode for this desk: let the user pick one */
            devicesModel.currentDevice = device
            devicesModel.currentPageState = flowHandler.moveFlowForward(DevicesViewModel.ConnectionPageState.USER_MODES)
        }
    }
    /* Connect to device:
    - store the user mode
    - drop any current connection and listen for connection state changes
    - move to the connecting page and connect */
    private fun connectToDevice(device: BluetoothDevice, userMode: UserMode) {
        // Must run before moving to CONNECTING_LOADING, because getInflatable needs
        // currentUserMode for that page.
        devicesModel.currentUserMode = userMode
        // Drops any existing connection before the new attempt begins.
        connectionModel.disconnect()
        // Subscribes before connect so this attempt's state changes are caught, and on the main
        // thread so connectivityChange can touch the UI.
        connectionSubscription.set(connectionModel.deviceConnected
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != null) {
                        connectivityChange(it)
                    }
                })
        // The page changes before connect is called, so connectivityChange already finds the
        // connecting page when the first state arrives.
        devicesModel.currentPageState = flowHandler.moveFlowForward(DevicesViewModel.ConnectionPageState.CONNECTING_LOADING)
        // Starts the connection with the chosen device and mode; progress and failure come back
        // through the subscription set above.
        connectionModel.connect(device, userMode)
    }

     /* Connects to the demo device as owner */
    private fun connectToDemoDevice(){
        // Builds the demo device from the default adapter through getDemoDevice.
        val mBluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val demoDevice: BluetoothDevice = mBluetoothAdapter.getDemoDevice()
        // Sets currentDevice because the connecting page needs it; connectToDevice stores the user
        // mode again anyway.
        devicesModel.currentDevice = demoDevice
        val demoUserMode: UserMode = UserMode.OWNER
        devicesModel.currentUserMode = demoUserMode
        connectToDevice(demoDevice, demoUserMode)
    }
    // The user presses the up arrow
    internal fun onUpClick() = onBackPressed()

    /*If backstack empty exit else go back*/
        override fun onBackPressed() {
        // The activity closes only when FlowHandler has no earlier page; otherwise it steps back
        // one page and saves the new state in the model.
        if (flowHandler.isBackStackEmpty()) {
            super.onBackPressed()
        } else {
               devicesModel.currentPageState = flowHandler.moveFlowBackwards()
        }
    }

    override fun finish() {
        super.finish()
        // This exit animation is applied on every finish, including the one after MainActivity is
        // launched.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
    }

}
