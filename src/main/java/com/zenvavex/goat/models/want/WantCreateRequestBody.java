/*
 * Describes a want to create: a product template id, a user id, a size, and shoe and box condition
 * strings, each under its own JSON key. It can be filled all at once through the five-argument
 * constructor, or field by field through the setters after the empty constructor.
 */
package com.zenvavex.goat.models.want;

import com.google.gson.annotations.SerializedName;

public class WantCreateRequestBody {
  @SerializedName("productTemplateId")
  private int productTemplateId;

  @SerializedName("userId")
  private int userId;

  @SerializedName("size")
  private float size;

  @SerializedName("shoeCondition")
  private String shoeCondition;

  @SerializedName("boxCondition")
  private String boxCondition;

  /**
   * Fields left unset keep Java defaults: 0 for the ids, 0.0 for the size and null for the
   * conditions. Gson still writes the zeros, but by default it omits the nulls.
   */
  public WantCreateRequestBody() {}

  public void setBoxCondition(String boxCondition) {
    this.boxCondition = boxCondition;
  }

  public void setProductTemplateId(int productTemplateId) {
    this.productTemplateId = productTemplateId;
  }

  public void setShoeCondition(String shoeCondition) {
    this.shoeCondition = shoeCondition;
  }

  public void setSize(float size) {
    this.size = size;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public WantCreateRequestBody(int productTemplateId, int userId, float size, String shoeCondition, String boxCondition) {
    this.productTemplateId = productTemplateId;
    this.userId = userId;
    this.size = size;
    this.shoeCondition = shoeCondition;
    this.boxCondition = boxCondition;
  }
}
