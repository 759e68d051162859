/*
 * Holds a user's height, weight and gender as plain values.
 */
package com.oblario.deskcontrol.logic.models

data class UserBiometrics(
    val height: Float,
    val weight: Float,
    val gender: Gender,
)
