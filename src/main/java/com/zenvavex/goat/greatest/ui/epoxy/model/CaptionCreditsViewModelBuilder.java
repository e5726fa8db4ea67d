/*
 * Declares the chainable caption, credits and id setters callers use to configure this row.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model;

public interface CaptionCreditsViewModelBuilder {
    CaptionCreditsViewModelBuilder caption(CharSequence charSequence);

    CaptionCreditsViewModelBuilder credits(CharSequence charSequence);

    CaptionCreditsViewModelBuilder id(CharSequence charSequence);
}
