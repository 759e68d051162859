package com.oblario.deskcontrol.constants

import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.Gender
import com.oblario.deskcontrol.logic.models.Kg

val DEFAULT_STANDING_POINT = Cm(80f)
val DEFAULT_WEIGHT = Kg(70f)
val DEFAULT_HEIGHT = Cm(175f)
val DEFAULT_GENDER = Gender.OTHER

/**
 * Defines our default middle value
 */
const val DEFAULT_SITTING_TIME_MIDDLE = 50L
const val DEFAULT_STANDING_TIME_MIDDLE = 10L

/**
 * defines our low boundary
 */
const val DEFAULT_SITTING_TIME_LOW = 55L
/**
 * Low level: 55 + 5 = 60 minutes.
 */
const val DEFAULT_STANDING_TIME_LOW = 5L

/**
 * defines our high boundary
 */
const val DEFAULT_SITTING_TIME_HIGH = 45L
/**
 * High level: 45 + 15 = 60 minutes.
 */
const val DEFAULT_STANDING_TIME_HIGH = 15L

/**
 * hours to work each day
 */
const val WORKING_HOURS = 7L

/**
 * Used to compute the amount of calories standing burns relative to the users weight
 */
const val CALORIES_TO_WEIGHT_FACTOR = 0.30f
