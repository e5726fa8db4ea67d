/*
 * Immutable pairing of a tracked order with its product list, both required. The constructor and
 * the builder's setters reject null at once, while build() reports any unset parts by name. equals
 * and hashCode cover both values.
 */
package com.affirm.android.model;

import java.util.List;

abstract class $$AutoValue_AffirmTrack extends AffirmTrack {

  private final AffirmTrackOrder affirmTrackOrder;
  private final List<AffirmTrackProduct> affirmTrackProducts;

  $$AutoValue_AffirmTrack(
      AffirmTrackOrder affirmTrackOrder,
      List<AffirmTrackProduct> affirmTrackProducts) {
    if (affirmTrackOrder == null) {
      throw new NullPointerException("Null affirmTrackOrder");
    }
    this.affirmTrackOrder = affirmTrackOrder;
    if (affirmTrackProducts == null) {
      throw new NullPointerException("Null affirmTrackProducts");
    }
    // The list reference is kept as passed. Later changes the caller makes to that list therefore
    // show up in getAffirmTrackProducts, equals and hashCode.
    this.affirmTrackProducts = affirmTrackProducts;
  }

  @Override
  public AffirmTrackOrder getAffirmTrackOrder() {
    return affirmTrackOrder;
  }

  @Override
  public List<AffirmTrackProduct> getAffirmTrackProducts() {
    return affirmTrackProducts;
  }

  /**
   * Accepts any AffirmTrack; both parts are non-null, so they are compared directly, and two empty
   * lists compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AffirmTrack) {
      AffirmTrack that = (AffirmTrack) o;
      return (this.affirmTrackOrder.equals(that.getAffirmTrackOrder()))
           && (this.affirmTrackProducts.equals(that.getAffirmTrackProducts()));
    }
    return false;
  }

  /**
   * Worked case: if the order hashes to 0 and the list is empty (List hash 1), h becomes 1000003.
   * Multiplying 1000003 by 1000003 wraps to -721379959, and XOR 1 gives -721379960.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= affirmTrackOrder.hashCode();
    h *= 1000003;
    h ^= affirmTrackProducts.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "AffirmTrack{"
         + "affirmTrackOrder=" + affirmTrackOrder + ", "
         + "affirmTrackProducts=" + affirmTrackProducts
        + "}";
  }

  static class AutoValueAffirmTrackBuilder extends AffirmTrack.AffirmTrackBuilder {
    private AffirmTrackOrder affirmTrackOrder;
    private List<AffirmTrackProduct> affirmTrackProducts;
    /**
     * Throws IllegalStateException naming each unset part, giving ' affirmTrackOrder
     * affirmTrackProducts' when neither was set; an empty list passes.
     */
    @Override
    public AffirmTrack build() {
      String missing = "";
      if (this.affirmTrackOrder == null) {
        missing += " affirmTrackOrder";
      }
      if (this.affirmTrackProducts == null) {
        missing += " affirmTrackProducts";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AffirmTrack(
          this.affirmTrackOrder,
          this.affirmTrackProducts);
    }
    @Override
    public AffirmTrackBuilder setAffirmTrackOrder(AffirmTrackOrder affirmTrackOrder) {
      if (affirmTrackOrder == null) {
        throw new NullPointerException("Null affirmTrackOrder");
      }
      this.affirmTrackOrder = affirmTrackOrder;
      return this;
    }
    @Override
    public AffirmTrackBuilder setAffirmTrackProducts(List<AffirmTrackProduct> affirmTrackProducts) {
      if (affirmTrackProducts == null) {
        throw new NullPointerException("Null affirmTrackProducts");
      }
      this.affirmTrackProducts = affirmTrackProducts;
      return this;
    }
  }

}
