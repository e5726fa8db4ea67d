/*
 * Chainable builder contract for a model taking a details listener, a CharSequence id and three
 * boolean flags, each setter returning the builder.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

public interface FlaggedModelBuilder {
  FlaggedModelBuilder setDetails(ContentSectionCallbacks.SellOwnShareListener details);

  FlaggedModelBuilder id(CharSequence id);

  FlaggedModelBuilder setFlagOne(boolean flagOne);

  FlaggedModelBuilder setFlagTwo(boolean flagTwo);

  FlaggedModelBuilder setFlagThree(boolean flagThree);
}
