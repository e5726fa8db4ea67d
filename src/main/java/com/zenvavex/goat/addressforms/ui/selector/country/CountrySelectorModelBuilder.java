/*
 * Declares the chained setters for a country row model; CountryItemEpoxyModel implements each one,
 * returning itself so that calls can be strung together.
 */
package com.zenvavex.goat.addressforms.ui.selector.country;

import com.nortevan.address.Country2;

public interface CountrySelectorModelBuilder {
  CountrySelectorModelBuilder country(Country2 country);

  CountrySelectorModelBuilder listener(CountryListEpoxyController.CountryClickListener listener);

  CountrySelectorModelBuilder id(CharSequence key);
}
