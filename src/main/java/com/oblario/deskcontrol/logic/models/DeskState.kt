/*
 * Holds an immutable snapshot of a desk, built only through from, because the constructor is
 * private. from reads the SDK Desk's raw values: height is the raw height plus the raw offset in
 * Dmm, converted to Cm. A desk without a Bluetooth device gets DEMO_DEVICE_ADDRESS.
 */
package com.oblario.deskcontrol.logic.models

import com.oblario.deskcontrol.ui.util.DEMO_DEVICE_ADDRESS
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.devices.Desk
import org.threeten.bp.Duration

data class DeskState private constructor(
  val deskConfiguration: DeskConfiguration,
  val deskAddress: String,
  val deskHeight: Cm,
  val deskSpeed: Cm,
  val userMode: UserMode,
  val reminderTime: Duration,
  val deskError: ControlError?,
) {

  /**
   * This is computed once at construction and uses a strict comparison, so a height exactly at the
   * standing point counts as not standing.
   */
  val isStanding = deskHeight > deskConfiguration.deskStandingPoint

  companion object {

    /**
     * The desk's reminderTime is read as milliseconds.
     */
    fun from(desk: Desk, currentUserMode: UserMode, currentError: ControlError?) = DeskState(
      deskConfiguration = DeskConfiguration.from(desk),
      deskAddress = desk.device.bluetoothDevice?.address ?: DEMO_DEVICE_ADDRESS,
      deskHeight = Dmm(desk.rawDeskHeight + desk.rawDeskOffset).toCm(),
      deskSpeed = Dmm(desk.rawDeskSpeed).toCm(),
      userMode = currentUserMode,
      reminderTime = Duration.ofMillis(desk.reminderTime),
      deskError = currentError
    )
  }
}
