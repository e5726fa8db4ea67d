/*
 * Hosts a view pager of inspiration pages inside an MVI controller: the view supplies events
 * through onBindViewEvents, and render draws each state into the view. The presenter is built
 * lazily from the target controller, which must also be an InspirationPagerCoordinator, so build
 * the controller with create before the presenter is first read. Picture clicks from pages go up
 * to that coordinator. Activity results go down to the first controller on the visible page's
 * router backstack.
 */
package com.nortevan.inspiration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.cms.feedmodels.PictureItem
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.rx.MviController
import com.nortevan.inspiration.conductor.ConductorResourceIds
import io.reactivex.Observable

class InspirationPagerController
constructor(args: Bundle) :
    MviController<InspirationState, InspirationPagerEvent, InspirationPagerView>(args),
    PictureClickListener {

    // Deferred so targetController is read only on first use; the cast throws ClassCastException
    // if the target is not a coordinator.
    private val presenterLazy = lazy {
        InspirationPresenterProvider
            .create(targetController as InspirationPagerCoordinator)
            .createPresenter()
    }

    // Assigned only when the pager had no adapter and resources were non-null; onActivityResult
    // reads it, and reading it while unassigned throws UninitializedPropertyAccessException.
    private lateinit var pagerAdapter: InspirationPagerAdapter

    companion object Factory {
        /**
         * The where clause makes the compiler require a target that is both a Controller and a
         * coordinator, which the presenter cast and click forwarding rely on.
         */
        fun <T> create(targetController: T): InspirationPagerController
                where T : Controller, T : InspirationPagerCoordinator {
            val controller = InspirationPagerController(Bundle())
            controller.targetController = targetController
            return controller
        }
    }

    override val presenter by presenterLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): InspirationPagerView {
        val view = inflater.inflate(
            ConductorResourceIds.conductorItemId,
            container,
            false
            ) as InspirationPagerView

        view.viewPager.apply {
            // Keeps an adapter already attached to the pager instead of replacing it.
            if (adapter == null) {
                this@InspirationPagerController.resources?.let { resources ->
                    pagerAdapter = InspirationPagerAdapter(resources, this@InspirationPagerController)
                    adapter = pagerAdapter
                }
            }
        }

        // Request code whose results are forwarded to the current page
        registerForActivityResult(1984)
        return view
    }

    override fun render(state: InspirationState) {
        (view as InspirationPagerView).render(state)
    }

    // Throws rather than dropping the click when the target is missing or is not a coordinator.
    override fun onPictureClicked(picturePosition: Int, inspirationSection: InspirationSection, availableItems: List<PictureItem>) {
        (
                targetController as? InspirationPagerCoordinator
                    ?: throw IllegalStateException(
                        "targetController not instance of ${
                        InspirationPagerCoordinator::class.java.canonicalName}")
                )
            .onPictureSelected(picturePosition, inspirationSection, availableItems)
    }

    // Passes the result on to the root controller of the visible page
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val inspirationPagerView = view as InspirationPagerView
        val currentItem = inspirationPagerView.viewPager.currentItem
        val router = pagerAdapter.getRouter(currentItem)

        router?.apply {
            // An empty backstack yields null, so the result is dropped instead of indexing into an
            // empty list.
            val targetController =
                if (router.backstackSize > 0) {
                    router.backstack[0]
                        .controller
                } else {
                    null
                }

            targetController?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBindViewEvents(view: View): Observable<InspirationPagerEvent> {
        return (view as InspirationPagerView).events
    }

}
