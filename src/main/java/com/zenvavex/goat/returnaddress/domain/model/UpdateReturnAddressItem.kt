/*
 * Holds the form data for one return-address edit; each of the three form kinds is optional and
 * defaults to null.
 */
package com.zenvavex.goat.returnaddress.domain.model

import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.MainAddressFormData

data class UpdateReturnAddressItem(
    val mainAddressFormData: MainAddressFormData? = null,
    val chineseAddressFormData: ChineseAddressFormData? = null,
    val internationalAddressFormData: InternationalAddressFormData? = null
)
