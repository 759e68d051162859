/*
 * Shows a picker for the challenge level, built from the three stored challenges and the saved
 * level choice, and sends the chosen level to the desk. Preferences supply the initial data and a
 * stream of the active level that keeps the view's selection in step. Saving pushes the level
 * through the activity-scoped connection view model and pops the back stack. The customize path
 * opens a goal-adjust activity whose result replaces the HIGH challenge on both the desk and the
 * view.
 */
package com.oblario.deskcontrol.ui.main.more.challange

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.os.bundleOf
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable
import com.oblario.deskcontrol.ui.main.more.challange.adjustgoal.AdjustGoalActivity
import com.oblario.deskcontrol.ui.util.FragmentTransitionAnimations
import com.oblario.deskcontrol.ui.util.binding.lazyBooleanExtra
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class ChallengeLevelChoiceFragment: Fragment()  {

    // Shared with the hosting activity so the connection state survives fragment changes
    private val connectionViewModel: ConnectionViewModel by lazy {
        // The factory ignores modelClass and always builds a ConnectionViewModel, so it is only
        // valid for the get call below.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ConnectionViewModel(App.instance) as T
        }
        val canonicalName = requireNotNull(ConnectionViewModel::class.java.canonicalName) {
            "Local and anonymous classes can not be ViewModels"
        }
        // The key is the canonical name plus a colon, scoped to the activity, so every fragment
        // using this same key in that activity gets the same instance.
        ViewModelProvider(requireActivity(), factory).get("$canonicalName:", ConnectionViewModel::class.java)
    }
    private val prefs by lazy { UserPreferences(App.instance) }
    /**
     * Cleared rather than disposed in onDestroyView, so the container stays usable when the view
     * is recreated.
     */
    private val disposables = CompositeDisposable()

    private lateinit var inflatable: ChallengeSetupLevelChoiceInflatable
    /**
     * Keyed by SHOW_CUSTOMIZE, the same key newInstance writes into the arguments.
     */
    private val showCustomize by lazyBooleanExtra(SHOW_CUSTOMIZE)

    private val transitionAnimations = FragmentTransitionAnimations(App.instance.applicationContext, FragmentTransitionAnimations.OpenCloseType.IN_OUT_BOTTOM)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        prefs.getChallenge(ChallengeLevel.LOW)
        // The inflatable is lateinit, so onActivityCreated and onActivityResult must run only
        // after this assignment. saveButton is declared further down, but its initializer runs at
        // construction and it is set by now.
        inflatable = ChallengeSetupLevelChoiceInflatable(
            inflater.context,
            prefs.getChallenge(ChallengeLevel.LOW),
            prefs.getChallenge(ChallengeLevel.MIDDLE),
            prefs.getChallenge(ChallengeLevel.HIGH),
            prefs.getChallengeLevelChoice(),
            saveButton,
            onButtonClick = this::onSaveClick,
            onUpClick = this::onUpClick,
            customizeVisible = showCustomize,
            onCustomizeClick = this::onCustomizeClick
        )
        return inflatable.binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emitted level is fed to onLevelClick, so the highlighted option follows the stored
        // active level.
        disposables += prefs.observeActiveChallengeLevel()
            .subscribe { inflatable.onLevelClick(it) }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        transitionAnimations.onCreateAnimation(transit, enter)

    private fun onCustomizeClick() {
        startActivityForResult(Intent(context, AdjustGoalActivity::class.java), ADJUST_GOAL_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, another request code or a null Intent leaves the desk and the view
        // unchanged.
        if (requestCode == ADJUST_GOAL_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Destructured with the androidx.core.util component functions into the sitting and
            // standing values.
            val (sitting, standing) = AdjustGoalActivity.getResult(data)
            val challenge = Challenge.from(sitting, standing)
            // A custom goal always goes into the HIGH slot. The desk is updated first, then the
            // view.
            connectionViewModel.pushChallengeToDesk(ChallengeLevel.HIGH, challenge)
            inflatable.updateChallenge(ChallengeLevel.HIGH, challenge)
        }
    }

    private val saveButton = Translation.defaultSection.save
    /**
     * The back stack is popped right after the push is issued, without waiting on the desk.
     */
    private fun onSaveClick(challengeLevel: ChallengeLevel) {
        connectionViewModel.pushChallengeLevelToDesk(challengeLevel)
        parentFragmentManager.popBackStack()
    }

    private fun onUpClick() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ADJUST_GOAL_REQUEST_CODE = 1
        private const val SHOW_CUSTOMIZE = "show_customize"

        /**
         * Use this factory so that the customize flag is stored in the arguments under
         * SHOW_CUSTOMIZE.
         */
        fun newInstance(showCustomize: Boolean) = ChallengeLevelChoiceFragment().apply {
            arguments = bundleOf(SHOW_CUSTOMIZE to showCustomize)
        }
    }
}
