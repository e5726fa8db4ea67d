/*
 * Hosts the address form for a return address and relays between it and ReturnAddressViewModel. A
 * Save menu tap asks the embedded AddressFormController to save. The view model answers with
 * events that show the form, show an error, close this screen once the user is updated, or open a
 * notice-of-consent dialog. That dialog's buttons become Cancel or Submit intents through
 * intentSubject. Routers come from a target controller that must implement Container, and render
 * needs the menu and binding to exist already.
 */
package com.zenvavex.goat.returnaddress.ui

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
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.returnaddress.R
import com.zenvavex.goat.returnaddress.ReturnAddressComponent2
import com.zenvavex.goat.returnaddress.databinding.ReturnAddressBinding
import com.zenvavex.goat.view.DialogListener
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.AddressData
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ReturnAddressController :
    BaseMviController<ReturnAddressViewModel.ViewState, ReturnAddressViewModel.Intent, ReturnAddressViewModel.Event>, AddressFormController.Container, DialogListener {
    /**
     * Set in onCreateOptionsMenu; render reads it, so rendering before the menu is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menu: Menu
    private lateinit var binding: ReturnAddressBinding
    /**
     * Lazy, because the activity is only attached after construction. Throws
     * NoSuchInjectorException when the activity's service under this name is not a
     * ReturnAddressComponent2.
     */
    private val injector by lazy {
        val context: Context = activity!!
        val systemService = context.getSystemService(ReturnAddressComponent2::class.java.name)
        if (systemService !is ReturnAddressComponent2) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + ReturnAddressComponent2::class.java.name +
                    " but actual type was " + systemService?.javaClass?.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        systemService
    }
    /**
     * Only the dialog button handlers push into this; createIntents hands it to the MVI base as
     * the whole intent stream.
     */
    private val intentSubject = PublishSubject.create<ReturnAddressViewModel.Intent>()

    override val layoutRes = R.layout.return_address

    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * Makes the container this controller's target, which the router and main-controller getters
     * later cast back to Container; anything that is not a Controller fails with
     * IllegalArgumentException.
     */
    constructor(container: Container) : this() {
        val controller = requireNotNull(container as? Controller) {
            "Container must be a controller"
        }
        targetController = controller
    }

    /**
     * Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called, and the
     * Save item would not exist.
     */
    init { setHasOptionsMenu(true) }

    /**
     * These getters cast the target controller on every call, so they throw ClassCastException
     * unless the target implements Container.
     */
    override val contentRouter: Router get() { return (targetController as Container).getContentRouter() }

    override val dialogRouter: Router get() { return (targetController as Container).getDialogRouter() }

    override val pageTitle: CharSequence
        get() = getString(R.string.return_address_title)

    /**
     * Reads binding, so it can only be used after onViewCreated; this child router holds the
     * address form.
     */
    private val childRouterForContent: Router
        get() = getChildRouter(binding.container)

    private val progressView: View
        get() = binding.contentBinding.root

    override val mainController: Controller get() {
        return (targetController as Container).getMainController()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(R.menu.return_address, menu)
    }

    /**
     * Hides the keyboard first, then forwards SaveAddress to the form; nothing here sends an
     * intent to the view model.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            val activity = activity
            if (activity != null) {
                activity.hideKeyboard()
            }
            sendBackEvent()
        }
        return false
    }

    override fun onViewCreated(view: View) { binding = ReturnAddressBinding.bind(view)
    }

    override fun onDialogAction(tag: String?) {
        // No-op
    }

    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        when {
            // The tag matches the one showNoticeOfConsent gives the dialog, and clicks from
            // dialogs with any other tag are ignored. Here the positive button sends Cancel, while
            // the negative button below sends Submit.
            tag == ReturnAddressViewModel.Event.ShowNoticeOfConsent::class.java.simpleName -> {
                intentSubject.onNext(ReturnAddressViewModel.Intent.Cancel)
                dialog.dismiss()
            }
        }
    }

    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
        when {
            tag == ReturnAddressViewModel.Event.ShowNoticeOfConsent::class.java.simpleName -> {
                intentSubject.onNext(ReturnAddressViewModel.Intent.Submit)
                dialog.dismiss()
            }
        }
    }

    override fun onEvent(event: ReturnAddressViewModel.Event) {
        when (event) {
            is ReturnAddressViewModel.Event.ShowAddressForm -> {
                showAddressForm(event.addressData)
            }
            is ReturnAddressViewModel.Event.UserUpdated -> {
                // The user was saved, so this screen removes itself from its router.
                router.popCurrentController()
            }
            is ReturnAddressViewModel.Event.ShowError -> {
                setError(event.throwable, this)
            }
            is ReturnAddressViewModel.Event.ShowNoticeOfConsent -> {
                showNoticeOfConsent()
            }
            is ReturnAddressViewModel.Event.Dismissed -> Unit
        }
    }

    override fun render(viewState: ReturnAddressViewModel.ViewState) {
        progressView.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
        menu.findItem(R.id.action_save)?.isEnabled = !viewState.isLoading
        // For example, isLoading true shows the progress view, disables Save and tints it
        // save_disabled even when enableSave is true; only enableSave true with isLoading false
        // gives save_enabled.
        val color = when (viewState.enableSave && !viewState.isLoading) {
            true -> ContextCompat.getColor(activity!!, R.color.save_enabled)
            false -> ContextCompat.getColor(activity!!, R.color.save_disabled)
        }
        DisplayUtils.tintMenuItem(activity, R.id.action_save, color)
    }

    override fun createIntents(): Observable<ReturnAddressViewModel.Intent> { return intentSubject }

    /**
     * The factory receives injector, so reading viewModel first resolves the lazy injector and
     * needs an attached activity.
     */
    override val viewModel: StateViewModel<ReturnAddressViewModel.ViewState, ReturnAddressViewModel.Intent, ReturnAddressViewModel.Event> get() = getViewModelProvider(ReturnAddressViewModel.Factory(injector)).get(ReturnAddressViewModel::class.java)

    // Asks the address form at the bottom of the content back stack to save its address
    private fun sendBackEvent() {
        val children = childRouterForContent
        // Index 0 is the bottom of the back stack, which is the root that showAddressForm
        // installs.
        val topController = if (children.backstackSize > 0) children.backstack[0].controller else null
        (topController as AddressFormController).onEvent(AddressFormViewModel.Event.SaveAddress())
    }

    private fun showAddressForm(addressData: AddressData) {
        val children = childRouterForContent
        // Only the first ShowAddressForm event installs the form; later ones keep the existing
        // form and whatever the user typed.
        if (!children.hasRootController()) {
            children.setRoot(RouterTransaction.with(AddressFormController(this, AddressType.RETURN, addressData)))
        }
    }
    companion object

    private fun showNoticeOfConsent() {
        val controller = GoatDialogController(
            this,
            getString(R.string.notice_of_consent_title),
            getString(R.string.notice_of_consent_message),
            getString(R.string.notice_of_consent_primary),
            getString(R.string.notice_of_consent_secondary),
            tag = ReturnAddressViewModel.Event.ShowNoticeOfConsent::class.java.simpleName
        )
        // This controller is passed to the dialog and implements DialogListener; the dialog's
        // clicks arrive in onPositiveClick and onNegativeClick with the tag set above.
        dialogRouter.setRoot(controller)
    }

    /**
     * Implemented by the target controller passed to the Container constructor; it supplies the
     * routers and main controller this screen uses.
     */
    interface Container {
        fun getContentRouter(): Router
        fun getDialogRouter(): Router
        fun getMainController(): Controller
    }
}
