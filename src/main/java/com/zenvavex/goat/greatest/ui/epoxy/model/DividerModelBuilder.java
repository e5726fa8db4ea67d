/*
 * Declares the only chainable setter callers use for a divider: its id.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model;

public interface DividerModelBuilder {
    DividerModelBuilder id(CharSequence charSequence);
}
