/*
 * Declares the chainable setters a caller uses to configure a SellItemModel row: id, title,
 * indicator text and dot visibility, the SellIntent it represents, and a PublishSubject of
 * SellIntent values.
 */
package com.zenvavex.goat.newSell.ui.epoxy;

import com.zenvavex.goat.newSell.ui.SellFragmentViewModel;

public interface SellItemModelBuilder {
  SellItemModelBuilder indicatorVisible(boolean enableDot);

  SellItemModelBuilder sellIntent(SellFragmentViewModel.SellIntent sellIntent);

  SellItemModelBuilder clickSubject(io.reactivex.subjects.PublishSubject<SellFragmentViewModel.SellIntent> clickSubject);

  SellItemModelBuilder id(long id);

  SellItemModelBuilder indicatorText(String indicatorText);

  SellItemModelBuilder title(String title);
}
