/*
 * Drives a search screen for picking a product to sell. Typed text is debounced and turned into
 * paged product queries through the presenter, and the results fill a grid, while an empty field
 * shows recent and popular suggestions instead. The presenter is injected and subscribed in
 * onCreate, unsubscribed in onStop and released in onDestroy; the text subscription lives from
 * onCreateView to onDestroyView. The presenter calls back through the SellSearchView methods to
 * build the grid, show results and open other screens. Results from those screens come back
 * through onActivityResult, which reloads, refilters or finishes the host activity.
 */
package com.zenvavex.goat.search.search.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.Router;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.base.wrappers.ProductWrapper;
import com.zenvavex.goat.enums.api.ShoeCondition;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.products.algoliaFIlter.activity.view.AlgFilterActivity;
import com.zenvavex.goat.recyclerview.itemdecorations.GridDividerDecoration;
import com.zenvavex.goat.search.search.dialog.SearchTipDialog;
import com.zenvavex.goat.search.search.fragment.SearchFragmentModule;
import com.zenvavex.goat.search.search.fragment.adapter.GridSpanSizeLookup;
import com.zenvavex.goat.search.search.fragment.adapter.SearchActionListener;
import com.zenvavex.goat.search.search.fragment.adapter.SearchAdapter;
import com.zenvavex.goat.search.search.fragment.presenter.SearchFragmentPresenter;
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.view.GoatRecyclerView;
import com.zenvavex.goat.view.grid.GridSpacingDecoration;
import com.zenvavex.goat.view.scrolllistener.HideOnScrollListener;
import com.zenvavex.goat.widget.EndlessScrollListener;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.embrace.android.embracesdk.ViewSwazzledHooks;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SellSearchFragment extends BaseFragment implements SellSearchView, SearchActionListener {

    /**
     * Candidate suggestions for the popular section. showSearchOptions shuffles this shared static
     * array in place and shows its first ten entries, so it must keep at least ten, and its order
     * carries over between calls and fragment instances.
     */
    private static String[] popularTerms = {"Primeknit", "Flyknit", "Bred", "Air Max", "LeBron", "Kobe", "KD",
            "Yeezy", "Air Jordan 1", "Air Jordan 3", "Roshe One", "Foamposite", "Ronnie Fieg", "Air Jordan 11",
            "Gel Lyte", "Huarache", "Stan Smith", "Quickstrike", "Doernbecher", "Infrared"};

    @Inject Router router;

    @BindView(R.id.txt_cancel) TextView txtCancel;
    @BindView(R.id.img_info) ImageView imgInfo;
    @BindView(R.id.filterButtonLayout) ViewGroup filterButtonLayout;
    @BindView(R.id.defaultScrollView) ScrollView mDefaultScrollView;
    @BindView(R.id.rec_products) GoatRecyclerView recProducts;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.empty_view) View emptyView;
    @BindView(R.id.searchField) EditText etSearch;
    @BindView(R.id.txt_test_listing) TextView txtTestListing;
    @BindView(R.id.defaultLL) LinearLayout defaultLL;
    @BindView(R.id.goatFabCountTextView) TextView filterCountTextView;

    @BindDimen(R.dimen.gridBorderWidth) int gridBorderWidth;

    /**
     * The query currently being searched. resetResults and every paging request read it, so it
     * must be set before either runs.
     */
    private String searchQuery;
    private SearchAdapter adapter;
    @Inject AuthPrefs prefs;
    @Inject SearchFragmentPresenter presenter;
    @Inject InputMethodManager inputMethodManager;
    /**
     * Created in setupGrid. It is attached to the results list when a search starts and asks the
     * presenter for further pages.
     */
    private PagingScrollListener scrollListener;
    private GridLayoutManager layoutManager;

    /**
     * Subscription to debounced text changes. It is created in onCreateView and disposed in
     * onDestroyView, so each view instance gets its own observer.
     */
    private Disposable searchDisposable;
    private PopularClickListener popularListener = new PopularClickListener();
    private RecentClickListener recentListener = new RecentClickListener();

    private TextView createOptionView() {
        return (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_search_option_item, defaultLL, false);
    }

    private TextView createHeaderView() {
        return (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.view_search_option_header, defaultLL, false);
    }

    /**
     * Reacts to each settled text value by its length. Empty text restores the suggestion list and
     * clears filters, one character only swaps the info icon for the cancel button, and two or
     * more characters start a fresh search. For example, typing K shows Cancel without searching,
     * while KD sets searchQuery to KD and reloads page 0.
     */
    private io.reactivex.observers.DisposableObserver<TextViewTextChangeEvent> createSearchObserver() {
        return new io.reactivex.observers.DisposableObserver<TextViewTextChangeEvent>() {
            @Override public void onNext(TextViewTextChangeEvent textEvent) {
                String text = textEvent.text().toString();
                if (text.length() == 0) {
                    // Clearing the text also drops any filters and hides the count badge, so the
                    // next search starts unfiltered.
                    presenter.resetFiltersRequested();
                    updateFilterCount(0);
                    filterButtonLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mDefaultScrollView.setVisibility(View.VISIBLE);
                    recProducts.setVisibility(View.GONE);
                } else if (text.length() >= 2) {
                    txtCancel.setVisibility(View.VISIBLE);
                    imgInfo.setVisibility(View.GONE);
                    // Removing before adding keeps the paging listener from being attached twice,
                    // even though this branch runs for every new query.
                    recProducts.removeOnScrollListener(scrollListener);
                    recProducts.addOnScrollListener(scrollListener);
                    progressBar.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    mDefaultScrollView.setVisibility(View.GONE);
                    recProducts.setVisibility(View.VISIBLE);
                    recProducts.setAdapter(adapter);
                    // searchQuery must be updated before resetResults, which loads page 0 with it.
                    searchQuery = text;
                    resetResults();
                } else if (text.length() >= 1) {
                    txtCancel.setVisibility(View.VISIBLE);
                    imgInfo.setVisibility(View.GONE);
                }
            }

            @Override public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override public void onComplete() {

            }
        };
    }

    /**
     * Handles the keyboard action key. The query is reported as a submitted search only when it
     * has at least two characters and the adapter holds more than one item, but the keyboard is
     * hidden on every search action. Returning true consumes every editor action, not only search.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (etSearch.getText().length() > 1 && adapter.getItemCount() > 1) {
                presenter.onSearchSubmitted(etSearch.getText().toString());
            }
            hideKeyboard();
        }
        return true;
    }

    /**
     * Packs the search type and prefill query into arguments under the keys that onCreate reads
     * back. Use this rather than the bare constructor, since onCreate calls getArguments() without
     * a null check.
     */
    public static SellSearchFragment newInstance(int type, String query) {
        Bundle args = new Bundle();
        args.putInt("EXTRA_SEARCH_TYPE", type);
        args.putString("EXTRA_FILL_SEARCH", query);
        SellSearchFragment fragment = new SellSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts a search from page 0. The progress bar stands in as the list's empty view until
     * showResults swaps in the real empty view, so a query with no hits shows the progress bar
     * only while loading.
     */
    private void resetResults() {
        recProducts.setEmptyView(progressBar);
        adapter.clearItems();
        adapter.notifyDataSetChanged();
        presenter.loadProducts(0, searchQuery);
    }

    /**
     * Shows the number of active filters as a badge; for example, 3 shows the text 3. Zero or any
     * negative count hides the badge.
     */
    private void updateFilterCount(int count) {
        if (count > 0) {
            filterCountTextView.setVisibility(View.VISIBLE);
            filterCountTextView.setText(Integer.toString(count));
        } else {
            filterCountTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Shuffles in place by walking from the last index down to 1 and swapping each slot with a
     * random index between 0 and that slot. Every ordering can result; for a 20-entry array this
     * is 19 swaps.
     */
    private void shuffle(String[] array){
        Random r = new Random();
        for (int i = array.length - 1; i > 0; i--) {
            int j = r.nextInt(i+1);
            String temp = array[j];
            array[j] = array[i];
            array[i] = temp;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the presenter is used below. It comes from a subcomponent
        // built with a module that holds this fragment.
        App.Components.INSTANCE.get(getContext()).createSearchFragmentSubcomponent(new SearchFragmentModule(this)).inject(this);
        int type = getArguments().getInt("EXTRA_SEARCH_TYPE");
        String query = getArguments().getString("EXTRA_FILL_SEARCH");
        // initialize receives the type and the prefill query before subscribe is called.
        presenter.initialize(type, query);
        presenter.subscribe();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell_search, container, false);
        // Views are bound before any presenter call, so any view method the presenter invokes
        // finds its fields set.
        unbinder = ButterKnife.bind(this, view);

        presenter.refreshMode();
        presenter.restoreView();
        // The 400 ms debounce emits a text value only after typing pauses that long. observeOn
        // moves delivery to the main thread before the observer touches any views.
        searchDisposable = RxTextView.textChangeEvents(etSearch).debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createSearchObserver());
        etSearch.setOnEditorActionListener(this::onSearchAction);

        return view;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    /**
     * Passes the current field text, not searchQuery, along with the clicked template.
     */
    @Override public void onProductClick(View v, ProductTemplate template) {
        hideKeyboard();
        presenter.onProductClicked(v, etSearch.getText().toString(), template);
    }

    /**
     * Opens the filter screen with the current params under request code 3. Its result is applied
     * in onActivityResult, which updates the filters, the badge and the results.
     */
    @Override public void openFilter(HashMap<String, ArrayList<String>> params) {
        Intent intent = new Intent(getContext(), AlgFilterActivity.class);
        intent.putExtra("EXTRA_PARAMS", params);
        intent.putExtra("TYPE", 1);
        startActivityForResult(intent, 3);
        getActivity().overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.darken);
    }

    /**
     * Switches the window to pan mode before forcing the keyboard up, so the focused field stays
     * visible.
     */
    public void showKeyboard() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    @Override public void showFilterButton() {
        // This null check covers calls that arrive after unbind has cleared the bound fields.
        if (filterButtonLayout != null) {
            filterButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showResults(ArrayList<ProductWrapper> products) {
        // Appends the page rather than replacing the list, so pages accumulate until resetResults
        // clears them. Swapping the empty view here means an empty result shows emptyView instead
        // of the progress bar.
        if (recProducts != null) {
            adapter.addItems(products);
            recProducts.setEmptyView(emptyView);
        }
    }

    @Override public void clearResults() {
        adapter.addHeader();
    }

    /**
     * Opens the condition screen under request code 2. onActivityResult passes that screen's
     * result on to the host activity, which then finishes.
     */
    @Override public void openCondition(ProductTemplate template, int type) {
        Intent intent = new Intent(getContext(), ConditionActivity.class);
        intent.putExtra("PRODUCT_TEMPLATE", template);
        intent.putExtra("TYPE", type);
        startActivityForResult(intent, 2);
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    /**
     * Clearing the text also triggers the text observer's empty branch after the debounce, which
     * restores suggestions and resets filters.
     */
    @OnClick(R.id.txt_cancel) void onCancelClick() {
        txtCancel.setVisibility(View.INVISIBLE);
        imgInfo.setVisibility(View.VISIBLE);
        hideKeyboard();
        etSearch.setText("");
        etSearch.clearFocus();
    }

    @OnClick(R.id.img_info) void onInfoClick() {
        SearchTipDialog.newInstance().show(getFragmentManager(), "SearchTipDialog");
    }

    /**
     * Returning false lets the touch carry on to scrolling after the keyboard is hidden.
     */
    @OnTouch({R.id.defaultScrollView, R.id.rec_products}) boolean onViewTouch() {
        hideKeyboard();
        return false;
    }

    /**
     * Must run after setupGrid, because it reads layoutManager, which setupGrid creates.
     */
    @Override public void attachScrollListener() {
        recProducts.addOnScrollListener(new HideOnScrollListener(getContext(), layoutManager, filterButtonLayout));
    }

    /**
     * Builds the adapter, layout manager, span lookup and paging listener together. The span
     * lookup reads the adapter's own item list, and the paging listener starts at page 0. This
     * must run before any search, since the text observer and resetResults use adapter and
     * scrollListener.
     */
    @Override public void setupGrid(int spanCount) {
        adapter = new SearchAdapter(getContext(), spanCount, prefs, this);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(adapter.getItems()));
        scrollListener = new PagingScrollListener(layoutManager, 0);
        recProducts.setAdapter(adapter);
        recProducts.setLayoutManager(layoutManager);
        recProducts.addItemDecoration(
                new GridDividerDecoration(gridBorderWidth, 0, ContextCompat.getColor(requireContext(), R.color.goat_light_grey)));
        recProducts.addItemDecoration(new GridSpacingDecoration(gridBorderWidth));
    }

    /**
     * Rebuilds the suggestion list from scratch. The recent section appears only for a non-null,
     * non-empty list and is shown last element first, followed by ten popular terms reshuffled on
     * every call. For example, recent searches [a, b, c] read c, b, a.
     */
    @Override public void showSearchOptions(ArrayList<String> recentSearches) {
        defaultLL.removeAllViews();
        if (recentSearches != null && !recentSearches.isEmpty()) {
            TextView header = createHeaderView();
            header.setText(R.string.SearchTitleRecentSearches);
            defaultLL.addView(header);
            for (int i = recentSearches.size() - 1; i >= 0; i--) {
                TextView item = createOptionView();
                item.setText(recentSearches.get(i));
                item.setTag(recentSearches.get(i));
                item.setOnClickListener(recentListener);
                defaultLL.addView(item);
            }
        }

        TextView header = createHeaderView();
        header.setText(getString(R.string.SearchTitlePopular));
        defaultLL.addView(header);

        shuffle(popularTerms);
        for (int i = 0; i < 10; i++) {
            TextView item = createOptionView();
            item.setText(popularTerms[i]);
            item.setOnClickListener(popularListener);
            defaultLL.addView(item);
        }
    }

    /**
     * Opens the product page under request code 4. Returning with a cancel result finishes the
     * host activity.
     */
    @Override public void openProduct(View sharedTransitionView, ProductTemplate product) {
        Intent productTemplateIntent = router.createProductTemplateIntent(getContext(), product.getSlug(), null,
                "search_results", null, null, null, null, false, ShoeCondition.NEW);
        startActivityForResult(productTemplateIntent, 4);
        getActivity().overridePendingTransition(R.anim.right_to_left,R.anim.darken);
    }

    @OnClick(R.id.searchField) void onSearchBarClick() {
        presenter.onSearchBarTapped();
    }

    @Override public void hideFilterButton() {
        filterButtonLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.filterButtonLayout) void onFilterClick() {
        presenter.onFilterClicked();
    }

    /**
     * Moves the cursor to the end of the text. Setting the text also emits a change event, so
     * after the debounce the observer runs a search if the text has two or more characters.
     */
    @Override public void setSearchText(String text) {
        etSearch.setText(text);
        etSearch.setSelection(text.length());
        searchQuery = text;
    }

    @Override public void setSearchHint() {
        etSearch.setHint(R.string.SearchBarSellPlaceholder);
    }

    @Override public void showTestListing() {
        txtTestListing.setVisibility(View.VISIBLE);
    }

    @Override public void onAddFromGoogleClick() {
        // Trims surrounding whitespace from the field text before asking the presenter to confirm
        // it.
        presenter.confirmTemplate(etSearch.getText().toString().trim());
    }

    /**
     * Needs a focused view for its window token, so nothing happens when no view has focus.
     */
    private void hideKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Code 3 applies the returned filters and reloads, and code 4 finishes the host on cancel.
     * Code 2 copies a cancel, an OK with its data, or result code 4 to the host and then finishes;
     * any other result for code 2 leaves the activity open. Codes 0 and 1 hand a chosen template
     * to the presenter or refocus the field and show the keyboard.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    ProductTemplate productTemplate = (ProductTemplate) data.getSerializableExtra(
                            "PRODUCT_TEMPLATE");
                    presenter.onProductSelected(productTemplate);
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    etSearch.requestFocus();
                    showKeyboard();
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    HashMap<String, ArrayList<String>> params = (HashMap<String, ArrayList<String>>) data.getSerializableExtra(
                            "EXTRA_PARAMS");
                    int count = (int) data.getSerializableExtra("EXTRA_PARAMS_COUNT");
                    // The filters are handed to the presenter before resetResults requests page 0.
                    presenter.setFilters(params);
                    updateFilterCount(count);
                    resetResults();
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_CANCELED) {
                    getActivity().finish();
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_CANCELED) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                } else if (resultCode == Activity.RESULT_OK) {
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                } else if (resultCode == 4) {
                    getActivity().setResult(4);
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Forwards each page request to the presenter with the current searchQuery. As an inner class
     * it reads the field at call time, so a new query is picked up without recreating the
     * listener.
     */
    private class PagingScrollListener extends EndlessScrollListener {

        PagingScrollListener(GridLayoutManager manager, int startingPageIndex) {
            super(manager, startingPageIndex);
        }

        @Override public void onLoadMore(int page, int totalItemsCount) {
            presenter.loadProducts(page, searchQuery);
        }
    }

    @Override public void onStop() {
        super.onStop();
        presenter.unsubscribe();
    }

    /**
     * A tapped popular term goes through onSearchTextChanged, while a recent-search tap goes to
     * onRecentSearchTap below. Both read the text shown on the tapped view.
     */
    private class PopularClickListener implements View.OnClickListener {
        @Override public void onClick(View v) {
            ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
            String text = (String) ((TextView) v).getText();
            presenter.onSearchTextChanged(text);
        }
    }

    private class RecentClickListener implements View.OnClickListener {
        @Override public void onClick(View v) {
            ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
            String text = (String) ((TextView) v).getText();
            presenter.onRecentSearchTap(text);
        }
    }
}
