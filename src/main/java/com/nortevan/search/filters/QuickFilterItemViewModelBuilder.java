/*
 * Declares the chainable setters for a quick filter item model; QuickFilterItemViewModel
 * implements them and narrows each return type to itself.
 */
package com.nortevan.search.filters;

import android.view.View;

public interface QuickFilterItemViewModelBuilder {
    QuickFilterItemViewModelBuilder id(CharSequence id);

    QuickFilterItemViewModelBuilder id(Number... ids);

    QuickFilterItemViewModelBuilder instantLogo(int instantLogo);

    QuickFilterItemViewModelBuilder darkMode(boolean darkMode);

    QuickFilterItemViewModelBuilder selected(boolean selected);

    QuickFilterItemViewModelBuilder filterName(CharSequence filterName);

    QuickFilterItemViewModelBuilder clickListener(View.OnClickListener clickListener);
}
