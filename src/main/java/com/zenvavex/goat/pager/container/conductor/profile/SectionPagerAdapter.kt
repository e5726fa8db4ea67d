/*
 * Supplies the pages of a profile section's pager, giving each page its own child router rooted at
 * a category page controller for that section. The page count is the size of the section's
 * category enum, or a single page for credits and orders. When a page's router is configured, its
 * position picks the section's category. A title for that position is looked up from the wants
 * categories and passed to the new controller together with the host.
 */
package com.zenvavex.goat.pager.container.conductor.profile

import android.content.res.Resources
import com.zenvavex.goat.enums.profile.Section
import com.zenvavex.goat.owns.models.OwnsProductCategory
import com.zenvavex.goat.pager.container.conductor.PagerContainerController
import com.zenvavex.goat.user.offers.conductor.OffersPageController
import com.zenvavex.goat.user.offers.models.OffersProductCategory
import com.zenvavex.goat.user.owns.conductor.OwnsController
import com.zenvavex.goat.user.storage.conductor.StorageController
import com.zenvavex.goat.user.storage.models.StorageProductCategory
import com.zenvavex.goat.user.wants.conductor.WantsPageController
import com.zenvavex.goat.user.wants.conductor.WantsStringIds
import com.zenvavex.goat.user.wants.models.WantsProductCategory
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter

/**
 * host is both the parent for the child routers and the host passed into each page controller.
 */
internal class SectionPagerAdapter(
        private val host: PagerContainerController,
        private val resources: Resources,
        private val section: Section
) : RouterPagerAdapter(host) {

    override fun configureRouter(router: Router, position: Int) {
        // Routers are reused when a page is bound again, so the root is set only the first time;
        // setting it again would replace the page's existing controller stack.
        if (!router.hasRootController()) {

            val controller = when (section) {
                Section.WANTS -> {
                    val category = WantsProductCategory.get(position)
                    WantsPageController.create(category, getPageTitle(position).toString(), host)
                }
                Section.OWNS -> {
                    val category = OwnsProductCategory.get(position)
                    OwnsController.create(category, getPageTitle(position).toString(), host)
                }
                Section.OFFERS -> {
                    val category = OffersProductCategory.get(position)
                    OffersPageController(category, getPageTitle(position).toString(), host)
                }
                Section.STORAGE -> {
                    val category = StorageProductCategory.get(position)
                    StorageController.create(category, getPageTitle(position).toString(), host)
                }
                else -> {
                    // Reached for credits and orders, which getCount limits to position 0, so
                    // those sections show a wants page.
                    val category = WantsProductCategory.get(position)
                    WantsPageController.create(category, getPageTitle(position).toString(), host)
                }
            }

            // If no controller comes back, the router stays without a root, and the check above
            // runs again the next time this page is configured.
            if (controller != null) {
                router.setRoot(RouterTransaction.with(controller))
            }
        }
    }

    /**
     * Positions 0 to count minus 1 are the only ones passed to configureRouter and getPageTitle.
     */
    override fun getCount(): Int {
        return when (section) {
            Section.WANTS -> {
                WantsProductCategory.values().size
            }
            Section.OWNS -> {
                OwnsProductCategory.values().size
            }
            Section.OFFERS -> {
                OffersProductCategory.values().size
            }
            Section.STORAGE -> {
                StorageProductCategory.values().size
            }
            Section.CREDITS,
            Section.ORDERS -> {
                // One page (Just one child page controller)
                1
            }
        }
    }

    // Titles come from the wants categories for every section
    override fun getPageTitle(position: Int): CharSequence {
        val category = WantsProductCategory.get(position)
        val titleRes = when (category) {
            WantsProductCategory.ALL -> WantsStringIds.STRING_ID_1
            WantsProductCategory.SHOES -> WantsStringIds.STRING_ID_2
            WantsProductCategory.CLOTHING -> WantsStringIds.STRING_ID_3
            WantsProductCategory.ACCESSORIES -> WantsStringIds.STRING_ID_4
        }
        return resources.getString(titleRes)
    }

}
