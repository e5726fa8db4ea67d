/*
 * Declares chainable setters for a color filter item model; each setter returns the builder, so
 * calls can be chained.
 */
package com.nortevan.search.filters.color.epoxy;

import com.nortevan.search.FacetOption;

public interface ColorFilterItemModelBuilder {
  ColorFilterItemModelBuilder id(CharSequence key);

  ColorFilterItemModelBuilder setColorBracketClickListener(ColorBracketListener colorBracketListener);

  ColorFilterItemModelBuilder setColorFilterBracket(FacetOption colorFilterBracket);
}
