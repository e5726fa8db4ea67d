/*
 * Hosts an address form whose fields are an Epoxy-driven list, with a citizen/non-citizen radio
 * pair and a three-level province, city and area picker. Each render call takes a form state,
 * rebuilds the list when country or citizenship changes, syncs the radio buttons, and opens the
 * picker when the state asks for it. User actions from list callbacks, the picker and onRetry go
 * into one internal flow. That flow is merged with radio-button changes into the public events
 * flow. The binding and picker are set up in onFinishInflate, which must run before render or
 * events is read.
 */
package com.nortevan.address.forms.ui.international

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.nortevan.address.Country2
import com.nortevan.address.forms.presentation.international.InternationalAddressFormState
import com.nortevan.address.forms.presentation.international.InternationalFormEvent
import com.nortevan.address.forms.ui.databinding.InternationalFormBinding
import com.nortevan.address.forms.ui.international.epoxy.InternationalAddressEpoxyController
import com.nortevan.address.forms.ui.international.epoxy.InternationalAddressSelectorView
import com.nortevan.address.forms.ui.international.epoxy.InternationalAddressTextView
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.utils.address.AddressField
import com.nortevan.utils.address.AddressSection
import com.nortevan.utils.android.view.hideKeyboard
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.widget.checkedChanges

class InternationalAddressFormView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs),
    InternationalAddressSelectorView.SelectorListener,
    InternationalAddressTextView.TextListener,
    ViewRenderer<InternationalAddressFormState, InternationalFormEvent>,
    OnOptionsSelectListener {
    /**
     * Assigned only in onFinishInflate; until then the getters below throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: InternationalFormBinding
    private val recyclerView: EpoxyRecyclerView get() = binding.recyclerView
    private val citizenRadioBtnGroup: RadioGroup get() = binding.optionGroup
    private val citizenRadioBtn: RadioButton get() = binding.firstOption
    private val nonCitizenRadioBtn: RadioButton get() = binding.secondOption
    private lateinit var districtSelector: OptionsPickerView<String>


    /**
     * Created on first access, passing this view as the listener it takes, since the view
     * implements both list callback interfaces.
     */
    private val epoxyControllerLazy = lazy {
        InternationalAddressEpoxyController(this)
    }
    private val epoxyController get() = epoxyControllerLazy.value
    /**
     * Last country and citizenship that caused a list rebuild; both start null, so a state with
     * null country and null isCitizen never triggers a rebuild.
     */
    private var address: Country2? = null
    private var isCitizen: Boolean? = null
    /**
     * With no replay and one spare buffer slot, tryEmit drops the event and returns false when a
     * subscriber is slow; the result is ignored everywhere.
     */
    private val eventFlow = MutableSharedFlow<InternationalFormEvent>(extraBufferCapacity = 1)

    /**
     * A null or false isCitizen checks the non-citizen button. Setting isChecked can fire the
     * radio listeners, so rendering may emit CitizenShipSwitched.
     */
    private fun updateCitizenship(state: InternationalAddressFormState) {
        citizenRadioBtnGroup.visibility = if (state.shouldShowCitizenTab) VISIBLE else GONE
        if (state.shouldShowCitizenTab) {
            if (state.isCitizen == true) {
                citizenRadioBtn.isChecked = true
            } else {
                nonCitizenRadioBtn.isChecked = true
            }
        }
    }

    /**
     * The merged flow is built once, on first read, and shared in a single MainScope. Only a button becoming
     * checked produces an event; unchecking is filtered out.
     */
    override val events: SharedFlow<InternationalFormEvent> by lazy { merge(
        citizenRadioBtn.checkedChanges().distinctUntilChanged()
            .filter { it }
            .map { InternationalFormEvent.CitizenShipSwitched(true) },
        nonCitizenRadioBtn.checkedChanges().distinctUntilChanged()
            .filter { it }
            .map { InternationalFormEvent.CitizenShipSwitched(false) },
        eventFlow
    )
        .shareIn(MainScope(), SharingStarted.WhileSubscribed()) }

    override fun render(state: InternationalAddressFormState) {
        // Rebuild the list when the country or the citizenship changes
        if (address != state.country || isCitizen != state.isCitizen) {
            // The list is cleared and the adapter reattached so the previous country's rows don't
            // remain.
            recyclerView.clear()
            recyclerView.adapter = epoxyController.adapter
            address = state.country
            isCitizen = state.isCitizen
        }
        updateCitizenship(state)
        epoxyController.setData(state)
        // Keyboard is hidden first so it does not cover the picker. Initialized is emitted right
        // after showing it, which the state holder can use to clear the flag before the next
        // render.
        if (state.showChinaDistrictSelector) {
            hideKeyboard()
            districtSelector.setPicker(state.provinceList, state.citiesList, state.areaList)
            districtSelector.show()
            eventFlow.tryEmit(InternationalFormEvent.Initialized)
        }
    }

    /**
     * The three indices refer, in order, to the province, city and area lists last passed to
     * setPicker.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        eventFlow.tryEmit(
            InternationalFormEvent.ChinaDistrictConfirmed(options1, options2, options3)
        )
    }

    override fun onFieldTextChanged(text: String, fieldType: AddressField) {
        eventFlow.tryEmit(InternationalFormEvent.FieldValueChanged(text, fieldType))
    }

    /**
     * For any country except CN, the event carries the ISO code, or US when no country was
     * rendered yet. For CN, BackClicked is emitted instead.
     */
    override fun onSectionSelected(sectionType: AddressSection) {
        if (address?.isoCode != "CN") {
            eventFlow.tryEmit(InternationalFormEvent.StateSelectorClicked(address?.isoCode ?: "US"))
        } else {
            eventFlow.tryEmit(InternationalFormEvent.BackClicked)
        }
    }

    override fun onInfoClicked(sectionType: AddressSection) {
        eventFlow.tryEmit(InternationalFormEvent.ShowSectionInfo(sectionType))
    }

    fun onRetry() {
        eventFlow.tryEmit(InternationalFormEvent.Refreshed)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InternationalFormBinding.bind(this)
        recyclerView.adapter = epoxyController.adapter
        // Passing this as the select listener routes confirmed picks back through onOptionsSelect.
        districtSelector = OptionsPickerBuilder(
            context,
            this
        )
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .build()
    }
}
