package com.zenvavex.goat.seller.onboarding.ui.address.search.address.epoxy.model;

import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchView;

public interface IDontSeeMyAddressModelBuilder {
  IDontSeeMyAddressModelBuilder setClickSubject(
      io.reactivex.subjects.PublishSubject<AddressSearchView.AddressSearchIntent> clickSubject);

  IDontSeeMyAddressModelBuilder id(Number... ids);
}
