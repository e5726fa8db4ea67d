/*
 * Chainable setters for an address search result row: its click subject, its address and a string
 * id. Each returns the builder so that calls can be linked.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.address.epoxy.model;

import com.zenvavex.goat.seller.onboarding.model.AddressDMO;
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchView;

public interface AddressSearchResultModelBuilder {
  AddressSearchResultModelBuilder clickSubject(
      io.reactivex.subjects.PublishSubject<AddressSearchView.Intent> clickSubject);

  AddressSearchResultModelBuilder address(AddressDMO address);

  AddressSearchResultModelBuilder id(CharSequence id);
}
