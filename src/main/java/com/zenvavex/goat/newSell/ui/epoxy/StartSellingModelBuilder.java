/*
 * Declares the chainable setters for a start-selling row: its id, the SellIntent it stands for and
 * the PublishSubject of SellIntent values it is given.
 */
package com.zenvavex.goat.newSell.ui.epoxy;

import com.zenvavex.goat.newSell.ui.SellFragmentViewModel;

public interface StartSellingModelBuilder {
  StartSellingModelBuilder sellIntent(SellFragmentViewModel.SellIntent sellIntent);

  StartSellingModelBuilder clickSubject(io.reactivex.subjects.PublishSubject<SellFragmentViewModel.SellIntent> clickSubject);

  StartSellingModelBuilder id(long id);
}
