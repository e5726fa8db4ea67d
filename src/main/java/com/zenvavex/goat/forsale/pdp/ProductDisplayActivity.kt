/*
 * Opens the product detail screen and decides which root controller it shows. The companion
 * builders write the slug, drop id, buy bar size, search identifiers and condition into intent
 * extras under ProductDisplayArgKeys. onRouterCreated reads them back, along with a deep link's
 * path and flags, and sets a PdpContainerController as the router's root, closing the activity
 * when no slug can be found. The base context is wrapped for component lookup, the enter
 * transition is postponed, and results from other activities are passed on to the root controller.
 */
package com.zenvavex.goat.forsale.pdp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.forsale.pdp.ui.container.PdpContainerController
import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayArgKeys
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import kotlin.jvm.JvmStatic

class ProductDisplayActivity : ConductorActivity() {
    companion object {

        @JvmStatic
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, ProductDisplayActivity::class.java).apply {
                // When the bundle carries push_source, its from-location is overwritten with
                // push_notification, and this changes the caller's own bundle before it is copied
                // into the intent.
                if (bundle.containsKey("push_source")) {

                    bundle.putString(ProductDisplayArgKeys.fromLocationKey(), "push_notification")
                }
                putExtras(bundle)
            }
        }
        @JvmStatic
        fun createIntent(context: Context, surpriseDropId: String, slug: String): Intent{
            return Intent(context, ProductDisplayActivity::class.java)
                .putExtra(ProductDisplayArgKeys.productTemplateIdKey(), surpriseDropId)
                .putExtra(ProductDisplayArgKeys.slugKey(), slug)
        }


        @JvmStatic
        fun createIntent(context: Context, slug: String,
                                   buyBarSize: String?,
                                   fromLocation: String?,
                                   imageUrl: String?,
                                   algoliaIndex: String? = null,
                                   algoliaObjectId: String? = null,
                                   algoliaQueryId: String? = null,
                                   shouldViewUsed: Boolean = false,
                                   shoeCondition: ShoeCondition = ShoeCondition.NEW): Intent {
            return Intent(context, ProductDisplayActivity::class.java)
                .putExtra(ProductDisplayArgKeys.slugKey(), slug)
                .putExtra(ProductDisplayArgKeys.buyBarSizeKey(), buyBarSize)
                .putExtra(ProductDisplayArgKeys.fromLocationKey(), fromLocation)
                .putExtra(ProductDisplayArgKeys.imageUrlKey(), imageUrl)
                .putExtra(ProductDisplayArgKeys.algoliaIndexKey(), algoliaIndex)
                .putExtra(ProductDisplayArgKeys.algoliaObjectIdKey(), algoliaObjectId)
                .putExtra(ProductDisplayArgKeys.algoliaQueryIdKey(), algoliaQueryId)
                .putExtra(ProductDisplayArgKeys.shouldViewUsedKey(), shouldViewUsed)
                .putExtra(ProductDisplayArgKeys.shoeConditionKey(), shoeCondition.ordinal)
        }


        /**
         * Starts the screen with no search identifiers and the NEW condition, which are the
         * defaults of the fuller builder.
         */
        @JvmStatic
        fun start(context: Context,
                         slug: String,
                         size: String?,
                         fromLocation: String?,
                         imageUrl: String?,
                         shouldViewUsed: Boolean) {
            context.startActivity(
                createIntent(
                    context, slug, size, fromLocation, imageUrl, shouldViewUsed = shouldViewUsed
                )
            )
        }

    }
        override fun attachBaseContext(newBase: Context) {
            // Wrapping the context routes component lookups made through this context to
            // ProductDisplayInjector.
            super.attachBaseContext(ProductDisplayInjector(newBase))
        }

        override fun onActivityReenter(resultCode: Int, data: Intent?) {
            super.onActivityReenter(resultCode, data)
            // The position stored under GALLERY_LEFT_OFF_POSITION, or 0 if it is absent, is passed
            // on only when the root controller is a PdpContainerController.
            if (resultCode == RESULT_OK && data != null) {
                val childRouter = router
                val controller = if (childRouter.backstackSize > 0) childRouter.backstack[0].controller else null
                (controller as? PdpContainerController)?.notifyExitPosition(
                    data.getIntExtra(
                        "GALLERY_LEFT_OFF_POSITION", 0
                    )
                )
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            val childRouter = router
            // Index 0 is the bottom of the backstack, so results go to the root controller even
            // when others are pushed above it.
            val controller = if (childRouter.backstackSize > 0) childRouter.backstack[0].controller else null
            controller?.onActivityResult(requestCode, resultCode, data)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val fadeTransition = Fade()
            fadeTransition.excludeTarget(android.R.id.statusBarBackground, true)
            window.enterTransition = fadeTransition
            window.exitTransition = fadeTransition
            // The enter transition does not run until startPostponedEnterTransition is called on
            // this activity.
            postponeEnterTransition()
        }

        override fun onRouterCreated(router: Router) {
            val fromLocation = intent.getStringExtra(ProductDisplayArgKeys.fromLocationKey())
            // Sources are tried in order. A URL path beginning with /sneakers uses its last
            // segment, so /sneakers/some-shoe gives some-shoe; next comes the slug extra, and then
            // product_template_slug for flagged deep links.
            val slug = when {
                intent.data?.path?.startsWith("/sneakers") ?: false -> intent.data!!.lastPathSegment
                intent.getStringExtra(ProductDisplayArgKeys.slugKey()) != null -> {
                    intent.getStringExtra(ProductDisplayArgKeys.slugKey())
                }
                intent.getBooleanExtra("is_deep_link_flag", false) -> {
                    intent.extras?.getString("product_template_slug")
                }
                else -> null
            }
            // A deep link's size supplies the buy bar size, otherwise the buy bar size extra.
            val deepLinkSize = when {
                // Both the deep link flag and a size extra must be present, so a flagged link
                // without a size still falls back to the buy bar size extra, which may be null.
                intent.getBooleanExtra("is_deep_link_flag", false) && intent.hasExtra("size") ->
                    intent.extras?.getString("size")
                else -> intent.getStringExtra(ProductDisplayArgKeys.buyBarSizeKey())
            }
            if (slug != null) {
                // After recreation the router can already hold a restored root, and skipping setup
                // here keeps that root instead of replacing it.
                if (!router.hasRootController()) {
                    val dropId: String? = intent.getStringExtra(ProductDisplayArgKeys.productTemplateIdKey())
                    val controller = if (dropId != null) {
                        PdpContainerController(dropId, slug)
                    }
                    else {
                        PdpContainerController(
                            baseSlug = slug,
                            fromLocation = fromLocation,
                            buyBarSize = deepLinkSize,
                            imageUrl = intent.getStringExtra(ProductDisplayArgKeys.imageUrlKey()),
                            algoliaIndex = intent.getStringExtra(ProductDisplayArgKeys.algoliaIndexKey()),
                            algoliaObjectId = intent.getStringExtra(ProductDisplayArgKeys.algoliaObjectIdKey()),
                            algoliaQueryId = intent.getStringExtra(ProductDisplayArgKeys.algoliaQueryIdKey()),
                            shouldViewUsed = intent.getBooleanExtra(ProductDisplayArgKeys.shouldViewUsedKey(), false),
                            shoeCondition = intent.getIntExtra(ProductDisplayArgKeys.shoeConditionKey(), 0)
                        )
                    }

                    router.setRoot(RouterTransaction.with(controller))
                }
            } else {
                // With no slug there is nothing to show, so the activity closes.
                finish()
            }
        }
}
