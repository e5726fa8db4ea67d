/*
 * A screen that lists seller scores in a paged RecyclerView and acts as the view for the
 * presenter. onCreate binds the views, injects the router and presenter through a subcomponent
 * built with this activity as the view, then wires the adapter and an endless-scroll listener that
 * asks for further pages. onResume asks for page 1, and onStop releases the presenter's
 * interactor. Tapping a score opens its order screen, and both the root layout and the close
 * button finish the activity.
 */
package com.zenvavex.goat.sell.sellerScore.activity.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.Router;
import com.zenvavex.goat.base.activity.BaseActivity;
import com.zenvavex.goat.models.domain.user.SellerScore;
import com.zenvavex.goat.sell.sellerScore.activity.SellerScoreModule;
import com.zenvavex.goat.sell.sellerScore.activity.adapter.SellerScoreAdapter;
import com.zenvavex.goat.sell.sellerScore.activity.adapter.SellerScoreItemListener;
import com.zenvavex.goat.sell.sellerScore.activity.presenter.SellerScorePresenter;
import com.zenvavex.goat.widget.EndlessScrollListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class SellerScoreActivity extends BaseActivity implements SellerScoreView, SellerScoreItemListener {

    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rec_seller_score)
    RecyclerView recSellerScore;

    @Inject
    Router router;
    @Inject
    SellerScorePresenter presenter;

    private SellerScoreAdapter adapter;

    /**
     * Reports the adapter's item count, which the presenter checks after each load to decide
     * whether to show the empty view.
     */
    @Override
    public int getSellerScoreCount() {
        return adapter.getItemCount();
    }

    @Override
    public void showSellerScores(ArrayList<SellerScore> sellerScores) {
        adapter.addScores(sellerScores);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    public void loadSellerScores(int pageNumber) {
        presenter.getSellerScores(pageNumber);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this transition replaces the default one: noanim for the
        // screen coming back and top_to_bottom for this one leaving.
        overridePendingTransition(R.anim.noanim, R.anim.top_to_bottom);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Both the root container and the close button dismiss the screen.
     */
    @OnClick({R.id.root_seller_rating, R.id.btnClose})
    void onCloseClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_score);
        ButterKnife.bind(this);

        // This must happen before onResume, which uses the injected presenter; the module receives
        // this activity as the SellerScoreView.
        App.Companion.get(this)
                .getAppComponent().createSellerScoreActivitySubcomponent(new SellerScoreModule(this))
                .inject(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter must exist before onResume, because the first load writes into it and
        // getSellerScoreCount reads from it.
        adapter = new SellerScoreAdapter(this);
        adapter.setListener(this);
        recSellerScore.setLayoutManager(layoutManager);
        recSellerScore.setAdapter(adapter);
        // Passes a visible threshold of 1; each page number the listener reports is forwarded to
        // the presenter.
        recSellerScore.addOnScrollListener(new LoadMoreListener(layoutManager, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but the presenter requests page 1 only while it holds no response,
        // so coming back to the screen does not reload or duplicate the first page.
        loadSellerScores(1);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the interactor each time the screen stops.
        presenter.release();
    }

    @Override
    public void onSellerScoreSelected(SellerScore sellerScore) {
        // Opens the order for the tapped score, passing its order number as a string.
        Intent intent = router.createIntentForOrder(this, String.valueOf(sellerScore.getOrderNumber()), false);
        startActivity(intent);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private class LoadMoreListener extends EndlessScrollListener {

        LoadMoreListener(LinearLayoutManager layoutManager, int visibleThreshold) {
            super(layoutManager, visibleThreshold);
        }

        @Override
        public void onLoadMore(int page, int totalItemsCount) {
            // Only the page number is forwarded; totalItemsCount is not passed on.
            loadSellerScores(page);
        }
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

}
