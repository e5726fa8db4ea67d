package com.zenvavex.goat.onboarding.authorization.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.credentials.signin.SignInActivity

/**
 * Asks the user to sign in, for screens that need a stored user. It opens the sign-in screen and
 * hands its result back to the caller: RESULT_OK once the user is signed in, otherwise the
 * sign-in screen's own result. The product template slug the caller passed rides along in the
 * result data.
 */
class AuthorizationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the sign-in screen is already open above this one.
        if (savedInstanceState == null) {
            startActivityForResult(SignInActivity.newIntent(this), REQUEST_SIGN_IN)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SIGN_IN) {
            val result = Intent().apply {
                data?.extras?.let { putExtras(it) }
                intent.getStringExtra(EXTRA_PRODUCT_TEMPLATE_SLUG)?.let {
                    putExtra(EXTRA_PRODUCT_TEMPLATE_SLUG, it)
                }
            }
            setResult(resultCode, result)
            finish()
        }
    }

    companion object {
        const val EXTRA_PRODUCT_TEMPLATE_SLUG = "extra_product_template_slug"
        private const val REQUEST_SIGN_IN = 1

        @JvmStatic
        fun createIntent(context: Context?, productTemplateSlug: String?): Intent =
            Intent(context, AuthorizationActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_TEMPLATE_SLUG, productTemplateSlug)
            }
    }
}
