/*
 * Declares chainable id and author credit setters for building the row.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model;

public interface AuthorCreditModelBuilder {
    AuthorCreditModelBuilder id(CharSequence charSequence);

    AuthorCreditModelBuilder authorCredit(String str);
}
