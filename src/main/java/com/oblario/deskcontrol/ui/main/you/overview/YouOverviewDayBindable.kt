/*
 * Model for one day cell of the overview grid, built from a date and that day's summary if there
 * is one; the layout reads its flags, label and progress, and a click passes the date to the
 * callback.
 */
package com.oblario.deskcontrol.ui.main.you.overview

import android.view.View
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.service.tracking.DailySummary
import com.oblario.deskcontrol.ui.util.binding.DiffBindable
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class YouOverviewDayBindable(
    val date: LocalDate,
    val dailySummary: DailySummary?,
    private val onClick: (LocalDate) -> Unit
) : DiffBindable {

    override val layoutResource = R.layout.you_overview_day_bindable

    /**
     * Read once at construction, so the flags and label below stay fixed until the list is
     * rebuilt.
     */
    private val now = LocalDate.now()

    /**
     * Today and past days are enabled; any later date is not.
     */
    val enabled = !date.isAfter(now)

    val selected = date == now

    /**
     * Today shows the translated word; other days show a two-digit day of month, e.g. the 5th
     * shows 05.
     */
    val text: String = when (date) {
        now -> Translation.youGoal.todayToday
        else -> date.format(DateTimeFormatter.ofPattern("dd"))
    }

    /**
     * A day with no summary shows zero progress.
     */
    val progress = dailySummary?.progress ?: 0f

    fun onClick(view: View) {
        onClick.invoke(date)
    }

    override fun isItemTheSame(item: Any?): Boolean {
        return item is YouOverviewDayBindable && date == item.date
    }

    /**
     * Text is compared because it depends on the day the cell was built: a cell labelled as today
     * yesterday differs from today's rebuild showing its number, so it is redrawn.
     */
    override fun isContentTheSame(item: Any?): Boolean {
        return item is YouOverviewDayBindable
                && date == item.date
                && dailySummary == item.dailySummary
                && text == item.text
    }

}
