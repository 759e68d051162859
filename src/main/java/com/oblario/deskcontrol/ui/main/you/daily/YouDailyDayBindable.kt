/*
 * Turns one calendar day into a list item: label, progress and enabled state are fixed at
 * construction, selection can change later, and clicks report the date. The two comparisons let a
 * list differ match items by date and redraw only on real changes.
 */
package com.oblario.deskcontrol.ui.main.you.daily

import android.view.View
import androidx.databinding.ObservableBoolean
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.service.tracking.DailySummary
import com.oblario.deskcontrol.ui.util.binding.DiffBindable
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class YouDailyDayBindable(
    val date: LocalDate,
    val dailySummary: DailySummary?,
    selected: Boolean,
    private val onClick: (LocalDate) -> Unit
) : DiffBindable {

    override val layoutResource: Int = R.layout.you_daily_day_bindable

    /**
     * Days after today are disabled; today and earlier stay enabled.
     */
    val enabled: Boolean = !date.isAfter(LocalDate.now())

    /**
     * The label is computed once, so an item built yesterday still reads as today; comparing text
     * in isContentTheSame catches that.
     */
    val text: String = if (date == LocalDate.now()) {
        Translation.youGoal.todayToday
    } else {
        date.format(DateTimeFormatter.ofPattern("MMM dd"))
    }

    /**
     * A day with no summary shows zero progress.
     */
    val progress: Float = dailySummary?.progress ?: 0f

    /**
     * Observable so a bound view follows setSelected without rebuilding the item.
     */
    val selected = ObservableBoolean(selected)

    fun setSelected(selected: Boolean) {
        this.selected.set(selected)
    }

    fun onClick(view: View) {
        onClick.invoke(date)
    }

    override fun isItemTheSame(item: Any?): Boolean {
        // Identity is the date alone, so a new summary for the same day updates the row instead of
        // replacing it.
        return item is YouDailyDayBindable && date == item.date
    }

    override fun isContentTheSame(item: Any?): Boolean {
        return item is YouDailyDayBindable
                && date == item.date
                && dailySummary == item.dailySummary
                && text == item.text
                && selected.get() == item.selected.get()
    }
}
