/*
 * Builder contract for the out-of-stock model, with chainable id, title and subtitle setters.
 */
package com.nortevan.buybar.used.epoxy;

public interface UsedOutOfStockItemViewBuilder {
    UsedOutOfStockItemViewBuilder id(CharSequence key);

    UsedOutOfStockItemViewBuilder productSubtitle(CharSequence charSequence);

    UsedOutOfStockItemViewBuilder productTitle(CharSequence charSequence);
}
