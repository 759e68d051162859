/*
 * Drives the More tab's user-mode setting against the simulated desk. A guest desk configuration
 * with automatic drive up is stored first, then guest is chosen in place of the preselected owner
 * and saved. The test then checks four things: the first byte of the desk's 0x86 payload equals
 * GUEST's lock status code, RecentDevicesRepository records guest for the device, and the rows
 * show guest and automatic drive up.
 */
package com.oblario.deskcontrol.ui.main.more.connection

import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.DeskConfiguration
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.ui.main.more.MoreTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ConnectionUserModesFragmentTest {

    private val more = MoreTab()

    @After
    fun closeTheApp() = more.close()

    @Test
    fun aChosenGuestIsWrittenToTheDeskLoggedAndGetsTheGuestSettings() {
        more.open()
        // The guest configuration is stored before the mode is changed, so the later
        // automatic-drive row can only read "up" if switching to guest applies these stored
        // settings.
        UserPreferences(more.app).setGuestDeskConfiguration(DeskConfiguration(automaticDriveUp = true))
        more.tap(Translation.settings.userModeSetting)
        assertTrue(more.selected(Translation.defaultSection.owner))

        more.tap(Translation.defaultSection.guest)
        more.tap(Translation.defaultSection.save)

        // Only byte 0 of the 0x86 payload is compared, and it is polled because the tap returns
        // before the desk holds the new value.
        PhoneHardware.waitUntil { more.desk.dpgPayload(0x86)[0].toInt() == UserMode.GUEST.lockStatusCode }
        assertEquals(UserMode.GUEST, RecentDevicesRepository(more.app).getLastUserModeForDevice(more.device))
        PhoneHardware.waitUntil { more.rowValue(Translation.settings.userModeSetting) == Translation.defaultSection.guest }
        PhoneHardware.waitUntil { more.rowValue(Translation.settings.automaticDrive) == Translation.settings.automaticDriveUp }
    }
}
