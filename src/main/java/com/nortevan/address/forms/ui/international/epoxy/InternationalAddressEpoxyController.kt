/*
 * Turns an international address form state into one Epoxy row per section that the country's
 * address rules return. TEXT and NUMBER sections become typed-text rows, and SELECTOR sections
 * become tap-to-select rows. Each row gets a SectionViewState built from the form's per-field
 * state and the same listener.
 */
package com.nortevan.address.forms.ui.international.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.address.forms.presentation.international.InternationalAddressFormState
import com.nortevan.address.forms.presentation.international.model.SectionViewState
import com.nortevan.address.forms.ui.international.SectionCodeMapper

/**
 * L must implement both listener interfaces because one instance is handed to text rows and
 * selector rows alike.
 */
internal class InternationalAddressEpoxyController<L>(
  private val listener: L
) : TypedEpoxyController<InternationalAddressFormState>() where
L : InternationalAddressSelectorView.SelectorListener,
L : InternationalAddressTextView.TextListener {

  override fun buildModels(viewState: InternationalAddressFormState?) {
    com.nortevan.utils.address.CountryAddressRules.lookup.fieldsFor(
      countryIsoCode = viewState?.country?.isoCode.orEmpty(), isCitizen = viewState?.isCitizen
    ).forEach {
      val sectionControlViewState = SectionViewState(
        sectionType = it,
        country = viewState!!.country,
        editable = viewState.fieldStateMap.getValue(it.field).editable,
        value = viewState.fieldStateMap[it.field]?.value,
        textFieldError = viewState.fieldStateMap[it.field]?.fieldError
      )
      when (it.type) {
        com.nortevan.utils.address.FieldType.TEXT, com.nortevan.utils.address.FieldType.NUMBER -> {
          internationalAddressTextView {
            // The section name is the model id, which lets Epoxy match rows between rebuilds.
            id(it.name)
            title(SectionCodeMapper.getLabelRes(it, viewState.country!!.isoCode))
            state(sectionControlViewState)
            listener(listener)
          }
        }
        com.nortevan.utils.address.FieldType.SELECTOR -> {
          internationalAddressSelectorView {
            id(it.name)
            title(SectionCodeMapper.getLabelRes(it, viewState.country!!.isoCode))
            state(sectionControlViewState)
            listener(listener)
          }
        }
      }
    }
  }
}
