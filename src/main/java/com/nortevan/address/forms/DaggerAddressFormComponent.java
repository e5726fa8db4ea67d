/*
 * Dagger component implementation that assembles a ChinaAddressFormsPresenter for one address
 * form. The factory null-checks its five inputs and stores them in AddressFormComponentImpl, which
 * holds no providers or caches, so every getPresenter call builds a fresh object graph. The graph
 * runs from the presenter to ChinaAddressFormPresenterImpl to AddressFormRepositoryAdapter to the
 * repository taken from AddressRepositoryProvider. It uses new validator instances and the
 * FeatureFlagManager read from FeatureFlagComponent.
 */
package com.nortevan.address.forms;

import com.zenvavex.goat.enums.api.AddressType;
import com.nortevan.address.AddressData;
import com.nortevan.address.AddressFormRepositoryAdapter;
import com.nortevan.address.forms.presentation.AddressFormCoordinator;
import com.nortevan.address.forms.presentation.ChinaAddressFormPresenterImpl;
import com.nortevan.address.forms.presentation.ChinaAddressFormsPresenter;
import com.nortevan.address.forms.presentation.validators.AddressRegionValidator;
import com.nortevan.address.forms.presentation.validators.CitizenIdValidator;
import com.nortevan.address.forms.presentation.validators.FamilyNameValidator;
import com.nortevan.address.forms.presentation.validators.FullNameValidator;
import com.nortevan.address.forms.presentation.validators.GivenNameValidator;
import com.nortevan.address.forms.presentation.validators.PhoneNumberValidator;
import com.nortevan.address.forms.presentation.validators.StreetAddressValidator;
import com.nortevan.address.repo.android.AddressRepositoryProvider;
import com.nortevan.featureflag.FeatureFlagComponent;
import dagger.internal.Preconditions;

public final class DaggerAddressFormComponent {
  public static AddressFormComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AddressFormComponent.Factory {
    @Override
    public AddressFormComponent create(AddressType addressType, AddressData addressData,
        AddressFormCoordinator coordinator, FeatureFlagComponent featureFlagComponent,
        AddressRepositoryProvider repositoryProvider) {
      // All five arguments are required. A null fails here instead of deep inside a later
      // getPresenter call.
      Preconditions.checkNotNull(addressType);
      Preconditions.checkNotNull(addressData);
      Preconditions.checkNotNull(coordinator);
      Preconditions.checkNotNull(featureFlagComponent);
      Preconditions.checkNotNull(repositoryProvider);
      // The argument order differs from create's parameter order. It matches the private
      // constructor, which takes the flag component and repository provider first.
      return new AddressFormComponentImpl(featureFlagComponent, repositoryProvider, addressType, addressData, coordinator);
    }
  }

  private static final class AddressFormComponentImpl implements AddressFormComponent {
    private final AddressFormComponentImpl addressFormComponentImpl = this;

    private final FeatureFlagComponent featureFlagComponent;

    private final AddressRepositoryProvider repositoryProvider;

    private final AddressType addressType;

    private final AddressData addressData;

    private final AddressFormCoordinator coordinator;

    private AddressFormComponentImpl(FeatureFlagComponent featureFlagComponentParam,
        AddressRepositoryProvider repositoryProviderParam, AddressType addressTypeParam,
        AddressData addressDataParam, AddressFormCoordinator coordinatorParam) {
      this.featureFlagComponent = featureFlagComponentParam;
      this.repositoryProvider = repositoryProviderParam;
      this.addressType = addressTypeParam;
      this.addressData = addressDataParam;
      this.coordinator = coordinatorParam;
    }

    @Override
    public ChinaAddressFormsPresenter getPresenter() {
      // featureFlagManager() is called separately here and in createChinaHandler, so the presenter
      // and the handler each receive whatever that method returns. A null from it throws.
      return new ChinaAddressFormsPresenter(addressType, addressData, createChinaHandler(), Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()), coordinator);
    }

    private ChinaAddressFormPresenterImpl createChinaHandler() {
      // Seven validators are created with no-argument constructors on each call, so no validator
      // instance is shared between presenters.
      return new ChinaAddressFormPresenterImpl(createAddressFormRepository(), new PhoneNumberValidator(), new StreetAddressValidator(), new GivenNameValidator(), new FamilyNameValidator(), new FullNameValidator(), new CitizenIdValidator(), new AddressRegionValidator(), Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()));
    }

    private AddressFormRepositoryAdapter createAddressFormRepository() {
      // getRepository() is called again for each handler. A null repository throws before the
      // adapter is built.
      return new AddressFormRepositoryAdapter(Preconditions.checkNotNullFromComponent(repositoryProvider.getRepository()));
    }
  }
}
