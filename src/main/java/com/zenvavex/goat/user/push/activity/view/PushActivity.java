/*
 * Screen that lists notification preferences in a RecyclerView and forwards switch toggles to the
 * injected presenter. onCreate binds the views, injects the presenter through a push-activity
 * subcomponent built with this activity, and then installs the adapter. Each onResume asks the
 * presenter to load preferences, and the presenter calls back into the PushView methods here to
 * show or hide the progress bar and add rows. onStop calls the presenter's stop, and onDestroy
 * calls its onStart.
 */
package com.zenvavex.goat.user.push.activity.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.activity.BaseActivity;
import com.zenvavex.goat.models.push.wrapper.NotificationPreferenceWrapper;
import com.zenvavex.goat.user.push.activity.adapter.NotificationPreferencesAdapter;
import com.zenvavex.goat.user.push.activity.adapter.NotificationPreferenceToggleListener;
import com.zenvavex.goat.user.push.activity.presenter.PushPresenter;
import com.zenvavex.goat.user.push.activity.PushActivityModule;

import java.util.ArrayList;

import javax.inject.Inject;

public class PushActivity extends BaseActivity implements PushView, NotificationPreferenceToggleListener {

    public static final String TAG = "PushActivity";
    @Inject
    PushPresenter pushActivityPresenter;

    @BindView(R.id.pushToolbar)
    Toolbar toolbar;
    @BindView(R.id.rec_push)
    RecyclerView recPush;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private NotificationPreferencesAdapter notificationPreferencesAdapter;

    @Override
    public void addNotificationPreferenceWrappers(ArrayList<NotificationPreferenceWrapper> wrappers) {

        notificationPreferencesAdapter.addPreferences(wrappers);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        // Binding must come before setupToolbar, because it fills the toolbar field that
        // setupToolbar receives.
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        // Injection fills pushActivityPresenter; every presenter call must come after this line or
        // it hits a null field.
        App.Companion.get(this).getAppComponent().createPushActivitySubcomponent(new PushActivityModule(this)).inject(this);

        pushActivityPresenter.start();
        // In PushPresenterImpl, start() and onStop() both have empty bodies.
        pushActivityPresenter.onStop();

        // The adapter must exist before rows can arrive, since addNotificationPreferenceWrappers
        // dereferences it and the load starts only in onResume, after onCreate.
        notificationPreferencesAdapter = new NotificationPreferencesAdapter(this, this);
        recPush.setAdapter(notificationPreferencesAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recPush.setLayoutManager(llm);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pushActivityPresenter.onStart();
    }
    @Override
    public void onNotificationPreferenceToggled(String topicName, String preference, boolean enabled) {
        pushActivityPresenter.setPreferenceEnabled(topicName, preference, enabled);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; the presenter itself skips the request once it has stored a
        // result.
        pushActivityPresenter.getNotificationPreferences();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pushActivityPresenter.stop();
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

}
