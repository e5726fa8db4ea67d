/*
 * Hosts the sell search screen: it inflates its layout, binds and sets up the toolbar, and on
 * first creation puts a SellSearchFragment into the fragment container. The fragment's screen type
 * and initial search text come from the launching intent, where a query carried in app link data
 * takes priority over the fill-search extra. createIntent builds an intent carrying only the
 * screen type.
 */
package com.zenvavex.goat.search.search.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.R;
import com.zenvavex.goat.base.activity.BaseActivity;
import com.zenvavex.goat.search.search.fragment.view.SellSearchFragment;

public class SellSearchActivity extends BaseActivity {

    @BindView(R.id.searchToolbar)
    Toolbar toolbar;

    private Fragment createFragment() {
        // A missing type extra defaults to screen type 0, and fillSearch is null when its extra is
        // absent.
        int screenType = getIntent().getIntExtra("EXTRA_SEARCH_TYPE", 0);
        String fillSearch = getIntent().getStringExtra("EXTRA_FILL_SEARCH");
        Uri appLinkData = getIntent().getData();
        if (appLinkData != null) {
            String appLinkString = appLinkData.getQuery();
            // Example: a query of "query=boots" has length 11, passes the check and yields
            // "boots"; a query of exactly six characters yields an empty string, while a shorter
            // or null one falls back to fillSearch.
            if (appLinkString != null && appLinkString.length() >= 6) {
                // The search text follows the first six characters of the link's query
                String query = appLinkString.substring(6);
                return SellSearchFragment.newInstance(screenType, query);
            }
        }
        return SellSearchFragment.newInstance(screenType, fillSearch);
    }

    /**
     * Sets only the screen type, with no fill-search extra and no data URI, so the fragment
     * started this way receives a null search string.
     */
    public static Intent createIntent(Context context, int screenType) {
        Intent intent = new Intent(context, SellSearchActivity.class);
        intent.putExtra("EXTRA_SEARCH_TYPE", screenType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_search);
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.searchFragmentContainer, createFragment())
                    .commit();
        }
    }
}
