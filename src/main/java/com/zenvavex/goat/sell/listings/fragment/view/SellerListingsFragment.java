/*
 * Shows a seller's product listings in a paged, searchable RecyclerView and hands all loading to
 * an injected SellerListingsPresenter, which sends results back through the SellerListingsView
 * methods. onCreate injects the presenter and passes it the consigned flag from the arguments.
 * onCreateView then binds the views, builds the adapter, and attaches the paging scroll listener
 * and a debounced search stream. Scroll paging, swipe-to-refresh and an emptied search field all
 * go through loadPage, while a search of two or more characters clears the list and fetches page 0
 * for that query. The shared searching flag turns scroll paging off while search results are
 * shown.
 */
package com.zenvavex.goat.sell.listings.fragment.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.sell.listings.fragment.SellerListingsModule;
import com.zenvavex.goat.sell.listings.fragment.adapter.ProductClickListener;
import com.zenvavex.goat.sell.listings.fragment.adapter.SellerListingsAdapter;
import com.zenvavex.goat.sell.listings.fragment.presenter.SellerListingsPresenter;
import com.zenvavex.goat.sell.mgmt.sellerListing.activity.SellerListingActivity;
import com.zenvavex.goat.widget.EndlessScrollListener;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SellerListingsFragment extends BaseFragment implements SellerListingsView,
        SwipeRefreshLayout.OnRefreshListener, ProductClickListener {

    /**
     * Set by injection in onCreate and null before that.
     */
    @Inject SellerListingsPresenter presenter;

    @BindView(R.id.sellerListingsToolbar) Toolbar toolbar;
    @BindView(R.id.recListings) RecyclerView recListings;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.searchField) EditText etSearch;

    private SellerListingsAdapter adapter;

    /**
     * Created in each onCreateView and disposed in onDestroyView, so each view instance has its
     * own single search stream.
     */
    private Disposable searchSubscription;

    /**
     * True while search results are shown, and PagingScrollListener skips page loads while it is
     * set; only an emptied search field sets it back to false.
     */
    private boolean searching = false;
    /**
     * The last search text of two or more characters, which restartListings passes to the
     * presenter.
     */
    private String query;

    private PagingScrollListener scrollListener;

    /**
     * Stores the consigned flag under "EXTRA_CONSIGNED", where onCreate reads it back, so the
     * fragment relies on arguments set here.
     */
    public static SellerListingsFragment newInstance(boolean consigned) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_CONSIGNED", consigned);

        SellerListingsFragment frg = new SellerListingsFragment();
        frg.setArguments(bundle);
        return frg;
    }

    private class PagingScrollListener extends EndlessScrollListener {

        PagingScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
            super(layoutManager, visibleThreshold);

        }

        @Override
        public void onLoadMore(int page, int totalItemsCount) {
            // Paging is paused while a search is shown
            if (!searching) {
                loadPage(page);
            }
        }
    }

    /**
     * Empties the adapter and asks the presenter for page 0 of the current query. It sets
     * searching so that scroll paging stays off for the search results.
     */
    private void restartListings() {
        adapter.clearProducts();
        searching = true;
        adapter.notifyDataSetChanged();
        presenter.fetchProducts(query, 0);
    }

    /**
     * Called by the scroll listener with its page number, and with 1 by refresh and by an emptied
     * search field.
     */
    public void loadPage(int page) {
        presenter.loadPage(page);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showTitle(int title) {
        getActivity().setTitle(title);
    }

    @Override
    public void showProducts(ArrayList<GoatProduct> products) {
        // Appends to what the adapter already holds, so callers that want a fresh list clear it
        // first.
        adapter.addProducts(products);
    }

    @Override
    public void onProductClicked(GoatProduct product) {
        // Request code 0 is the one onActivityResult checks, and the product travels under the
        // "PRODUCT" extra.
        Intent i = new Intent(SellerListingsFragment.this.getActivity(), SellerListingActivity.class);
        i.putExtra("PRODUCT", product);
        startActivityForResult(i,0);
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 1 and 2 both remove the product returned under "PRODUCT". Any other code,
        // or a missing product, leaves the list unchanged.
        if(requestCode == 0){
            if(resultCode == 1){
                GoatProduct p = (GoatProduct) data.getSerializableExtra("PRODUCT");
                if (p != null) {
                    adapter.removeProduct(p);
                }
            }
            // -- Remove product from view --
            else if(resultCode == 2){
                GoatProduct p = (GoatProduct) data.getSerializableExtra("PRODUCT");
                if (p != null) {
                    adapter.removeProduct(p);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before setConsigned below, because presenter is null until it does.
        App.Companion.get(getContext()).getAppComponent().createSellerListingsFragmentSubcomponent(new SellerListingsModule(this)).injectFragment(this);
        // Reads the flag stored by newInstance, and depends on the arguments that newInstance
        // sets.
        boolean consigned = getArguments().getBoolean("EXTRA_CONSIGNED");
        presenter.setConsigned(consigned);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View root = inflater.inflate(R.layout.fragment_seller_listings, container,
                false);
        unbinder = ButterKnife.bind(this, root);
        setupToolbar(toolbar);

        swipeRefreshLayout.setOnRefreshListener(this);

        adapter = new SellerListingsAdapter(getContext(), this);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());

        recListings.setAdapter(adapter);
        recListings.setLayoutManager(llm);

        scrollListener = new PagingScrollListener(llm, 1);

        recListings.addOnScrollListener(scrollListener);

        // textChangeEvents emits the field's current text on subscription as well as on each edit.
        // debounce passes on only text left unchanged for 400 ms, so typing "ab" quickly yields a
        // single "ab" event. observeOn moves delivery back to the main thread, because the
        // observer touches views.
        searchSubscription = RxTextView.textChangeEvents(etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createSearchObserver());

        presenter.showTitle();


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops search events once the views bound in onCreateView are gone.
        if (searchSubscription != null) searchSubscription.dispose();
    }

    @Override
    public void onRefresh() {
        // Hides the pull spinner at once; the progress bar is left to showLoading and hideLoading.
        swipeRefreshLayout.setRefreshing(false);
        adapter.clearProducts();
        loadPage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the presenter each time the fragment stops.
        presenter.release();
    }

    public DisposableObserver<TextViewTextChangeEvent> createSearchObserver() {
        return new DisposableObserver<TextViewTextChangeEvent>() {
            @Override
            public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                String qry = textViewTextChangeEvent.text().toString();
                // Empty text leaves search mode and reloads page 1. One character matches neither
                // branch and is ignored. Two or more start a search, so "a" does nothing while
                // "ab" fetches page 0 for "ab".
                if (qry.length() == 0) {
                    progressBar.setVisibility(View.GONE);
                    searching = false;
                    adapter.clearProducts();
                    loadPage(1);
                } else if (qry.length() >= 2) {
                    progressBar.setVisibility(View.VISIBLE);

                    // Detaching before attaching keeps the same listener registered exactly once.
                    SellerListingsFragment.this.recListings.removeOnScrollListener(scrollListener);
                    SellerListingsFragment.this.recListings.addOnScrollListener(scrollListener);

                    query = qry;
                    restartListings();
                    searching = true;
                }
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
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Lets the presenter read the list size through SellerListingsView.
        return adapter.getItemCount();
    }
}
