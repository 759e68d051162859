/*
 * Tests the automatic-drive settings page on the More tab against the simulated desk. Turning the
 * up switch on goes through AutomaticDriveTermsActivity: cancelling leaves the switch off, and
 * accepting writes to the desk. Turning it off writes at once, with no terms. autoUpOnDesk reads
 * the desk's stored payload, so each check waits for the desk, not just the switch.
 */
package com.oblario.deskcontrol.ui.main.more.automaticdrive

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.main.MainActivity
import com.oblario.deskcontrol.ui.main.more.MoreTab
import com.oblario.deskcontrol.ui.main.more.terms.AutomaticDriveTermsActivity
import com.oblario.deskcontrol.ui.util.VideoTextureView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class AutomaticDriveFragmentTest {

    private val more = MoreTab()

    private val up = Translation.automaticDrive.switchUp

    @After
    fun closeTheApp() = more.close()

    /**
     * Reads the 0x08 bit of the first payload byte, which this test expects to follow the up
     * switch.
     */
    private fun autoUpOnDesk() = more.desk.dpgPayload(0x88)[0].toInt() and 0x08 != 0

    private fun upSwitch() = more.find(up) as SwitchCompat

    @Test
    fun turningOnNeedsTheTermsAcceptedAndTurningOffWritesAtOnce() {
        more.open()
        more.tap(Translation.settings.automaticDrive)
        assertEquals(View.VISIBLE, more.first<VideoTextureView>().visibility)

        more.tap(up)
        // The terms screen is opened with action "UP" for this switch.
        assertEquals("UP", (more.activities.top as AutomaticDriveTermsActivity).intent.action)
        more.tap(Translation.defaultSection.cancel)
        assertTrue(more.activities.top is MainActivity)
        // Cancelling the terms must leave the switch off.
        assertFalse(upSwitch().isChecked)

        more.tap(up)
        more.tap(Translation.automaticDrive.termsDialogAccept)
        PhoneHardware.waitUntil { autoUpOnDesk() && upSwitch().isChecked }
        more.tap("Navigate up")
        // Back on the More tab, the row shows the up value as its setting.
        assertEquals(Translation.settings.automaticDriveUp, more.rowValue(Translation.settings.automaticDrive))

        more.tap(Translation.settings.automaticDrive)
        more.tap(up)
        // Turning the switch off opens no terms screen and stays on the main screen.
        assertTrue(more.activities.top is MainActivity)
        PhoneHardware.waitUntil { !autoUpOnDesk() && !upSwitch().isChecked }

        more.tap(Translation.automaticDrive.terms)
        assertTrue(more.activities.top is AutomaticDriveTermsActivity)
        // The terms link opens the terms screen without any dialog.
        assertNull(more.dialog())
    }
}
