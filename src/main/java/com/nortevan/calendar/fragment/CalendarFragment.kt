/*
 * Hosts the calendar screen in a fragment. It attaches a Conductor router to the inflated
 * container and seeds it with a CalendarController that uses this fragment as its coordinator. The
 * router is attached in onViewCreated because it needs the binding that onCreateView inflates.
 * Product navigation requests are forwarded to the parent fragment.
 */
package com.nortevan.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.conductor.container.RouterHost
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.calendar.conductor.CalendarController
import com.nortevan.calendar.fragment.databinding.CalendarFragmentBinding
import com.nortevan.navigation.ProductNavigator
import com.nortevan.navigation.ProductOpener

@Deprecated("Use CalendarController")
class CalendarFragment :
    Fragment(),
    RouterHost,
    CalendarController.Coordinator {

    override lateinit var router: Router

    override fun handleBackPress(): Boolean = RouterHost.ChildRouterBackHandler.popChildRouter(this)

    private var binding: CalendarFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val getBinding get() = binding!!

    private fun attachRouterBridge(router: Router) {
        // Sets a root only when no controllers were restored and CalendarController.find returns a
        // controller; otherwise the router keeps its restored stack or stays empty.
        if (!router.hasRootController()) {
            CalendarController.forCoordinator(this)?.let { router.setRoot(RouterTransaction.with(it)) }
        }
    }

    /**
     * Does nothing when there is no parent fragment or the parent is not a ProductNavigator.
     */
    override fun openProductDetail(slug: String, fromLocation: String, imageUrl: String?) {
        (parentFragment as? ProductNavigator)?.openProductDetail(
            slug,
            fromLocation,
            imageUrl,
        )
    }

    /**
     * Also does nothing unless the parent fragment implements ProductOpener.
     */
    override fun openProduct(productSlug: String) {
        (parentFragment as? ProductOpener)?.openProduct(productSlug)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CalendarFragmentBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep a reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing savedInstanceState lets Conductor restore the previous controller stack.
        // activity!! throws if the fragment is not attached.
        router = Conductor.attachRouter(activity!!, getBinding.container, savedInstanceState)
        attachRouterBridge(router)
    }
}
