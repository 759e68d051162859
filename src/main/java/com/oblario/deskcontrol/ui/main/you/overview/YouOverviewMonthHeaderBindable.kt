/*
 * Full-width calendar row naming a month and year, placed above that month's days in the overview
 * grid.
 */
package com.oblario.deskcontrol.ui.main.you.overview

import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.DiffBindable
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class YouOverviewMonthHeaderBindable(
    val date: LocalDate
) : DiffBindable {

    override val layoutResource = R.layout.you_overview_month_header_bindable

    /**
     * Formatted once with the default locale: full month name, then four-digit year.
     */
    val text: String = date.format(DateTimeFormatter.ofPattern("MMMM yyyy"))

    override fun isItemTheSame(item: Any?): Boolean {
        return item is YouOverviewMonthHeaderBindable && date == item.date
    }

    /**
     * Content depends only on the date, which isItemTheSame already compared, so a match there
     * leaves nothing to redraw.
     */
    override fun isContentTheSame(item: Any?): Boolean {
        return true
    }

}
