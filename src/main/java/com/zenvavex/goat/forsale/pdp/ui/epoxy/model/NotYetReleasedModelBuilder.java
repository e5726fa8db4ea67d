/*
 * Chainable builder contract taking a release date text and a CharSequence id.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

public interface NotYetReleasedModelBuilder {
  NotYetReleasedModelBuilder releaseDate(String releaseDate);

  NotYetReleasedModelBuilder id(CharSequence id);
}
