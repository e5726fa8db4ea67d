/*
 * Dagger component implementation that builds an InternationalAddressPresenter for an address
 * form. The factory rejects null inputs and keeps them in InternationalFormComponentImpl, which
 * creates a new graph on each createPresenter call. The presenter gets the address data, the type,
 * the view and an InternationalFormHandlerImpl wrapping an AddressFormRepositoryAdapter over the
 * repository from AddressRepositoryProvider. Nothing is cached between calls.
 */
package com.nortevan.address.forms.international;

import com.zenvavex.goat.enums.api.AddressType;
import com.nortevan.address.AddressData;
import com.nortevan.address.AddressFormRepositoryAdapter;
import com.nortevan.address.forms.presentation.international.InternationalAddressPresenter;
import com.nortevan.address.forms.presentation.international.InternationalFormHandlerImpl;
import com.nortevan.address.forms.presentation.international.InternationalFormView;
import com.nortevan.address.repo.android.AddressRepositoryProvider;
import dagger.internal.Preconditions;

public final class DaggerInternationalFormComponent {
  public static AddressFormComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AddressFormComponent.Factory {
    @Override
    public AddressFormComponent create(AddressData addressData, AddressType addressType,
        InternationalFormView view, AddressRepositoryProvider repositoryProvider) {
      Preconditions.checkNotNull(addressData);
      Preconditions.checkNotNull(addressType);
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(repositoryProvider);
      // The constructor takes the repository provider first, so the arguments are reordered
      // relative to create's parameters.
      return new InternationalFormComponentImpl(repositoryProvider, addressData, addressType, view);
    }
  }

  private static final class InternationalFormComponentImpl implements AddressFormComponent {
    private final InternationalFormComponentImpl internationalFormComponentImpl = this;

    private final AddressData addressData;

    private final AddressType addressType;

    private final AddressRepositoryProvider repositoryProvider;

    private final InternationalFormView view;

    private InternationalFormComponentImpl(AddressRepositoryProvider repositoryProviderParam,
        AddressData addressDataParam, AddressType addressTypeParam,
        InternationalFormView viewParam) {
      this.addressData = addressDataParam;
      this.addressType = addressTypeParam;
      this.repositoryProvider = repositoryProviderParam;
      this.view = viewParam;
    }

    @Override
    public InternationalAddressPresenter createPresenter() {
      // createHandler runs before the presenter constructor, so a null repository throws before
      // any presenter exists.
      return new InternationalAddressPresenter(addressData, addressType, createHandler(), view);
    }

    private InternationalFormHandlerImpl createHandler() {
      return new InternationalFormHandlerImpl(createAddressRepository());
    }

    private AddressFormRepositoryAdapter createAddressRepository() {
      // The repository is fetched from the provider on each call rather than once at construction.
      // A null result throws.
      return new AddressFormRepositoryAdapter(Preconditions.checkNotNullFromComponent(repositoryProvider.getRepository()));
    }
  }
}
