/*
 * Drives a daily standing-progress panel: a horizontal strip of day items plus a progress circle,
 * achieved, goal and calorie figures for the selected day. setDailySummaries rebuilds the day list
 * and refreshes the figures when the selected date has data. A day tap goes through onDateClick,
 * which marks the selected item, recomputes the figures and scrolls the strip. The mutable
 * selectedDate links these paths; observable fields carry the results to the layout through data
 * binding.
 */
package com.oblario.deskcontrol.ui.main.you.daily

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.doOnLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.YouDailyInflatableBinding
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.service.tracking.DailySummary
import com.oblario.deskcontrol.ui.util.binding.DiffBindableItemBinding
import com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.bindingProvider
import com.oblario.deskcontrol.ui.util.binding.dp
import com.oblario.deskcontrol.ui.util.underlined
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters
import kotlin.math.roundToInt

/**
 * Exposes its observables and click handlers to the layout; the two lambdas forward overview and
 * challenge button taps to the owner.
 */
class YouDailyInflatable(
    context: Context,
    private val onOverviewClick: () -> Unit,
    private val onChallengeChangeClick: () -> Unit
) : Inflatable(context) {

    // Binding variable 1 receives this inflatable
    override val binding: YouDailyInflatableBinding by bindingProvider(R.layout.you_daily_inflatable, BR.binding to this)

    /**
     * Starts as today and changes only in onDateClick; setDailySummaries and generateDayBindables
     * read it to match summaries and the selected item.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    val items = DiffBindableObservableList()
    val itemBinding = DiffBindableItemBinding

    val circleProgress = ObservableFloat()
    val circleIcon = ObservableInt()
    val circleText = ObservableField<CharSequence>()

    val overviewButtonText = Translation.youGoal.overview.underlined()
    val achievedLabel = Translation.youGoal.achieved
    val achievedUnit = Translation.youGoal.todayMin
    val achievedText = ObservableField<CharSequence>()
    val goalLabel = Translation.youGoal.goal
    val goalUnit = Translation.youGoal.todayMin
    val goalText = ObservableField<CharSequence>()
    val burnedLabel = Translation.youGoal.burned
    val burnedUnit = Translation.youGoal.calories
    val burnedText = ObservableField<CharSequence>()
    /**
     * Holds a "[minutes]" placeholder that updateDailyValues fills with the challenge's hourly
     * goal.
     */
    private val challengeButtonTextFormat = Translation.youGoal.goalDescription2
    val challengeButtonText = ObservableField<CharSequence>()

    val isConnectedToDesk = ObservableBoolean()
    val isToday = ObservableBoolean(true)

    /**
     * With an empty list this builds the day strip but sets no figures, so the observables keep
     * their defaults until a summary for selectedDate arrives.
     */
    init {
        setDailySummaries(emptyList())

        // Padding each side by half the width minus 40dp lets the first and last day sit centred;
        // with a 1000 px header and 40dp at 120 px, each side gets 380 px.
        binding.header.doOnLayout {
            binding.header.setPadding(
                binding.header.measuredWidth / 2 - 40.dp,
                binding.header.paddingTop,
                binding.header.measuredWidth / 2 - 40.dp,
                binding.header.paddingBottom
            )
        }
    }

    fun onOverviewButtonClick(view: View) = onOverviewClick()

    fun onChallengeButtonClick(view: View) = onChallengeChangeClick()

    /**
     * The date must already be in items, since first throws when no day matches.
     */
    fun onDateClick(date: LocalDate, smoothScroll: Boolean = false) {
        selectedDate = date
        isToday.set(selectedDate == LocalDate.now())

        val youDailyDayBindable =
            items.filterIsInstance<YouDailyDayBindable>().first { it.date == date }

        updateDailyValues(youDailyDayBindable.dailySummary)

        items.filterIsInstance<YouDailyDayBindable>().forEach {
            it.setSelected(it.date == date)
        }

        scrollToCenterDate(date, smoothScroll)
    }

    /**
     * A null summary becomes a zero-valued one, so a day without data still shows the active
     * challenge's goal.
     */
    private fun updateDailyValues(dailySummary: DailySummary?) {
        val summary = dailySummary ?: createEmptyDailySummary()
        circleProgress.set(summary.progress)
        circleIcon.set(getMotivationIcon(summary.progress))
        circleText.set(getMotivationMessage(summary.progress))

        // toMinutes truncates, so 90 seconds shows as "1".
        achievedText.set(summary.standingTime.toMinutes().toString())
        goalText.set(summary.challenge.dailyGoal.toMinutes().toString())
        burnedText.set(summary.kcal.roundToInt().toString())

        challengeButtonText.set(
            challengeButtonTextFormat
                .replace("[minutes]", summary.challenge.hourlyGoal.toMinutes().toString())
                .underlined()
        )
    }

    /**
     * Reads the active challenge and biometrics from preferences on each call.
     */
    private fun createEmptyDailySummary(): DailySummary {
        val userPreferences = UserPreferences(App.instance)
        return DailySummary(
            date = LocalDate.now(),
            standingTime = Duration.ZERO,
            challenge = userPreferences.getActiveChallenge(),
            biometrics = userPreferences.getUserBiometrics(),
            kcal = 0F,
            progress = 0F
        )
    }

    /**
     * When no summary matches selectedDate, the figures from the previous update stay on screen.
     */
    fun setDailySummaries(summaries: List<DailySummary>) {
        items.update(generateDayBindables(summaries))

        val selectedSummary = summaries.firstOrNull { it.date == selectedDate }
        selectedSummary?.let {
            updateDailyValues(it)
        }
    }

    /**
     * Set scroll position on [binding.header] to have [date] centered
     */
    private fun scrollToCenterDate(date: LocalDate, smoothScroll: Boolean = true) {
        // Posting defers the scroll until the header has handled the list change made before this
        // call.
        binding.header.post {
            val index =
                items.filterIsInstance<YouDailyDayBindable>().indexOfFirst { it.date == date }

            if (smoothScroll) {
                binding.header.smoothScrollToPosition(index)
            } else {
                binding.header.scrollToPosition(index)
            }
        }
    }

    /**
     * The progress is rounded before comparing: 0.995 gives 100 and the trophy, while 0.994 gives
     * 99 and the hands icon.
     */
    @DrawableRes
    private fun getMotivationIcon(progress: Float): Int =
        if ((progress * 100).roundToInt() < 100) R.drawable.ic_hands else R.drawable.ic_trophy

    /**
     * Worked cases: 0.004 gives 0 and the first message, 0.5 gives 50 and message 2, 0.98 gives 98
     * and message 3, 1.0 gives 100 and message 4, and 1.2 gives 120 and message 5.
     */
    private fun getMotivationMessage(progress: Float): String {
        val percentage = (progress * 100F).roundToInt()
        return when {
            percentage < 1 -> Translation.youGoal.youMotivation1
            percentage < 66 -> Translation.youGoal.youMotivation2.replace(
                "[percentage]",
                percentage.toString()
            )
            percentage < 99 -> Translation.youGoal.youMotivation3.replace(
                "[percentage]",
                percentage.toString()
            )
            percentage < 115 -> Translation.youGoal.youMotivation4.replace(
                "[percentage]",
                percentage.toString()
            )
            percentage >= 115 -> Translation.youGoal.youMotivation5
            else -> error("")
        }
    }

    /**
     * The strip runs to today inclusive from the first day of the month 14 days before the first
     * summary's date (or today). A first summary on 10 March starts it at 24 February, then 1
     * February.
     */
    private fun generateDayBindables(summaries: List<DailySummary>): List<YouDailyDayBindable> {
        val today = LocalDate.now()
        return generateSequence(
            (summaries.firstOrNull()?.date ?: today)
                .minusDays(14)
                .with(TemporalAdjusters.firstDayOfMonth())
        ) { date -> date.plusDays(1) }
            .takeWhile { date -> date.isBefore(today) || date.isEqual(today) }
            .map { date ->
                YouDailyDayBindable(
                    date = date,
                    dailySummary = summaries.firstOrNull { it.date == date },
                    selected = date == selectedDate,
                    onClick = { date -> onDateClick(date, true) }
                )
            }
            .toList()
    }
}
