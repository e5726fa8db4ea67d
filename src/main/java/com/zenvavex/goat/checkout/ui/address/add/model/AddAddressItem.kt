/*
 * Holds optional data for a main, a Chinese or an international address form. Each field defaults
 * to null, so any of them may be left out.
 */
package com.zenvavex.goat.checkout.ui.address.add.model

import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.MainAddressFormData

data class AddAddressItem(val mainAddressFormData: MainAddressFormData? = null,
                          val chineseAddressFormData: ChineseAddressFormData? = null,
                          val internationalAddressFormData: InternationalAddressFormData? = null)
