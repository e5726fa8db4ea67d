/*
 * Gson maps the JSON array product_templates_full in a response body into the productTemplates
 * list of ProductTemplateRecsDTO.
 */
package com.zenvavex.goat.legacy.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendationsResponse {

  @SerializedName("product_templates_full")
  public List<ProductTemplateRecsDTO> productTemplates;
}
