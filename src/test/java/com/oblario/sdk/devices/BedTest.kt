/*
 * Robolectric tests of Bed over DemoBed(6). One test moves the rests a step at a time, checks
 * their reference positions, and then stores and recalls a favourite. The other checks the
 * capability flags and equality by value.
 */
package com.oblario.sdk.devices

import com.oblario.sdk.devices.Bed.Direction.Down
import com.oblario.sdk.devices.Bed.Direction.Stay
import com.oblario.sdk.devices.Bed.Direction.Up
import com.oblario.sdk.models.demo.DemoBed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BedTest {

    @Test
    fun eachRestMovesItsOwnReferenceAloneOrInPairsAndAFavouriteIsDrivenBackTo() {
        val bed = Bed(DemoBed(6))
        bed.connect(RuntimeEnvironment.getApplication(), false)
        assertTrue(bed.isConnected)
        // References 5 to 8 (LinCommand REF_5 to REF_8) are the foot, head, leg and back rests
        val rests = { bed.device.references.drop(4).map { it.position } }

        // Each call moves a rest one step from 0, but the arguments map to the listed rests out of
        // order: the first goes to the second, the second to the fourth, the third to the third
        // and the fourth to the first. So 1, 3, 2 and 4 moves give [4, 1, 2, 3].
        bed.move(Up, Stay, Stay, Stay)
        repeat(2) { bed.move(Stay, Stay, Up, Stay) }
        repeat(3) { bed.move(Stay, Up, Stay, Stay) }
        repeat(4) { bed.move(Stay, Stay, Stay, Up) }
        assertEquals(listOf(4, 1, 2, 3), rests())
        // The second argument down takes the fourth rest from 3 to 2, and the third argument up
        // takes the third rest from 2 to 3.
        bed.move(Stay, Down, Up, Stay)
        assertEquals(listOf(4, 1, 3, 2), rests())
        bed.move(Stay, Stay, Stay, Down)
        assertEquals(listOf(3, 1, 3, 2), rests())

        // Slot 1 keeps [3, 1, 3, 2], which moveToFavorite restores after the two moves below.
        bed.storeFavorite(1)
        bed.move(Stay, Down, Down, Stay)
        bed.move(Up, Stay, Stay, Up)
        assertEquals(listOf(4, 2, 2, 1), rests())
        bed.moveToFavorite(1)
        assertEquals(listOf(3, 1, 3, 2), rests())
    }

    @Test
    fun aDemoBedHasNoMassageOrAutomaticDriveAndIsFoundAsAKey() {
        val bed = Bed(DemoBed(6))

        assertFalse(bed.supportsMassage())
        assertFalse(bed.supportsAutomaticDrive())
        // Passes only if two separately built beds are equal and have equal hash codes.
        assertTrue(Bed(DemoBed(6)) in hashSetOf(bed))
    }
}
