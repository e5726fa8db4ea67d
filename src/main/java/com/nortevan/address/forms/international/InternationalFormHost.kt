package com.nortevan.address.forms.international

/**
 * The controller that hosts an international address form: it shows section info and dismisses
 * the form for it (AddressFormNavigator), and opens the state selector.
 */
interface InternationalFormHost : AddressFormNavigator {

  fun showStateSelector()
}
