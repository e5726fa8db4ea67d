package com.zenvavex.goat.addressforms.ui

import android.content.res.Resources
import com.zenvavex.goat.addressforms.R
import com.zenvavex.goat.enums.api.AddressType

/**
 * Returns localized text for the first address hint field based on the address type.
 *
 * If the receiver is [AddressType.NONE], this returns an empty string.
 *
 * @receiver The type of address used to determine the appropriate hint text.
 * @param resources The Android resources used to retrieve localized strings.
 * @return The localized first hint description for the given [AddressType].
 */
fun AddressType.getHint1(resources: Resources): String {
    // This when has no else branch, so adding an AddressType value stops compilation here until
    // that value gets a hint.
    return when (this) {
        AddressType.NONE -> ""
        AddressType.BILLING -> resources.getString(R.string.addressTypeBillingAddressHint1)
        AddressType.LEGAL -> resources.getString(R.string.addressTypeLegalAddressHint1)
        AddressType.RETURN -> resources.getString(R.string.addressTypeReturnAddressHint1)
        AddressType.SHIPPING -> resources.getString(R.string.addressTypeShippingAddressHint1)
    }
}

/**
 * Returns localized text for the second address hint field based on the address type.
 *
 * If the receiver is [AddressType.NONE], this returns an empty string.
 *
 * @receiver The type of address used to determine the appropriate hint text.
 * @param resources The Android resources used to retrieve localized strings.
 * @return The localized second hint description for the given [AddressType].
 */
fun AddressType.getHint2(resources: Resources): String {
    // Keep these branches in step with getHint1 so that every address type has both hints, and
    // NONE gets neither.
    return when (this) {
        AddressType.NONE -> ""
        AddressType.BILLING -> resources.getString(R.string.addressTypeBillingAddressHint2)
        AddressType.LEGAL -> resources.getString(R.string.addressTypeLegalAddressHint2)
        AddressType.RETURN -> resources.getString(R.string.addressTypeReturnAddressHint2)
        AddressType.SHIPPING -> resources.getString(R.string.addressTypeShippingAddressHint2)
    }
}
