/*
 * Screen where the user sets how many minutes to sit and then how many to stand. On create it
 * binds and translates the views, injects and attaches the presenter, and asks the presenter to
 * fill both value texts. Holding any of the four arrow buttons makes the presenter call
 * changeValue back every 200 ms until the finger lifts. Done sends both texts to the presenter,
 * which parses them and calls onSaved, and the minutes go back to the caller as a result that
 * getResult reads.
 */
package com.oblario.deskcontrol.ui.main.more.challange.adjustgoal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.App;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.logic.models.ChallengeLevel;

import dk.nodes.nstack.NStack;
import dk.nodes.nstack.util.translation.Translate;

import javax.inject.Inject;

public class AdjustGoalActivity extends AppCompatActivity implements AdjustGoalMvpView {

    /**
     * Keys shared by onSaved, which writes the extras, and getResult, which reads them, so both
     * sides always use the same names.
     */
    private static final String EXTRA_SITTING_MINUTES_RESULT = "extra_sitting_minutes_result";
    private static final String EXTRA_STANDING_MINUTES_RESULT = "extra_standing_minutes_result";

    /**
     * Fields marked with Translate get their text from NStack in onCreate, so their layout text is
     * only shown until that call runs.
     */
    @BindView(R.id.toolbar)
    @Translate("adjustGoal.title")
    Toolbar toolbar;

    @BindView(R.id.reset_tv)
    @Translate("adjustGoal.reset")
    TextView resetTv;

    @BindView(R.id.description_tv)
    @Translate("adjustGoal.subtitle")
    TextView descriptionTv;

    @BindView(R.id.stand_tv)
    @Translate("adjustGoal.stand")
    TextView standTv;

    /**
     * The four arrow buttons have no click binding; the touch listener set in onCreate drives them
     * so that holding a button repeats the change.
     */
    @BindView(R.id.stand_down_ib)
    ImageButton standDownIb;

    /**
     * The displayed text, such as "15 minutes", is the only place the current value is kept; the
     * presenter strips the non-digits back out of it on every change and on save.
     */
    @BindView(R.id.stand_value_tv)
    TextView standValueTv;

    @BindView(R.id.stand_up_ib)
    ImageButton standUpIb;

    @BindView(R.id.followed_tv)
    @Translate("adjustGoal.followed")
    TextView followedTv;

    @BindView(R.id.sit_tv)
    @Translate("adjustGoal.sit")
    TextView sitTv;

    @BindView(R.id.sit_down_ib)
    ImageButton sitDownIb;

    @BindView(R.id.sit_value_tv)
    TextView sitValueTv;

    @BindView(R.id.sit_up_ib)
    ImageButton sitUpIb;

    @BindView(R.id.done_btn)
    @Translate("adjustGoal.done")
    MaterialButton doneBtn;

    /**
     * Set by the injector in onCreate and null before that, so no presenter call may come earlier.
     */
    @Inject
    AdjustGoalPresenter presenter;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks the views up in the
        // window's decor view.
        setContentView(R.layout.activity_adjust_goal);

        ButterKnife.bind(this);

        NStack.getStack().translate(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        ((App) getApplication()).getInjector().inject(this);
        // Injection has to come before attachView, and attachView before getGoal, because getGoal
        // writes straight into the attached view.
        presenter.attachView(this);

        int level = ChallengeLevel.HIGH.ordinal();
        presenter.getGoal(level);

        sitUpIb.setOnTouchListener(listener);
        sitDownIb.setOnTouchListener(listener);
        standUpIb.setOnTouchListener(listener);
        standDownIb.setOnTouchListener(listener);

        setUpToolbar();
    }

    /**
     * Returning true consumes every touch event. ACTION_DOWN starts the repeating change and
     * ACTION_UP or ACTION_CANCEL stops it. Other actions are ignored.
     */
    private View.OnTouchListener listener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // startHandler cancels any earlier repeat first, so a second finger down does
                    // not start two loops that each change the value.
                    presenter.startHandler(view);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    presenter.stopHandler();
                    break;
            }
            return true;
        }
    };

    private void setUpToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // The back arrow navigates up to the parent screen instead of just finishing this one.
        toolbar.setNavigationOnClickListener(v -> NavUtils.navigateUpFromSameTask(this));
    }

    /**
     * Done passes the texts as shown, for example "45 minutes" and "15 minutes", and the presenter
     * turns them into 45 and 15 before onSaved runs; reset only refills the texts with the
     * defaults and does not close the screen.
     */
    @OnClick({R.id.done_btn, R.id.reset_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.done_btn:
                presenter.save(sitValueTv.getText().toString(), standValueTv.getText().toString());
                break;
            case R.id.reset_tv:
                presenter.reset();
                break;
        }
    }

    @Override
    public void setGoalValues(String sitValue, String standValue) {
        sitValueTv.setText(sitValue);
        standValueTv.setText(standValue);
    }

    /**
     * Called by the presenter's repeating task for each step. Both texts are always passed, stand
     * first, so the presenter can compare them; for example, standing 44 and sitting 45 with stand
     * up gives 45, and a further step keeps 45.
     */
    @Override
    public void changeValue(View view) {
        if (view.getId() == R.id.stand_up_ib) {
            standValueTv.setText(presenter.changeValue(standValueTv.getText().toString(), sitValueTv.getText().toString(), AdjustGoalPresenter.TextType.STANDING, true));

        } else if (view.getId() == R.id.stand_down_ib) {
            standValueTv.setText(presenter.changeValue(standValueTv.getText().toString(), sitValueTv.getText().toString(), AdjustGoalPresenter.TextType.STANDING, false));

        } else if (view.getId() == R.id.sit_up_ib) {
            sitValueTv.setText(presenter.changeValue(standValueTv.getText().toString(), sitValueTv.getText().toString(), AdjustGoalPresenter.TextType.SITTING, true));

        } else if (view.getId() == R.id.sit_down_ib) {
            sitValueTv.setText(presenter.changeValue(standValueTv.getText().toString(), sitValueTv.getText().toString(), AdjustGoalPresenter.TextType.SITTING, false));

        }
    }

    /**
     * RESULT_OK is set before finish so the caller receives both minute counts.
     */
    @Override
    public void onSaved(int sitting, int standing) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_SITTING_MINUTES_RESULT, sitting);
        returnIntent.putExtra(EXTRA_STANDING_MINUTES_RESULT, standing);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Reads the extras written by onSaved into a pair of sitting then standing minutes; a missing
     * extra comes back as 0.
     */
    public static Pair<Integer, Integer> getResult(Intent data) {
        return new Pair<>(data.getIntExtra(EXTRA_SITTING_MINUTES_RESULT, 0), data.getIntExtra(EXTRA_STANDING_MINUTES_RESULT, 0));
    }

}
