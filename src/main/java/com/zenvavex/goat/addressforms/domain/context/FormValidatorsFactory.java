/*
 * Builds a ChinaAddressFormsContext from ten dependencies: a citizen ID validator, and five
 * validators from the nortevan presentation package for full, family and given names, street
 * address and phone number. It also takes the China city, state and postal code validators and a
 * FeatureFlagManager. The constructor and create only store providers, get reads each provider
 * once per call, and newInstance is the one place the ChinaAddressFormsContext constructor runs.
 * The CityValidator and PostalCodeValidator imports point at the ui.detail.china.validators
 * package, which keeps these types apart from the same-named main-form validators imported by
 * DetailContextFactory.
 */
package com.zenvavex.goat.addressforms.domain.context;

import com.zenvavex.goat.addressforms.ui.detail.china.validators.CityValidator;
import com.zenvavex.goat.addressforms.ui.detail.china.validators.PostalCodeValidator;
import com.zenvavex.goat.addressforms.ui.detail.china.validators.StateValidator;
import com.zenvavex.goat.chinaid.ui.info.validators.CitizenIdValidator;
import com.nortevan.address.forms.presentation.validators.FamilyNameValidator;
import com.nortevan.address.forms.presentation.validators.FullNameValidator;
import com.nortevan.address.forms.presentation.validators.GivenNameValidator;
import com.nortevan.address.forms.presentation.validators.PhoneNumberValidator;
import com.nortevan.address.forms.presentation.validators.StreetAddressValidator;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormValidatorsFactory implements Factory<ChinaAddressFormsContext> {
  /**
   * Each field yields the type in its Provider parameter: for example, emailValidatorProvider
   * gives a FamilyNameValidator, chinaIdValidatorProvider a PostalCodeValidator and
   * formValidatorProvider a PhoneNumberValidator.
   */
  private final Provider<CitizenIdValidator> chinaIdInfoValidatorProvider;

  private final Provider<FullNameValidator> presentationValidatorProvider;

  private final Provider<FamilyNameValidator> emailValidatorProvider;

  private final Provider<GivenNameValidator> phoneValidatorProvider;

  private final Provider<StreetAddressValidator> postalValidatorProvider;

  private final Provider<CityValidator> chinaNameValidatorProvider;

  private final Provider<StateValidator> chinaAddressValidatorProvider;

  private final Provider<PostalCodeValidator> chinaIdValidatorProvider;

  private final Provider<PhoneNumberValidator> formValidatorProvider;

  /**
   * The feature flag manager is passed through as a constructor argument like the validators; this
   * factory reads no flag itself.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public FormValidatorsFactory(Provider<CitizenIdValidator> chinaIdInfoValidatorProvider,
      Provider<FullNameValidator> presentationValidatorProvider,
      Provider<FamilyNameValidator> emailValidatorProvider,
      Provider<GivenNameValidator> phoneValidatorProvider,
      Provider<StreetAddressValidator> postalValidatorProvider,
      Provider<CityValidator> chinaNameValidatorProvider,
      Provider<StateValidator> chinaAddressValidatorProvider,
      Provider<PostalCodeValidator> chinaIdValidatorProvider,
      Provider<PhoneNumberValidator> formValidatorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.chinaIdInfoValidatorProvider = chinaIdInfoValidatorProvider;
    this.presentationValidatorProvider = presentationValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.postalValidatorProvider = postalValidatorProvider;
    this.chinaNameValidatorProvider = chinaNameValidatorProvider;
    this.chinaAddressValidatorProvider = chinaAddressValidatorProvider;
    this.chinaIdValidatorProvider = chinaIdValidatorProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ChinaAddressFormsContext get() {
    // All ten providers are queried on every get, in the constructor's parameter order. If a
    // binding builds new objects, each context therefore gets its own validators.
    return newInstance(chinaIdInfoValidatorProvider.get(), presentationValidatorProvider.get(), emailValidatorProvider.get(), phoneValidatorProvider.get(), postalValidatorProvider.get(), chinaNameValidatorProvider.get(), chinaAddressValidatorProvider.get(), chinaIdValidatorProvider.get(), formValidatorProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * create does no checking of the providers; it only forwards them to the constructor.
   */
  public static FormValidatorsFactory create(
      Provider<CitizenIdValidator> chinaIdInfoValidatorProvider,
      Provider<FullNameValidator> presentationValidatorProvider,
      Provider<FamilyNameValidator> emailValidatorProvider,
      Provider<GivenNameValidator> phoneValidatorProvider,
      Provider<StreetAddressValidator> postalValidatorProvider,
      Provider<CityValidator> chinaNameValidatorProvider,
      Provider<StateValidator> chinaAddressValidatorProvider,
      Provider<PostalCodeValidator> chinaIdValidatorProvider,
      Provider<PhoneNumberValidator> formValidatorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new FormValidatorsFactory(chinaIdInfoValidatorProvider, presentationValidatorProvider, emailValidatorProvider, phoneValidatorProvider, postalValidatorProvider, chinaNameValidatorProvider, chinaAddressValidatorProvider, chinaIdValidatorProvider, formValidatorProvider, featureFlagManagerProvider);
  }

  /**
   * Both get and any direct caller must follow this parameter order, which matches the
   * ChinaAddressFormsContext constructor argument for argument.
   */
  public static ChinaAddressFormsContext newInstance(CitizenIdValidator chinaIdInfoValidator,
      FullNameValidator presentationValidator, FamilyNameValidator emailValidator,
      GivenNameValidator phoneValidator, StreetAddressValidator postalValidator,
      CityValidator chinaNameValidator, StateValidator chinaAddressValidator,
      PostalCodeValidator chinaIdValidator, PhoneNumberValidator formValidator,
      FeatureFlagManager featureFlagManager) {
    return new ChinaAddressFormsContext(chinaIdInfoValidator, presentationValidator, emailValidator, phoneValidator, postalValidator, chinaNameValidator, chinaAddressValidator, chinaIdValidator, formValidator, featureFlagManager);
  }
}
