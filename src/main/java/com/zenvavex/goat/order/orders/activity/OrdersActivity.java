/*
 * Hosts the orders list in a single fragment container and shows it only to a signed-in user.
 * onCreate injects AuthPrefs from the app component. With no stored user it starts
 * AuthorizationActivity for a result; otherwise it shows the fragment straight away.
 * onActivityResult shows the fragment after a successful sign-in and finishes on cancel. The order
 * type comes from the "TYPE" extra or, for a deep link without one, from "order_type", and in that
 * case the fragment is told to parse it.
 */
package com.zenvavex.goat.order.orders.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity;
import com.zenvavex.goat.order.orders.fragment.view.OrdersFragment;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import javax.inject.Inject;

public class OrdersActivity extends AppCompatActivity {

  public static final int REQUEST_CODE_AUTHORIZATION = 0;

  @Inject
  AuthPrefs sharedPreferencesRepository;

  /**
   * The extra keys written here are the ones showOrdersFragment reads back.
   */
  public static Intent createIntent(Context context, String type, boolean isDeepLinkFlag) {
    Intent intent = new Intent(context, OrdersActivity.class);
    intent.putExtra("TYPE", type);
    intent.putExtra("is_deep_link_flag", isDeepLinkFlag);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fragment);

    // Must run before the next line reads sharedPreferencesRepository, which is null until
    // injected.
    App.appComponent.injectOrdersActivity(this);

    if (sharedPreferencesRepository.getUser() == null) {
      startActivityForResult(
          new Intent(this, AuthorizationActivity.class), REQUEST_CODE_AUTHORIZATION);
    } else {
      showOrdersFragment();
    }
  }

  private void showOrdersFragment() {
    Intent intent = getIntent();
    // The cast holds because createIntent stores a String, and a String is Serializable.
    String type = (String) intent.getSerializableExtra("TYPE");
    boolean isParsingRequired = false;

    // Example: a deep link with no TYPE takes its type from "order_type" and sets parsing on; a
    // non-empty TYPE wins even for a deep link.
    if (intent.getBooleanExtra("is_deep_link_flag", false)
        && TextUtils.isEmpty(type)) {
      // getExtras() is non-null here because the deep link flag read as true, and that flag could
      // only come from the extras bundle.
      type = intent.getExtras().getString("order_type");
      isParsingRequired = true;
    }

    // Runs on every onCreate that finds a user, but keeps a fragment restored after recreation.
    if (getSupportFragmentManager().findFragmentByTag("OrdersFragment") != null) {
      return;
    }
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(
        R.id.fragmentContainer,
        OrdersFragment.newInstance(isParsingRequired, type),
        "OrdersFragment");
    transaction.commit();
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Applied after super so the exit uses the left_to_right slide instead of the default
    // transition.
    overridePendingTransition(R.anim.noanim, R.anim.left_to_right);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_AUTHORIZATION) {
      if (resultCode == RESULT_OK) {
        showOrdersFragment();
      } else if (resultCode == RESULT_CANCELED) {
        finish();
      }
    }
  }
}
