package com.zenvavex.goat.newSell.ui.epoxy;

import com.zenvavex.goat.newSell.ui.SellFragmentViewModel;

/**
 * Chainable setters for a sell row. Each one returns the builder, so calls can come in any order.
 */
public interface SellItemModelBuilder {
  SellItemModelBuilder setEnableDot(boolean enableDot);

  SellItemModelBuilder setSellIntent(SellFragmentViewModel.SellIntent sellIntent);

  SellItemModelBuilder setClickSubject(io.reactivex.subjects.PublishSubject<SellFragmentViewModel.SellIntent> clickSubject);

  SellItemModelBuilder id(long id);

  SellItemModelBuilder setIndicatorText(String indicatorText);

  SellItemModelBuilder title(String title);
}
