/*
 * Contract for the international form's logic: loading linkage states, validating single fields
 * and judging whether the whole form is complete. setAddressFormData and emitFormValidity return
 * nothing, so their results arrive as AddressFormIntent values on the flow from getEvents.
 */
package com.nortevan.address.forms.presentation.international

import com.zenvavex.goat.errors.ValidationError
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.LinkageState
import com.nortevan.address.forms.presentation.AddressFormIntent
import com.nortevan.utils.address.AddressField
import kotlinx.coroutines.flow.Flow

interface InternationalFormHandler {

    suspend fun getStates(): List<LinkageState>

    fun setAddressFormData(addressFormData: InternationalAddressFormData)

    fun getEvents(): Flow<AddressFormIntent>

    fun isFormComplete(state: InternationalAddressFormState): Boolean

    /**
     * Returns null when the text passes, otherwise the error found.
     */
    fun validateField(
        text: String?,
        countryISOCode: String,
        isCitizen: Boolean?,
        fieldType: AddressField,
    ): ValidationError?

    fun emitFormValidity(state: InternationalAddressFormState)
}
