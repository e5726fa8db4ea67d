/*
 * Conductor controller that lists one country's states and passes the picked state back to the
 * controller that opened it. The country ISO code travels in the args Bundle; the lazy component
 * reads it to build the view model through StateSelectionViewModel.Factory, and render feeds each
 * ViewState into StateListEpoxyController. A selected row goes to the target's
 * StateSelectionDialogListener, while the empty-state action and a header tap both pop this
 * controller off the router.
 */
package com.zenvavex.goat.addressforms.ui.selector.state

import android.os.Bundle
import android.view.View

import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.addressforms.AddressFormConstants
import com.zenvavex.goat.addressforms.ComponentBuilderFactory
import com.zenvavex.goat.addressforms.CountryIsoCode
import com.zenvavex.goat.addressforms.StateSelectorProvider
import com.zenvavex.goat.addressforms.databinding.AddressListWithHeaderBinding
import com.zenvavex.goat.mvi.BaseMviController
import com.bluelinelabs.conductor.Controller
import com.nortevan.address.State
import com.nortevan.flyknit.StateViewModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class StateSelectionDialog :
    BaseMviController<StateSelectionViewModel.ViewState, StateSelectionViewModel.Intent, StateSelectionViewModel.Event>,
    StateListEpoxyController.StateListener {

    constructor() : super()

    constructor(args: Bundle) : super(args)

    constructor(
        countryIsoCode: String,
        target: StateSelectionDialogListener
    ) : this(
        Bundle().apply {
            // Keeping the code in args lets the Bundle constructor rebuild the dialog for the same
            // country.
            putString(COUNTRY_ISO_CODE, countryIsoCode)
        }
    ) {
        // A target that is not a Controller fails here with IllegalArgumentException, so the later
        // cast in onStateSelected holds for dialogs made through this constructor.
        targetController = requireNotNull(target as? Controller) { "Container must be a controller" }
    }

    private val component: StateSelectorProvider by lazy {
        // Falls back to "US" when args carries no code, as after the no-arg constructor.
        val countryIsoCode = args.getString(
            COUNTRY_ISO_CODE,
            "US"
        )
        ComponentBuilderFactory.builder()
            .base((activity!!.application as GoatApplication).appConfig)
            .args(CountryIsoCode(countryIsoCode))
            .build()
    }
    private val layoutResId = AddressFormConstants.e
    private lateinit var epoxyController: StateListEpoxyController
    private lateinit var binding: AddressListWithHeaderBinding

    companion object {
        private const val COUNTRY_ISO_CODE =
            "com.zenvavex.goat.checkout.ui.address.add.state.extra.CountryIsoCode"
    }

    override fun onEvent(event: StateSelectionViewModel.Event) = Unit

    override fun render(viewState: StateSelectionViewModel.ViewState) {
        // Relies on onViewCreated having set epoxyController; called earlier, it throws
        // UninitializedPropertyAccessException.
        epoxyController.setData(viewState)
    }

    override fun onStateSelected(state: State) {
        (targetController as StateSelectionDialogListener).onStateSelected(state)
    }

    /**
     * Nothing pushes into this fresh subject, so no intents reach the view model.
     */
    override fun createIntents(): Observable<StateSelectionViewModel.Intent> = PublishSubject.create()

    override val layoutRes: Int get() = layoutResId

    override val viewModel: StateViewModel<StateSelectionViewModel.ViewState, StateSelectionViewModel.Intent, StateSelectionViewModel.Event> get() {
        return getViewModelProvider(
            StateSelectionViewModel.Factory(component)
        ).get(StateSelectionViewModel::class.java)
    }

    override fun onEmptyStateAction() {
        dismiss()
    }

    override fun onViewCreated(view: View) {
        binding = AddressListWithHeaderBinding.bind(view)

        epoxyController = StateListEpoxyController(this)
        binding.recyclerView.adapter = epoxyController.adapter

        binding.headerView.setOnClickListener { dismiss() }
    }

    private fun dismiss() {
        router.popController(this)
    }
}
