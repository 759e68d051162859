/*
 * Robolectric tests that drive MainActivity's Control tab against a simulated desk. Each test
 * first calls saveTheFirstSlotAndRaiseTheDesk, which connects, stores the desk's 72 cm in the
 * first favourite slot and raises the desk. The tests then hold views or push settings through
 * ConnectionViewModel. AppUser and PhoneHardware supply the timing: waitUntil guards reads of
 * views that appear later, and activities.pass lets the desk move between steps.
 */
package com.oblario.deskcontrol.ui.main.control

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.oblario.common.favoritebutton.FavoritePositionButton
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.logic.models.UserMode
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.ui.main.AppUser
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
class ControlFavoritePositionTest {

    private val user = AppUser()
    private val app = user.app
    private val activities = user.activities

    /**
     * Created when the test class is built, before any activity starts; the !! fails setup if no
     * desk comes back.
     */
    private val desk = PhoneHardware.switchOn(app)!!
    /**
     * Set only by saveTheFirstSlotAndRaiseTheDesk, so every test must call it before using main.
     */
    private lateinit var main: MainActivity

    /** Connects, opens the Control tab, saves the desk's 72 cm to the first slot and raises the desk. */
    private fun saveTheFirstSlotAndRaiseTheDesk() {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS)
        app.startActivity(MainActivity.getIntent(app, device, UserMode.OWNER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        activities.settle()
        main = activities.top as MainActivity
        user.tap("Control")
        // The list stays empty until the tab shows its slots, so the indexing below waits for all
        // four.
        PhoneHardware.waitUntil { favoriteButtons(main).size == 4 }

        favoriteButtons(main)[0].performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        PhoneHardware.waitUntil { favoriteButtons(main)[0].findViewById<TextView>(R.id.text).text == "72" }
        // Only the first slot changed, so the second one still shows its star icon.
        assertTrue(favoriteButtons(main)[1].findViewById<View>(R.id.starIcon).isShown)

        hold(main.findViewById(R.id.upButton), 2000)
    }

    @Test
    fun aSlotSavedAtOneHeightBringsTheDeskBackWhileHeld() {
        saveTheFirstSlotAndRaiseTheDesk()
        // Two seconds of holding up take the desk from 72 cm to above 78 cm.
        assertTrue(desk.heightCm > 78f)
        hold(favoriteButtons(main)[0], 3000)

        assertEquals(72f, desk.heightCm)
        assertEquals("72", main.findViewById<TextView>(R.id.heightText).text.toString())
    }

    @Test
    fun aShortTouchDrivesAllTheWayOnlyWithAutomaticDriveInThatDirection() {
        saveTheFirstSlotAndRaiseTheDesk()
        // Before automatic drive is enabled, a 100 ms touch stops the desk almost at once, still
        // above 76 cm.
        hold(favoriteButtons(main)[0], 100)
        val stoppedAt = desk.heightCm
        assertTrue(stoppedAt > 76f)

        // get returns what is stored under this key in the activity's ViewModelStore and creates
        // it otherwise, so the key must reach the instance the screen uses.
        ViewModelProvider(main).get("${ConnectionViewModel::class.java.canonicalName}:", ConnectionViewModel::class.java)
            .pushAutomaticDriveEnabled(ConnectionViewModel.MotorDirection.DOWN, true)
        activities.pass(500)
        hold(favoriteButtons(main)[0], 100)
        // Nothing is held here, so the desk finishes the drive to 72 cm on its own.
        activities.pass(3000)

        assertEquals(72f, desk.heightCm)
        assertFalse(favoriteButtons(main)[0].isPressed)
    }

    @Test
    fun aSavedSlotShowsItsHeightInTheUnitsTheDeskIsSwitchedTo() {
        saveTheFirstSlotAndRaiseTheDesk()
        ViewModelProvider(main).get("${ConnectionViewModel::class.java.canonicalName}:", ConnectionViewModel::class.java)
            .pushUnitSystemToDesk(UnitSystem.IMPERIAL)

        // Waits for a decimal point in the height so the slot is read only after the unit change
        // has landed.
        PhoneHardware.waitUntil { main.findViewById<TextView>(R.id.heightText).text.contains(".") }
        activities.pass(500)
        // 72 cm / 2.54 = 28.346 in, shown to one decimal as 28.3.
        assertEquals("28.3", favoriteButtons(main)[0].findViewById<TextView>(R.id.text).text)
    }

    private fun hold(view: View, millis: Long) {
        user.hold(view, millis)
        // The extra 600 ms lets the desk and screen settle after release, before the caller
        // asserts.
        activities.pass(600)
    }

    private fun favoriteButtons(activity: Activity) =
        user.views(activity.window.decorView).filterIsInstance<FavoritePositionButton>().filter { it.isShown }
}
