/*
 * Wraps an Int count of whole feet with addition, subtraction, ordering and conversion to Inch by
 * multiplying by INCH_FEET_CONSTANT.
 */
package com.oblario.deskcontrol.logic.models

@JvmInline
value class Feet(
  val value: Int,
) : Comparable<Feet> {

  fun toInch() = Inch(value * INCH_FEET_CONSTANT)

  operator fun plus(other: Feet) = Feet(value + other.value)

  operator fun minus(other: Feet) = Feet(value - other.value)

  override fun compareTo(other: Feet): Int = value.compareTo(other.value)
}
