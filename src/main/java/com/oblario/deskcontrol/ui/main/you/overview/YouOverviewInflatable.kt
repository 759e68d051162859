/*
 * Shows a calendar of days in a seven-column RecyclerView laid out from the bottom, backed by an
 * observable list of diff-aware items. setDailySummaries rebuilds the whole list: one day cell per
 * date from a start month through the end of the current month, padding cells before the newest
 * day of each month, and a full-width month header after each 1st. Day cells and the daily button
 * both pass a date to the click callback given at construction.
 */
package com.oblario.deskcontrol.ui.main.you.overview

import android.content.Context
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.YouOverviewInflatableBinding
import com.oblario.deskcontrol.service.tracking.DailySummary
import com.oblario.deskcontrol.ui.util.binding.DiffBindable
import com.oblario.deskcontrol.ui.util.binding.DiffBindableItemBinding
import com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.underlined
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters

class YouOverviewInflatable(
    context: Context,
    private val onDateClick: (LocalDate) -> Unit
) : Inflatable(context) {

    override val binding: YouOverviewInflatableBinding by lazy {
        DataBindingUtil.inflate<YouOverviewInflatableBinding>(
            LayoutInflater.from(context),
            R.layout.you_overview_inflatable,
            null,
            false
        ).also {
            // Bind this inflatable as the layout's variable
            it.setVariable(BR.binding, this)
        }
    }

    val dailyButtonText: SpannedString = Translation.youGoal.todayToday.underlined()
    val items = DiffBindableObservableList()
    val itemBinding = DiffBindableItemBinding
    /**
     * Reverse layout puts position 0 at the bottom, so the newest-first list ends with the latest
     * dates at the bottom.
     */
    val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, true).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads items at layout time, so spans follow whatever list setDailySummaries last
                // set; headers fill a row.
                return when (items[position]) {
                    is YouOverviewMonthHeaderBindable -> spanCount
                    else -> 1
                }
            }
        }
    }

    fun setDailySummaries(summaries: List<DailySummary>) {
        val today = LocalDate.now()
        // Summaries come oldest first; with none, the range starts from today's date.
        val oldestSummaryDateOrToday = summaries.firstOrNull()?.date ?: today
        // Starts where the daily page's day strip starts, so every day listed here can be shown
        // there: 14 days before the oldest summary, moved back to the 1st of that month.
        val firstDateOfPreviousMonth = oldestSummaryDateOrToday.minusDays(14L).with(TemporalAdjusters.firstDayOfMonth())
        // Example: with the oldest summary on the 10th, 14 days back lands in the previous month,
        // so the range starts on that month's 1st and ends here.
        val lastDateOfThisMonth = today.with(TemporalAdjusters.lastDayOfMonth())

        // Lists every date up to and including the last day of this month, pairs each with the
        // summary of the same date or null, then reverses so the newest date comes first.
        generateSequence(firstDateOfPreviousMonth) { date -> date.plusDays(1L) }
            .takeWhile { date -> date.isBefore(lastDateOfThisMonth) || date.isEqual(lastDateOfThisMonth) }
            .map { date ->
                YouOverviewDayBindable(date, summaries.firstOrNull { summary -> summary.date == date }) { onDateClick(it) }
            }
            .toList()
            .reversed()
            .fold(arrayListOf<DiffBindable>()) { acc, bindable ->
                val previousDate = (acc.lastOrNull() as? YouOverviewDayBindable)?.date

                // Running newest first, the 1st is the last day seen of its month, so its header
                // lands at a higher position and is drawn above that month's days.
                if (bindable.date.dayOfMonth == 1) {
                    // First day of the month: the month header follows it
                    acc.add(bindable)
                    acc.add(YouOverviewMonthHeaderBindable(bindable.date))
                } else if (previousDate?.month != bindable.date.month) {
                    // New month! Add empty days
                    val daysToAddBackward = 6 - bindable.date.dayOfWeek.ordinal
                    // Monday's ordinal is 0 and Sunday's 6; a month's first cell seen is its last
                    // day, e.g. a Wednesday gives 4 blanks, so its row reads blanks, Wednesday,
                    // Tuesday, Monday. After a header, previousDate is null, so padding is added
                    // too.
                    for (i in 0 until daysToAddBackward) {
                        acc.add(YouOverviewEmptyDayBindable())
                    }

                    acc.add(bindable)
                } else {
                    acc.add(bindable)
                }

                acc
            }
            .let {
                // Replaces the shown items with the rebuilt list; the items' own checks decide
                // what counts as changed.
                items.update(it)
            }
    }

    /**
     * Always opens the date at click time, not when the view was built.
     */
    fun onDailyButtonClick(view: View) {
        val date = LocalDate.now()
        onDateClick(date)
    }

}
