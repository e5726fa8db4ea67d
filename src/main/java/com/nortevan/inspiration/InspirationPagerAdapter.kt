/*
 * Pager adapter that gives each InspirationSection its own Conductor router page and takes each
 * page title from string resources.
 */
package com.nortevan.inspiration

import android.content.res.Resources
import com.bluelinelabs.conductor.Router
import com.nortevan.inspiration.conductor.ConductorStringIds

class InspirationPagerAdapter(
    private val resources: Resources,
    private val host: InspirationPagerController
) : com.bluelinelabs.conductor.viewpager.RouterPagerAdapter(host) {

    /**
     * Position n shows the nth declared InspirationSection, and the same index picks both the page
     * controller and its title.
     */
    private val pageTypes = InspirationSection.values()

    override fun configureRouter(router: Router, position: Int) {
        // A root is set only when the router has none, so a restored router keeps its existing
        // stack.
        if (!router.hasRootController()) {
            // create may return null, and then the page's router stays empty.
            InspirationPageController.create(pageTypes[position], host)
                    ?.let { pageController ->
                        router.setRoot(com.bluelinelabs.conductor.RouterTransaction.with(pageController))
                    }
        }
    }

    /**
     * The exhaustive when below shows the enum has exactly two values, so this count covers every
     * section.
     */
    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence =
        resources.getString(
                when (pageTypes[position]) {
                    InspirationSection.LIKED_CONTENT -> ConductorStringIds.conductorStyleId
                    InspirationSection.UPLOADED_CONTENT -> ConductorStringIds.conductorTitleId
                }
        )

    companion object Stateless {

    }

}
