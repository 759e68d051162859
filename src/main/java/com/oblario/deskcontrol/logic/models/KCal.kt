/*
 * Wraps a float calorie amount so it compares, adds and subtracts only with other KCal values,
 * printing the raw float.
 */
package com.oblario.deskcontrol.logic.models

@JvmInline
value class KCal(val value: Float) : Comparable<KCal> {
    override fun compareTo(other: KCal) = value.compareTo(other.value)

    infix operator fun plus(kCal: KCal): KCal = KCal(value + kCal.value)

    infix operator fun minus(kCal: KCal): KCal = KCal(value - kCal.value)

    override fun toString(): String = value.toString()
}
