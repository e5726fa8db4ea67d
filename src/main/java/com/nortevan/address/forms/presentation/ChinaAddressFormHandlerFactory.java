/*
 * Dagger factory that builds a ChinaAddressFormPresenterImpl from a StateSource, seven field
 * validators and a FeatureFlagManager. Each dependency arrives as its own Provider. get() resolves
 * all nine in turn and passes them to newInstance, which calls the constructor directly. No value
 * is cached, so each get() yields a new handler with whatever instances the providers return at
 * that moment.
 */
package com.nortevan.address.forms.presentation;

import com.nortevan.address.StateSource;
import com.nortevan.address.forms.presentation.validators.AddressRegionValidator;
import com.nortevan.address.forms.presentation.validators.CitizenIdValidator;
import com.nortevan.address.forms.presentation.validators.FamilyNameValidator;
import com.nortevan.address.forms.presentation.validators.FullNameValidator;
import com.nortevan.address.forms.presentation.validators.GivenNameValidator;
import com.nortevan.address.forms.presentation.validators.PhoneNumberValidator;
import com.nortevan.address.forms.presentation.validators.StreetAddressValidator;
import com.nortevan.featureflag.FeatureFlagManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * DaggerAddressFormComponent builds the same type by hand, passing an AddressFormRepositoryAdapter
 * where this factory passes a StateSource.
 */
public final class ChinaAddressFormHandlerFactory implements Factory<ChinaAddressFormPresenterImpl> {
  private final Provider<StateSource> stateSourceProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  private final Provider<StreetAddressValidator> streetAddressValidatorProvider;

  private final Provider<GivenNameValidator> givenNameValidatorProvider;

  private final Provider<FamilyNameValidator> familyNameValidatorProvider;

  private final Provider<FullNameValidator> fullNameValidatorProvider;

  private final Provider<CitizenIdValidator> citizenIdValidatorProvider;

  private final Provider<AddressRegionValidator> addressRegionValidatorProvider;

  /**
   * The manager is read on every get() rather than captured once, so a provider returning
   * different managers yields handlers holding different managers.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Stores the nine providers without calling them, so no dependency is resolved or checked until
   * get().
   */
  public ChinaAddressFormHandlerFactory(Provider<StateSource> stateSourceProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<StreetAddressValidator> streetAddressValidatorProvider,
      Provider<GivenNameValidator> givenNameValidatorProvider,
      Provider<FamilyNameValidator> familyNameValidatorProvider,
      Provider<FullNameValidator> fullNameValidatorProvider,
      Provider<CitizenIdValidator> citizenIdValidatorProvider,
      Provider<AddressRegionValidator> addressRegionValidatorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.stateSourceProvider = stateSourceProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.streetAddressValidatorProvider = streetAddressValidatorProvider;
    this.givenNameValidatorProvider = givenNameValidatorProvider;
    this.familyNameValidatorProvider = familyNameValidatorProvider;
    this.fullNameValidatorProvider = fullNameValidatorProvider;
    this.citizenIdValidatorProvider = citizenIdValidatorProvider;
    this.addressRegionValidatorProvider = addressRegionValidatorProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ChinaAddressFormPresenterImpl get() {
    // Providers are called left to right in constructor-parameter order. If any get() throws, the
    // earlier ones have already run and no handler is created.
    return newInstance(stateSourceProvider.get(), phoneNumberValidatorProvider.get(), streetAddressValidatorProvider.get(), givenNameValidatorProvider.get(), familyNameValidatorProvider.get(), fullNameValidatorProvider.get(), citizenIdValidatorProvider.get(), addressRegionValidatorProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Follows the same create/newInstance split as the other Factory classes: create wraps
   * providers, and newInstance takes resolved values.
   */
  public static ChinaAddressFormHandlerFactory create(Provider<StateSource> stateSourceProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<StreetAddressValidator> streetAddressValidatorProvider,
      Provider<GivenNameValidator> givenNameValidatorProvider,
      Provider<FamilyNameValidator> familyNameValidatorProvider,
      Provider<FullNameValidator> fullNameValidatorProvider,
      Provider<CitizenIdValidator> citizenIdValidatorProvider,
      Provider<AddressRegionValidator> addressRegionValidatorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ChinaAddressFormHandlerFactory(stateSourceProvider, phoneNumberValidatorProvider, streetAddressValidatorProvider, givenNameValidatorProvider, familyNameValidatorProvider, fullNameValidatorProvider, citizenIdValidatorProvider, addressRegionValidatorProvider, featureFlagManagerProvider);
  }

  /**
   * Can be called directly with resolved values. No argument is null-checked before the
   * constructor call.
   */
  public static ChinaAddressFormPresenterImpl newInstance(StateSource stateSource,
      PhoneNumberValidator phoneNumberValidator, StreetAddressValidator streetAddressValidator,
      GivenNameValidator givenNameValidator, FamilyNameValidator familyNameValidator,
      FullNameValidator fullNameValidator, CitizenIdValidator citizenIdValidator,
      AddressRegionValidator addressRegionValidator, FeatureFlagManager featureFlagManager) {
    // The order is state source, phone, street, given name, family name, full name, citizen id,
    // region, then flag manager. This is the same order DaggerAddressFormComponent uses in its
    // direct construction.
    return new ChinaAddressFormPresenterImpl(stateSource, phoneNumberValidator, streetAddressValidator, givenNameValidator, familyNameValidator, fullNameValidator, citizenIdValidator, addressRegionValidator, featureFlagManager);
  }
}
