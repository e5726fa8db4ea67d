/*
 * Builds an AddressFormInteractor from eight dependencies: a store, name and phone validators, the
 * main-form postal, street and city validators, a CountryRulesInteractor and a StatesLoader. The
 * constructor and create only store the providers, and they are read only when get runs. get
 * passes one value from each provider to newInstance, which alone calls the AddressFormInteractor
 * constructor. The validator types come from the ui.detail.main.validators package by import, so
 * changing those imports would wire in a same-named class from another package, such as the China
 * validators.
 */
package com.zenvavex.goat.addressforms.domain.context;

import com.zenvavex.goat.addressforms.ui.country.interactor.CountryRulesInteractor;
import com.zenvavex.goat.addressforms.ui.detail.main.validators.CityValidator;
import com.zenvavex.goat.addressforms.ui.detail.main.validators.PostalCodeValidator;
import com.zenvavex.goat.addressforms.ui.detail.main.validators.StreetValidator;
import com.zenvavex.goat.states.StatesLoader;
import com.zenvavex.goat.validator.NameValidator;
import com.zenvavex.goat.validator.PhoneValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailContextFactory implements Factory<AddressFormInteractor> {
  /**
   * Each field supplies the type in its Provider parameter: for example, nameValidatorProvider
   * yields a PostalCodeValidator, phoneValidatorProvider a StreetValidator and
   * postalValidatorProvider a CityValidator.
   */
  private final Provider<AddressItemStore> contextHolderProvider;

  private final Provider<NameValidator> validatorProvider;

  private final Provider<PhoneValidator> registryProvider;

  private final Provider<PostalCodeValidator> nameValidatorProvider;

  private final Provider<StreetValidator> phoneValidatorProvider;

  private final Provider<CityValidator> postalValidatorProvider;

  private final Provider<CountryRulesInteractor> countryInteractorProvider;

  private final Provider<StatesLoader> formStateStoreProvider;

  public DetailContextFactory(Provider<AddressItemStore> contextHolderProvider,
      Provider<NameValidator> validatorProvider, Provider<PhoneValidator> registryProvider,
      Provider<PostalCodeValidator> nameValidatorProvider,
      Provider<StreetValidator> phoneValidatorProvider,
      Provider<CityValidator> postalValidatorProvider,
      Provider<CountryRulesInteractor> countryInteractorProvider,
      Provider<StatesLoader> formStateStoreProvider) {
    this.contextHolderProvider = contextHolderProvider;
    this.validatorProvider = validatorProvider;
    this.registryProvider = registryProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.postalValidatorProvider = postalValidatorProvider;
    this.countryInteractorProvider = countryInteractorProvider;
    this.formStateStoreProvider = formStateStoreProvider;
  }

  @Override
  public AddressFormInteractor get() {
    // Argument order mirrors the newInstance parameters, with the store first and the StatesLoader
    // last. Each provider is asked once per get call.
    return newInstance(contextHolderProvider.get(), validatorProvider.get(), registryProvider.get(), nameValidatorProvider.get(), phoneValidatorProvider.get(), postalValidatorProvider.get(), countryInteractorProvider.get(), formStateStoreProvider.get());
  }

  public static DetailContextFactory create(Provider<AddressItemStore> contextHolderProvider,
      Provider<NameValidator> validatorProvider, Provider<PhoneValidator> registryProvider,
      Provider<PostalCodeValidator> nameValidatorProvider,
      Provider<StreetValidator> phoneValidatorProvider,
      Provider<CityValidator> postalValidatorProvider,
      Provider<CountryRulesInteractor> countryInteractorProvider,
      Provider<StatesLoader> formStateStoreProvider) {
    return new DetailContextFactory(contextHolderProvider, validatorProvider, registryProvider, nameValidatorProvider, phoneValidatorProvider, postalValidatorProvider, countryInteractorProvider, formStateStoreProvider);
  }

  /**
   * Static, so code that already holds the eight values can build the interactor without going
   * through providers.
   */
  public static AddressFormInteractor newInstance(AddressItemStore contextHolder,
      NameValidator validator, PhoneValidator registry, PostalCodeValidator nameValidator,
      StreetValidator phoneValidator, CityValidator postalValidator,
      CountryRulesInteractor countryInteractor, StatesLoader formStateStore) {
    return new AddressFormInteractor(contextHolder, validator, registry, nameValidator, phoneValidator, postalValidator, countryInteractor, formStateStore);
  }
}
