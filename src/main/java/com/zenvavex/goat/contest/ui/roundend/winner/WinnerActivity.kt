/*
 * Shows the winner screen in its own activity. newIntent packs the round id and deep-link flag
 * into extras. Once the router exists, or once request 0 returns OK, showWinnerScreen reads the
 * extras back and sets a WinnerController as the root.
 */
package com.zenvavex.goat.contest.ui.roundend.winner

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenvavex.goat.conductor.ConductorActivity
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

/**
 * Activity wrapper to show [WinnerController] full-screen.
 */
class WinnerActivity : ConductorActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, roundId: String, fromDeeplink: Boolean): Intent =
            Intent(context, WinnerActivity::class.java).apply {
                // These keys must match the ones read back in showWinnerScreen.
                putExtra("EXTRA_ROUND_ID", roundId)
                putExtra("EXTRA_FROM_DEEPLINK", fromDeeplink)
            }
    }

    override fun onRouterCreated(router: Router) {
        showWinnerScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 0 returning OK shows the winner screen if no root is set yet.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            showWinnerScreen()
        }
    }

    private fun showWinnerScreen() {
        // Because of the root check, repeated calls from onRouterCreated and onActivityResult do
        // nothing, so an existing screen is never replaced.
        if (!router.hasRootController()) {
            // Both `!!` throw if the intent has no extras or no round id; newIntent always sets
            // the round id.
            val roundId = intent.extras!!.getString("EXTRA_ROUND_ID")!!
            val fromDeeplink = intent.extras!!.getBoolean("EXTRA_FROM_DEEPLINK")
            router.setRoot(RouterTransaction.with(WinnerController(roundId, fromDeeplink = fromDeeplink)))
        }
    }
}
