package com.nortevan.address.forms.ui.international.epoxy

import com.airbnb.epoxy.ModelCollector

/*
 * Builds the generated model, applies the initializer to it, then adds it to this collector
 * (the functions Epoxy's processor writes beside the generated models of this package).
 */

fun ModelCollector.internationalAddressTextView(modelInitializer: InternationalAddressTextViewModelBuilder.() -> Unit) {
  add(InternationalAddressTextViewModel_().apply(modelInitializer))
}

fun ModelCollector.internationalAddressSelectorView(modelInitializer: InternationalAddressSelectorViewModelBuilder.() -> Unit) {
  add(InternationalAddressSelectorViewModel_().apply(modelInitializer))
}
