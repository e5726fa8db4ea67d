/*
 * A chainable builder for the recommended header row that exposes only its id.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

public interface RecommendedHeaderModelBuilder {
  RecommendedHeaderModelBuilder id(CharSequence id);
}
