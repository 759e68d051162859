/*
 * Runs a three-page challenge setup wizard (level choice, about you, final step) inside one
 * container, with FlowHandler swapping pages and ChallengeSetupViewModel holding the backstack and
 * current page state. Each page's next callback saves its input and then asks flowHandler to move
 * forward, storing the returned state back in the view model. Up and back both go through
 * onBackPressed, which steps back through the backstack and leaves the activity only when it is
 * empty. flowHandler is created in onCreate, so page callbacks and back presses depend on onCreate
 * having run.
 */
package com.oblario.deskcontrol.ui.main.challenge.setup

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField

import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ChallengeSetupActivityBinding
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.Gender
import com.oblario.deskcontrol.logic.models.Kg
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.UserPreferencesViewModel
import com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable
import com.oblario.deskcontrol.ui.main.challenge.finalstep.ChallengeSetupFinalStepInflatable
import com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable
import com.oblario.deskcontrol.ui.main.challenge.setup.ChallengeSetupViewModel.ChallengeSetupPageState
import com.oblario.deskcontrol.ui.util.FlowHandler
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.bindingProvider
import com.oblario.deskcontrol.ui.util.binding.lazyParcelableExtra
import com.oblario.deskcontrol.ui.util.binding.viewModelProvider

class ChallengeSetupActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_DEVICE = "extra_device"

        /**
         * Puts the device under EXTRA_DEVICE, the same key the device property reads.
         */
        fun getIntent(context: Context, device: BluetoothDevice): Intent =
            Intent(context, ChallengeSetupActivity::class.java).apply {
                putExtra(EXTRA_DEVICE, device)
            }
    }


    // Binding variable 1 holds this activity
    private val binding by bindingProvider<ChallengeSetupActivityBinding>(R.layout.challenge_setup_activity, BR.binding to this)

    private val device: BluetoothDevice by lazyParcelableExtra(EXTRA_DEVICE)

    private val model: ConnectionViewModel by viewModelProvider { ConnectionViewModel(App.instance) }
    /**
     * The backstack and current page state live here, not in the activity, and are passed to
     * FlowHandler in onCreate.
     */
    private val challengeSetupModel by viewModelProvider { ChallengeSetupViewModel(application) }
    private val userPreferencesModel by viewModelProvider { UserPreferencesViewModel(App.instance) }

    /**
     * Being lateinit, any use before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flowHandler: FlowHandler<ChallengeSetupPageState>

    /**
     * FlowHandler receives this field and is given the page that getInflatable builds.
     */
    val currentPage = ObservableField<Inflatable>()
    private val nextButton = Translation.defaultSection.next

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        model.bindToConnectionService()
        // The trailing lambda is the factory FlowHandler uses to turn a page state into a page.
        flowHandler = FlowHandler(
            binding.container,
            currentPage,
            challengeSetupModel.backstack,
            challengeSetupModel.currentPageState
        ) { getInflatable(it) }
    }

    /**
     * Each call builds a new page from the current preference values, so a page reached again
     * shows what was already persisted.
     */
    fun getInflatable(
        challengeSetupPageState: ChallengeSetupPageState
    ): Inflatable {
        return when (challengeSetupPageState) {
            ChallengeSetupPageState.LEVEL_CHOICE ->
                ChallengeSetupLevelChoiceInflatable(
                    this,
                    lowChallenge = userPreferencesModel.getChallenge(ChallengeLevel.LOW),
                    middleChallenge = userPreferencesModel.getChallenge(ChallengeLevel.MIDDLE),
                    highChallenge = userPreferencesModel.getChallenge(ChallengeLevel.HIGH),
                    currentChallengeLevel = userPreferencesModel.challengeLevelChoice,
                    buttonTitle = nextButton,
                    onButtonClick = { level -> onLevelChoiceNextClick(level) },
                    onUpClick = { onUpClick() }
                )
            ChallengeSetupPageState.ABOUT_YOU ->
                ChallengeSetupAboutYouInflatable(
                    this,
                    model.getUnitSystem(),
                    userPreferencesModel.gender,
                    userPreferencesModel.weight,
                    userPreferencesModel.height,
                    nextButton,
                    { gender, weight, height -> onAboutYouNextClick(gender, weight, height) },
                    onUpClick = { onUpClick() },
                )
            ChallengeSetupPageState.FINAL_STEP ->
                ChallengeSetupFinalStepInflatable(this, { onFinalStepNextClick() })
        }
    }

    /**
     * The level goes to the desk before the page changes, and the state returned by
     * moveFlowForward is written back so the view model matches the page shown.
     */
    private fun onLevelChoiceNextClick(level: ChallengeLevel) {
        model.pushChallengeLevelToDesk(level)
        challengeSetupModel.currentPageState =
            flowHandler.moveFlowForward(ChallengeSetupPageState.ABOUT_YOU)
    }

    /**
     * Null values are handed to the persist calls unchanged.
     */
    private fun onAboutYouNextClick(gender: Gender?, weight: Kg?, height: Cm?) {
        userPreferencesModel.persistGender(gender)
        userPreferencesModel.persistWeight(weight)
        userPreferencesModel.persistHeight(height)
        challengeSetupModel.currentPageState =
            flowHandler.moveFlowForward(ChallengeSetupPageState.FINAL_STEP)
    }

    /**
     * The completed flag is set before finish(), so it is recorded whatever the exit animation
     * does.
     */
    private fun onFinalStepNextClick() {
        userPreferencesModel.markChallengeSetupCompleted()
        finish()
    }

    private fun onUpClick() {
        onBackPressed()
    }

    /**
     * For example, if the backstack holds LEVEL_CHOICE while ABOUT_YOU is shown, back moves to
     * LEVEL_CHOICE; a second back finds the backstack empty and closes the activity.
     */
    override fun onBackPressed() {
        if (flowHandler.isBackStackEmpty()) {
            super.onBackPressed()
        } else {
            challengeSetupModel.currentPageState = flowHandler.moveFlowBackwards()
        }
    }

    /**
     * The exit animation is set right after super.finish() so the activity closes with a fade in
     * and a slide out to the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
    }
}
