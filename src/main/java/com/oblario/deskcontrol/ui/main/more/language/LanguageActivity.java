/*
 * Shows the languages NStack offers, lets the user pick one, and restarts the app once the chosen
 * translations are loaded. onCreate wires the injected adapter and presenter to the list and the
 * pull-to-refresh layout, then asks the presenter for languages. The presenter answers through the
 * LanguageMvpView callbacks, which post their work to the UI thread. A tap on a row goes from the
 * adapter's listener to presenter.updateTranslations, and success ends in onTranslationsUpdated.
 */
package com.oblario.deskcontrol.ui.main.more.language;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblario.deskcontrol.App;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.language.adapter.LanguageAdapter;
import com.oblario.deskcontrol.ui.main.more.language.mvp.LanguageMvpView;
import com.oblario.deskcontrol.ui.main.more.language.mvp.LanguagePresenter;
import com.oblario.deskcontrol.ui.util.ListItemDecoration;
import com.oblario.deskcontrol.ui.util.binding.ExtensionsKt;

import dk.nodes.nstack.NStack;
import dk.nodes.nstack.util.model.Language;
import dk.nodes.nstack.util.translation.Translate;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class LanguageActivity extends AppCompatActivity implements LanguageMvpView {

    @Inject LanguageAdapter adapter;
    @Inject LanguagePresenter presenter;
    @BindView(R.id.language_rv) RecyclerView languageRv;
    @BindView(R.id.language_srl) SwipeRefreshLayout languageSrl;
    @BindView(R.id.toolbar) @Translate("language.title") Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Views must be bound before NStack translate runs, since it fills the fields marked with
        // @Translate, such as the toolbar title.
        ButterKnife.bind(this);
        NStack.getStack().translate(this);
        languageSrl.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        ((App) this.getApplication()).getInjector().inject(this);
        // Attaching needs the injection above, because presenter is null until then. It must also
        // come before getLanguages, which reports through the attached view.
        presenter.attachView(this);
        adapter.setOnClickListener(this::onClick);
        languageRv.addItemDecoration(new ListItemDecoration(ContextCompat.getDrawable(this, R.drawable.divider_middle), ExtensionsKt.getDp(16), 0, false, new HashSet<>(), false));
        languageRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        languageRv.setAdapter(adapter);
        // This is the first load; the same call is reused for pull-to-refresh below.
        presenter.getLanguages();
        languageSrl.setOnRefreshListener(() -> presenter.getLanguages());
        setUpToolbar();
    }

    private void setUpToolbar(){
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(v -> NavUtils.navigateUpFromSameTask(LanguageActivity.this));
    }

    @Override
    public void refreshAdapter(List<Language> items) {
        runOnUiThread(() -> {
            // Replaces the adapter's whole list with the new one and redraws every row, so entries
            // from earlier loads do not build up.
            adapter.getItems().clear();
            adapter.getItems().addAll(items);
            adapter.notifyDataSetChanged();
        });
    }

    private void onClick(Language language) {
        presenter.updateTranslations(language);
    }

    @Override
    public void onTranslationsUpdated() {
        // Relaunch the app in a fresh task so the new translations are applied everywhere
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.oblario.deskcontrol");
        // getLaunchIntentForPackage returns null when the package has no launch activity, and in
        // that case nothing restarts.
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launchIntent);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing){
        // Hops to the UI thread because the presenter calls this both from the main thread and
        // from NStack result callbacks.
        runOnUiThread(() -> languageSrl.setRefreshing(refreshing));
    }

    @Override
    public void onError() {

    }
}
