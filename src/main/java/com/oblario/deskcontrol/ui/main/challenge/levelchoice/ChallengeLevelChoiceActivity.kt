/*
 * Screen where the user picks a challenge level and gets the choice back as an activity result.
 * The page is built lazily from the three stored challenges and the current choice. onCreate sets
 * the content and then forwards each active-level emission to the page as if it were clicked,
 * until onDestroy disposes the subscription. Callers start it with getIntent and decode the result
 * with getResult.
 */
package com.oblario.deskcontrol.ui.main.challenge.levelchoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ChallengeLevelChoiceActivityBinding
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.ui.util.binding.bindingProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class ChallengeLevelChoiceActivity: AppCompatActivity() {
    private val binding by bindingProvider<ChallengeLevelChoiceActivityBinding>(R.layout.challenge_level_choice_activity, BR.binding to this)

    private val prefs by lazy { UserPreferences(this) }

    private val disposables = CompositeDisposable()

    private val saveButton = Translation.defaultSection.save

    /**
     * Created on first access, when the three challenges and the current choice are read from the
     * store once.
     */
    val currentPage by lazy {
        ChallengeSetupLevelChoiceInflatable(
                this,
                prefs.getChallenge(ChallengeLevel.LOW),
                prefs.getChallenge(ChallengeLevel.MIDDLE),
                prefs.getChallenge(ChallengeLevel.HIGH),
                prefs.getChallengeLevelChoice(),
                this.saveButton,
                this::onLevelChoiceNextClick,
                this::onUpClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Each emitted level is applied through onLevelClick, so the page's selection follows the
        // stored active level.
        disposables += prefs.observeActiveChallengeLevel().subscribe { currentPage.onLevelClick(it) }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no further emissions reach the page of a destroyed
        // activity.
        disposables.dispose()
        super.onDestroy()
    }

    internal fun onLevelChoiceNextClick(level: ChallengeLevel) {
        // The level travels as its enum name, for example MIDDLE becomes "MIDDLE", and getResult
        // turns it back with valueOf.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CHALLENGE_LEVEL_RESULT, level.name))
        finish()
    }

    internal fun onUpClick() {
        NavUtils.navigateUpFromSameTask(this)
    }

    override fun finish() {
        super.finish()

        // Runs after every finish, from Save or otherwise, so this exit animation replaces the
        // default one each time.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
    }

    companion object {
        private const val EXTRA_CHALLENGE_LEVEL_RESULT = "extra_challenge_level_result"

        fun getIntent(context: Context) = Intent(context, ChallengeLevelChoiceActivity::class.java)

        fun getResult(intent: Intent): ChallengeLevel {
            // Throws if the extra is missing or is not a ChallengeLevel name, so pass only result
            // intents produced by onLevelChoiceNextClick.
            return ChallengeLevel.valueOf(intent.getStringExtra(EXTRA_CHALLENGE_LEVEL_RESULT)!!)
        }
    }
}
