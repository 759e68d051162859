/*
 * Tests the text and star of a favourite-slot button. A saved metric slot shows whole centimetres,
 * so 72.4 cm reads "72". An imperial one shows inches with one decimal, so 72 cm reads "28.3",
 * with no star. An empty slot has null text and shows the star.
 */
package com.oblario.deskcontrol.ui.main.more.favoriteposition

import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.ui.main.control.UiControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavoritePositionIndexButtonInflatableTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a fresh button for slot 0 with a click callback that does nothing.
     */
    private fun slot(unitSystem: UnitSystem, position: Cm?) =
        FavoritePositionIndexButtonInflatable(app, unitSystem, UiControl.FavoritePosition(0, position)) {}

    @Test
    fun aSavedSlotShowsWholeCentimetresOrInchesWithOneDecimalAndAnEmptySlotTheStar() {
        assertEquals("72", slot(UnitSystem.METRIC, Cm(72.4f)).text)
        assertEquals("28.3", slot(UnitSystem.IMPERIAL, Cm(72f)).text)
        assertFalse(slot(UnitSystem.IMPERIAL, Cm(72f)).starVisible.get())

        val empty = slot(UnitSystem.IMPERIAL, null)
        assertNull(empty.text)
        assertTrue(empty.starVisible.get())
    }
}
