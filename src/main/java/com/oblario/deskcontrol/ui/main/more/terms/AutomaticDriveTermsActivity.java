/*
 * Shows the automatic-drive terms text and, when started with an intent action, asks the user in a
 * dialog to accept them. Accepting calls the presenter, and the view's userAcceptedTerms sets an
 * OK result carrying the same action, so the caller can tell which request was approved. Any
 * dismissal of the dialog, whether by accept or cancel, finishes the activity with a custom exit
 * animation.
 */
package com.oblario.deskcontrol.ui.main.more.terms;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblario.deskcontrol.App;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.Translation;
import com.oblario.deskcontrol.ui.util.DialogFactory;

import dk.nodes.nstack.NStack;
import dk.nodes.nstack.util.translation.Translate;

import javax.inject.Inject;

public class AutomaticDriveTermsActivity extends AppCompatActivity implements AutomaticDriveTermsMvpView {

    @Inject AutomaticDriveTermsPresenter presenter;
    @BindView(R.id.subtitle_tv) @Translate("automaticDrive.termsContent") TextView subtitleTv;
    @BindView(R.id.toolbar) @Translate("automaticDrive.terms") Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_automatic_drive_terms);
        ButterKnife.bind(this);
        NStack.getStack().translate(this);
        ((App) this.getApplication()).getInjector().inject(this);
        presenter.attachView(this);
        // Without an action the dialog is skipped and the screen only shows the text. With one,
        // the action is echoed back in the result.
        if (getIntent().getAction() != null)
            DialogFactory.createDialog(this, Translation.automaticDrive.termsDialog)
                .setPositiveButton(Translation.automaticDrive.termsDialogAccept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.userAcceptedTerms();
                    }
                })
                .setNegativeButton(Translation.defaultSection.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs after either button closes the dialog or the dialog is cancelled.
                        // The result set on accept is already in place before this finish, so the
                        // caller receives it.
                        finish();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the fade-in and slide-out-bottom animations replace the
        // default exit transition, however this screen closes.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);
    }

    @Override
    public void userAcceptedTerms() {
        // Copies the incoming action into the result, letting the caller match this OK to the
        // request that opened the screen.
        setResult(RESULT_OK, new Intent().setAction(getIntent().getAction()));
    }
}
