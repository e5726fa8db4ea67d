/*
 * Immutable record of one tracked order in which store name, order id and payment method are
 * required. Checkout id, coupon, currency, shipping method and the Integer fields discount,
 * revenue, shipping, tax and total may be null. Values flow from the builder's chained setters
 * into build(), which checks the three required fields and then creates the concrete instance,
 * whose constructor checks them again. Each getter carries a @SerializedName equal to its property
 * name, and equals, hashCode and toString cover all twelve fields in declaration order.
 */
package com.affirm.android.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AffirmTrackOrder extends AffirmTrackOrder {

  private final String storeName;
  private final String orderId;
  private final String paymentMethod;
  private final String checkoutId;
  private final String coupon;
  private final Currency currency;
  private final Integer discount;
  private final Integer revenue;
  private final Integer shipping;
  private final String shippingMethod;
  private final Integer tax;
  private final Integer total;

  /**
   * Only storeName, orderId and paymentMethod are checked, in that order; the first null one is
   * the one named by the NullPointerException.
   */
  $$AutoValue_AffirmTrackOrder(
      String storeName,
      String orderId,
      String paymentMethod,
      String checkoutId,
      String coupon,
      Currency currency,
      Integer discount,
      Integer revenue,
      Integer shipping,
      String shippingMethod,
      Integer tax,
      Integer total) {
    if (storeName == null) {
      throw new NullPointerException("Null storeName");
    }
    this.storeName = storeName;
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (paymentMethod == null) {
      throw new NullPointerException("Null paymentMethod");
    }
    this.paymentMethod = paymentMethod;
    // The nine optional fields are stored as given, null included; the Integer values are boxed,
    // so null stays distinct from zero and no range check is made.
    this.checkoutId = checkoutId;
    this.coupon = coupon;
    this.currency = currency;
    this.discount = discount;
    this.revenue = revenue;
    this.shipping = shipping;
    this.shippingMethod = shippingMethod;
    this.tax = tax;
    this.total = total;
  }

  @Override
  @SerializedName("checkoutId")
  public String getCheckoutId() {
    return checkoutId;
  }

  @Override
  @SerializedName("coupon")
  public String getCoupon() {
    return coupon;
  }

  @Override
  @SerializedName("currency")
  public Currency getCurrency() {
    return currency;
  }

  @Override
  @SerializedName("discount")
  public Integer getDiscount() {
    return discount;
  }

  /**
   * Compares against any AffirmTrackOrder through its getters. Required fields are compared
   * directly and optional ones null-safely, so a null discount equals only a null discount and
   * never zero.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AffirmTrackOrder) {
      AffirmTrackOrder that = (AffirmTrackOrder) o;
      // The && chain stops at the first mismatch, so later getters on the other object are not
      // called.
      return (this.storeName.equals(that.getStoreName()))
           && (this.orderId.equals(that.getOrderId()))
           && (this.paymentMethod.equals(that.getPaymentMethod()))
           && ((this.checkoutId == null) ? (that.getCheckoutId() == null) : this.checkoutId.equals(that.getCheckoutId()))
           && ((this.coupon == null) ? (that.getCoupon() == null) : this.coupon.equals(that.getCoupon()))
           && ((this.currency == null) ? (that.getCurrency() == null) : this.currency.equals(that.getCurrency()))
           && ((this.discount == null) ? (that.getDiscount() == null) : this.discount.equals(that.getDiscount()))
           && ((this.revenue == null) ? (that.getRevenue() == null) : this.revenue.equals(that.getRevenue()))
           && ((this.shipping == null) ? (that.getShipping() == null) : this.shipping.equals(that.getShipping()))
           && ((this.shippingMethod == null) ? (that.getShippingMethod() == null) : this.shippingMethod.equals(that.getShippingMethod()))
           && ((this.tax == null) ? (that.getTax() == null) : this.tax.equals(that.getTax()))
           && ((this.total == null) ? (that.getTotal() == null) : this.total.equals(that.getTotal()));
    }
    return false;
  }

  @Override
  @SerializedName("orderId")
  public String getOrderId() {
    return orderId;
  }

  @Override
  @SerializedName("paymentMethod")
  public String getPaymentMethod() {
    return paymentMethod;
  }

  @Override
  @SerializedName("revenue")
  public Integer getRevenue() {
    return revenue;
  }

  /**
   * Twelve rounds of multiply by 1000003 then XOR, one per field in declaration order, with int
   * overflow wrapping. Null fields add 0, so a null value and a value hashing to 0, such as
   * Integer 0, collide here while equals still tells them apart. When all nine optional fields are
   * null, the last nine rounds only multiply.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= storeName.hashCode();
    h *= 1000003;
    h ^= orderId.hashCode();
    h *= 1000003;
    h ^= paymentMethod.hashCode();
    h *= 1000003;
    h ^= (checkoutId == null) ? 0 : checkoutId.hashCode();
    h *= 1000003;
    h ^= (coupon == null) ? 0 : coupon.hashCode();
    h *= 1000003;
    h ^= (currency == null) ? 0 : currency.hashCode();
    h *= 1000003;
    h ^= (discount == null) ? 0 : discount.hashCode();
    h *= 1000003;
    h ^= (revenue == null) ? 0 : revenue.hashCode();
    h *= 1000003;
    h ^= (shipping == null) ? 0 : shipping.hashCode();
    h *= 1000003;
    h ^= (shippingMethod == null) ? 0 : shippingMethod.hashCode();
    h *= 1000003;
    h ^= (tax == null) ? 0 : tax.hashCode();
    h *= 1000003;
    h ^= (total == null) ? 0 : total.hashCode();
    return h;
  }

  @Override
  @SerializedName("shipping")
  public Integer getShipping() {
    return shipping;
  }

  @Override
  @SerializedName("shippingMethod")
  public String getShippingMethod() {
    return shippingMethod;
  }

  @Override
  @SerializedName("storeName")
  public String getStoreName() {
    return storeName;
  }

  @Override
  @SerializedName("tax")
  public Integer getTax() {
    return tax;
  }

  @Override
  @SerializedName("total")
  public Integer getTotal() {
    return total;
  }

  /**
   * Unset optional fields print as the text null.
   */
  @Override
  public String toString() {
    return "AffirmTrackOrder{"
         + "storeName=" + storeName + ", "
         + "orderId=" + orderId + ", "
         + "paymentMethod=" + paymentMethod + ", "
         + "checkoutId=" + checkoutId + ", "
         + "coupon=" + coupon + ", "
         + "currency=" + currency + ", "
         + "discount=" + discount + ", "
         + "revenue=" + revenue + ", "
         + "shipping=" + shipping + ", "
         + "shippingMethod=" + shippingMethod + ", "
         + "tax=" + tax + ", "
         + "total=" + total
        + "}";
  }

  /**
   * Mutable builder whose fields all start as null; setters return this, so calls chain in any
   * order and values can be overwritten before build().
   */
  static class AutoValueAffirmTrackOrderBuilder extends AffirmTrackOrder.AffirmTrackOrderBuilder {
    private String storeName;
    private String orderId;
    private String paymentMethod;
    private String checkoutId;
    private String coupon;
    private Currency currency;
    private Integer discount;
    private Integer revenue;
    private Integer shipping;
    private String shippingMethod;
    private Integer tax;
    private Integer total;
    @Override
    public AffirmTrackOrder build() {
      // Names every missing required field before throwing; for example, with only storeName set
      // the message is 'Missing required properties: orderId paymentMethod'.
      String missing = "";
      if (this.storeName == null) {
        missing += " storeName";
      }
      if (this.orderId == null) {
        missing += " orderId";
      }
      if (this.paymentMethod == null) {
        missing += " paymentMethod";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Optional fields are not checked here, so nulls pass through to the constructor.
      return new AutoValue_AffirmTrackOrder(
          this.storeName,
          this.orderId,
          this.paymentMethod,
          this.checkoutId,
          this.coupon,
          this.currency,
          this.discount,
          this.revenue,
          this.shipping,
          this.shippingMethod,
          this.tax,
          this.total);
    }
    /**
     * Optional setters accept null, which clears a value set earlier.
     */
    @Override
    public AffirmTrackOrderBuilder setCheckoutId(String checkoutId) {
      this.checkoutId = checkoutId;
      return this;
    }
    @Override
    public AffirmTrackOrderBuilder setCoupon(String coupon) {
      this.coupon = coupon;
      return this;
    }
    /**
     * Currency is not checked; null leaves the order without one.
     */
    @Override
    public AffirmTrackOrderBuilder setCurrency(Currency currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public AffirmTrackOrderBuilder setDiscount(Integer discount) {
      this.discount = discount;
      return this;
    }
    /**
     * Required setters throw NullPointerException at once instead of waiting for build(); a field
     * that is never set is caught only by build().
     */
    @Override
    public AffirmTrackOrderBuilder setOrderId(String orderId) {
      if (orderId == null) {
        throw new NullPointerException("Null orderId");
      }
      this.orderId = orderId;
      return this;
    }
    @Override
    public AffirmTrackOrderBuilder setPaymentMethod(String paymentMethod) {
      if (paymentMethod == null) {
        throw new NullPointerException("Null paymentMethod");
      }
      this.paymentMethod = paymentMethod;
      return this;
    }
    @Override
    public AffirmTrackOrderBuilder setRevenue(Integer revenue) {
      this.revenue = revenue;
      return this;
    }
    @Override
    public AffirmTrackOrderBuilder setShipping(Integer shipping) {
      this.shipping = shipping;
      return this;
    }
    @Override
    public AffirmTrackOrderBuilder setShippingMethod(String shippingMethod) {
      this.shippingMethod = shippingMethod;
      return this;
    }
    @Override
    public AffirmTrackOrderBuilder setStoreName(String storeName) {
      if (storeName == null) {
        throw new NullPointerException("Null storeName");
      }
      this.storeName = storeName;
      return this;
    }
    @Override
    public AffirmTrackOrderBuilder setTax(Integer tax) {
      this.tax = tax;
      return this;
    }
    @Override
    public AffirmTrackOrderBuilder setTotal(Integer total) {
      this.total = total;
      return this;
    }
  }

}
