/*
 * Chainable builder contract for dividers: a numeric id and the side margin in dp.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

public interface DividerModelBuilder {
    DividerModelBuilder id(Number... numberArr);

    DividerModelBuilder setSideMarginDp(int i);
}
