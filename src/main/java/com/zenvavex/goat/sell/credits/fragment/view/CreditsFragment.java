/*
 * Hosts the credits screen and acts as its view. It builds its presenter through a Dagger
 * subcomponent in onCreate, binds views and sets up the list in onCreateView, and asks the
 * presenter for fresh data on every resume. The presenter answers by filling the adapter and by
 * opening order, cash-out, cash-out method or two-factor screens. An endless scroll listener,
 * attached once credits first arrive, requests further pages as the list nears its end, and onStop
 * releases the presenter's interactors.
 */
package com.zenvavex.goat.sell.credits.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.Router;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.models.credits.CreditItem;
import com.zenvavex.goat.models.domain.credits.CashOutResponse;
import com.zenvavex.goat.models.sell.Credit;
import com.zenvavex.goat.sell.cashout.CashOutMethodActivity;
import com.zenvavex.goat.sell.cashout.activity.CashOutActivity;
import com.zenvavex.goat.sell.credits.fragment.CreditsFragmentModule;
import com.zenvavex.goat.sell.credits.fragment.adapter.CreditsAdapter;
import com.zenvavex.goat.sell.credits.fragment.adapter.CreditsAdapterListener;
import com.zenvavex.goat.sell.credits.fragment.presenter.CreditsPresenter;
import com.zenvavex.goat.twofa.ui.init.InitActivity;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.view.GoatRecyclerView;
import com.zenvavex.goat.widget.EndlessScrollListener;
import com.nortevan.utils.android.ExternalLinksKt;

import java.util.ArrayList;

import kotlin.Unit;
import javax.inject.Inject;

public class CreditsFragment extends BaseFragment implements CreditsView, CreditsAdapterListener {

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.rec_credits)
  GoatRecyclerView recCredits;
  @BindView(R.id.creditsToolbar)
  Toolbar toolbar;
  @BindView(R.id.txt_available_to_spend)
  TextView txtAvailableToSpend;
  @BindView(R.id.txt_credits)
  TextView txtCredits;
  @BindView(R.id.txt_usd)
  TextView txtUsd;

  @Inject Router router;
  @Inject String alias;
  CreditsPresenter presenter;

  private CreditsAdapter adapter;
  private CreditsScrollListener scrollListener;

  public static CreditsFragment newInstance() {
    return new CreditsFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens here, before onCreateView, so presenter, router and alias are ready when
    // the views are set up; the module is built around this fragment.
    setHasOptionsMenu(true);
    App.Companion.get(getContext()).getAppComponent()
      .createCreditsFragmentSubcomponent(new CreditsFragmentModule(this))
      .injectFragment(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_credits, container, false);
    unbinder = ButterKnife.bind(this, view);
    // The progress bar is handed to the list as its empty view.
    recCredits.setEmptyView(progressBar);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    // Created here starting at page 1 but not attached to the list until showCredits, so no page
    // loads are triggered before the first data arrives.
    scrollListener = new CreditsScrollListener(layoutManager, 1);
    recCredits.setLayoutManager(layoutManager);
    adapter = new CreditsAdapter(getActivity());
    adapter.setListener(this);
    recCredits.setAdapter(adapter);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupToolbar(toolbar).setDisplayShowTitleEnabled(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Passes page 1 back to the listener before reloading, matching the presenter clearing the
    // adapter, so paging after a resume starts from the beginning again.
    scrollListener.resetState(1, false);
    presenter.getData();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Clears both interactors each time the screen stops; onResume starts loading again.
    presenter.release();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 0 matches openTwoFactorInit, so a successful two-factor setup goes through
    // onCashOut to reloadUser, which refreshes the user and routes again in onUserLoaded.
    if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
      onCashOut();
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.info, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menuInfoButton:
        openFeesPage();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void openFeesPage() {
    Intent intent = router.createWebViewIntent(getContext(), getString(R.string.FeesTitle), getString(R.string.WebURLCredits));
    startActivity(intent);
    getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
  }

  @Override
  public void showCashOut(CashOutResponse cashOutResponse) {
    Intent intent = new Intent(getActivity(), CashOutActivity.class);
    // The summary kept by the presenter is passed to CashOutActivity under this key, so
    // CashOutResponse must be storable as an intent extra.
    intent.putExtra("EXTRA_CASH_OUT_RESPONSE", cashOutResponse);
    startActivity(intent);
    getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
  }

  @Override
  public void openTwoFactorInit() {
    startActivityForResult(InitActivity.createIntent(getContext()), 0);
  }

  @Override
  public void showCredits(ArrayList<CreditItem> creditItems) {
    adapter.addItems(creditItems);
    // Removing before adding keeps the listener attached just once, although showCredits runs for
    // the first batch and for every later page.
    recCredits.removeOnScrollListener(scrollListener);
    recCredits.addOnScrollListener(scrollListener);
  }

  @Override
  public void setUser(User user) {
    adapter.setUser(user);
  }

  @Override
  public void setLoading(boolean isLoading) {
    // The loading flag only switches the adapter's header. It is false while the summary loads and
    // true once the summary arrives or fails.
    adapter.setHeaderEnabled(isLoading);
  }

  @Override
  public void onCashOutUnavailable() {
    showErrorDialog(getString(R.string.requesting_cashout_amount));
  }

  @Override
  public void onProxySellerAliasClick() {
    // Opens the earnings deep link built from the injected alias, with openAlias passed as the
    // alternative action, which opens a store listing.
    ExternalLinksKt.open(getActivity(), Uri.parse(getContext().getString(R.string.deep_link_alias_earnings, alias)), () -> openAlias());
  }

  @Override
  public void openOrder(String orderId) {
    startActivity(router.createIntentForOrder(getContext(), orderId, false));
    getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
  }

  /**
   * Declared to return Unit so it fits the Kotlin lambda passed in onProxySellerAliasClick.
   */
  private Unit openAlias() {
    ExternalLinksKt.openAppStore(getActivity(), "org.alias");
    return null;
  }

  @Override
  public void onCreditClick(Credit credit) {
    presenter.onCreditSelected(credit);
  }

  @Override
  public void setUsdVisible(boolean visible) {
    // INVISIBLE rather than GONE keeps the label's space in the layout while it is hidden.
    txtUsd.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void clearAdapter() {
    adapter.clearItems();
  }

  @Override
  public void setCreditsText(String value) {
    txtCredits.setText(getString(R.string.amount_credits, value));
  }

  @Override
  public void setAvailableToSpendVisible(boolean visible) {
    txtAvailableToSpend.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void openCashOutMethod() {
    startActivity(new Intent(getActivity(), CashOutMethodActivity.class));
    getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
  }

  @Override
  public void onCashOut() {
    presenter.reloadUser();
  }

  @Override
  public void addPendingItem(CreditItem item) {
    adapter.addItem(item);
  }

  private class CreditsScrollListener extends EndlessScrollListener {

    public CreditsScrollListener(LinearLayoutManager layoutManager, int page) {
      super(layoutManager, page);
    }

    @Override
    public void onLoadMore(int page, int totalItemCount) {
      presenter.getCredits(page);
    }
  }
}
