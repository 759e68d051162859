/*
 * Holds the goal logic for the adjust-goal screen. It reads the stored challenge from
 * UserPreferences and shows each time as "<n> <minutes word>", and it reads numbers back by
 * stripping every non-digit. A Handler runnable repeats one change step every 200 ms between
 * startHandler and stopHandler. The change rules never raise standing above sitting and never
 * lower sitting below standing.
 */
package com.oblario.deskcontrol.ui.main.more.challange.adjustgoal;

import android.os.Handler;
import android.view.View;

import com.oblario.deskcontrol.Translation;
import com.oblario.deskcontrol.base.MvpBasePresenter;
import com.oblario.deskcontrol.logic.models.Challenge;
import com.oblario.deskcontrol.logic.models.ChallengeLevel;
import com.oblario.deskcontrol.logic.repositories.UserPreferences;

import timber.log.Timber;

public class AdjustGoalPresenter extends MvpBasePresenter<AdjustGoalMvpView> {

    Handler handler;
    Runnable runnable;
    private UserPreferences userPreferences;

    public AdjustGoalPresenter(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    @Override
    public void attachView(AdjustGoalMvpView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
    }

    public void getGoal(int challengeLevelInt) {

        Timber.w("Get Goal: %s", challengeLevelInt);
        // Always reads the HIGH challenge and writes both durations as whole minutes into the
        // view.
        Challenge challenge = userPreferences.getChallenge(ChallengeLevel.HIGH);

        getView().setGoalValues(challenge.getSittingTime().toMinutes() + " " + Translation.adjustGoal.minutes,
                challenge.getStandingTime().toMinutes() + " " + Translation.adjustGoal.minutes);
    }

    /**
     * Shows the defaults of 45 sitting and 15 standing; nothing is stored until save.
     */
    public void reset() {
        getView().setGoalValues(getDefaultSit() + " " + Translation.adjustGoal.minutes,
                getDefaultStand() + " " + Translation.adjustGoal.minutes);
    }

    public void save(String sitText, String standText) {
        Timber.d("SIT: %s stand: %s", sitText, standText);
        // Stripping non-digits turns "45 minutes" into 45; text with no digits at all makes
        // parseInt throw NumberFormatException.
        int sitting = Integer.parseInt(sitText.replaceAll("[^0-9]", ""));
        int standing = Integer.parseInt(standText.replaceAll("[^0-9]", ""));

        getView().onSaved(sitting, standing);
    }

    public void startHandler(View view) {
        stopHandler();
        // A Handler made with no arguments posts to the current thread's looper, so the view
        // callbacks run on the thread that called startHandler.
        handler = new Handler();
        // Repeats the change every 200 ms while the button is held
        runnable = () -> {
            getView().changeValue(view);
            // The runnable reposts itself, so it repeats until stopHandler removes it.
            handler.postDelayed(runnable, 200);
        };
        // post runs the first step right away, so a short tap still changes the value once.
        handler.post(runnable);
    }

    public void stopHandler() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Example: standing 45 and sitting 45 with plus on STANDING returns the standing text
     * unchanged; sitting 20 and standing 15 with minus on SITTING returns "19 minutes".
     */
    public String changeValue(String standText, String sitText, TextType textType, boolean plus) {
        int standNumber = getNumber(standText);
        int sitNumber = getNumber(sitText);

        String value = "";
        switch (textType) {
            case STANDING:
                if (plus && standNumber >= sitNumber) {
                    value = standText;
                } else {
                    value = changeValue(standText, plus);
                }
                break;
            case SITTING:
                if(!plus && sitNumber <= standNumber) {
                    value = sitText;
                } else {
                    value = changeValue(sitText, plus);
                }
                break;
        }

        return value;
    }

    private String changeValue(String value, boolean plus) {
        int number = getNumber(value);

        // A value of 0 stays at 0 on minus. Any other value is clamped to at least 1, so 1 minus
        // gives 1 and 0 plus gives 1.
        if (number == 0 && !plus) {
            return "0 " + Translation.adjustGoal.minutes;
        } else {
            return Math.max(number + (plus ? 1 : -1), 1) + " " + Translation.adjustGoal.minutes;
        }
    }

    private int getNumber(String text) {
        return Integer.parseInt(text.replaceAll("[^0-9]", ""));
    }

    public int getDefaultSit() {
        return 45;
    }

    public int getDefaultStand() {
        return 15;
    }

    /**
     * Selects which of the two texts changeValue edits and which limit applies to it.
     */
    enum TextType {
        STANDING, SITTING
    }
}
