/*
 * Hosts the order screen and sends a signed-out user to authorization first. onCreate sets the
 * container layout and injects the prefs and the router. It then either starts
 * AuthorizationActivity for a result or shows the order fragment at once. onActivityResult shows
 * the fragment on success and closes the activity on cancel. Back and up navigation either restart
 * the main flow or finish with a slide-out animation.
 */
package com.zenvavex.goat.order.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.zenvavex.goat.App;
import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.R;
import com.zenvavex.goat.android.extensions.BundleExtensionsKt;
import com.zenvavex.goat.legacy.models.order.Order;
import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity;
import com.zenvavex.goat.order.order.fragment.view.OrderFragment;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import javax.inject.Inject;

public class OrderActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * onActivityResult compares against this code to recognise the result coming back from
     * authorization.
     */
    public static final int REQUEST_CODE_AUTHORIZATION = 0;
    @Inject
    AuthPrefs sharedPreferencesRepository;

    @Inject
    IntentRouter goatRouter;

    /**
     * Sets only the slug and the deep-link flag. showOrderFragment also reads ORDER,
     * EXTRA_FROM_LOCATION and FEEDBACK_PROMPT_STARTING_STEP, and when those extras are absent they
     * read as null or false.
     */
    public static Intent createIntent(Context context, String slug, boolean isStartedByDeepLink) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("EXTRA_SLUG", slug);
        intent.putExtra("is_deep_link_flag", isStartedByDeepLink);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        // Injection has to come before the user check below, because that check reads the injected
        // prefs.
        App.appComponent
                .injectOrderActivity(this);

        if (sharedPreferencesRepository.getUser() == null) {
            Intent intent = new Intent(this, AuthorizationActivity.class);
            startActivityForResult(intent, REQUEST_CODE_AUTHORIZATION);
        } else {
            showOrderFragment();
        }
    }

    private void showOrderFragment() {
        Intent intent = getIntent();
        boolean isStartedByDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
        // Yields null when no ORDER extra was put, and casting null to Order does not throw.
        Order order = (Order) intent.getSerializableExtra("ORDER");
        String slug = intent.getStringExtra("EXTRA_SLUG");
        boolean fromLocation = intent.getBooleanExtra("EXTRA_FROM_LOCATION", false);
        String feedbackPromptStartingStep = intent.getStringExtra("FEEDBACK_PROMPT_STARTING_STEP");

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace keeps at most one fragment in the container, and the "OrderFragment" tag lets it
        // be looked up by tag later.
        ft.replace(
                R.id.fragmentContainer,
                OrderFragment.newInstance(isStartedByDeepLink,
                        order,
                        slug,
                        feedbackPromptStartingStep,
                        fromLocation),
                "OrderFragment");
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are left to the superclass call above. A result code
        // other than OK or CANCELED leaves the activity as it is.
        if (requestCode == REQUEST_CODE_AUTHORIZATION) {
            if (resultCode == Activity.RESULT_OK) {
                showOrderFragment();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The container is empty while authorization is still pending, so the fragment is null and
        // default back handling applies. Otherwise the cast expects the fragment in the container
        // to be an OrderFragment.
        OrderFragment orderFragment = (OrderFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);

        if (orderFragment != null) {
            Bundle bundle = getIntent().getExtras();
            // With FLAG_ACTIVITY_CLEAR_TOP, if a MainActivity is already in the task, the
            // activities above it, including this one, are closed. This branch does not call
            // finish itself.
            if (bundle != null && BundleExtensionsKt.shouldBackPressRestartMainFlow(bundle)) {
                Intent intent = goatRouter.createMainActivityIntent(this);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                finish();
                // Called right after finish so the closing screen leaves with the left_to_right
                // animation while the screen below it does not animate.
                overridePendingTransition(R.anim.noanim, R.anim.left_to_right);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up button reuses the back logic, and returning true marks the up event as handled.
        onBackPressed();
        return true;
    }

}
