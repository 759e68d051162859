/*
 * Covers the More tab's settings list. The first test checks the row values for the simulated desk
 * in its starting state: its name, 72 cm, no automatic drive, owner and metric units. It also
 * checks which rows carry a divider below them, and that the pairing guide opens and closes with
 * up. The second drops the desk connection and checks that desk-dependent rows are disabled while
 * the others stay enabled. Tapping a disabled row must leave the list in place, and the rows must
 * become enabled again later.
 */
package com.oblario.deskcontrol.ui.main.more.settings

import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.main.more.MoreTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class SettingsFragmentTest {

    private val more = MoreTab()

    @After
    fun closeTheApp() = more.close()

    @Test
    fun theListShowsTheDeskAndItsSettingsAndARowOpensItsPageUntilUp() {
        more.open()

        assertTrue(more.shows(SimulatedDesk.NAME))
        assertEquals(SimulatedDesk.NAME, more.rowValue(Translation.settings.deskName2))
        assertEquals("72 cm", more.rowValue(Translation.settings.deskHeight2))
        assertEquals(Translation.settings.automaticDriveNone, more.rowValue(Translation.settings.automaticDrive))
        assertEquals(Translation.defaultSection.owner, more.rowValue(Translation.settings.userModeSetting))
        assertEquals("cm/kg", more.rowValue(Translation.settings.units))
        assertTrue(more.shows(Translation.settings.favoritePositions))

        // Dividers only between two rows
        val list = more.first<RecyclerView>()
        // The divider is measured as the bottom decoration height of the list item that contains
        // the text's view; either !! fails if the text is missing or lies outside the list.
        fun dividerBelow(text: String) =
            list.layoutManager!!.getBottomDecorationHeight(list.findContainingItemView(more.find(text)!!)!!)
        // Benefits has a divider below it, while set reminders, desk settings and the desk address
        // have none.
        assertTrue(dividerBelow(Translation.settings.benefits) > 0)
        assertEquals(0, dividerBelow(Translation.settings.setReminders))
        assertEquals(0, dividerBelow(Translation.settings.deskSettings))
        assertEquals(0, dividerBelow(SimulatedDesk.ADDRESS))

        more.tap(Translation.settings.pairingGuide)
        assertTrue(more.shows(Translation.guide.buttonSubtitle))

        more.tap("Navigate up")
        assertFalse(more.shows(Translation.guide.buttonSubtitle))
        assertTrue(more.shows(Translation.settings.pairingGuide))
    }

    @Test
    fun rowsThatNeedADeskAreDisabledWhileNoneIsConnectedAndComeBackWithTheDesk() {
        more.open()

        more.desk.dropConnection()
        more.activities.settle()

        assertTrue(more.shows(Translation.defaultSection.notConnected))
        // Each assertion uses the row label as its message, so a failure names the row.
        listOf(Translation.settings.favoritePositions, Translation.settings.deskName2, Translation.settings.deskHeight2, Translation.settings.automaticDrive,
            Translation.settings.userModeSetting, Translation.settings.changeChallenge, Translation.settings.units).forEach {
            assertFalse(it, more.rowEnabled(it))
        }
        listOf(Translation.settings.benefits, Translation.settings.language2, Translation.settings.pairingGuide).forEach {
            assertTrue(it, more.rowEnabled(it))
        }
        // Tapping the disabled name row must not open its page; the pairing-guide row still
        // showing confirms the list is unchanged.
        more.tap(Translation.settings.deskName2)
        assertTrue(more.shows(Translation.settings.pairingGuide))

        // Polled, because the rows are enabled again only after a later reconnection, which also
        // brings back the desk address.
        PhoneHardware.waitUntil { more.rowEnabled(Translation.settings.deskName2) }
        assertTrue(more.shows(SimulatedDesk.ADDRESS))
    }
}
