/*
 * Chainable setters for the row's click subject and a numeric id list, each returning the builder.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.address.epoxy.model;

import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchView;

public interface IDontSeeMyAddressModelBuilder {
  IDontSeeMyAddressModelBuilder clickSubject(
      io.reactivex.subjects.PublishSubject<AddressSearchView.Intent> clickSubject);

  IDontSeeMyAddressModelBuilder id(Number... ids);
}
