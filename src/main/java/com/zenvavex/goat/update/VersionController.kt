/*
 * Shows the upgrade screen and sends the user to this app's store listing when the upgrade button
 * is pressed.
 */
package com.zenvavex.goat.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.databinding.VersionUpgradeBinding

class VersionController : BaseLceController() {
    override val layoutRes: Int = R.layout.controller_version

    private lateinit var binding: VersionUpgradeBinding

    override fun onViewCreated(view: View) {
        // binding is lateinit and is assigned here, before any click can reach openStore.
        binding = VersionUpgradeBinding.bind(view)

        binding.upgradeButton.setOnClickListener { openStore(it) }
    }

    /**
     * Builds the link from the app's own package name. The market scheme is tried first, and if no
     * activity handles it, the web URL for the same package is opened instead.
     */
    private fun openStore(view: View?) {
        val packageName = baseAppComponent.context.packageName

        try {
            val marketLink = Uri.parse("market://details?id=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, marketLink))
        } catch (e: ActivityNotFoundException) {
            // No store app installed, fall back to the web page.
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
