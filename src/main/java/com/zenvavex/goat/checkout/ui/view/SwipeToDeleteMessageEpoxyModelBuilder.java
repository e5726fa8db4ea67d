/*
 * Chainable setters for a message row's id and its swipe message text.
 */
package com.zenvavex.goat.checkout.ui.view;

public interface SwipeToDeleteMessageEpoxyModelBuilder {
  SwipeToDeleteMessageEpoxyModelBuilder id(CharSequence charSequence);

  SwipeToDeleteMessageEpoxyModelBuilder swipeMsg(String str);
}
