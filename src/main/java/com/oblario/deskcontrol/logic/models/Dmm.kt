/*
 * Wraps an Int length in Dmm with addition, subtraction, ordering and conversions to Cm and Short.
 */
package com.oblario.deskcontrol.logic.models

@JvmInline
value class Dmm(
  val value: Int
) : Comparable<Dmm> {

  fun toCm() = Cm(value / DMM_CM_CONSTANT)

  operator fun plus(other: Dmm) = Dmm(value + other.value)

  operator fun minus(other: Dmm) = Dmm(value - other.value)

  override fun compareTo(other: Dmm): Int = value.compareTo(other.value)

  /**
   * Kotlin keeps only the low 16 bits, so values outside the Short range wrap around.
   */
  fun toShort() = value.toShort()
}
