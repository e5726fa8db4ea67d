/*
 * Hosts the sell camera screen: createIntent packs a Product into the launch Intent,
 * createFragment reads it back together with a photo type to build SellCameraFragment, and
 * onResume closes the screen whenever camera permission is missing.
 */
package com.nortevan.sell.camera.activity.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.nortevan.commons.base.activity.BaseActivity2
import com.nortevan.producttemplate.product.Product
import com.nortevan.producttemplate.product.ProductImageType
import com.nortevan.sell.camera.fragment.view.SellCameraFragment

class SellCameraActivity : BaseActivity2() {

    companion object {
        fun createIntent(context: Context, product: Product): Intent {
            val intent = Intent(context, SellCameraActivity::class.java)
            // This key must stay identical to the one read in createFragment.
            intent.putExtra("com.zenvavex.goat.sell.mgmt.camera.fragment.view.SellCameraFragment.product", product)
            return intent
        }
    }

    private var product: Product? = null

    override fun createFragment(): Fragment {
        product = androidx.core.content.b.a(
            intent,
            "com.zenvavex.goat.sell.mgmt.camera.fragment.view.SellCameraFragment.product",
            Product::class.java
        )
        val type = androidx.core.content.b.a(intent, "photo_type", ProductImageType::class.java)
        return SellCameraFragment.newInstance(product, type)
    }

    /**
     * Checked on every resume, so revoking camera permission while the screen is in the background
     * closes it on return.
     */
    override fun onResume() {
        super.onResume()

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            this.finish()
        }
    }
}
