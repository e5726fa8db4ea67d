/*
 * Bundles a user with a products response for pending products into one result. Both values are
 * set once in the constructor and only read afterwards.
 */
package com.zenvavex.goat.models.sell;

import com.zenvavex.goat.models.domain.product.ProductsResponse;
import com.zenvavex.goat.user.models.User;

public class SellResponse {

  private User user;
  private ProductsResponse pendingProductsResponse;

  public SellResponse(User user, ProductsResponse pendingProductsResponse) {
    this.user = user;
    this.pendingProductsResponse = pendingProductsResponse;
  }

  public ProductsResponse getPendingProductsResponse() {
    return pendingProductsResponse;
  }

  public User getUser() {
    return user;
  }
}
