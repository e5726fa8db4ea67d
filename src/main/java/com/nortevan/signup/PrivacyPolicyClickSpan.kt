package com.nortevan.signup

import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Link span of the sign-up disclaimers: a tap opens the privacy policy page (SignUpStrings.privacyPolicy) in a custom
 * tab, as SignUpController's navigator does.
 */
internal class PrivacyPolicyClickSpan(private val view: SignUpView) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = view.context
        CustomTabsIntent.Builder().build()
            .launchUrl(context, Uri.parse(context.getString(SignUpStrings.privacyPolicy)))
    }
}
