package com.nortevan.signin

import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.nortevan.signin.conductor.SignInConductorStringIds

/**
 * Link span of the sign-in disclaimers: a tap opens the privacy policy page (SignInConductorStringIds.privacyUrl) in a
 * custom tab, as WelcomeController does for the same link.
 */
internal class PrivacyPolicySpan(private val view: SignInView) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = view.context
        CustomTabsIntent.Builder().build()
            .launchUrl(context, Uri.parse(context.getString(SignInConductorStringIds.privacyUrl)))
    }
}
