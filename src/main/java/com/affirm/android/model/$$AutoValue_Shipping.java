/*
 * Groups shipping details (a Name, an AbstractAddress, an email and a phone number) into an
 * immutable value with a chainable builder. equals and hashCode pass the nested name and address
 * to their own equals and hashCode, so two Shipping values are equal only as far as those types
 * define equality.
 */
package com.affirm.android.model;

/**
 * Written by hand in place of AutoValue's generated half of Shipping: the values, their accessors,
 * equals/hashCode/toString, and the builder.
 */
abstract class $$AutoValue_Shipping extends Shipping {

  private final Name name;
  private final AbstractAddress address;
  private final String email;
  private final String phoneNumber;

  $$AutoValue_Shipping(
      Name name,
      AbstractAddress address,
      String email,
      String phoneNumber) {
    this.name = name;
    this.address = address;
    this.email = email;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public Name name() {
    return name;
  }

  @Override
  public AbstractAddress address() {
    return address;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  /**
   * Accepts any Shipping through its accessors. The name and address are compared with their own
   * equals, the strings with String.equals, and a null part equals only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Shipping) {
      Shipping that = (Shipping) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()));
    }
    return false;
  }

  /**
   * Nested parts fold their own hashCode into the result, so a Shipping's hash changes whenever
   * its Name or address hashes differently. A null part adds 0 after the multiply by 1000003.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    return h;
  }

  /**
   * The nested name and address are printed through their own toString, so their format is decided
   * by those types.
   */
  @Override
  public String toString() {
    return "Shipping{"
         + "name=" + name + ", "
         + "address=" + address + ", "
         + "email=" + email + ", "
         + "phoneNumber=" + phoneNumber
        + "}";
  }

  static final class Builder extends Shipping.Builder {
    private Name name;
    private AbstractAddress address;
    private String email;
    private String phoneNumber;

    @Override
    public Shipping.Builder name(Name name) {
      this.name = name;
      return this;
    }

    @Override
    public Shipping.Builder address(AbstractAddress address) {
      this.address = address;
      return this;
    }

    @Override
    public Shipping.Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public Shipping.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    /**
     * No part is required; any part left unset is null in the result.
     */
    @Override
    public Shipping build() {
      return new AutoValue_Shipping(
          this.name,
          this.address,
          this.email,
          this.phoneNumber);
    }
  }
}
