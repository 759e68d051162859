/*
 * Tests the desk-height page of the More tab against the simulated desk, whose height field starts
 * at 72. The first test saves heights and reads the offset back from the desk. A typed 300 cm is
 * refused with the range error naming 10 cm and 174 cm, and the offset is left as it was. The
 * second test switches to inches and checks the converted field, a flag in the desk's 0x88 payload
 * and the list rows.
 */
package com.oblario.deskcontrol.ui.main.more.desk

import android.widget.EditText
import com.oblario.deskcontrol.Translation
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
class ChangeDeskHeightFragmentTest {

    private val more = MoreTab()

    @After
    fun closeTheApp() = more.close()

    @Test
    fun theMeasuredHeightBecomesTheDeskOffsetAndOneOutOfRangeIsRefused() {
        more.open()
        more.tap(Translation.settings.deskHeight2)
        assertEquals("72", more.first<EditText>().text.toString())

        more.type(".")
        more.tap(Translation.defaultSection.save)
        // 6200 is the offset kept after the first save, and the refused 300 cm must leave it
        // untouched.
        assertEquals(6200, more.desk.offset)

        more.type("300")
        more.tap(Translation.defaultSection.save)
        assertTrue(more.shows(Translation.deskHeight.outOfRangeError.replace("[min]", "10 cm").replace("[max]", "174 cm")))
        more.tap(Translation.defaultSection.ok)
        assertEquals(6200, more.desk.offset)

        more.type("100")
        more.tap(Translation.defaultSection.save)
        // 100 cm ends as offset 9000, that is 2800 more than the 6200 from before, and heightCm
        // reads exactly 100.
        PhoneHardware.waitUntil { more.desk.offset == 9000 }
        assertEquals(100f, more.desk.heightCm)
        PhoneHardware.waitUntil { more.rowValue(Translation.settings.deskHeight2) == "100 cm" }
    }

    @Test
    fun switchingToInchesConvertsTheHeightAndSetsTheDeskToInches() {
        more.open()
        more.tap(Translation.settings.units)

        more.tap(Translation.deskHeight.inch)
        // 72 cm is 28.35 in, and the field shows one decimal, "28.3".
        assertEquals("28.3", more.first<EditText>().text.toString())
        // Bit 0x04 of the first byte of the 0x88 payload is checked to be set after choosing
        // inches.
        PhoneHardware.waitUntil { more.desk.dpgPayload(0x88)[0].toInt() and 0x04 != 0 }

        more.tap("Navigate up")
        PhoneHardware.waitUntil { more.rowValue(Translation.settings.units) == "in/lbs" }
        // Once up is pressed, the list must show the units as "in/lbs" and the height row with the
        // same one-decimal value plus " in".
        assertEquals("28.3 in", more.rowValue(Translation.settings.deskHeight2))
    }
}
