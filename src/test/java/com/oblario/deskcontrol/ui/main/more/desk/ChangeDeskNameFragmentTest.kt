/*
 * Checks the desk-name page. It opens with the simulated desk's name in a focused field and with
 * the soft keyboard shown. An empty name is refused twice: save is disabled, and the keyboard's
 * done action shows a toast while the page stays open. A saved name reaches the desk as its 0x26
 * payload and then the settings row.
 */
package com.oblario.deskcontrol.ui.main.more.desk

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.main.more.MoreTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ChangeDeskNameFragmentTest {

    private val more = MoreTab()

    @After
    fun closeTheApp() = more.close()

    @Test
    fun anEmptyNameIsRefusedAndASavedNameReachesTheDeskAndTheList() {
        more.open()
        more.tap(Translation.settings.deskName2)
        val field = more.first<EditText>()
        assertEquals(SimulatedDesk.NAME, field.text.toString())
        assertTrue(field.hasFocus())
        assertTrue(shadowOf(more.app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isSoftInputVisible)

        more.type("")
        assertFalse(more.find(Translation.defaultSection.save)!!.isEnabled)
        // The done action is sent straight to the field because the disabled save button cannot be
        // tapped; settle lets the toast be posted before it is read.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        more.activities.settle()
        assertEquals(Translation.deskName.emptyNameError, ShadowToast.getTextOfLatestToast())
        // The page title still showing proves the empty name did not close the page.
        assertTrue(more.shows(Translation.deskName.title))

        more.type("My desk")
        more.tap(Translation.defaultSection.save)
        // The payload bytes are decoded with the default charset and must equal the typed text
        // exactly, with nothing trailing.
        PhoneHardware.waitUntil { String(more.desk.dpgPayload(0x26)) == "My desk" }
        PhoneHardware.waitUntil { more.rowValue(Translation.settings.deskName2) == "My desk" }
    }
}
