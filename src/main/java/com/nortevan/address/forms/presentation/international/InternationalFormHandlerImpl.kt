/*
 * Implements the form logic around one shared, unbounded intent channel. Intents queued by
 * setAddressFormData and emitFormValidity are delivered in order, each to only one collector of
 * getEvents. Completeness and field validation both ask CountryAddressRules which sections apply
 * for the country and citizenship. Validation checks emptiness first, then runs type-specific
 * checks: US phone numbers, names, and 18-character Chinese ID cards with a minimum age of 18.
 */
package com.nortevan.address.forms.presentation.international

import com.zenvavex.goat.errors.ValidationError
import com.zenvavex.goat.errors.validators.validateName
import com.zenvavex.goat.errors.validators.validatePhoneNumber
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.LinkageState
import com.nortevan.address.StateSource
import com.nortevan.address.forms.presentation.AddressFormIntent
import com.nortevan.utils.address.AddressField
import com.nortevan.utils.address.CountryAddressRules
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

class InternationalFormHandlerImpl(
    private val getAllStatesInteractor: StateSource,
) : InternationalFormHandler {

    /**
     * States are always fetched for the fixed code CN, whatever the form's country is.
     */
    override suspend fun getStates(): List<LinkageState> = getAllStatesInteractor.getStates("CN")

    override fun setAddressFormData(addressFormData: InternationalAddressFormData) {
        // The channel is unlimited, so trySend queues the intent until a collector takes it.
        eventChannel.trySend(AddressFormIntent.SaveInternationalAddressIntent(addressFormData))
    }

    override fun getEvents(): Flow<AddressFormIntent> = eventChannel.receiveAsFlow()

    override fun isFormComplete(state: InternationalAddressFormState): Boolean {
        val sections = CountryAddressRules.lookup.fieldsFor(
            state.country.isoCode,
            state.isCitizen
        )
        // The inner return false exits isFormComplete at once. Example: a required field holding "
        // " fails, and a section with no map entry counts as blank. An empty optional field passes
        // unless it has a fieldError.
        return sections.all { section ->
            val fieldState = state.fieldStateMap[section.field]
            if (!section.isOptional && fieldState?.value.isNullOrBlank()) return false
            if (fieldState?.fieldError != null) return false
            true
        }
    }

    override fun validateField(
        text: String?,
        countryISOCode: String,
        isCitizen: Boolean?,
        fieldType: AddressField,
    ): ValidationError? {
        // Only a blank required field stops here with EMPTY. A blank optional field, or one absent
        // from the country's sections, falls through to the type-specific checks below.
        if (text.isNullOrBlank()) {
            val sections = CountryAddressRules.lookup.fieldsFor(
                countryISOCode,
                isCitizen
            )
            val section = sections.find { it.field == fieldType }
            if (section != null && !section.isOptional) return ValidationError.EMPTY
        }
        return when (fieldType) {
            AddressField.PHONE -> if (countryISOCode == "US") {
                text.validatePhoneNumber(countryISOCode)
            } else {
                null
            }
            AddressField.NAME -> text.validateName(countryISOCode)
            AddressField.ID_CARD -> if (countryISOCode == "CN") {
                // Only the length is checked here: IDs of 17 or 19 characters get this error
                // before any age calculation.
                if (text == null || text.length != 18) {
                    return ValidationError.CN_ID_CARD_NOT_ENOUGH_CHARACTERS
                } else {
                    // A date that fails to parse gives age 0, so a malformed ID of the right
                    // length is rejected as under 18.
                    val age = calculateAge(text)
                    if (age < 18) return ValidationError.CN_ID_CARD_AGE_BELOW_18
                    null
                }
            } else {
                null
            }
            else -> null
        }
    }

    override fun emitFormValidity(state: InternationalAddressFormState) {
        // Completeness is recomputed from the given state on every call, and no earlier result is
        // kept.
        eventChannel.trySend(AddressFormIntent.EnableSaveIntent(isFormComplete(state)))
    }

    // The birth date sits at positions 6..13 of the ID as yyyyMMdd; an unparsable date gives age 0.
    private fun calculateAge(cnId: String): Int {
        return try {
            val birthYear = cnId.substring(6, 10).toInt()
            val birthMonth = cnId.substring(10, 12).toInt()
            val birthDay = cnId.substring(12, 14).toInt()
            // Period.years counts whole years only, so a birthday that has not yet come this year
            // is not counted.
            Period.between(LocalDate.of(birthYear, birthMonth, birthDay), LocalDate.now()).years
        } catch (e: Exception) {
            0
        }
    }

    companion object {
        /**
         * Held in the companion, so every handler instance shares this one channel. With
         * UNLIMITED capacity intents are buffered until collected.
         */
        private val eventChannel = Channel<AddressFormIntent>(Channel.UNLIMITED)
    }
}
