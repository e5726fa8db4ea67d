/*
 * Hosts the sell search screen. onCreate inflates the layout and sets up the toolbar, and on a
 * fresh start it puts the fragment from createSearchFragment into the container. The search type
 * and any prefilled text come from intent extras. A deep-link URI, when present, replaces the
 * extra text with part of its query, and createIntent builds a launching intent that carries only
 * the search type.
 */
package com.nortevan.sell.search.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.nortevan.commons.base.activity.BaseActivity
import com.nortevan.sell.LayoutIds
import com.nortevan.sell.ViewIds
import com.nortevan.sell.search.fragment.view.SearchFragmentFactory

class SellSearchActivity : BaseActivity() {

    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activitySellSearch)

        toolbar = findViewById(ViewIds.sellSearchToolbar)
        setupToolbar(toolbar, false)

        // A non-null state means the fragment manager restores the earlier fragment, so skipping
        // the transaction keeps that fragment and its state instead of replacing it with a new
        // one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(ViewIds.sellSearchFragmentContainer, createSearchFragment())
                    .commit()
        }
    }

    private fun createSearchFragment(): Fragment {
        // The type defaults to 0 when the extra is absent, and the filter stays null when no text
        // extra was sent; both reach the factory as they are.
        val searchType = intent.getIntExtra("EXTRA_SEARCH_TYPE", 0)
        var filter = intent.getStringExtra("EXTRA_FILL_SEARCH")

        if (intent.data != null) {
            // query is null when the URI has none, and the safe call below then leaves filter
            // null; a query shorter than six characters becomes an empty string.
            filter = intent.data!!.query
            // The search text follows the first six characters of the deep-link query.
            filter = filter?.drop(6)
        }

        return SearchFragmentFactory.create(searchType, filter)
    }

    companion object {

        fun createIntent(context: Context?, searchType: Int): Intent {
            var intent = Intent(context, SellSearchActivity::class.java)
            intent.putExtra("EXTRA_SEARCH_TYPE", searchType)
            return intent
        }
    }
}
