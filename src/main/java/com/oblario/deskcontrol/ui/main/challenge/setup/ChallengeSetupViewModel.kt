/*
 * Holds the challenge setup flow's state: which of three pages is showing, starting at level
 * choice, and a deque of earlier pages for going back.
 */
package com.oblario.deskcontrol.ui.main.challenge.setup

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import java.util.ArrayDeque
import java.util.Deque

class ChallengeSetupViewModel(application: Application) : AndroidViewModel(application) {
    enum class ChallengeSetupPageState {
        LEVEL_CHOICE,
        ABOUT_YOU,
        FINAL_STEP
    }

    var currentPageState: ChallengeSetupPageState = ChallengeSetupPageState.LEVEL_CHOICE
    val backstack: Deque<ChallengeSetupPageState> = ArrayDeque<ChallengeSetupPageState>()
}
