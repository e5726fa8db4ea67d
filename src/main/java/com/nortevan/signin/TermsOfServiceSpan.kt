package com.nortevan.signin

import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.nortevan.signin.conductor.SignInConductorStringIds

/**
 * Link span of the sign-in disclaimers: a tap opens the terms of service page (SignInConductorStringIds.termsUrl) in a
 * custom tab, as WelcomeController does for the same link.
 */
internal class TermsOfServiceSpan(private val view: SignInView) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = view.context
        CustomTabsIntent.Builder().build()
            .launchUrl(context, Uri.parse(context.getString(SignInConductorStringIds.termsUrl)))
    }
}
