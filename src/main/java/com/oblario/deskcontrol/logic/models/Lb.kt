package com.oblario.deskcontrol.logic.models

import kotlin.math.roundToInt

@JvmInline
value class Lb(val value: Float) : Comparable<Lb> {
    override fun compareTo(other: Lb) = value.compareTo(other.value)

    /**
     * Convert the measurement unit of Lb to Kg.
     *
     * @return The [Lb] value as a [Kg] value.
     */
    fun toKg(): Kg {
        // This is the inverse of Kg.toLb with the same factor, so a round trip only drifts by
        // float rounding.
        return Kg(value / LB_KG_CONSTANT)
    }

    infix operator fun plus(lb: Lb): Lb = Lb(value + lb.value)

    infix operator fun minus(lb: Lb): Lb = Lb(value - lb.value)

    /**
     * The value is rounded to a whole number for display, so 154.4 shows as "154".
     */
    override fun toString(): String = value.roundToInt().toString()
}
