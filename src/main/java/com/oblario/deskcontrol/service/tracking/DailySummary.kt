/*
 * One day's stored result: the standing time, the challenge and biometrics in force, and the kcal
 * and goal progress that generateDailySummary derives from them.
 */
package com.oblario.deskcontrol.service.tracking

import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.UserBiometrics
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate

data class DailySummary(
        val date: LocalDate,
        val standingTime: Duration,
        val challenge: Challenge,
        val biometrics: UserBiometrics,
        val kcal: Float,
        val progress: Float
)
