/*
 * Blank grid cell that pads the start of a month in the overview calendar and carries no data.
 */
package com.oblario.deskcontrol.ui.main.you.overview

import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.DiffBindable

class YouOverviewEmptyDayBindable : DiffBindable {

    override val layoutResource = R.layout.empty

    /**
     * Reports a match for any item passed in, whatever its type.
     */
    override fun isItemTheSame(item: Any?): Boolean {
        return true
    }

    override fun isContentTheSame(item: Any?): Boolean {
        return true
    }

}
