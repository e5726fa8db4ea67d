/*
 * Chainable setters for WantsItemViewModel. Each returns the builder, so id, want and
 * wantsClickListener can be called in one chain.
 */
package com.zenvavex.goat.user.wants.ui.epoxy;

import com.zenvavex.goat.user.wants.presentation.Want2;

/** A builder interface for {@link WantsItemViewModel}. */
public interface WantsItemViewModelBuilder {
  WantsItemViewModelBuilder id(CharSequence key);

  WantsItemViewModelBuilder want(Want2 value);

  WantsItemViewModelBuilder wantsClickListener(WantActions value);
}
