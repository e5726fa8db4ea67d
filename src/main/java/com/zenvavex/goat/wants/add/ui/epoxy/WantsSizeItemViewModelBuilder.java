/*
 * Chainable setters for WantsSizeItemViewModel, which implements them; setSizePresentation must be
 * called before the model is added to a controller.
 */
package com.zenvavex.goat.wants.add.ui.epoxy;

import android.widget.CompoundButton;

@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public interface WantsSizeItemViewModelBuilder {
  WantsSizeItemViewModelBuilder id(Number... ids);

  WantsSizeItemViewModelBuilder setIsWant(boolean isWant);

  WantsSizeItemViewModelBuilder setSizePresentation(CharSequence sizePresentation);

  WantsSizeItemViewModelBuilder switchCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener switchCheckedChangeListener);
}
