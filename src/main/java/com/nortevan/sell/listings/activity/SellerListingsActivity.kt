/*
 * Shows the seller's listings in a fragment created with a consigned flag, which arrives through
 * the EXTRA_CONSIGNED intent extra.
 */
package com.nortevan.sell.listings.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.nortevan.commons.base.activity.BaseActivity2
import com.nortevan.sell.listings.fragment.view.SellerListingsFragment

class SellerListingsActivity : BaseActivity2() {

    private var consigned: Boolean = false

    override fun createFragment(): Fragment {
        return SellerListingsFragment.newInstance(consigned)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the flag is already set if the base class builds the
        // fragment there through createFragment; it defaults to false when absent.
        consigned = intent.getBooleanExtra("EXTRA_CONSIGNED", false)
        super.onCreate(savedInstanceState)
    }

    companion object {

        fun newIntent(context: Context?, consigned: Boolean): Intent {
            val intent = Intent(context, SellerListingsActivity::class.java)
            intent.putExtra("EXTRA_CONSIGNED", consigned)
            return intent
        }
    }
}
