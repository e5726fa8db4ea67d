/*
 * Holds a discount's display name and integer amount as immutable values, with value-based equals,
 * hashCode and toString, and a mutable builder that gathers both values and passes them to the
 * AutoValue_Discount constructor. equals and hashCode read the same two fields, so equal discounts
 * hash alike.
 */
package com.affirm.android.model;

/**
 * Written by hand in place of AutoValue's generated half of Discount: the values, their accessors,
 * equals/hashCode/toString, and the builder.
 */
abstract class $$AutoValue_Discount extends Discount {

  private final String displayName;
  private final Integer discountAmount;

  $$AutoValue_Discount(
      String displayName,
      Integer discountAmount) {
    this.displayName = displayName;
    this.discountAmount = discountAmount;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public Integer discountAmount() {
    return discountAmount;
  }

  /**
   * Accepts any Discount, not only this class, and reads the other side through its accessors. Two
   * null fields count as equal, and the amount is compared with Integer.equals, so separately
   * boxed amounts of 5 still match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Discount) {
      Discount that = (Discount) o;
      return ((this.displayName == null) ? (that.displayName() == null) : this.displayName.equals(that.displayName()))
           && ((this.discountAmount == null) ? (that.discountAmount() == null) : this.discountAmount.equals(that.discountAmount()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 with int overflow wrapping and XORs in
   * the field's hash, using 0 for null. With both fields null: 1000003, XOR 0, then times 1000003
   * wraps to -721379959, XOR 0 gives -721379959.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (displayName == null) ? 0 : displayName.hashCode();
    h *= 1000003;
    h ^= (discountAmount == null) ? 0 : discountAmount.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Discount{"
         + "displayName=" + displayName + ", "
         + "discountAmount=" + discountAmount
        + "}";
  }

  static final class Builder extends Discount.Builder {
    private String displayName;
    private Integer discountAmount;

    @Override
    public Discount.Builder displayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    @Override
    public Discount.Builder discountAmount(Integer discountAmount) {
      this.discountAmount = discountAmount;
      return this;
    }

    /**
     * Passes whatever was set, nulls included, with no checks, and leaves the builder as it is so
     * it can build again.
     */
    @Override
    public Discount autoBuild() {
      return new AutoValue_Discount(
          this.displayName,
          this.discountAmount);
    }
  }
}
