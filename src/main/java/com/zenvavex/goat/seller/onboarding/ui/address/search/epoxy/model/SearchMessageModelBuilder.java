/*
 * Chainable setters that SearchMessageModel implements, each returning the builder for further
 * calls.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.epoxy.model;

public interface SearchMessageModelBuilder {

  SearchMessageModelBuilder id(Number... ids);

  SearchMessageModelBuilder spanSize(int spanSize);
}
