package com.oblario.deskcontrol.logic.models

import kotlin.math.roundToInt

@JvmInline
value class Kg(val value: Float) : Comparable<Kg> {
    override fun compareTo(other: Kg) = value.compareTo(other.value)

    /**
     * Convert the measurement unit of Kg to Lb.
     *
     * @return The [Kg] value as a [Lb] value.
     */
    fun toLb(): Lb {
        // 2.204623 pounds make one kilogram, so for example 10 kg gives about 22.05 lb.
        return Lb(value * LB_KG_CONSTANT)
    }

    infix operator fun plus(kg: Kg): Kg = Kg(value + kg.value)

    infix operator fun minus(kg: Kg): Kg = Kg(value - kg.value)

    /**
     * The value is rounded to a whole number for display, so 70.6 shows as "71".
     */
    override fun toString(): String = value.roundToInt().toString()
}
