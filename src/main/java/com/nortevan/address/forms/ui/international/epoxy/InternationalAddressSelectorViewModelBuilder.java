/*
 * Declares the chainable setters for a selector row model: section state, selection listener,
 * title string resource and string id, each returning the builder.
 */
package com.nortevan.address.forms.ui.international.epoxy;

import com.nortevan.address.forms.presentation.international.model.SectionViewState;

/**
 * Builder interface for the epoxy model of InternationalAddressSelectorView.
 */
public interface InternationalAddressSelectorViewModelBuilder {
   InternationalAddressSelectorViewModelBuilder state(SectionViewState state);

   InternationalAddressSelectorViewModelBuilder listener(
           InternationalAddressSelectorView.SelectorListener listener);

   /**
    * Takes a string resource id; the implementing model turns it into text only when it binds to a
    * view.
    */
   InternationalAddressSelectorViewModelBuilder title(int titleResId);

   InternationalAddressSelectorViewModelBuilder id(CharSequence id);
}
