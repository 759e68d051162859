/*
 * Shows the splash layout, then after a one second delay opens onboarding, the device list or the
 * main screen, chosen from the last connected device stored in RecentDevicesRepository. onCreate
 * first checks for Bluetooth LE support; without it a dialog is shown whose dismissal finishes the
 * activity, and NStack is never opened. Otherwise the delayed start is posted once NStack's
 * openApp reports either an update or a failure, so a failed call still moves on. onPause cancels
 * the pending start and finishes, so leaving before the delay ends opens no next screen.
 */
package com.oblario.deskcontrol.ui.splash

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.ui.connection.DevicesActivity
import com.oblario.deskcontrol.ui.main.MainActivity
import com.oblario.deskcontrol.ui.onboarding.OnboardingActivity
import com.oblario.deskcontrol.ui.util.BluetoothUtils
import com.oblario.deskcontrol.ui.util.DialogFactory
import dk.nodes.nstack.NStack
import dk.nodes.nstack.util.appopen.AppOpenListener
import kotlin.Pair
import timber.log.Timber

class SplashActivity : AppCompatActivity() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }

    /**
     * Assigned in onCreate before anything is posted, so the runnable can read it.
     */
    private lateinit var recentPrefs: RecentDevicesRepository
    internal val handler = Handler()
    /**
     * Kept as one instance so onPause can remove exactly this posted callback.
     */
    internal val runnable = Runnable { startNextScreen() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        recentPrefs = RecentDevicesRepository(applicationContext)

        if (!BluetoothUtils.hasBluetoothLeSupport(this)) {
            DialogFactory.createDialog(this, Translation.splash.noBluetooth)
                .setOnDismissListener { finish() }
                .create().show()
            // Returning here means the delayed start is never posted.
            return
        }

        NStack.getStack().openApp(object : AppOpenListener {
            override fun onUpdated(cached: Boolean) {
                handler.postDelayed(runnable, 1000L)
            }

            override fun onFailure() {
                handler.postDelayed(runnable, 1000L)
            }
        })
    }

    private fun startNextScreen() {
        // A null result leads to onboarding, a true second value leads to the device list, and
        // otherwise the device's saved user mode decides between the main screen and the device
        // list.
        val lastUsedDeviceAndUserDisconnected: Pair<BluetoothDevice, Boolean>? = recentPrefs.getLastConnectedDevice()
        if (lastUsedDeviceAndUserDisconnected == null) {
            startActivity(OnboardingActivity.getIntent(this))
        } else if (lastUsedDeviceAndUserDisconnected.second){
            startActivity(DevicesActivity.getIntent(this))
        } else {
            val lastUserMode = recentPrefs.getLastUserModeForDevice(lastUsedDeviceAndUserDisconnected.first)
            if (lastUserMode != null) {
                startActivity(MainActivity.getIntent(this, lastUsedDeviceAndUserDisconnected.first, lastUserMode))
            } else {
                Timber.d("User Mode was null for last used device.")
                startActivity(DevicesActivity.getIntent(this))
            }
        }
    }

    override fun onPause() {
        handler.removeCallbacks(runnable)
        // Finishing on pause keeps the splash out of the back stack.
        finish()
        super.onPause()
    }
}
