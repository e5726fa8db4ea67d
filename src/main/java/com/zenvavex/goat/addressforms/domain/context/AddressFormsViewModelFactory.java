/*
 * Builds an AddressFormsContext from four dependencies supplied through javax.inject providers, in
 * the shape Dagger uses for a generated factory. The constructor and create only store the
 * providers, and nothing is resolved until get. get pulls one value from each provider and hands
 * them to newInstance, which is the single place that calls the AddressFormsContext constructor.
 */
package com.zenvavex.goat.addressforms.domain.context;

import com.nortevan.address.forms.presentation.AddressFormPresenter;
import com.nortevan.address.forms.presentation.international.InternationalFormHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressFormsViewModelFactory implements Factory<AddressFormsContext> {
  private final Provider<AddressFormInteractor> contextProvider;

  private final Provider<ChinaAddressFormsContext> validatorsProvider;

  private final Provider<AddressFormPresenter> presenterProvider;

  private final Provider<InternationalFormHandler> internationalPresenterProvider;

  public AddressFormsViewModelFactory(
      Provider<AddressFormInteractor> contextProvider,
      Provider<ChinaAddressFormsContext> validatorsProvider,
      Provider<AddressFormPresenter> presenterProvider,
      Provider<InternationalFormHandler> internationalPresenterProvider) {
    this.contextProvider = contextProvider;
    this.validatorsProvider = validatorsProvider;
    this.presenterProvider = presenterProvider;
    this.internationalPresenterProvider = internationalPresenterProvider;
  }

  @Override
  public AddressFormsContext get() {
    // Each provider is asked only when get runs, so the result holds whatever those bindings hand
    // out at that moment. The argument order must match newInstance, which passes the values
    // straight to the constructor.
    return newInstance(contextProvider.get(), validatorsProvider.get(), presenterProvider.get(), internationalPresenterProvider.get());
  }

  public static AddressFormsViewModelFactory create(
      Provider<AddressFormInteractor> contextProvider,
      Provider<ChinaAddressFormsContext> validatorsProvider,
      Provider<AddressFormPresenter> presenterProvider,
      Provider<InternationalFormHandler> internationalPresenterProvider) {
    return new AddressFormsViewModelFactory(contextProvider, validatorsProvider, presenterProvider, internationalPresenterProvider);
  }

  public static AddressFormsContext newInstance(AddressFormInteractor context,
      ChinaAddressFormsContext validatorsg, AddressFormPresenter presenter,
      InternationalFormHandler internationalPresenter) {
    return new AddressFormsContext(context, validatorsg, presenter, internationalPresenter);
  }
}
