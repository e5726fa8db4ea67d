/*
 * Declares chainable setters for a support row model's string id and support text click listener.
 */
package com.zenvavex.goat.settings.list.ui.epoxy;

public interface ChinaSupportViewBuilder {

  ChinaSupportViewBuilder id(@androidx.annotation.Nullable CharSequence key);

  ChinaSupportViewBuilder supportTextClickListener(ChinaSupportView.SupportViewListener supportTextClickListener);
}
