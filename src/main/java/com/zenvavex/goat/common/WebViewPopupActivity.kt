/*
 * Hosts a web view popup fragment, passing it the URL that newIntent stores under a single extra
 * key.
 */
package com.zenvavex.goat.common

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

class WebViewPopupActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        // The URL is read back as Serializable and cast to String, so a missing extra throws at
        // the cast.
        val url = intent.getSerializableExtra("com.zenvavex.WebViewPopupFragment.EXTRA_URL")
        return WebViewPopupFragment.newInstance(url as String)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, url: String): Intent {
            val intent = Intent(context, WebViewPopupActivity::class.java)
            intent.putExtra("com.zenvavex.WebViewPopupFragment.EXTRA_URL", url)
            return intent
        }
    }
}
