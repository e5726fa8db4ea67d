/*
 * Conductor controller that hosts the used tab in an MVI loop. It inflates a UsedTabView, hands
 * that view's event flow to MviController, and lazily builds UsedBuyBarViewModel through
 * UsedTabComponent. It also serves as the UsedTabCoordinator injected into that graph, so
 * navigation requests from the view model come back here. The target controller is cast both to
 * UsedTabDependenciesProvider and to GlobalPricingListener, so it must implement both.
 */
package com.nortevan.buybar.used

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.dialog.globalpricing.GlobalPricingListener
import com.zenvavex.goat.productinventory.ui.trust.TrustActivity
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.productinventory.activity.ProductInventoryActivity
import kotlinx.coroutines.flow.SharedFlow

internal class UsedTabController(args: Bundle) :
    MviController<UsedTabState, UsedTabEvent, UsedTabView>(args), UsedTabCoordinator {

    /**
     * Lazy, so args and targetController are read on first access rather than during construction;
     * the non-null assertion throws if the bundle lacks ARGS_PRODUCT_SLUG.
     */
    override val presenter: UsedBuyBarViewModel by lazy {
        val slug = this.args.getString(ARGS_PRODUCT_SLUG)!!
        val contentConfigComponent = (targetController as UsedTabDependenciesProvider).getUsedTabDependencies()
        UsedTabComponent.create(slug, this, contentConfigComponent).createPresenter()
    }

    /**
     * The slug goes into the args bundle rather than a field, so it survives whenever the
     * controller is rebuilt from args alone.
     */
    private constructor(productTemplateSlug: String, targetController: Controller) : this(
        Bundle().apply {
            putString(ARGS_PRODUCT_SLUG, productTemplateSlug)
        },
    ) {
        this.targetController = targetController
    }

    internal companion object {
        private const val ARGS_PRODUCT_SLUG = "com.nortevan.buybar.used.slug"

        /**
         * The generic bound checks at compile time that the target is both a Controller and a
         * UsedTabDependenciesProvider, which the presenter's cast needs; GlobalPricingListener is
         * not checked.
         */
        fun <T> newInstance(
            productTemplateSlug: String,
            targetController: T,
        ): UsedTabController where T : Controller, T : UsedTabDependenciesProvider =
            UsedTabController(productTemplateSlug, targetController)
    }

    override fun onBindViewEvents(view: View): SharedFlow<UsedTabEvent> = (view as UsedTabView).events

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): UsedTabView {
        val layout = BuyBarUsedLayouts.layout
        val view = inflater.inflate(layout, container, false)

        // Fails fast, naming the layout resource, when the inflated root is not a UsedTabView.
        if (view !is UsedTabView) {
            val resourceName = container.resources.getResourceName(layout)
            throw ClassCastException("Root tag of $resourceName is not ${UsedTabView::class.java.canonicalName}")
        }

        return view
    }

    /**
     * Does nothing when no view is currently attached.
     */
    fun resetView() {
        (view as UsedTabView?)?.onRefresh()
    }

    override fun openTrust() {
        // Throws if called while detached from an activity, unlike openProductInventory, which
        // returns silently.
        startActivity(TrustActivity.createIntent(activity!!))
    }

    /**
     * Throws ClassCastException if the target controller is not a GlobalPricingListener.
     */
    override fun openGlobalPricingDialog() {
        (targetController as GlobalPricingListener).onChangeRegion()
    }

    override fun openProductInventory(productSlug: String) {
        val context = activity ?: return
        startActivity(ProductInventoryActivity.createIntent(context, productSlug))
    }
}
