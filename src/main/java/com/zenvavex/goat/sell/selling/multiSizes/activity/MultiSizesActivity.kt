/*
 * Hosts one fragment for a product passed in as a serialized extra. createIntent turns a
 * ProductEntity and user into a GoatProduct stored under "PRODUCT", which createFragment reads
 * back. A back press reports a cancelled result to the caller before the activity closes.
 */
package com.zenvavex.goat.sell.selling.multiSizes.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zenvavex.goat.common.SingleFragmentActivity
import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.mappers.toGoatProduct
import com.zenvavex.goat.sell.selling.multiSizes.fragment.view.MultiSizesFragment
import com.zenvavex.goat.user.models.User

class MultiSizesActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // The non-null cast throws if the intent lacks the "PRODUCT" extra, so this activity must
        // be started with an intent from createIntent.
        val goatProduct = intent.getSerializableExtra("PRODUCT") as GoatProduct
        return MultiSizesFragment.newInstance(goatProduct)
    }

    override fun onBackPressed() {
        // The result has to be set before super finishes the activity, or the caller would not
        // receive it.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    companion object {

        @JvmStatic fun createIntent(context: Context, productEntity: ProductEntity, user: User): Intent {
            val intent = Intent(context, MultiSizesActivity::class.java)
            intent.putExtra("PRODUCT", productEntity.toGoatProduct(user))
            return intent
        }
    }
}
