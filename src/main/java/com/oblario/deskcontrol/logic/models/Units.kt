/*
 * Shared conversion factors used by the unit classes, plus the allowed desk offset range in Dmm.
 */
package com.oblario.deskcontrol.logic.models

internal const val INCH_CM_CONSTANT = 0.393701f

internal const val INCH_FEET_CONSTANT = 12f

internal const val DMM_CM_CONSTANT = 100f

internal const val LB_KG_CONSTANT = 2.204623f

val DESK_OFFSET_MAXIMUM = Dmm(16400)

val DESK_OFFSET_MINIMUM = Dmm(0)
