/*
 * Creates an address-forms subcomponent from the given form parameters.
 */
package com.zenvavex.goat.addressforms

interface AddressFormsComponent {
    fun createComponent(addressModule: AddressFormParams): AddressFormsSubcomponent
}
