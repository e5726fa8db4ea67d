/*
 * Pairs a reason string with a checkout token as an immutable value, with value-based equality and
 * a builder that has two setters.
 */
package com.affirm.android.model;

/**
 * Written by hand in place of AutoValue's generated half of VcnReason: the values, their accessors,
 * equals/hashCode/toString, and the builder.
 */
abstract class $$AutoValue_VcnReason extends VcnReason {

  private final String reason;
  private final String checkoutToken;

  $$AutoValue_VcnReason(
      String reason,
      String checkoutToken) {
    this.reason = reason;
    this.checkoutToken = checkoutToken;
  }

  @Override
  public String reason() {
    return reason;
  }

  @Override
  public String checkoutToken() {
    return checkoutToken;
  }

  /**
   * Matches any VcnReason through its accessors, checking reason first and then checkoutToken; a
   * null field equals only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VcnReason) {
      VcnReason that = (VcnReason) o;
      return ((this.reason == null) ? (that.reason() == null) : this.reason.equals(that.reason()))
          && ((this.checkoutToken == null) ? (that.checkoutToken() == null) : this.checkoutToken.equals(that.checkoutToken()));
    }
    return false;
  }

  /**
   * With both fields null: 1 * 1000003 = 1000003, XOR 0, then times 1000003 wraps to -721379959,
   * XOR 0 gives -721379959.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (reason == null) ? 0 : reason.hashCode();
    h *= 1000003;
    h ^= (checkoutToken == null) ? 0 : checkoutToken.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "VcnReason{"
         + "reason=" + reason + ", "
         + "checkoutToken=" + checkoutToken
        + "}";
  }

  static final class Builder extends VcnReason.Builder {
    private String reason;
    private String checkoutToken;

    @Override
    public VcnReason.Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public VcnReason.Builder checkoutToken(String checkoutToken) {
      this.checkoutToken = checkoutToken;
      return this;
    }

    /**
     * Builds with whatever was set; either value, or both, may be null.
     */
    @Override
    public VcnReason build() {
      return new AutoValue_VcnReason(
          this.reason,
          this.checkoutToken);
    }
  }
}
