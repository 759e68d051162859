/*
 * Checks DeskConfiguration's standing point. It is halfway between the favourite heights plus the
 * desk offset, or DEFAULT_STANDING_POINT when there is no range.
 */
package com.oblario.deskcontrol.logic.models

import com.oblario.deskcontrol.constants.DEFAULT_STANDING_POINT
import org.junit.Assert.assertEquals
import org.junit.Test

class DeskConfigurationTest {

    @Test
    fun theStandingPointIsMidwayBetweenTheFavouritesOrTheDefaultWithoutARange() {
        // (70 + 110) / 2 = 90, and the 2 cm offset makes 92.
        assertEquals(Cm(92f), DeskConfiguration(favoritePositions = listOf(Cm(70f), null, Cm(110f), null), deskOffset = Cm(2f)).deskStandingPoint)
        assertEquals(DEFAULT_STANDING_POINT, DeskConfiguration(favoritePositions = listOf(Cm(70f), null)).deskStandingPoint)
        assertEquals(DEFAULT_STANDING_POINT, DeskConfiguration(favoritePositions = emptyList()).deskStandingPoint)
    }
}
