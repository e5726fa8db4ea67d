/*
 * Wraps a single string value as an immutable, value-compared object, with a builder that has one
 * setter.
 */
package com.affirm.android.model;

/**
 * Written by hand in place of AutoValue's generated half of Name: the values, their accessors,
 * equals/hashCode/toString, and the builder.
 */
abstract class $$AutoValue_Name extends Name {

  private final String value;

  $$AutoValue_Name(
      String value) {
    this.value = value;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Name) {
      Name that = (Name) o;
      return ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  /**
   * With a null value the result is 1 * 1000003 XOR 0 = 1000003; otherwise it is that product
   * XORed with the string's hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Name{"
         + "value=" + value
        + "}";
  }

  static final class Builder extends Name.Builder {
    private String value;

    @Override
    public Name.Builder value(String value) {
      this.value = value;
      return this;
    }

    /**
     * Builds even if value was never set, which gives a Name whose value is null.
     */
    @Override
    public Name build() {
      return new AutoValue_Name(
          this.value);
    }
  }
}
