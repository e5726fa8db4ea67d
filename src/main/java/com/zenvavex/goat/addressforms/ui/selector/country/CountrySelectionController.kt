/*
 * Shows the country list in a Conductor controller. The view model supplies the countries, render
 * hands each state to the Epoxy controller, and a row tap is forwarded to the target controller as
 * a CountrySelectionDialogListener. A tap on the footer view pops this controller off the router.
 * onViewCreated must run before render, because render uses the Epoxy controller created there.
 */
package com.zenvavex.goat.addressforms.ui.selector.country

import android.os.Bundle
import android.view.View
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.addressforms.DaggerCountrySelectorProvider
import com.zenvavex.goat.addressforms.R
import com.zenvavex.goat.addressforms.databinding.AddressListBinding
import com.zenvavex.goat.mvi.BaseMviController
import com.bluelinelabs.conductor.Controller
import com.nortevan.address.Country2
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CountrySelectionController : BaseMviController<CountrySelectionViewModel.ViewState,
        CountrySelectionViewModel.ViewIntent,
        CountrySelectionViewModel.Event>, CountryListEpoxyController.CountryClickListener {

    constructor() : super()
    constructor(args: Bundle) : super(args)
    /**
     * The target must also be a Controller, because it is stored as targetController and later
     * cast back to the listener; otherwise construction throws.
     */
    constructor(target: CountrySelectionDialogListener) : this() {
        val controller = target as? Controller
        if (controller != null) {
            targetController = controller
        } else {
            throw IllegalArgumentException("Container must be a controller")
        }
    }

    /**
     * Built on first use from the activity's application, so it needs an attached activity.
     */
    private val component by lazy {
        DaggerCountrySelectorProvider.builder().appConfig((activity!!.application as GoatApplication).appConfig).build()
    }

    private lateinit var binding: AddressListBinding
    private lateinit var epoxyController: CountryListEpoxyController
    override val layoutRes = R.layout.address_list

    override val viewModel: StateViewModel<CountrySelectionViewModel.ViewState, CountrySelectionViewModel.ViewIntent, CountrySelectionViewModel.Event> get() {
        return getViewModelProvider(CountrySelectionViewModel.Factory(component)).get(CountrySelectionViewModel::class.java)
    }

    /**
     * A fresh subject that nothing emits to, so no intents reach the view model.
     */
    override fun createIntents(): Observable<CountrySelectionViewModel.ViewIntent> = PublishSubject.create()

    override fun render(viewState: CountrySelectionViewModel.ViewState) {
        epoxyController.setData(viewState)
    }

    override fun onViewCreated(view: View) {
        binding = AddressListBinding.bind(view)
        epoxyController = CountryListEpoxyController(this)
        binding.recyclerView.adapter = epoxyController.adapter
        binding.footerView.setOnClickListener(this::onDismissClicked)
    }

    /**
     * The cast fails if no target was set or the target is not a CountrySelectionDialogListener.
     */
    override fun onCountryClicked(country: Country2) {
        (targetController as CountrySelectionDialogListener).onCountryClicked(country)
    }

    private fun onDismissClicked(view: View?) {
        router.popController(this)
    }

    override fun onEvent(event: CountrySelectionViewModel.Event) {
    }
}
