/*
 * Tests of the app's launch flow. Each test switches the simulated phone on through PhoneHardware,
 * launches through PhoneActivities, passes 1500 and then checks which activity is on top. A first
 * run with no desk must end on onboarding. A desk logged in RecentDevicesRepository must open
 * MainActivity, with that device and the logged user mode as intent extras.
 */
package com.oblario.deskcontrol.ui.splash

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.ui.main.MainActivity
import com.oblario.deskcontrol.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)

    @Test
    fun theFirstRunEndsOnOnboarding() {
        PhoneHardware.switchOn(app, withDesk = false)
        activities.launch()
        activities.pass(1500)

        assertTrue(activities.top is OnboardingActivity)
    }

    @Test
    fun aLoggedDeskStillConnectedOpensTheMainScreenForIt() {
        PhoneHardware.switchOn(app)
        // The device is fetched from the default adapter by the simulated desk's address, so the
        // logged device and the one MainActivity receives can be compared by address.
        val desk = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS)
        RecentDevicesRepository(app).logDeviceUsage(desk, UserMode.GUEST)

        activities.launch()
        activities.pass(1500)

        val main = activities.top as MainActivity
        // The extras are read by their string keys "extra_device" and "extra_user_mode", so
        // renaming either key where the intent is built breaks these checks.
        assertEquals(SimulatedDesk.ADDRESS, main.intent.getParcelableExtra<BluetoothDevice>("extra_device")!!.address)
        assertEquals(UserMode.GUEST.name, main.intent.getStringExtra("extra_user_mode"))
    }
}
