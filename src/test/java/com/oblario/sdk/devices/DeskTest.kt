/*
 * Tests of Desk running on a DemoDevice instead of a Bluetooth link. JUnit builds a new instance
 * for each test, so the initialiser gives every test a freshly connected desk. A listener counts
 * device-state changes so a test can check that an action reported one. Each test checks its
 * result on the demo device's first reference, or through the desk's own getter.
 */
package com.oblario.sdk.devices

import com.oblario.sdk.connect.ConnectionListener
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.models.demo.DemoDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeskTest {

    private val desk = Desk(DemoDevice(4, true, true, true, true, true))
    /**
     * Counts onDeviceStateChanged calls; a test compares it with its value just before an action,
     * not with zero.
     */
    private var states = 0

    init {
        desk.addConnectionListener(object : ConnectionListener {
            override fun onConnectionStateChanged(state: Int) {}
            override fun onDeviceStateChanged() { states++ }
            override fun onError(error: ControlError) {}
        })
        desk.connect(RuntimeEnvironment.getApplication(), false)
    }

    @Test
    fun aCustomSpeedReachesTheDemoDesk() {
        // 200 mm/s at 3.2768E7, so half of it sets 100
        desk.setCustomSpeed(1.6384E7f, 0f)

        val reference = desk.getDevice().references[0]
        assertEquals(100, reference.maxSpeedUp)
        assertEquals(100, reference.maxSpeedDown)
    }

    @Test
    fun theDemoDeskTakesAnOffsetAndReportsItWhenReadBack() {
        val before = states
        desk.setDeskOffset(6200)

        assertEquals(6200, desk.rawDeskOffset)
        // A single offset write must report exactly one device-state change.
        assertEquals(before + 1, states)
    }

    @Test
    fun theDemoDeskIsMovingUntilItReachesItsTarget() {
        val reference = desk.getDevice().references[0]
        // A target 500 above the current position leaves the demo desk moving after the call;
        // moving to the position it already holds must leave it stopped.
        desk.moveTo((reference.position + 500).toShort())
        assertTrue(reference.isMoving)

        desk.moveTo(reference.position.toShort())
        assertFalse(reference.isMoving)
    }
}
