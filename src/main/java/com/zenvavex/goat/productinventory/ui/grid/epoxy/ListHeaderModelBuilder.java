/*
 * Chainable setter interface for a list header's id, condition, description, learn-more text and
 * product title; ListHeaderModel implements it and returns itself.
 */
package com.zenvavex.goat.productinventory.ui.grid.epoxy;

import android.text.Spannable;

import com.zenvavex.goat.enums.api.Condition;

public interface ListHeaderModelBuilder {
    ListHeaderModelBuilder condition(Condition condition);

    ListHeaderModelBuilder description(String str);

    ListHeaderModelBuilder id(Number... numberArr);

    ListHeaderModelBuilder learnMore(Spannable spannable);

    ListHeaderModelBuilder productTitle(String str);
}
