/*
 * Chainable setter contract for a currency row model. Each method returns the builder so calls can
 * be strung together, and CurrencyItemModel narrows the return type to itself.
 */
package com.zenvavex.goat.currency.ui.main.epoxy;

import com.zenvavex.goat.currency.domain.model.Currency;
import com.zenvavex.goat.currency.ui.main.CurrencyListViewModel;

import io.reactivex.subjects.PublishSubject;

public interface CurrencyItemModelBuilder {
  CurrencyItemModelBuilder id(CharSequence id);

  CurrencyItemModelBuilder selectedCurrency(String selected);

  CurrencyItemModelBuilder clickSubject(PublishSubject<CurrencyListViewModel.Intent2> clickSubject);

  CurrencyItemModelBuilder currencyItem(Currency itemItem);
}
