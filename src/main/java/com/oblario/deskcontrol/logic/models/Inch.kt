package com.oblario.deskcontrol.logic.models

@JvmInline
value class Inch(val value: Float) : Comparable<Inch> {
    override fun compareTo(other: Inch) = value.compareTo(other.value)

    /**
     * Convert the measurement unit inches to centimeters
     *
     * @return The [Inch] value as a [Cm] value.
     */
    fun toCm(): Cm {
        // Dividing by inches per centimetre converts the value: for example 10 inches becomes
        // about 25.4 cm.
        return Cm(value / INCH_CM_CONSTANT)
    }

    /**
     * Convert the measurement unit of inches to feet and inches.
     *
     * @return a [Pair] consisting of [Feet] and [Inch]
     */
    fun toFeetInchPair(): Pair<Feet, Inch> {
        // Truncation gives whole feet and the remainder keeps the fraction: 70.5 gives 5 feet and
        // 10.5 inches.
        val feet = Feet((value / INCH_FEET_CONSTANT).toInt())
        val inch = Inch(value % INCH_FEET_CONSTANT)
        return Pair(feet, inch)
    }

    infix operator fun plus(inch: Inch): Inch = Inch(value + inch.value)

    infix operator fun minus(inch: Inch): Inch = Inch(value - inch.value)

    /**
     * This shows one decimal place using the default locale, so the decimal separator can vary.
     */
    override fun toString(): String = String.format("%.1f", value)
}
