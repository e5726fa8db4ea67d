/*
 * Declares the chained setters through which callers configure an OwnsSizeConversionItemViewModel
 * without naming the concrete class. OwnsSizeConversionItemViewModel implements each setter by
 * returning itself. setAmount, setSizePresentation and setOriginalSize must all be called before
 * the model is added to a controller.
 */
package com.zenvavex.goat.owns.add.epoxy;

import android.view.View;

/**
 * A builder interface to generate {@link OwnsSizeConversionItemViewModel} models.
 * <p>
 * This allows generically building models without requiring the concrete Model type.
 */
public interface OwnsSizeConversionItemViewModelBuilder
{
  OwnsSizeConversionItemViewModelBuilder setDecrementClickListener(
      @androidx.annotation.Nullable View.OnClickListener decrementClickListener);

  OwnsSizeConversionItemViewModelBuilder setIncrementClickListener(
      @androidx.annotation.Nullable View.OnClickListener incrementClickListener);

  OwnsSizeConversionItemViewModelBuilder setAmount(
      @androidx.annotation.NonNull CharSequence amount);

  OwnsSizeConversionItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  OwnsSizeConversionItemViewModelBuilder setSizePresentation(
      @androidx.annotation.NonNull CharSequence sizePresentation);

  OwnsSizeConversionItemViewModelBuilder setAmountColor(int amountColor);

  OwnsSizeConversionItemViewModelBuilder setOriginalSize(
      @androidx.annotation.NonNull CharSequence originalSize);
}
