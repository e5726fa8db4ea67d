/*
 * Lists the chainable setters used to configure WantsSizeConversionItemViewModel, which implements
 * each one; both text setters must be called before the model is added to a controller.
 */
package com.zenvavex.goat.wants.add.ui.epoxy;

import android.widget.CompoundButton;

@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public interface WantsSizeConversionItemViewModelBuilder {
  WantsSizeConversionItemViewModelBuilder id(Number... ids);

  WantsSizeConversionItemViewModelBuilder setIsWant(boolean isWant);

  WantsSizeConversionItemViewModelBuilder setSizePresentation(
      CharSequence sizePresentation);

  WantsSizeConversionItemViewModelBuilder setOriginalSize(
      CharSequence originalSize);

  WantsSizeConversionItemViewModelBuilder switchCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener switchCheckedChangeListener);
}
