/*
 * Drives a product search screen by keeping a mode, an initial query and a map of selected
 * filters, and telling a SellSearchView what to show. initialize must run before loadProducts,
 * because it builds the filter map that loadProducts and onResponse read. loadProducts turns the
 * filters into facet and numeric arrays and hands them to the SearchInteractor with this presenter
 * as listener, so results come back through onResponse, onRequestFailed or onUnauthorizedResponse.
 * Recent searches live in SearchCache and are pushed to the view again each time one is added, and
 * subscribe and unsubscribe bracket a listener that clears results when the user changes.
 */
package com.zenvavex.goat.search.search.fragment.presenter;

import android.view.View;

import com.zenvavex.goat.R;
import com.zenvavex.goat.algolia.AlgoliaResponseListener;
import com.zenvavex.goat.base.eventbus.user.UserChangeEvent;
import com.zenvavex.goat.base.eventbus.user.UserChangeEventBus;
import com.zenvavex.goat.base.presenter.BasePresenter;
import com.zenvavex.goat.base.wrappers.ProductWrapper;
import com.zenvavex.goat.cache.SearchCache;
import com.zenvavex.goat.FilterUtilsKt;
import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.search.search.fragment.interactor.ProductSearchInteractor;
import com.zenvavex.goat.search.search.fragment.interactor.SearchInteractor;
import com.zenvavex.goat.search.search.fragment.view.SellSearchView;
import com.zenvavex.goat.user.models.User;
import com.nortevan.analytics.AnalyticsEventsKt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SearchFragmentPresenterImpl extends BasePresenter implements SearchFragmentPresenter,
        AlgoliaResponseListener, ProductSearchInteractor.ConfirmTemplateListener {

    private SellSearchView view;
    private SearchInteractor searchInteractor;

    /**
     * Sets the screen's behaviour: restoreView, onProductClicked and onResponse branch on 0, 2 and
     * any other value.
     */
    private int mode;
    private String query;

    private Disposable userSubscription;

    @Inject
    Gson gson;

    private SearchCache searchCache;

    /**
     * Holds the selected values for each filter key, and stays null until initialize,
     * resetFiltersRequested or setFilters runs.
     */
    private HashMap<String, ArrayList<String>> filters;

    @Inject
    SearchFragmentPresenterImpl(SellSearchView view, SearchInteractor searchInteractor, SearchCache searchCache) {
        this.view = view;
        this.searchInteractor = searchInteractor;
        this.searchCache = searchCache;
    }

    /**
     * Events are observed on the main thread, so onUserChanged can touch the view directly, and
     * the Disposable is kept for unsubscribe.
     */
    @Override
    public void subscribe() {
        // listen for user change events
        userSubscription = UserChangeEventBus.getInstance().getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserChanged);
    }

    /**
     * Only valid after subscribe, because userSubscription is assigned only there.
     */
    @Override
    public void unsubscribe() {
        userSubscription.dispose();
    }


    @Override
    public void restoreView() {

        // Mode 0 attaches the scroll listener, hides the filter button until onResponse shows it
        // again, and lists the cached recent searches.
        if(mode == 0){
            view.attachScrollListener();
            view.hideFilterButton();
            view.showSearchOptions(searchCache.getLastSearches());
        } else if(mode == 2){
            view.setSearchHint();
        } else {
            view.showTestListing();
        }

        // The search field is filled only for a non-empty query, so a null or blank initial query
        // leaves it untouched.
        if(query != null && !query.isEmpty()) {
            view.setSearchText(query);
        }

    }

    /**
     * Replaces the whole map, which must hold the condition, available_sizes and
     * available_sizes_values keys because they are read later without null checks.
     */
    @Override
    public void setFilters(HashMap<String, ArrayList<String>> filters) {
        this.filters = filters;

    }

    /**
     * Starts every filter key with an empty list, so that lookups in buildConditionFacet and
     * onResponse find a list rather than null.
     */
    private void resetFilters() {
        filters = new HashMap<String, ArrayList<String>>();
        filters.put("gender", new ArrayList<String>());
        filters.put("condition", new ArrayList<String>());
        filters.put("brand_id", new ArrayList<String>());
        filters.put("color", new ArrayList<String>());
        filters.put("category", new ArrayList<String>());
        filters.put("available_sizes", new ArrayList<String>());
        filters.put("available_sizes_values", new ArrayList<String>());
        filters.put("buynow", new ArrayList<String>());
    }

    @Override
    public void onRequestFailed(String message, String errorCode) {
        view.showErrorDialog(message);
    }

    @Override
    public void onUnauthorizedResponse(User response) {
        view.logout();
    }

    /**
     * Tracks the tap on a recently searched term.
     */
    @Override
    public void onRecentSearchTap(String query) {
        view.setSearchText(query);
        MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.searchRecentTap(query, ""));
    }

    @Override
    public void onSearchSubmitted(String query) {
        // The query is stored first, so the refreshed list passed to the view already includes it.
        searchCache.addSearch(query);
        view.showSearchOptions(searchCache.getLastSearches());
    }

    @Override
    public void onSearchBarTapped() {
        MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.searchBarTap());
    }

    @Override
    public void refreshMode() {
        view.setupGrid(mode);
    }

    @Override
    public void initialize(int mode, String query) {
        this.mode = mode;
        this.query = query;
        // Also discards any filters chosen earlier.
        resetFilters();
    }

    @Override
    public void resetFiltersRequested() {
        this.resetFilters();
    }

    @Override
    public void onProductClicked(View view, String query, ProductTemplate productTemplate) {
        // Only queries longer than one character are cached, so "a" is skipped while "ab" is
        // stored and the recent list is redrawn.
        if(query.length() > 1){
            searchCache.addSearch(query);
            this.view.showSearchOptions(searchCache.getLastSearches());
        }
        // Mode 0 opens the product page from the tapped view, mode 2 opens the condition step with
        // 2, and any other mode logs a listing tap and opens the condition step with 0.
        if(mode == 0){
            this.view.openProduct(view, productTemplate);
        } else if(mode == 2){
            this.view.openCondition(productTemplate, 2);
        } else {
            MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.listingPdpTap(productTemplate.getSlug()));
            this.view.openCondition(productTemplate, 0);
        }
    }

    @Override
    public void onProductSelected(ProductTemplate productTemplate) {
        // Passes the stored mode through unchanged, unlike onProductClicked, which maps it;
        // confirmTemplate also ends here through onConfirmed.
        view.openCondition(productTemplate, mode);
    }

    @Override
    public void onFilterClicked() {
        MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.searchFilterTap());
        view.openFilter(filters);
    }

    @Override
    public void onSearchTextChanged(String query) {
        view.setSearchText(query);
    }

    /**
     * Runs on every user change event after subscribe and does not read the event's content.
     */
    private void onUserChanged(UserChangeEvent event) throws Exception {
        this.view.clearResults();
    }

    /**
     * Confirms the product template with the given id.
     * @param templateId product template id
     */
    @Override
    public void confirmTemplate(String templateId) {
        // The interactor reports back through onConfirmed on this presenter.
        searchInteractor.confirmProductTemplate(templateId, this);
    }

    @Override
    public void onConfirmed(ProductTemplate productTemplate) {
        this.onProductSelected(productTemplate);
    }

    @Override
    public void loadProducts(int page, String query) {
        // Both arrays come from the current filters; numericFilter is null unless exactly one
        // condition and no size are selected.
        JSONArray facetFilters = FilterUtilsKt.buildFacetsArray(filters,0);
        JSONArray numericFilter = buildConditionFacet(filters);

        searchInteractor.searchProducts(page, query, facetFilters, numericFilter, this);
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A TypeToken keeps the generic element type that Gson needs to build ProductTemplate
            // objects, which a plain ArrayList class would lose.
            final Type productListType = new TypeToken<ArrayList<ProductTemplate>>() {}.getType();
            ArrayList<ProductTemplate> templates = gson.fromJson(response.getJSONArray("hits").toString(), productListType);
            ArrayList<ProductWrapper> feedItems = new ArrayList<>();

            ProductWrapper dummy;
            for (ProductTemplate template:templates) {
                // Adjusts each template's price using the selected size values and conditions
                // before the template is wrapped.
                FilterUtilsKt.applyLowestAvailablePrice(template, filters.get("available_sizes_values"), filters.get("condition"));

                dummy = new ProductWrapper(R.layout.cell_feed_pt, 1, template);
                feedItems.add(dummy);
            }

            // In mode 0 the filter button that restoreView hid is shown once results arrive.
            if(mode == 0) {
                view.showFilterButton();
            }

            view.showResults(feedItems);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the numeric filter for a single selected condition, or null when it does not apply.
     */
    private JSONArray buildConditionFacet(HashMap<String, ArrayList<String>> filters) {

        // Applies only to exactly one condition with no sizes, so condition
        // ["available_sizes_used_clean:"] with empty sizes yields
        // [["available_sizes_used_clean>0"]].
        if(filters.get("condition").size() == 1 && filters.get("available_sizes").size() == 0) {

            JSONArray siblings = new JSONArray();

            JSONArray condition = new JSONArray();
            String product = filters.get("condition").get(0);
            // Any other condition string leaves the inner array empty, and the result is then
            // [[]].
            if (product.equals("available_sizes_new_clean:")) {
                condition.put("available_sizes_new_clean>0");
            } else if (product.equals("available_sizes_used_clean:")) {
                condition.put("available_sizes_used_clean>0");
            }
            siblings.put(condition);
            return siblings;
        }

        return null;


    }

    @Override
    public void release() {
        // Clears the interactor that this presenter uses for search and template confirmation.
        searchInteractor.clear();
    }

}
