/*
 * Validates a China address form and reports results as intents on a channel. updateState and
 * submitChineseAddress both run isFormValid over the same validators. The first always sends
 * EnableSaveIntent with the result, while the second sends SaveChineseAddressIntent only when a
 * country is set and the form passes. Which fields count depends on isCitizen: citizens need an ID
 * plus family and given names, others need a full name, and both need street, region and phone.
 * The single-field methods pass straight through to the validators.
 */
package com.nortevan.address.forms.presentation

import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.LinkageState
import com.nortevan.address.State
import com.nortevan.address.StateSource
import com.nortevan.address.forms.presentation.validators.AddressRegionValidator
import com.nortevan.address.forms.presentation.validators.CitizenIdValidator
import com.nortevan.address.forms.presentation.validators.FamilyNameValidator
import com.nortevan.address.forms.presentation.validators.FullNameValidator
import com.nortevan.address.forms.presentation.validators.GivenNameValidator
import com.nortevan.address.forms.presentation.validators.PhoneNumberValidator
import com.nortevan.address.forms.presentation.validators.StreetAddressValidator
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ChinaAddressFormPresenterImpl @Inject constructor(
    private val getAllStatesInteractor: StateSource,
    private val chinaPhoneNumberValidator: PhoneNumberValidator,
    private val chinaStreetAddressValidator: StreetAddressValidator,
    private val chinaGivenNameValidator: GivenNameValidator,
    private val chinaFamilyNameValidator: FamilyNameValidator,
    private val chinaFullNameValidator: FullNameValidator,
    private val chinaCitizenIdValidator: CitizenIdValidator,
    private val chinaDistrictValidator: AddressRegionValidator,
    private val featureFlagManager: FeatureFlagManager
) : AddressFormPresenter {

  /**
   * Null fields are validated as empty text. Every validator runs on every call, even for fields
   * the chosen path ignores, because each result is computed before the when.
   */
  private fun isFormValid(
      citizenId: String?,
      fullName: String?,
      familyName: String?,
      givenName: String?,
      streetAddress: String?,
      province: State?,
      city: String?,
      area: String?,
      phoneNumber: String?,
      isCitizen: Boolean
  ): Boolean {
    // The flag is read on each call, so toggling ChinaIdImagesEnabled takes effect at the next
    // validation and then treats any citizen ID as valid.
    val isCitizenIdValid = if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.ChinaIdImagesEnabled)) true
    else chinaCitizenIdValidator.isValidCitizenId(citizenId.orEmpty())
    val validFullName = chinaFullNameValidator.isValidFullName(fullName.orEmpty())
    val validFamilyName = chinaFamilyNameValidator.isValidFamilyName(familyName.orEmpty())
    val validGivenName = chinaGivenNameValidator.isValidGivenName(givenName.orEmpty())
    val validStreetAddress = chinaStreetAddressValidator.isValidStreetAddress(streetAddress.orEmpty())
    // The province is checked by name only, and a null province passes null.
    val isAddressValid = chinaDistrictValidator.isAddressComplete(province?.name, city, area)
    val isPhoneValid = chinaPhoneNumberValidator.isValidPhoneNumber(phoneNumber.orEmpty())

    // For example, with isCitizen false and a valid full name, street, region and phone, the
    // result is true even when the citizen ID and the family and given names are empty.
    return when {
      isCitizen -> isCitizenIdValid &&
          validFamilyName &&
          validGivenName &&
          validStreetAddress &&
          isAddressValid &&
          isPhoneValid
      else -> validFullName &&
          validStreetAddress &&
          isAddressValid &&
          isPhoneValid
    }
  }

  override suspend fun loadProvinces(): List<LinkageState> {
    // The country code is fixed, so provinces are always the Chinese ones whatever country the
    // form holds.
    return getAllStatesInteractor.getStates("CN")
  }

  override fun submitChineseAddress(addressFormData: ChineseAddressFormData) {
    // A missing country or an invalid form sends nothing and gives the caller no feedback.
    if (addressFormData.country == null ||
        !isFormValid(
            addressFormData.citizenId,
            addressFormData.fullName,
            addressFormData.familyName,
            addressFormData.givenName,
            addressFormData.streetAddress1,
            addressFormData.state,
            addressFormData.city,
            addressFormData.district,
            addressFormData.phoneNumber,
            addressFormData.isCitizen
        )
    ) {
    } else {
      // On an unlimited channel this succeeds unless the channel is closed.
      intents.trySend(
          AddressFormIntent.SaveChineseAddressIntent(
              addressFormData
          )
      )
    }
  }

  override fun isValidFamilyName(text: String) = chinaFamilyNameValidator.isValidFamilyName(text)

  override fun isValidFullName(text: String) = chinaFullNameValidator.isValidFullName(text)

  override fun isValidGivenName(text: String) = chinaGivenNameValidator.isValidGivenName(text)

  override fun isValidStreetAddress(text: String) = chinaStreetAddressValidator.isValidStreetAddress(text)

  override fun isValidCitizenId(text: String) = chinaCitizenIdValidator.isValidCitizenId(text)

  override fun isValidPhoneNumber(text: String) = chinaPhoneNumberValidator.isValidPhoneNumber(text)

  override fun isAddressComplete(province: String?, city: String?, area: String?) = chinaDistrictValidator.isAddressComplete(province, city, area)

  /**
   * receiveAsFlow hands each intent to only one collector, so two collectors split the intents
   * between them.
   */
  override fun intents(): Flow<AddressFormIntent> = intents.receiveAsFlow()

  /**
   * Sends on every call, even when the result is unchanged. lastName fills the family name and
   * firstName fills the given name.
   */
  override fun updateState(chineseAddressFormData: ChinaAddressFormsState) {
    intents.trySend(
        AddressFormIntent.EnableSaveIntent(
            isFormValid(
                chineseAddressFormData.citizenId,
                chineseAddressFormData.fullName,
                chineseAddressFormData.lastName,
                chineseAddressFormData.firstName,
                chineseAddressFormData.streetAddress,
                chineseAddressFormData.province,
                chineseAddressFormData.city,
                chineseAddressFormData.area,
                chineseAddressFormData.phoneNumber,
                chineseAddressFormData.isCitizen
            )
        )
    )
  }

  companion object {
    /**
     * Lives in the companion, so every presenter instance shares one channel. The channel buffers
     * without limit, so offer keeps intents sent before or while a collector is busy.
     */
    private var intents = Channel<AddressFormIntent>(Channel.UNLIMITED)
  }
}
