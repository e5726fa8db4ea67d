/*
 * Declares the chainable setters for configuring one storage-option row: its id, the intent
 * subject, the selected flag and the display price text.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy;

import com.zenvavex.goat.mvi.MviIntent;

public interface StorageGhostOptionEpoxyModelBuilder {
  StorageGhostOptionEpoxyModelBuilder id(CharSequence charSequence);

  StorageGhostOptionEpoxyModelBuilder subject(io.reactivex.subjects.PublishSubject<MviIntent> subject);

  StorageGhostOptionEpoxyModelBuilder selected(boolean selected);

  StorageGhostOptionEpoxyModelBuilder displayPrice(String str);
}
