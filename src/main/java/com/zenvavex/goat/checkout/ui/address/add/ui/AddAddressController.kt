/*
 * Runs the add-address step of checkout as an MVI controller built on Conductor. Menu clicks and
 * dialog clicks push intents into one subject, which createIntents hands out. The view model,
 * built from an injector found on the activity, delivers ViewState to render and Event to onEvent.
 * onEvent can place an AddressFormController in a child router, open a consent dialog, ask the
 * form to save, or report the saved address to the target controller. The args bundle and the
 * target controller, which must act as a Container, hold all the state the steps share.
 */
package com.zenvavex.goat.checkout.ui.address.add.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvavex.goat.addressforms.ui.country.AddressFormController
import com.zenvavex.goat.addressforms.ui.country.AddressFormViewModel
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.checkout.AddressAddComponentProvider
import com.zenvavex.goat.checkout.AddressTypeHolder
import com.zenvavex.goat.checkout.CheckoutColors
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.CheckoutSingleResourceIds
import com.zenvavex.goat.checkout.ViewIds
import com.zenvavex.goat.checkout.databinding.FrameLayoutBinding
import com.zenvavex.goat.checkout.ui.CheckoutUiEvent
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressViewModel.Event
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressViewModel.Intent2
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressViewModel.ViewState
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.hideKeyboard
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.AddressData
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable

class AddAddressController : BaseMviController<ViewState, Intent2, Event>,
    AddressFormController.Container, DialogListener {

    // <editor-fold name="Properties">
    interface Container {

        /**
         * The target controller must implement this. The navigation getters at the end of this
         * class cast targetController to it and delegate.
         */
        fun getMainController(): Controller
        fun getContentRouter(): Router
        fun getDialogRouter(): Router
        /**
         * Called from onEvent after a successful save when the target controller is not a
         * NavigationView.
         */
        fun onAddressAdded(addressId: Int) {
            TODO()
        }
    }

    // Resolves the checkout injector that the hosting activity exposes as a system service
    private val checkoutComponent: AddressAddComponentProvider by lazy {
        // Reads back the ordinal that the three-argument constructor stored. For example, ordinal
        // 1 maps to values()[1], and an ordinal outside that range throws.
        val addressType = AddressType.values()[args.getInt(ADDRESS_TYPE)]
        // This lazy value is first read when viewModel is built, so the controller must be
        // attached to an activity by then.
        val context: Context = activity!!
        val systemService = context.getSystemService(CheckoutComponent::class.java.name)
        // The is-check also smart-casts systemService for the createAddAddressComponent call
        // below.
        if (systemService !is CheckoutComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + CheckoutComponent::class.java.name +
                    " but actual type was " + systemService!!.javaClass.simpleName +
                    ". Context: " + context.javaClass.name
            )
        }
        // Builds a component scoped to this address type. The lazy delegate caches it for the life
        // of the controller.
        val addAddressComponent = systemService.createAddAddressComponent(AddressTypeHolder(addressType))
        addAddressComponent
    }

    /**
     * A PublishSubject does not replay, so intents pushed before anything subscribes are lost.
     */
    private val intentSubject = io.reactivex.subjects.PublishSubject.create<Intent2>()

    /**
     * Assigned in onViewCreated. addressContainerRouter reads it, so pushAddressForm must run only
     * after the view exists.
     */
    private lateinit var binding: FrameLayoutBinding

    private val layoutResId = CheckoutLayouts.controllerAddAddress

    override val layoutRes: Int
        get() = layoutResId

    /**
     * Child router over contentFrame that hosts the address form. getChildRouter is called again
     * on each access.
     */
    private val addressContainerRouter: Router
        get() = getChildRouter(binding.contentFrame)

    companion object {

        // These are keys into args. The Bundle constructor rebuilds the controller from them.
        private const val ADDRESS_TYPE = "com.zenvavex.goat.checkout.ui.address.add.extra.AddressType"
        private const val SHOULD_REFRESH = "com.zenvavex.goat.checkout.ui.address.add.extra.FromSettings"
        private const val SHOULD_REFRESH_SURPRISE_DROPID =
            "com.zenvavex.goat.checkout.ui.address.add.extra.IsSurpriseDropId"
    }

    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * Stores the type ordinal and both flags in args. The container becomes targetController, and
     * a container that is not a Controller throws IllegalArgumentException.
     */
    constructor(
            container: Container,
            addressType: AddressType,
            fromSettings: Boolean = false,
            isSurpriseDrop: Boolean = false
    ) : this(Bundle().apply {
            putInt(ADDRESS_TYPE, addressType.ordinal)
            putBoolean(SHOULD_REFRESH, fromSettings)
            putBoolean(SHOULD_REFRESH_SURPRISE_DROPID, isSurpriseDrop)
    }) {
        targetController = container as? Controller
                ?: throw IllegalArgumentException("Container must be a controller")
    }

    init {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called.
        setHasOptionsMenu(true)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View) {
        binding = FrameLayoutBinding.bind(view)
        activity?.setTitle(
                getString(CheckoutResourceIds.ID_UPPER_L1))
    }
    // </editor-fold>

    // <editor-fold name="Logic">
    override val viewModel: StateViewModel<ViewState, Intent2, Event> get() {
        // Creating the factory reads checkoutComponent, which runs its lazy injector lookup on
        // first access.
        return getViewModelProvider(AddAddressViewModel.Factory(checkoutComponent))
            .get(AddAddressViewModel::class.java)
    }

    override fun createIntents(): Observable<Intent2> {
        return intentSubject
    }

    override fun render(viewState: ViewState) {
        // For a surprise drop, loading is shown on the target controller, which must then be an
        // ErrorLoadingView. Otherwise it is shown on this controller.
        if (args.getBoolean(SHOULD_REFRESH_SURPRISE_DROPID)) {
            (targetController as ErrorLoadingView).setLoading(viewState.isLoading)
        } else {
            setLoading(viewState.isLoading)
        }
        // Picks the colour for the viewIdCap menu item. For example, isLoading true gives
        // loadingColor and false gives defaultColor.
        val statusBarColor = if (viewState.isLoading) {
            ContextCompat.getColor(activity!!, CheckoutColors.loadingColor)
        } else {
            ContextCompat.getColor(activity!!, CheckoutColors.defaultColor)
        }
        DisplayUtils.tintMenuItem(activity, ViewIds.viewIdCap, statusBarColor)
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.ShowAddressForm -> pushAddressForm(event.addressData)
            is Event.ShowError -> setError(event.throwable, this)
            is Event.Back -> showConsentNotice()
            is Event.Dismiss -> dispatchFormEvent()
            is Event.SaveAddressSuccess -> {
                // A NavigationView target gets an AddressSelected event carrying the address and
                // true. Any other target must be a Container and receives only the address id.
                if (targetController is NavigationView<*>) {
                    hideKeyboard()
                    (targetController as NavigationView<NavigationEvent>).onNavigationEvent(
                        CheckoutUiEvent.AddressSelected(
                            event.address,
                            true
                        ))
                } else {
                    (targetController as Container).onAddressAdded(event.address.id)
                }
            }
        }
    }

    private fun pushAddressForm(addressData: AddressData) {
        addressContainerRouter.apply {
            // Only the first ShowAddressForm installs the form. While a root exists, later events
            // are ignored, and their addressData does not replace the shown form.
            if (!hasRootController()) {
                val addressType = AddressType.values()[args.getInt(ADDRESS_TYPE)]

                val formController = AddressFormController(
                        this@AddAddressController, addressType,
                    addressData
                )

                setRoot(RouterTransaction.with(formController))
            }
        }
    }

    /**
     * The tag lets onPositiveClick and onNegativeClick recognise this dialog. The dialog goes on
     * the container's dialog router.
     */
    private fun showConsentNotice() {
        val controller =
            GoatDialogController(
                this,
                getString(CheckoutResourceIds.consentNoticeTitle),
                getString(CheckoutResourceIds.consentNoticeMessage),
                getString(CheckoutResourceIds.consentNoticePositive),
                getString(CheckoutResourceIds.consentNoticeNegative),
                tag = Event.Back::class.java.simpleName)
        dialogRouter.setRoot(controller)
    }

    private fun dispatchFormEvent() {
        // pushAddressForm puts the form at index 0 of the child backstack. Instead of saving here,
        // this controller tells the form to save.
        val controller = addressContainerRouter.backstack.getOrNull(0)?.controller
        val formEvent = AddressFormViewModel.Event.SaveAddress()
        (controller as AddressFormController).onEvent(formEvent)
    }
    // </editor-fold>

    // <editor-fold name="Options menu">
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(CheckoutSingleResourceIds.RESOURCE_ID, menu)
    }

    /**
     * Only viewIdCap is handled: the keyboard is hidden and Cancel is sent. Every item returns
     * false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.viewIdCap -> {
                activity?.hideKeyboard()
                intentSubject.onNext(Intent2.Cancel)
            }
        }
        return false
    }
    // </editor-fold>

    // <editor-fold name="Navigation">
    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
        // The negative button of the consent dialog sends LoadAddress. Dialogs with other tags
        // stay open.
        if (tag == Event.Back::class.java.simpleName) {
            intentSubject.onNext(Intent2.LoadAddress)
            dialog.dismiss()
        }
    }

    override fun onDialogAction(tag: String?) {
    }

    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        // The positive button of the consent dialog sends RefreshAddress and closes it.
        if (tag == Event.Back::class.java.simpleName) {
            intentSubject.onNext(Intent2.RefreshAddress)
            dialog.dismiss()
        }
    }

    /**
     * These three getters satisfy AddressFormController.Container by passing the target
     * Container's main controller and routers through to the form.
     */
    override val mainController: Controller get() {
        return (targetController as Container).getMainController()
    }

    override val contentRouter: Router get() {
        return (targetController as Container).getContentRouter()
    }

    override val dialogRouter: Router get() {
        return (targetController as Container).getDialogRouter()
    }
    // </editor-fold>
}
