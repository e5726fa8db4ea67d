package com.zenvavex.goat.owns.add.epoxy;

import android.view.View;

/**
 * A builder interface to generate {@link OwnsSizeItemViewModel} models.
 * <p>
 * This allows generically building models without requiring the concrete Model type.
 */
public interface OwnsSizeItemViewModelBuilder
{
  /**
   * Null is allowed. The model hands it to the view, which clears an earlier decrement listener.
   */
  OwnsSizeItemViewModelBuilder setDecrementClickListener(
      @androidx.annotation.Nullable View.OnClickListener decrementClickListener);

  OwnsSizeItemViewModelBuilder setIncrementClickListener(
      @androidx.annotation.Nullable View.OnClickListener incrementClickListener);

  /**
   * Required together with setSizePresentation. Null is rejected, and addTo fails if either is
   * unset.
   */
  OwnsSizeItemViewModelBuilder setAmount(@androidx.annotation.NonNull CharSequence amount);

  OwnsSizeItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  OwnsSizeItemViewModelBuilder setSizePresentation(
      @androidx.annotation.NonNull CharSequence sizePresentation);

  /**
   * Optional. The color defaults to 0.
   */
  OwnsSizeItemViewModelBuilder setAmountColor(int amountColor);
}
