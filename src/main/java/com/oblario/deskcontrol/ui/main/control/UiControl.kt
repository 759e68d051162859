package com.oblario.deskcontrol.ui.main.control

import com.oblario.deskcontrol.logic.models.Cm

/**
 * A desk control the user can touch and hold: the up and down buttons, or a favourite position
 * slot (index from 0, position null while the slot is empty).
 */
sealed class UiControl {
    object Up : UiControl()
    object Down : UiControl()
    /**
     * As a data class, two slots with the same index and position compare equal; Up and Down are
     * single instances.
     */
    data class FavoritePosition(val index: Int, val position: Cm?) : UiControl()
}
