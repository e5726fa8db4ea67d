/*
 * Conductor controller that hosts OfferTabView and connects it to an OfferViewModel through the
 * MVI base class. Its target controller, set through newInstance, supplies the dependencies and
 * shows the offer dialog. The component is built lazily from the slug stored in args. onCreateView
 * injects fields, inflates the layout and checks the root's type, and view events reach the
 * presenter through onBindViewEvents.
 */
package com.nortevan.buybar.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.extensions.pushController
import com.zenvavex.goat.logged.out.dialog.conductor.LoggedOutDialog
import com.bluelinelabs.conductor.Controller
import com.nortevan.buybar.offer.models.domain.OfferTabDataItem
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

/**
 * A controller that shows an [OfferTabView]
 */
class OfferTabFragment(args: Bundle) : MviController<OfferTabState, OfferTabEvent, OfferTabView>(args),
    OfferTabCallbacks {

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Created on first access
     */
    private val componentLazy: Lazy<OfferTabComponent> = lazy {
        // Throws if the args bundle holds no slug; the private constructor always puts one in.
        val slug: String = this.args.getString(SLUG)!!
        // A safe cast, so a target that is not a provider leads to null dependencies instead of a
        // crash.
        val offerComponentProvider = this.targetController as? OfferTabComponentProvider
        OfferTabComponent.create(slug, this, offerComponentProvider?.dependencies)
    }

    private val component: OfferTabComponent
        get() = componentLazy.value

    /**
     * Stores the slug in args and keeps the target controller, which the component and dialog
     * lookups read later.
     */
    private constructor(productTemplateSlug: String, targetController: Controller) : this(
        Bundle().apply { putString(SLUG, productTemplateSlug) }
    ) {
        this.targetController = targetController
    }

    /**
     * Built on first use of presenter, and building it forces the component as well.
     */
    private val presenterLazy: Lazy<OfferViewModel> = lazy { component.createPresenter() }

    override val presenter: Presenter<OfferTabState, OfferTabEvent> by presenterLazy

    override fun onOfferSelected(offerData: OfferTabDataItem) {
        // A hard cast that throws if the target is not an OfferTabDialogProvider; the type bounds
        // on newInstance require one.
        val offerDialogProvider = this.targetController as OfferTabDialogProvider
        offerDialogProvider.showOfferDialog(
            offerData.productTemplateSlug,
            offerData.selectedSize,
            offerData.wantId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): OfferTabView {
        // inject
        component.inject(this)

        val layout = OfferLayouts.offerTab
        val rootView = inflater.inflate(layout, container, false)

        // Fails fast, naming the layout resource, when the inflated root is not an OfferTabView.
        if (rootView !is OfferTabView) {
            val resName = container.resources.getResourceName(layout)
            val expectedClassName = OfferTabView::class.java.canonicalName
            throw ClassCastException("Root tag of $resName is not $expectedClassName")
        }

        return rootView
    }

    override fun onBindViewEvents(view: View): SharedFlow<OfferTabEvent> = (view as OfferTabView).events

    fun resetOfferTab() {
        (view as OfferTabView?)?.resetSelection()
    }

    fun scrollToFirstOffer() {
        (view as OfferTabView?)?.scrollToFirstOffer()
    }

    /**
     * Pushes the dialog on a child router inside this controller's view, so a view must be
     * attached when this runs.
     */
    override fun showLoggedOutDialog() {
        val router = getChildRouter(view as ViewGroup)
        router.pushController(LoggedOutDialog.create())
    }

    companion object {

        private const val SLUG = "com.nortevan.buybar.used.slug"

        fun <T> newInstance(productTemplateSlug: String, targetController: T): OfferTabFragment where T : Controller, T : OfferTabComponentProvider, T : OfferTabDialogProvider {
            return OfferTabFragment(productTemplateSlug, targetController)
        }
    }
}
