/*
 * Holds one cart line as immutable values: a display name, a SKU, an integer unit price and
 * quantity, and two URLs. The builder collects the six values in any order, and autoBuild hands
 * them to the AutoValue_Item constructor in the order that constructor declares them. equals,
 * hashCode and toString all walk the fields in that same order.
 */
package com.affirm.android.model;

/**
 * Written by hand in place of AutoValue's generated half of Item: the values, their accessors,
 * equals/hashCode/toString, and the builder.
 */
abstract class $$AutoValue_Item extends Item {

  private final String displayName;
  private final String sku;
  private final Integer unitPrice;
  private final Integer quantity;
  private final String itemUrl;
  private final String itemImageUrl;

  /**
   * The parameter order must match the builder's autoBuild call. Four of the six parameters are
   * Strings, so swapping two of them would still compile and would silently mix up the values.
   */
  $$AutoValue_Item(
      String displayName,
      String sku,
      Integer unitPrice,
      Integer quantity,
      String itemUrl,
      String itemImageUrl) {
    this.displayName = displayName;
    this.sku = sku;
    this.unitPrice = unitPrice;
    this.quantity = quantity;
    this.itemUrl = itemUrl;
    this.itemImageUrl = itemImageUrl;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public String sku() {
    return sku;
  }

  @Override
  public Integer unitPrice() {
    return unitPrice;
  }

  @Override
  public Integer quantity() {
    return quantity;
  }

  @Override
  public String itemUrl() {
    return itemUrl;
  }

  @Override
  public String itemImageUrl() {
    return itemImageUrl;
  }

  /**
   * Matches any Item through its accessors. Fields are checked in declaration order, the && chain
   * stops at the first mismatch, and a null field equals only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Item) {
      Item that = (Item) o;
      return ((this.displayName == null) ? (that.displayName() == null) : this.displayName.equals(that.displayName()))
           && ((this.sku == null) ? (that.sku() == null) : this.sku.equals(that.sku()))
           && ((this.unitPrice == null) ? (that.unitPrice() == null) : this.unitPrice.equals(that.unitPrice()))
           && ((this.quantity == null) ? (that.quantity() == null) : this.quantity.equals(that.quantity()))
           && ((this.itemUrl == null) ? (that.itemUrl() == null) : this.itemUrl.equals(that.itemUrl()))
           && ((this.itemImageUrl == null) ? (that.itemImageUrl() == null) : this.itemImageUrl.equals(that.itemImageUrl()));
    }
    return false;
  }

  /**
   * Each step multiplies by 1000003 with int overflow wrapping, then XORs in the next field's
   * hash, using 0 for null. Because of this, the order of the fields changes the result; the unit
   * price and quantity add their own int values as their hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (displayName == null) ? 0 : displayName.hashCode();
    h *= 1000003;
    h ^= (sku == null) ? 0 : sku.hashCode();
    h *= 1000003;
    h ^= (unitPrice == null) ? 0 : unitPrice.hashCode();
    h *= 1000003;
    h ^= (quantity == null) ? 0 : quantity.hashCode();
    h *= 1000003;
    h ^= (itemUrl == null) ? 0 : itemUrl.hashCode();
    h *= 1000003;
    h ^= (itemImageUrl == null) ? 0 : itemImageUrl.hashCode();
    return h;
  }

  /**
   * Prints every field in declaration order, with unset fields shown as the text null, for example
   * Item{displayName=null, sku=null, ...}.
   */
  @Override
  public String toString() {
    return "Item{"
         + "displayName=" + displayName + ", "
         + "sku=" + sku + ", "
         + "unitPrice=" + unitPrice + ", "
         + "quantity=" + quantity + ", "
         + "itemUrl=" + itemUrl + ", "
         + "itemImageUrl=" + itemImageUrl
        + "}";
  }

  /**
   * Mutable and unchecked. Each setter overwrites the previous value and returns this for
   * chaining, and a field that is never set stays null.
   */
  static final class Builder extends Item.Builder {
    private String displayName;
    private String sku;
    private Integer unitPrice;
    private Integer quantity;
    private String itemUrl;
    private String itemImageUrl;

    @Override
    public Item.Builder displayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    @Override
    public Item.Builder sku(String sku) {
      this.sku = sku;
      return this;
    }

    @Override
    public Item.Builder unitPrice(Integer unitPrice) {
      this.unitPrice = unitPrice;
      return this;
    }

    @Override
    public Item.Builder quantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }

    @Override
    public Item.Builder itemUrl(String itemUrl) {
      this.itemUrl = itemUrl;
      return this;
    }

    @Override
    public Item.Builder itemImageUrl(String itemImageUrl) {
      this.itemImageUrl = itemImageUrl;
      return this;
    }

    /**
     * Builds with whatever was set, nulls included; none of the six fields is required here.
     */
    @Override
    public Item autoBuild() {
      return new AutoValue_Item(
          this.displayName,
          this.sku,
          this.unitPrice,
          this.quantity,
          this.itemUrl,
          this.itemImageUrl);
    }
  }
}
