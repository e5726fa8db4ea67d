/*
 * Billing value holding an address, name, phone number and email, all optional. Neither the
 * builder's setters nor build() check anything, so any mix of nulls, even all four, yields an
 * instance. equals, hashCode and toString treat null as a value of its own.
 */
package com.affirm.android.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Billing extends Billing {

  private final AbstractAddress address;
  private final Name name;
  private final String phoneNumber;
  private final String email;

  /**
   * There are no null checks; every argument is stored as given.
   */
  $$AutoValue_Billing(
      AbstractAddress address,
      Name name,
      String phoneNumber,
      String email) {
    this.address = address;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.email = email;
  }

  @Override
  public AbstractAddress getAddress() {
    return address;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public Name getName() {
    return name;
  }

  /**
   * Only this getter carries a serialized name, phone_number, which differs from its property
   * name.
   */
  @Override
  @SerializedName("phone_number")
  public String getPhoneNumber() {
    return phoneNumber;
  }

  /**
   * Every field is compared null-safely through the other object's getters, so two billings with
   * all fields null are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Billing) {
      Billing that = (Billing) o;
      return ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.phoneNumber == null) ? (that.getPhoneNumber() == null) : this.phoneNumber.equals(that.getPhoneNumber()))
           && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()));
    }
    return false;
  }

  /**
   * Null fields add 0; with all four null, h is 1 multiplied by 1000003 four times, wrapping in
   * int.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Billing{"
         + "address=" + address + ", "
         + "name=" + name + ", "
         + "phoneNumber=" + phoneNumber + ", "
         + "email=" + email
        + "}";
  }

  static class AutoValueBillingBuilder extends Billing.BillingBuilder {
    private AbstractAddress address;
    private Name name;
    private String phoneNumber;
    private String email;
    /**
     * Never throws, since no field is required.
     */
    @Override
    public Billing build() {
      return new AutoValue_Billing(
          this.address,
          this.name,
          this.phoneNumber,
          this.email);
    }
    /**
     * The parameter type is AbstractAddress, so any subclass of it can be stored.
     */
    @Override
    public BillingBuilder setAddress(AbstractAddress address) {
      this.address = address;
      return this;
    }
    @Override
    public BillingBuilder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public BillingBuilder setName(Name name) {
      this.name = name;
      return this;
    }
    @Override
    public BillingBuilder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
  }

}
