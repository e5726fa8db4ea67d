/*
 * Hosts MultiSizesFragment for one product. newIntent puts the Product under the PRODUCT extra,
 * createFragment reads it back, and leaving with back reports a cancelled result.
 */
package com.nortevan.sell.multiSizes.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.nortevan.commons.base.activity.BaseActivity2
import com.nortevan.producttemplate.product.Product
import com.nortevan.sell.multiSizes.fragment.view.MultiSizesFragment

class MultiSizesActivity : BaseActivity2()  {

    override fun createFragment(): Fragment {
        // This is a non-null cast, so an intent without the PRODUCT extra throws here.
        val productEntity = intent.getSerializableExtra("PRODUCT") as Product
        return  MultiSizesFragment.newInstance(productEntity)
    }

    companion object {

        fun newIntent(context: Context, productEntity: Product): Intent {
            val intent = Intent(context, MultiSizesActivity::class.java)
            intent.putExtra("PRODUCT", productEntity)
            return intent
        }
    }

    override fun onBackPressed() {
        // Set before super so the result is already in place when the activity finishes.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

}
