/*
 * Activity that hosts the filters flow. It builds the filters component lazily from intent extras,
 * app config and the user component, and places a FilterPanelController at the root of its router.
 * The component reaches controllers through FilterComponentProvider and reaches context lookups
 * through the base context wrapper. createIntent writes the extras that the component and root
 * controller read.
 */
package com.zenvavex.goat.filters.ui

import android.content.Context
import android.content.Intent
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.filters.di.FiltersComponent
import com.zenvavex.goat.filters.di.FiltersComponentFactory
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.resources.R

class FiltersActivity : ConductorActivity(), FilterComponentProvider {

    /**
     * Built on first access and reused afterwards; the lambda in attachBaseContext defers reading
     * it until the wrapper invokes it.
     */
    override val component: FiltersComponent by lazy {
        val builder = FiltersComponentFactory.builder()
        val appConfig = (application as GoatApplication).appConfig
        // Falls back to sneakers when no screen type was passed
        val screenType = intent.getSerializableExtra("fashion_screen_type") as FilterScreenType?
            ?: FilterScreenType.SNEAKERS

        builder.withBaseComponent(appConfig)
            .withFragmentManager(supportFragmentManager)
            .withFilterScreenType(screenType)
            .withCollectionSlug(intent.getStringExtra("collection_slug"))
            .withUserComponent(AppHost.getComponent().toUserRepoComponent())
            .build()
    }

    override fun onRouterCreated(router: Router) {
        // An empty backstack means a fresh start; after recreation the restored stack is kept.
        if (router.backstackSize == 0) {
            val rootScreen = FilterPanelController
                .newInstance(
                    intent.getSerializableExtra("applied_filters") as AppliedFilters?,
                    intent.getStringExtra("collection_slug") ?: ""
                )
                ?.let { RouterTransaction.with(it) }

            if (rootScreen != null) {
                router.setRoot(rootScreen)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after finish so the exit uses these slide animations instead of the default ones.
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(InjectorContextWrapper(newBase) { component })
    }

    companion object {
        @JvmStatic fun createIntent(
            context: Context,
            params: AppliedFilters?,
            filterScreenType: FilterScreenType,
            collectionSlug: String?
        ): Intent {
            val intent = Intent(context, FiltersActivity::class.java)
            intent.putExtra("applied_filters", params)
            intent.putExtra("fashion_screen_type", filterScreenType)
            // A null slug is stored as a null extra.
            intent.putExtra("collection_slug", collectionSlug)
            return intent
        }
    }
}
