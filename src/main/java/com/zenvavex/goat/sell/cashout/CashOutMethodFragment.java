/*
 * Lets a seller pick a cash-out method. Tapping a row opens AddCashOutActivity with a type extra
 * under request code 3, and a successful result is reported to this fragment's host, which then
 * closes. The user cache is injected in onCreate. Once the view exists, the fragment binds its
 * views, sets up the toolbar and picks one of two ACH description strings, based on the user's
 * seller request time and the current time.
 */
package com.zenvavex.goat.sell.cashout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.user.repo.cache.UserCache;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import javax.inject.Inject;

public class CashOutMethodFragment extends BaseFragment {

    @BindView(R.id.cashOutMethodToolbar)
    Toolbar toolbar;

    @BindView(R.id.ach_desc)
    TextView txtAchDescription;

    /**
     * Set in onCreate, so it is ready by the time onViewCreated reads it.
     */
    @Inject UserCache userCache;

    public static CashOutMethodFragment newInstance() {
        return new CashOutMethodFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 matches both launches below; a cancelled or other result is ignored and
        // the picker stays open.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // Report the completed cash out method to the caller and close
            Intent returnIntent = new Intent();
            // The host activity's caller receives RESULT_OK with this extra set to 3.
            returnIntent.putExtra("com.zenvavex.goat.addCashOutActivity.RETURN_CASH_OUT_COMPLETED", 3);
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
        }
    }

    @OnClick(R.id.achLayout)
    void onCashoutAchClick() {
        Intent intent = new Intent(getActivity(), AddCashOutActivity.class);
        // Type 1 makes AddCashOutActivity show the ACH form.
        intent.putExtra("com.zenvavex.goat.addCashOutActivity.EXTRA_CASH_OUT_TYPE", 1);
        startActivityForResult(intent, 3);
        // Called right after the launch so the animation applies to that transition.
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    @OnClick(R.id.venmoLayout)
    void onCashoutPaypalClick() {
        Intent intent = new Intent(getActivity(), AddCashOutActivity.class);
        // Type 0 makes AddCashOutActivity show the PayPal form.
        intent.putExtra("com.zenvavex.goat.addCashOutActivity.EXTRA_CASH_OUT_TYPE", 0);
        startActivityForResult(intent, 3);
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before the view is created, because onViewCreated reads userCache.
        App.Companion.get(this.getContext()).getAppComponent().injectCashOutMethodFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cash_out_method, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since toolbar and txtAchDescription stay null until then.
        ButterKnife.bind(this, view);

        // Setup toolbar
        setupToolbar(toolbar);

        // Update content
        User user = userCache.read();
        // Description
        String achDescription = getString(R.string.ach_description_free);
        // Builds the start and end instants of the free ACH window and the current instant, all
        // used in the comparison below.
        Calendar freeStart = Calendar.getInstance();
        freeStart.set(2016, 5, 1, 0, 0, 0);
        freeStart.setTimeZone(TimeZone.getTimeZone("US/Pacific"));
        Date freeStartDate = freeStart.getTime();
        Calendar freeEnd = Calendar.getInstance();
        freeEnd.set(2017, 5, 3, 0, 0, 0);
        freeEnd.setTimeZone(TimeZone.getTimeZone("US/Pacific"));
        Date freeEndDate = freeEnd.getTime();
        Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getTimeZone("US/Pacific"));
        Date nowDate = now.getTime();

        // The fee text is shown when the user has no request time, requested after the window
        // start, or the current time is past the window end; for example, a request made before
        // the start and viewed before the end keeps the free text.
        if (user.getSellerStatusRequestedAt() == null
                || user.getSellerStatusRequestedAt().after(freeStartDate)
                || nowDate.after(freeEndDate)) {
            achDescription = getString(R.string.ach_description_fee);
        }

        txtAchDescription.setText(achDescription);
    }

}
