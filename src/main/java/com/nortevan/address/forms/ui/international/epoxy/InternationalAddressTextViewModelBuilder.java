/*
 * Declares the chainable setters for a text row model: section state, text listener, title string
 * resource and string id, each returning the builder.
 */
package com.nortevan.address.forms.ui.international.epoxy;

import com.nortevan.address.forms.presentation.international.model.SectionViewState;

/**
 * Builder interface for the epoxy model of InternationalAddressTextView.
 */
public interface InternationalAddressTextViewModelBuilder {
   InternationalAddressTextViewModelBuilder state(SectionViewState state);

   InternationalAddressTextViewModelBuilder listener(InternationalAddressTextView.TextListener listener);

   /**
    * Receives a string resource id, which the model resolves to text against the view's context
    * when binding.
    */
   InternationalAddressTextViewModelBuilder title(int titleResId);

   InternationalAddressTextViewModelBuilder id(CharSequence id);
}
