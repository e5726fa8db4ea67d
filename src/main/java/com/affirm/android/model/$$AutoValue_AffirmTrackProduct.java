/*
 * Immutable record of one tracked product in which only the product id is required, while brand,
 * category, coupon, name, price, quantity and variant may be null. The builder collects values
 * through chained setters, build() checks the product id, and the constructor checks it again.
 * equals, hashCode and toString then cover all eight fields in declaration order.
 */
package com.affirm.android.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AffirmTrackProduct extends AffirmTrackProduct {

  private final String productId;
  private final String brand;
  private final String category;
  private final String coupon;
  private final String name;
  private final Integer price;
  private final Integer quantity;
  private final String variant;

  /**
   * Only productId is checked; the seven other values are stored as given, so a product with just
   * an id is valid.
   */
  $$AutoValue_AffirmTrackProduct(
      String productId,
      String brand,
      String category,
      String coupon,
      String name,
      Integer price,
      Integer quantity,
      String variant) {
    if (productId == null) {
      throw new NullPointerException("Null productId");
    }
    this.productId = productId;
    this.brand = brand;
    this.category = category;
    this.coupon = coupon;
    this.name = name;
    // price and quantity are boxed Integers, so null stays distinct from 0; no range check is
    // made, and negative values are stored as given.
    this.price = price;
    this.quantity = quantity;
    this.variant = variant;
  }

  @Override
  @SerializedName("brand")
  public String getBrand() {
    return brand;
  }

  @Override
  @SerializedName("category")
  public String getCategory() {
    return category;
  }

  @Override
  @SerializedName("coupon")
  public String getCoupon() {
    return coupon;
  }

  @Override
  @SerializedName("name")
  public String getName() {
    return name;
  }

  /**
   * Matches any AffirmTrackProduct through its getters, comparing productId directly and the rest
   * null-safely, so a null price equals only a null price and never 0.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AffirmTrackProduct) {
      AffirmTrackProduct that = (AffirmTrackProduct) o;
      return (this.productId.equals(that.getProductId()))
           && ((this.brand == null) ? (that.getBrand() == null) : this.brand.equals(that.getBrand()))
           && ((this.category == null) ? (that.getCategory() == null) : this.category.equals(that.getCategory()))
           && ((this.coupon == null) ? (that.getCoupon() == null) : this.coupon.equals(that.getCoupon()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()))
           && ((this.quantity == null) ? (that.getQuantity() == null) : this.quantity.equals(that.getQuantity()))
           && ((this.variant == null) ? (that.getVariant() == null) : this.variant.equals(that.getVariant()));
    }
    return false;
  }

  @Override
  @SerializedName("price")
  public Integer getPrice() {
    return price;
  }

  @Override
  @SerializedName("productId")
  public String getProductId() {
    return productId;
  }

  @Override
  @SerializedName("quantity")
  public Integer getQuantity() {
    return quantity;
  }

  /**
   * For each field in turn, multiply by 1000003 and then XOR the field's hash, with null counting
   * as 0 and int overflow wrapping. With all optional fields null, the last seven rounds only
   * multiply, so the result depends on productId alone.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= productId.hashCode();
    h *= 1000003;
    h ^= (brand == null) ? 0 : brand.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : category.hashCode();
    h *= 1000003;
    h ^= (coupon == null) ? 0 : coupon.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (price == null) ? 0 : price.hashCode();
    h *= 1000003;
    h ^= (quantity == null) ? 0 : quantity.hashCode();
    h *= 1000003;
    h ^= (variant == null) ? 0 : variant.hashCode();
    return h;
  }

  @Override
  @SerializedName("variant")
  public String getVariant() {
    return variant;
  }

  /**
   * Null fields print as the text null, for example brand=null.
   */
  @Override
  public String toString() {
    return "AffirmTrackProduct{"
         + "productId=" + productId + ", "
         + "brand=" + brand + ", "
         + "category=" + category + ", "
         + "coupon=" + coupon + ", "
         + "name=" + name + ", "
         + "price=" + price + ", "
         + "quantity=" + quantity + ", "
         + "variant=" + variant
        + "}";
  }

  /**
   * Mutable builder that starts with every field null; setters return this for chaining and may be
   * called repeatedly, with the last value winning.
   */
  static class AutoValueAffirmTrackProductBuilder extends AffirmTrackProduct.AffirmTrackProductBuilder {
    private String productId;
    private String brand;
    private String category;
    private String coupon;
    private String name;
    private Integer price;
    private Integer quantity;
    private String variant;
    @Override
    public AffirmTrackProduct build() {
      // With productId unset, the message is 'Missing required properties: productId'.
      String missing = "";
      if (this.productId == null) {
        missing += " productId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AffirmTrackProduct(
          this.productId,
          this.brand,
          this.category,
          this.coupon,
          this.name,
          this.price,
          this.quantity,
          this.variant);
    }
    /**
     * Optional setters accept null, which clears a value set earlier.
     */
    @Override
    public AffirmTrackProductBuilder setBrand(String brand) {
      this.brand = brand;
      return this;
    }
    @Override
    public AffirmTrackProductBuilder setCategory(String category) {
      this.category = category;
      return this;
    }
    @Override
    public AffirmTrackProductBuilder setCoupon(String coupon) {
      this.coupon = coupon;
      return this;
    }
    @Override
    public AffirmTrackProductBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public AffirmTrackProductBuilder setPrice(Integer price) {
      this.price = price;
      return this;
    }
    /**
     * Rejects null at once, so a missing id is reported by build() only when setProductId is never
     * called.
     */
    @Override
    public AffirmTrackProductBuilder setProductId(String productId) {
      if (productId == null) {
        throw new NullPointerException("Null productId");
      }
      this.productId = productId;
      return this;
    }
    @Override
    public AffirmTrackProductBuilder setQuantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public AffirmTrackProductBuilder setVariant(String variant) {
      this.variant = variant;
      return this;
    }
  }

}
