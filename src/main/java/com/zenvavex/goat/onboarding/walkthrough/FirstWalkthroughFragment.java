/*
 * Shows the first onboarding walkthrough page, which has an underlined "start browsing" link.
 * Tapping the link logs an analytics event, opens MainActivity and finishes the host activity.
 * onCreate injects this fragment from the app component before any view exists. onCreateView then
 * binds the views with ButterKnife and stores the unbinder in the field inherited from
 * BaseFragment.
 */
package com.zenvavex.goat.onboarding.walkthrough;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.main.home.view.MainActivity;
import com.nortevan.analytics.AnalyticsEventsKt;

/**
 * A walkthrough fragment with a start browsing button.
 */
public class FirstWalkthroughFragment extends BaseFragment {

    @BindView(R.id.txt_start_browsing)
    TextView txtStartBrowsing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.appComponent
                .injectFirstWalkthroughFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_walkthrough, container, false);
        unbinder = ButterKnife.bind(this, view);
        // OR-ing in the underline flag keeps every paint flag already set on the text view and
        // adds only the underline.
        txtStartBrowsing.setPaintFlags(txtStartBrowsing.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        return view;
    }

    @OnClick(R.id.txt_start_browsing)
    void onStartBrowsingClick() {
        MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.splashBrowseTap());
        startActivity(new Intent(getContext(), MainActivity.class));
        // Finishing the host activity after starting MainActivity takes the onboarding screen off
        // the back stack, so pressing back in MainActivity does not return here.
        getActivity().finish();
    }
}
