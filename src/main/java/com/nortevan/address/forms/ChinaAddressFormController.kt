/*
 * Hosts the China address form as an MVI controller whose arguments bundle carries the address
 * type and data that the lazily built presenter reads, while view events reach the presenter
 * through onBindViewEvents. As the coordinator given to the presenter, it swaps the host's content
 * router to the ID information screen or shows an alert on the host's dialog router. Each host
 * access casts targetController to AddressFormHost.Container, so the three-argument constructor
 * needs a controller implementing that interface.
 */
package com.nortevan.address.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationController
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.hideKeyboard
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.dialog.alert.AlertDialogController.ButtonListener
import com.zenvavex.goat.dialog.alert.AlertDialogController.ButtonType
import com.zenvavex.goat.enums.api.AddressType
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.nortevan.address.AddressData
import com.nortevan.address.forms.presentation.AddressFormCoordinator
import com.nortevan.address.forms.presentation.ChinaAddressFormsState
import com.nortevan.address.forms.presentation.FormEvent
import com.nortevan.address.forms.ui.china.ChinaAddressFormView
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import kotlinx.coroutines.flow.SharedFlow

/**
 * A form to generate or edit a form for China, mainly providing a button for the user to select
 * that opens a controller to input ID information for China.
 */
class ChinaAddressFormController :
    MviController<ChinaAddressFormsState, FormEvent, ChinaAddressFormView>,
    AddressFormHost,
    AddressFormCoordinator,
    ButtonListener {
    constructor() : super()

    /**
     * Conductor restores controllers through this constructor, so all the state the presenter
     * needs lives in args.
     */
    constructor(args: Bundle) : super(args)

    constructor(
        container: Controller,
        addressType: AddressType,
        addressData: AddressData
    ) : this(
        Bundle().apply {
            // Stores the enum by ordinal, which the presenter maps back through
            // AddressType.values(), so reordering the enum changes which type a saved bundle
            // restores.
            putInt(KEY_ADDRESS_TYPE, addressType.ordinal)
            putSerializable(KEY_ADDRESS_DATA, addressData)
        }
    ) {
        require(container is Controller) { "Container must be a controller" }
        // Set after the bundle is built, and later cast to AddressFormHost.Container by
        // dialogRouter, openIdInfo and the presenter's dependencies.
        targetController = container
    }

    private val dialogRouter: Router
        get() = (targetController as AddressFormHost.Container).dialogRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): ChinaAddressFormView {
        val layoutRes = R.layout.china_address_form
        val view = inflater.inflate(layoutRes, container, false)
        // Fails early with the layout's resource name if the inflated root is not a
        // ChinaAddressFormView.
        if (view !is ChinaAddressFormView) {
            val resourceName = container.resources.getResourceName(layoutRes)
            throw ClassCastException(
                "Root tag of " + resourceName + " is not " + ChinaAddressFormView::class.java.canonicalName
            )
        }
        return view
    }

    /**
     * Forwards only SaveAddressForm events to the view and ignores every other event.
     */
    fun render(event: FormEvent) {
        when (event) {
            is FormEvent.SaveAddressForm -> (view as ChinaAddressFormView).sendEvent(event)
            else -> {}
        }
    }

    override fun openIdInfo() {
        // The main controller is handed to the ID screen, which replaces the content router's
        // root.
        val mainController = (targetController as AddressFormHost.Container).mainController
        (targetController as AddressFormHost.Container).contentRouter.setRootWithSwapHandlers(
            ChinaIdInformationController(mainController)
        )
    }

    override fun showDialog() {
        // Hides the keyboard first; the dialog cannot be cancelled, so it closes only through its
        // button, which onDialogButtonClicked handles.
        hideKeyboard()
        AlertDialogController
            .create(
                title = getString(R.string.title),
                message = getString(R.string.message),
                rightButton = getString(R.string.button),
                isCancelable = false,
                listener = this
            )
            .show(dialogRouter)
    }

    /**
     * Built on first access, once args are available, with this controller passed as the
     * coordinator.
     */
    override val presenter: Presenter<ChinaAddressFormsState, FormEvent> by lazy {
        AddressFormComponent.create(
            addressType = AddressType.values()[args.getInt(KEY_ADDRESS_TYPE)],
            addressData = (args.getSerializable(KEY_ADDRESS_DATA) as AddressData),
            coordinator = this
        ).presenter
    }

    override fun onBindViewEvents(view: View): SharedFlow<FormEvent> =
        (view as ChinaAddressFormView).events

    override fun onDialogButtonClicked(
        dialog: TaggedDismissible,
        button: ButtonType
    ) {
        dialog.dismiss()
    }

    companion object {
        private const val KEY_ADDRESS_TYPE = "com.nortevan.address.forms.AddressType"
        private const val KEY_ADDRESS_DATA = "com.nortevan.address.forms.AddressData"

    }

}
