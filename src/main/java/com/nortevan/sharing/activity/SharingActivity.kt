package com.nortevan.sharing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.sharing.SharingController

/**
 * Activity used for sharing functionality.
 */
class SharingActivity : ComponentActivity() {

    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sharing)

        val container = findViewById<ViewGroup>(R.id.sharingActivityRoot)
        router = Conductor.attachRouter(this, container, savedInstanceState)
        // On recreation the router restores its controllers from savedInstanceState, so setting
        // the root again would add a second controller.
        if (!router.hasRootController()) {
            // A missing extra becomes an empty id. If create returns null, no root controller is
            // set.
            val spaceId: String = intent.getStringExtra(INTENT_EXTRA_SPACE_ID) ?: ""
            SharingController.create(spaceId)?.let { router.setRoot(RouterTransaction.with(it)) }
        }
    }

    companion object {
        /**
         * The key is private, so callers must build the intent with createIntent.
         */
        private const val INTENT_EXTRA_SPACE_ID = "com.nortevan.sharing.spaceId"

        /**
         * Creates an intent to be used to call this activity.
         * @param context Android context used to create the intent.
         * @param spaceId Id of the space that is going to be shared.
         */
        @JvmStatic
        fun createIntent(context: Context, spaceId: String) =
            Intent(context, SharingActivity::class.java).apply {
                putExtra(INTENT_EXTRA_SPACE_ID, spaceId)
            }
    }
}
