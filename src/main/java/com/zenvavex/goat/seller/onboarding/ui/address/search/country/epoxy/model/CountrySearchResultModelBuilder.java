/*
 * Chainable setters for a country search result row: the country shown, the click subject and a
 * string id. Each returns the builder so that calls can be linked.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.country.epoxy.model;

import com.zenvavex.goat.seller.onboarding.ui.address.search.country.CountrySearchView;
import com.nortevan.address.Country2;

public interface CountrySearchResultModelBuilder {
  CountrySearchResultModelBuilder country(Country2 country);

  CountrySearchResultModelBuilder clickSubject(
      io.reactivex.subjects.PublishSubject<CountrySearchView.Intent> clickSubject);

  CountrySearchResultModelBuilder id(CharSequence id);
}
