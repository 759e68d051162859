/*
 * Arithmetic error that carries the lowest and highest allowed desk offsets in Cm.
 */
package com.oblario.deskcontrol.logic.models

class DeskOffsetOutOfRangeException(
  val lowLimit: Cm,
  val highLimit: Cm,
) : ArithmeticException("The desk can not be below $lowLimit cm and not above $highLimit cm")
