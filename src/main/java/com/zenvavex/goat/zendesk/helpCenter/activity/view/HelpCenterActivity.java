/*
 * Hosts the help center screen: a list of categories, sections and articles with a search field.
 * onCreate binds the views, injects the presenter and the keyboard manager, wires the adapter and
 * divider, and subscribes to text changes. onResume asks the presenter to load, and the presenter
 * answers through the HelpCenterView methods here, which forward to the adapter or toggle the
 * progress and empty-state views. Article taps open ArticleActivity. The contact link and the
 * contact menu item both open ZendeskTicketsActivity.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.view;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.activity.BaseActivity;
import com.zenvavex.goat.base.wrappers.zendesk.HelpCenterItem;
import com.zenvavex.goat.models.domain.zendesk.Article;
import com.zenvavex.goat.models.domain.zendesk.Section;
import com.zenvavex.goat.view.searchView.SearchView;
import com.zenvavex.goat.view.searchView.SearchViewListener;
import com.zenvavex.goat.zendesk.article.activity.view.ArticleActivity;
import com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityModule;
import com.zenvavex.goat.zendesk.helpCenter.activity.adapter.ArticleClickListener;
import com.zenvavex.goat.zendesk.helpCenter.activity.adapter.HelpCenterAdapter;
import com.zenvavex.goat.zendesk.helpCenter.activity.adapter.utils.HelpCenterDividerDecoration;
import com.zenvavex.goat.zendesk.helpCenter.activity.presenter.ZendeskLandingPresenter;
import com.zenvavex.goat.zendesk.ui.ZendeskTicketsActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HelpCenterActivity extends BaseActivity implements HelpCenterView,
        ArticleClickListener, SearchViewListener {

    public static final int NONE = 0;

    @BindView(R.id.helpCenterToolbar)
    Toolbar toolbar;
    @BindView(R.id.root_activity_help_center)
    ConstraintLayout rootActivityHelpCenter;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rec_help_center)
    RecyclerView recHelpCenter;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_dont_see)
    TextView txtDontSee;
    @BindView(R.id.txt_contact_us)
    TextView txtContactUs;

    /**
     * Filled by injection in onCreate. Everything that calls the presenter, including the search
     * observer, needs that step to have run first.
     */
    ZendeskLandingPresenter zendeskLandingActivityPresenter;
    InputMethodManager inputMethodManager;

    private HelpCenterAdapter helpCenterAdapter;
    private Disposable searchDisposable;

    /**
     * Receives text changes after onCreate has skipped the first event and debounced the rest by
     * 400 ms, so typing "mask" quickly yields one search for "mask". observeOn returns delivery to
     * the main thread, because debounce emits on another scheduler. Empty queries are ignored, so
     * clearing the field neither searches nor restores the full listing; restoring happens through
     * onSearchCanceled.
     */
    private io.reactivex.observers.DisposableObserver<TextViewTextChangeEvent> getSearchObserver() {
        return new io.reactivex.observers.DisposableObserver<TextViewTextChangeEvent>() {
            @Override
            public void onNext(TextViewTextChangeEvent event) {
                String query = event.text().toString();

                if (!query.isEmpty())
                    zendeskLandingActivityPresenter.searchArticles(query);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    @Override
    public void addHelpCenterCells(ArrayList<HelpCenterItem> helpCenterCells) {
        helpCenterAdapter.appendItems(helpCenterCells);
    }

    @Override
    public void clearAdapter() {
        helpCenterAdapter.clearItems();
    }

    /**
     * With no focused view there is no window token to pass, so nothing is hidden.
     */
    public void hideKeyboard() {
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideSearchEmpty() {
        txtDontSee.setVisibility(View.GONE);
        txtContactUs.setVisibility(View.GONE);
    }

    @Override
    public void onArticleClick(String sectionName, Article article) {
        // The section name and the article travel as extras under these keys. Passing Article this
        // way requires it to be Parcelable or Serializable.
        Intent articleActivity = new Intent(this, ArticleActivity.class);
        articleActivity.putExtra("EXTRA_SECTION_NAME", sectionName);
        articleActivity.putExtra("EXTRA_ARTICLE", article);
        startActivity(articleActivity);
        overridePendingTransition(R.anim.right_to_left, R.anim.noanim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        // Binding comes first because setSupportActionBar and every later line use the bound
        // views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Injection fills zendeskLandingActivityPresenter and inputMethodManager. It has to run
        // before start() below and before any search event reaches the observer.
        App
                .Companion
                .get(this)
                .getAppComponent()
                .createZendeskLandingActivitySubcomponent(new HelpCenterActivityModule(this))
                .inject(this);

        zendeskLandingActivityPresenter.start();

        txtContactUs.setPaintFlags(txtContactUs.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        searchView.setSearchViewListener(this);
        // setupHelpCenterCells, addHelpCenterCells and clearAdapter all go through this adapter,
        // so it must exist before the presenter's first callback, which follows onResume.
        helpCenterAdapter = new HelpCenterAdapter(this, this);
        recHelpCenter.setAdapter(helpCenterAdapter);
        recHelpCenter.setLayoutManager(new LinearLayoutManager(this));
        recHelpCenter.addItemDecoration(new HelpCenterDividerDecoration(this));

        // Skip the initial event and search once typing pauses
        searchDisposable = RxTextView.textChangeEvents(etSearch)
                .skip(1)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getSearchObserver());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_center, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops debounced text events from reaching the presenter after the screen is
        // gone. release then clears the interactor.
        if (searchDisposable != null)
            searchDisposable.dispose();

        zendeskLandingActivityPresenter.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the contact item is handled here. Every other item, including the home-as-up arrow,
        // goes to the superclass.
        if (item.getItemId() == R.id.helpCenterMenuContactUs) {
            showTicketsActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnTouch(R.id.rec_help_center)
    boolean onRecyclerTouch() {
        hideKeyboard();
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        zendeskLandingActivityPresenter.loadArticlesIfNeeded();
    }

    @Override
    public void onSearchCanceled() {
        // Focus moves to the root first, so the search field no longer holds it when the keyboard
        // is hidden.
        rootActivityHelpCenter.requestFocus();

        hideKeyboard();
        zendeskLandingActivityPresenter.onSearchCanceled();
    }

    /**
     * Delivers the full listing with each section's cells grouped for the adapter. Search results
     * come through addHelpCenterCells instead, without the map.
     */
    @Override
    public void setupHelpCenterCells(ArrayList<HelpCenterItem> helpCenterCells,
                                     HashMap<Section, List<HelpCenterItem>> sectionWithArticleMap) {
        helpCenterAdapter.appendItemsWithSections(helpCenterCells, sectionWithArticleMap);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchEmpty() {
        txtDontSee.setVisibility(View.VISIBLE);
        txtContactUs.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.txt_contact_us)
    void showTicketsActivity() {
        Intent zendeskTicketActivity = new Intent(this, ZendeskTicketsActivity.class);
        startActivity(zendeskTicketActivity);
    }

}
