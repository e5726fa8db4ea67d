/*
 * Declares chainable setters for one country row; each returns the builder, and
 * CountriesItemViewModel implements them with narrower return types.
 */
package com.zenvavex.goat.regional.settings.ui.epoxy;

import android.view.View;

public interface CountriesItemModelBuilder {

  CountriesItemModelBuilder showChoosedIcon(boolean chosen);

  CountriesItemModelBuilder flag(CharSequence flag);

  CountriesItemModelBuilder countryName(CharSequence countryName);

  CountriesItemModelBuilder itemClickListener(
      View.OnClickListener itemClickListener);

  CountriesItemModelBuilder id(CharSequence key);

}
