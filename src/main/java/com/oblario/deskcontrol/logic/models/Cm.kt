/*
 * Wraps a Float in an inline value class, compares and adds values through that Float, prints in
 * metric format, and converts to Dmm and Inch through scale constants.
 */
package com.oblario.deskcontrol.logic.models

import com.oblario.deskcontrol.ui.util.binding.format

@JvmInline
value class Cm(val value: Float) : Comparable<Cm> {

    override fun toString() = format(UnitSystem.METRIC)

    override fun compareTo(other: Cm) = value.compareTo(other.value)

    operator fun plus(other: Cm) = Cm(value + other.value)

    operator fun minus(other: Cm) = Cm(value - other.value)

    /**
     * toInt truncates toward zero.
     */
    fun toDmm() = Dmm((value * DMM_CM_CONSTANT).toInt())

    fun toInch() = Inch(value * INCH_CM_CONSTANT)

    fun floor() = Cm(kotlin.math.floor(value))

    fun ceil() = Cm(kotlin.math.ceil(value))
}
