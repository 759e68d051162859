/*
 * Holds the favorite-position screen's navigation state in a ViewModel: the page now shown, the
 * chosen zero-based slot index and a back stack of earlier pages.
 */
package com.oblario.deskcontrol.ui.main.more.favoriteposition

import androidx.lifecycle.ViewModel

import java.util.ArrayDeque
import java.util.Deque

class FavoritePositionViewModel : ViewModel() {

    var currentPageState: FavoritePositionPageState = FavoritePositionPageState.FAVORITE_POSITION_INDEX_PICKER

    var favoritePositionIndex : Int = 0

    enum class FavoritePositionPageState {
        FAVORITE_POSITION_INDEX_PICKER,
        HEIGHT_PICKER,
    }
    val backstack: Deque<FavoritePositionPageState> = ArrayDeque<FavoritePositionPageState>()
}
