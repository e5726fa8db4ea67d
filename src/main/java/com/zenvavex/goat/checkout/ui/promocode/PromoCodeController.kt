/*
 * Shows promo codes in a list and feeds the user's actions into an MVI presenter. The full
 * constructor stores the selected id, order value, order number and an unavailable flag in the
 * args bundle. createPresenter reads the id and order number back and builds the presenter through
 * the checkout component, which is fetched from the activity's system services. onViewCreated
 * binds the list, and render pushes each state to the Epoxy controller. Selections and dialog
 * actions share a single PublishSubject, which backs both selectPromoCodeIntents and intents.
 */
package com.zenvavex.goat.checkout.ui.promocode

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.PromoSelection
import com.zenvavex.goat.checkout.databinding.RecyclerListBinding
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeView.CloseNavigation
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeView.PromoCodeViewIntent.SelectPromoCode
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeView.ShowError
import com.zenvavex.goat.checkout.ui.promocode.epoxy.PromoCodeEpoxyController
import com.zenvavex.goat.checkout.ui.promocode.epoxy.PromoCodeListener
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.view.ControllerContainer
import com.zenvavex.goat.view.createDialogWithIntents
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.DividerItemDecoration
import com.bluelinelabs.conductor.Controller
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Lists the promo codes for the current order and emits the user's selection.
 */
class PromoCodeController : MviController<PromoCodeView, PromoCodePresenter>,
    PromoCodeView, PromoCodeListener {

    lateinit var res: Resources
    override val layoutRes = CheckoutLayouts.promoCodeScreen
    private lateinit var binding: RecyclerListBinding
    /**
     * Lazy, so args are first read on use; the order value falls back to 0 when it is missing.
     */
    private val epoxyController by lazy {
        PromoCodeEpoxyController(this,
        args.getInt(EXTRA_CURRENT_ORDER_VALUE, 0))
    }
    /**
     * Every intent stream reads from this one subject, and a PublishSubject does not replay, so
     * items emitted before anyone subscribes are lost.
     */
    private val publishSubject: PublishSubject<MviIntent> =
        PublishSubject.create<MviIntent>()

    constructor() : super()

    /**
     * Conductor recreates controllers through this Bundle constructor, so every input has to live
     * in args.
     */
    constructor(args: Bundle) : super(args)

    constructor(container: ControllerContainer,
                selectPromoCodeId: Int,
                orderValue: Int,
                orderNumber: String,
                promoUnavailable: Boolean) : this(Bundle().apply {
        putInt(EXTRA_SELECTED_PROMO_ID, selectPromoCodeId)
        putInt(EXTRA_CURRENT_ORDER_VALUE, orderValue)
        // This key is a literal rather than a constant and is read again in render, so both
        // spellings must stay identical.
        putBoolean("IS_PROMO_UNAVAILABLE", promoUnavailable)
        putString(EXTRA_CURRENT_ORDER_NUMBER, orderNumber)
    }) {
        // A container that is not a Controller fails here with IllegalArgumentException; when it
        // is one, it becomes the target controller.
        val controller = requireNotNull(container as? Controller) { "Container must be a controller" }
        setTargetController(controller)
    }

    override fun createPresenter():PromoCodePresenter {
        return requireCheckoutComponent().let {
            // A missing id becomes INVALID_ID (-100); a missing order number throws, for example
            // when the no-argument constructor was used.
            val promoId = args.getInt(EXTRA_SELECTED_PROMO_ID, INVALID_ID)
            val orderNumber = args.getString(EXTRA_CURRENT_ORDER_NUMBER)!!
            val selection = PromoSelection(promoId, orderNumber)
            it.createPromoCodeComponent(selection).promoCodeView
        }
    }

    override fun render(viewState: PromoCodeViewState) {
        setLoading(viewState.isLoading)
        epoxyController.setData(viewState, args.getBoolean("IS_PROMO_UNAVAILABLE", false))
    }

    override fun selectPromoCodeIntents(): Observable<SelectPromoCode> {
        // Filters the shared stream; onPromoCodeSelected(5, "SAVE10") emits SelectPromoCode(5,
        // "SAVE10"), which shows up here and in intents().
        return publishSubject.ofType(SelectPromoCode::class.java)
    }

    override fun onPromoCodeSelected(id: Int, code: String) {
        publishSubject.onNext(SelectPromoCode(id, code))
    }

    /**
     * The tag is ignored, so every dialog reports into the same subject.
     */
    override fun getListener(tag: String): DialogListener {
        return createDialogWithIntents(publishSubject)
    }

    override fun intents(): Observable<MviIntent> {
        // hide() stops callers from casting the stream back to a subject and pushing items into
        // it.
        return publishSubject.hide()
    }

    override fun onNavigationEvent(event: NavigationEvent) {
        // Only the two handled event types act here; any other event is ignored.
        when (event) {
            is CloseNavigation -> {
                router.popCurrentController()
            }
            is ShowError -> {
                setError(event.error, this)
            }
        }
    }

    override fun onViewCreated(view: View) {
        binding = RecyclerListBinding.bind(view)
        activity?.setTitle(getString(CheckoutResourceIds.promoCodeTitle))
        // Injection runs here because the component lookup needs an attached activity.
        requireCheckoutComponent().inject(this)
        binding.recyclerView.apply {
            adapter = epoxyController.adapter
            // Throws if the controller has no activity at this point.
            addItemDecoration(DividerItemDecoration(activity!!, false))
        }
    }

    /**
     * Looks up the checkout injector that the hosting activity exposes as a system service.
     */
    private fun requireCheckoutComponent(): CheckoutComponent {
        val context: Context = activity!!
        val systemService = context.getSystemService(CheckoutComponent::class.java.name)
        // The is-check also rejects null, in which case the message reports the actual type as
        // null.
        if (systemService !is CheckoutComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + CheckoutComponent::class.java.name +
                    " but actual type was " + systemService?.javaClass?.simpleName +
                    ". Context: " + context.javaClass.name
            )
        }
        return systemService
    }

    companion object {
        private const val EXTRA_SELECTED_PROMO_ID = "EXTRA_SELECTED_PROMO_ID"
        private const val EXTRA_CURRENT_ORDER_VALUE = "EXTRA_CURRENT_ORDER_VALUE"
        private const val EXTRA_CURRENT_ORDER_NUMBER = "EXTRA_CURRENT_ORDER_NUMBER"
        private const val INVALID_ID = -100
    }
}
