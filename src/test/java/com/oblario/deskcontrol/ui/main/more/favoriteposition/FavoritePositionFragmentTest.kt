/*
 * Walks from a freshly launched main activity to the favourite-position page, picks the second
 * slot, raises the simulated desk by holding the up arrow and saves. It then checks three things:
 * the desk's 0x8A payload carries the desk's raw position, the slot lists the height in whole
 * centimetres, and the first slot shows its star. Views are found by scanning the decor view and
 * keeping only shown ones, so a hidden view never matches a lookup.
 */
package com.oblario.deskcontrol.ui.main.more.favoriteposition

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.ui.main.AppUser
import com.oblario.deskcontrol.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
class FavoritePositionFragmentTest {

    private val user = AppUser()
    private val app = user.app
    private val activities = user.activities

    @Test
    fun theHeightPickerSavesTheDeskHeightToTheSlotAndTheListShowsIt() {
        // switchOn returns the simulated desk, and the !! fails the test if none was created.
        val desk = PhoneHardware.switchOn(app)!!
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS)
        app.startActivity(MainActivity.getIntent(app, device, UserMode.OWNER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        activities.settle()
        val main = activities.top as MainActivity
        user.tap("More")
        // Each poll scrolls every shown list by half its height until the row's text is on screen,
        // because rows outside the visible area are not laid out and so are not found among the
        // shown views.
        PhoneHardware.waitUntil {
            shown(main).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, it.height / 2) }
            shown(main).any { it is TextView && it.text.toString() == "Change favourite positions" }
        }
        user.tap("Change favourite positions")
        // Index 1 is the second slot, hence the title "Set position 2".
        slots(main)[1].performClick()
        activities.settle()
        assertEquals("Set position 2", (shown(main).first { it is TextView && it.text.startsWith("Set position") } as TextView).text)

        hold(shown(main).first { it.id == R.id.upButton }, 1000)
        val saved = desk.position
        user.tap("Save position")
        // Waits until four slots are listed and the second one has text, the sign that the save
        // came back to the list.
        PhoneHardware.waitUntil { slots(main).size == 4 && slots(main)[1].findViewById<TextView>(R.id.text).text.isNotEmpty() }

        // Bytes 1 and 2 of the 0x8A payload are read as a little-endian 16-bit value, byte 1
        // masked with 0xFF so its sign bit does not spread; for example, 0x10 and 0x27 give
        // 0x2710, or 10000.
        assertEquals(saved, SimulatedDesk.current!!.dpgPayload(0x8A).let { (it[1].toInt() and 0xFF) or (it[2].toInt() shl 8) })
        assertEquals("%.0f".format(desk.heightCm), slots(main)[1].findViewById<TextView>(R.id.text).text)
        assertTrue(slots(main)[0].findViewById<View>(R.id.star).isShown)
    }

    /**
     * Collects the children of every shown favoritesButtons group into one list, in group and
     * child order.
     */
    private fun slots(activity: Activity) = shown(activity).filter { it.id == R.id.favoritesButtons }
        .flatMap { group -> (0 until (group as ViewGroup).childCount).map { group.getChildAt(it) } }

    /**
     * After the press ends, 600 ms more pass, so the desk's position is read only after that extra
     * time.
     */
    private fun hold(view: View, millis: Long) {
        user.hold(view, millis)
        activities.pass(600)
    }

    private fun shown(activity: Activity) = user.views(activity.window.decorView).filter { it.isShown }
}
