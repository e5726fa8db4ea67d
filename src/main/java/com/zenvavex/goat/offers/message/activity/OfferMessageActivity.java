/*
 * Hosts the offer-message screen in a single fragment container and gates it behind sign-in.
 * onCreate injects AuthPrefs, then either starts AuthorizationActivity for a result or shows the
 * fragment at once. onActivityResult shows the fragment after a successful sign-in and finishes
 * the activity on cancel. showFragment reads the launch intent's extras to build the endpoint
 * string passed to OfferMessageFragment. The static deep-link entry builds a back stack with
 * MainActivity beneath this screen.
 */
package com.zenvavex.goat.offers.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentTransaction;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.deeplink.AppDeepLink;
import com.zenvavex.goat.deeplink.WebDeepLink;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.want.Want;
import com.zenvavex.goat.main.home.view.MainActivity;
import com.zenvavex.goat.offers.message.fragment.view.OfferMessageFragment;
import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import javax.inject.Inject;

public class OfferMessageActivity extends AppCompatActivity {

    @Inject AuthPrefs sharedPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment);

        // Injection must happen before sharedPrefs is read below, or the field would still be
        // null.
        App.Companion.get(this).getAppComponent().injectOfferMessageActivity(this);

        if (sharedPrefs.getUser() == null) {
            Intent intent = new Intent(this, AuthorizationActivity.class);
            // Request code 0 is the one onActivityResult checks, and no fragment is shown until
            // that result arrives.
            startActivityForResult(intent, 0);
        } else {
            showFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code other than RESULT_OK or RESULT_CANCELED for request 0 leaves the activity
        // open with no fragment.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                showFragment();
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    private void showFragment() {
        boolean isFromDeepLink = getIntent().getBooleanExtra("EXTRA_FROM_DEEPLINK", false);
        int type = getIntent().getIntExtra("TYPE", 0);
        Want want = (Want)getIntent().getSerializableExtra("WANT");
        GoatProduct product = (GoatProduct)getIntent().getSerializableExtra("PRODUCT");
        String slug = getIntent().getStringExtra("EXTRA_SLUG");
        String offerId = getIntent().getStringExtra("WANT_ID");
        String urlOffersEndPoint = null;

        Intent intent = getIntent();

        // The endpoint depends on type. Type 0 with a Want gives "want_id=" plus the want's id, so
        // id 42 gives "want_id=42". Type 2 with a product gives the product's slug. Any other
        // combination leaves it null.
        if (type == 0 && want != null) {
            urlOffersEndPoint  = "want_id="+String.valueOf(want.getId());
        } else if(type == 2 && product != null) {
            urlOffersEndPoint = product.getSlug();
        }

        // A deep-link launch overrides both the deep-link flag and the endpoint, building
        // "want_id=" from the offer_slug extra instead of from a Want.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            isFromDeepLink = true;
            urlOffersEndPoint = "want_id="+intent.getExtras().getString("offer_slug");
        }

        FragmentTransaction frag = getSupportFragmentManager().beginTransaction();
        frag.replace(R.id.fragmentContainer, OfferMessageFragment.newInstance(isFromDeepLink, type, want, product, urlOffersEndPoint, slug, offerId), "OfferMessageFragment");
        // commitAllowingStateLoss lets the replace go ahead even when called from onActivityResult
        // after state may have been saved, at the cost that the change can be lost if that saved
        // state is restored.
        frag.commitAllowingStateLoss();

    }

    /**
     * Since this activity is launched as a deeplink, when launched alone, this
     * makes sure the back button goes back to the main activity.
     * @param context context reference.
     * @param deepLinkBundle the bundle with parameters used in the deep link.
     * @return the correct Task Stack.
     */
    @AppDeepLink({"price_message/{offer_slug}", "price_message/want_id={offer_slug}"})
    @WebDeepLink({"/price_message/{offer_slug}", "price_message/want_id={offer_slug}"})
    public static TaskStackBuilder intentForTaskStackBuilderMethods(Context context, Bundle deepLinkBundle) {
        Intent intent = new Intent(context, OfferMessageActivity.class);

        Intent mainIntent = new Intent(context, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK makes MainActivity the root of a fresh task, so
        // pressing back from the offer screen lands on it.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(mainIntent);
        // Order matters: the intent added last sits on top of the stack and is the one shown
        // first.
        taskStackBuilder.addNextIntent(intent);

        return taskStackBuilder;
    }
}
