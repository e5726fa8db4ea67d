/*
 * Holds one checkout as an immutable value: order id, string-keyed maps of items and discounts,
 * currency, shipping and billing, three Integer amounts, a string metadata map, and a financing
 * program. The nested Builder collects each value through chained setters, and autoBuild passes
 * all eleven positionally to the AutoValue_Checkout constructor. equals and hashCode cover the
 * same eleven fields in the same order, so equal checkouts hash alike. The maps are kept as the
 * caller supplied them, so later changes to those maps show up through the accessors and in
 * equality.
 */
package com.affirm.android.model;

import java.util.Map;

/**
 * Written by hand in place of AutoValue's generated half of Checkout: the values, their accessors,
 * equals/hashCode/toString, and the builder.
 */
abstract class $$AutoValue_Checkout extends Checkout {

  /**
   * Every field is assigned once in the constructor, and none is checked for null, so any accessor
   * may return null.
   */
  private final String orderId;
  /**
   * The reference is stored without copying, so final only fixes which map is held, not what the
   * map contains.
   */
  private final Map<String, Item> items;
  private final Map<String, Discount> discounts;
  private final Currency currency;
  private final Shipping shipping;
  private final Billing billing;
  /**
   * The boxed Integer type lets an unset amount stay null instead of becoming 0, and equals and
   * hashCode keep null distinct from 0.
   */
  private final Integer shippingAmount;
  private final Integer taxAmount;
  private final Integer total;
  private final Map<String, String> metadata;
  private final String financingProgram;

  /**
   * Several parameters share a type (the three Integers, the two String fields, the three Maps),
   * so a misordered call still compiles; autoBuild depends on this exact order.
   */
  $$AutoValue_Checkout(
      String orderId,
      Map<String, Item> items,
      Map<String, Discount> discounts,
      Currency currency,
      Shipping shipping,
      Billing billing,
      Integer shippingAmount,
      Integer taxAmount,
      Integer total,
      Map<String, String> metadata,
      String financingProgram) {
    this.orderId = orderId;
    this.items = items;
    this.discounts = discounts;
    this.currency = currency;
    this.shipping = shipping;
    this.billing = billing;
    this.shippingAmount = shippingAmount;
    this.taxAmount = taxAmount;
    this.total = total;
    this.metadata = metadata;
    this.financingProgram = financingProgram;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public Map<String, Item> items() {
    return items;
  }

  @Override
  public Map<String, Discount> discounts() {
    return discounts;
  }

  @Override
  public Currency currency() {
    return currency;
  }

  @Override
  public Shipping shipping() {
    return shipping;
  }

  @Override
  public Billing billing() {
    return billing;
  }

  @Override
  public Integer shippingAmount() {
    return shippingAmount;
  }

  @Override
  public Integer taxAmount() {
    return taxAmount;
  }

  @Override
  public Integer total() {
    return total;
  }

  @Override
  public Map<String, String> metadata() {
    return metadata;
  }

  @Override
  public String financingProgram() {
    return financingProgram;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Checkout qualifies, and the other side is read only through its accessors, so a
    // different subclass holding the same values compares equal.
    if (o instanceof Checkout) {
      Checkout that = (Checkout) o;
      // Each term matches null only with null. The maps use their own equals, so two maps holding
      // the same entries in a different order still match.
      return ((this.orderId == null) ? (that.orderId() == null) : this.orderId.equals(that.orderId()))
           && ((this.items == null) ? (that.items() == null) : this.items.equals(that.items()))
           && ((this.discounts == null) ? (that.discounts() == null) : this.discounts.equals(that.discounts()))
           && ((this.currency == null) ? (that.currency() == null) : this.currency.equals(that.currency()))
           && ((this.shipping == null) ? (that.shipping() == null) : this.shipping.equals(that.shipping()))
           && ((this.billing == null) ? (that.billing() == null) : this.billing.equals(that.billing()))
           && ((this.shippingAmount == null) ? (that.shippingAmount() == null) : this.shippingAmount.equals(that.shippingAmount()))
           && ((this.taxAmount == null) ? (that.taxAmount() == null) : this.taxAmount.equals(that.taxAmount()))
           && ((this.total == null) ? (that.total() == null) : this.total.equals(that.total()))
           && ((this.metadata == null) ? (that.metadata() == null) : this.metadata.equals(that.metadata()))
           && ((this.financingProgram == null) ? (that.financingProgram() == null) : this.financingProgram.equals(that.financingProgram()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Per field, multiply by 1000003 and then xor in that field's hash, with null counting as 0;
    // int overflow wraps. Map hashes depend only on entries, so a changed items map changes this
    // value, which breaks lookup if the checkout already sits in a hash-based collection.
    int h = 1;
    h *= 1000003;
    h ^= (orderId == null) ? 0 : orderId.hashCode();
    h *= 1000003;
    h ^= (items == null) ? 0 : items.hashCode();
    h *= 1000003;
    h ^= (discounts == null) ? 0 : discounts.hashCode();
    h *= 1000003;
    h ^= (currency == null) ? 0 : currency.hashCode();
    h *= 1000003;
    h ^= (shipping == null) ? 0 : shipping.hashCode();
    h *= 1000003;
    h ^= (billing == null) ? 0 : billing.hashCode();
    h *= 1000003;
    h ^= (shippingAmount == null) ? 0 : shippingAmount.hashCode();
    h *= 1000003;
    h ^= (taxAmount == null) ? 0 : taxAmount.hashCode();
    h *= 1000003;
    h ^= (total == null) ? 0 : total.hashCode();
    h *= 1000003;
    h ^= (metadata == null) ? 0 : metadata.hashCode();
    h *= 1000003;
    h ^= (financingProgram == null) ? 0 : financingProgram.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Values print in declaration order, with maps and nested objects rendered by their own
    // toString.
    return "Checkout{"
         + "orderId=" + orderId + ", "
         + "items=" + items + ", "
         + "discounts=" + discounts + ", "
         + "currency=" + currency + ", "
         + "shipping=" + shipping + ", "
         + "billing=" + billing + ", "
         + "shippingAmount=" + shippingAmount + ", "
         + "taxAmount=" + taxAmount + ", "
         + "total=" + total + ", "
         + "metadata=" + metadata + ", "
         + "financingProgram=" + financingProgram
        + "}";
  }

  /**
   * Nothing here is required or defaulted: any value never set reaches the built checkout as null.
   * The maps are passed along by reference, so reusing one map across several builders makes the
   * built checkouts share it.
   */
  static final class Builder extends Checkout.Builder {
    private String orderId;
    private Map<String, Item> items;
    private Map<String, Discount> discounts;
    private Currency currency;
    private Shipping shipping;
    private Billing billing;
    private Integer shippingAmount;
    private Integer taxAmount;
    private Integer total;
    private Map<String, String> metadata;
    private String financingProgram;

    @Override
    public Checkout.Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    @Override
    public Checkout.Builder items(Map<String, Item> items) {
      this.items = items;
      return this;
    }

    @Override
    public Checkout.Builder discounts(Map<String, Discount> discounts) {
      this.discounts = discounts;
      return this;
    }

    @Override
    public Checkout.Builder currency(Currency currency) {
      this.currency = currency;
      return this;
    }

    /**
     * The setters for shipping and billing carry a set prefix while the other setters do not, so
     * callers must use these exact names.
     */
    @Override
    public Checkout.Builder setShipping(Shipping shipping) {
      this.shipping = shipping;
      return this;
    }

    @Override
    public Checkout.Builder setBilling(Billing billing) {
      this.billing = billing;
      return this;
    }

    @Override
    public Checkout.Builder shippingAmount(Integer shippingAmount) {
      this.shippingAmount = shippingAmount;
      return this;
    }

    @Override
    public Checkout.Builder taxAmount(Integer taxAmount) {
      this.taxAmount = taxAmount;
      return this;
    }

    @Override
    public Checkout.Builder total(Integer total) {
      this.total = total;
      return this;
    }

    @Override
    public Checkout.Builder metadata(Map<String, String> metadata) {
      this.metadata = metadata;
      return this;
    }

    @Override
    public Checkout.Builder financingProgram(String financingProgram) {
      this.financingProgram = financingProgram;
      return this;
    }

    @Override
    public Checkout autoBuild() {
      return new AutoValue_Checkout(
          this.orderId,
          this.items,
          this.discounts,
          this.currency,
          this.shipping,
          this.billing,
          this.shippingAmount,
          this.taxAmount,
          this.total,
          this.metadata,
          this.financingProgram);
    }
  }
}
