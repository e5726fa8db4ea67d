/*
 * Gson target for a JSON object whose "products" array becomes the goatProducts list. The field
 * stays null when that key is absent.
 */
package com.zenvavex.goat.models.selling;

import com.zenvavex.goat.legacy.models.GoatProduct;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserSellingResponse {

  @SerializedName ("products")
  private ArrayList<GoatProduct> goatProducts;

  public UserSellingResponse() {
  }

  public ArrayList<GoatProduct> getGoatProducts() {
    return goatProducts;
  }
}
