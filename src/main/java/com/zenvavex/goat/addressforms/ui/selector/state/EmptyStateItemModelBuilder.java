/*
 * Builder view of the empty-state row, exposing only a string id and the retry callback that
 * EmptyStateItemEpoxyModel stores.
 */
package com.zenvavex.goat.addressforms.ui.selector.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EmptyStateItemModelBuilder {

    EmptyStateItemModelBuilder id(CharSequence id);

    EmptyStateItemModelBuilder onRetry(Function0<Unit> onRetry);
}
