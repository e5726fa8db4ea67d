/*
 * Immutable postal address value in which line1, city, state, zipcode and country are required and
 * non-null, while line2 is optional. The constructor rejects null for the required parts. The
 * nested builder collects values through chained setters and checks them all in build() before
 * creating the concrete instance. Equality and hashing use all six fields, with a null line2
 * treated as a value of its own, so two addresses built from the same strings compare equal and
 * hash alike.
 */
package com.affirm.android.model;

abstract class $$AutoValue_Address extends Address {

  private final String line1;
  private final String line2;
  private final String city;
  private final String state;
  private final String zipcode;
  private final String country;

  /**
   * Required parts are checked in declaration order, so if both city and country are null the
   * exception names city; a null line2 is stored as is.
   */
  $$AutoValue_Address(
      String line1,
      String line2,
      String city,
      String state,
      String zipcode,
      String country) {
    if (line1 == null) {
      throw new NullPointerException("Null line1");
    }
    this.line1 = line1;
    this.line2 = line2;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (zipcode == null) {
      throw new NullPointerException("Null zipcode");
    }
    this.zipcode = zipcode;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getCountry() {
    return country;
  }

  @Override
  public String getLine1() {
    return line1;
  }

  @Override
  public String getLine2() {
    return line2;
  }

  /**
   * Accepts any Address and reads the other side through its getters; line2 is compared
   * null-safely, and the other fields are compared directly because the constructor forbids null
   * for them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Address) {
      Address that = (Address) o;
      return (this.line1.equals(that.getLine1()))
           && ((this.line2 == null) ? (that.getLine2() == null) : this.line2.equals(that.getLine2()))
           && (this.city.equals(that.getCity()))
           && (this.state.equals(that.getState()))
           && (this.zipcode.equals(that.getZipcode()))
           && (this.country.equals(that.getCountry()));
    }
    return false;
  }

  @Override
  public String getState() {
    return state;
  }

  @Override
  public String getZipcode() {
    return zipcode;
  }

  /**
   * Folds each field's hash in order: multiply by 1000003, then XOR, with a null line2 adding 0;
   * int overflow wraps silently. It uses the same six fields as equals, so equal addresses always
   * hash alike.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= line1.hashCode();
    h *= 1000003;
    h ^= (line2 == null) ? 0 : line2.hashCode();
    h *= 1000003;
    h ^= city.hashCode();
    h *= 1000003;
    h ^= state.hashCode();
    h *= 1000003;
    h ^= zipcode.hashCode();
    h *= 1000003;
    h ^= country.hashCode();
    return h;
  }

  /**
   * A null line2 prints as the text null.
   */
  @Override
  public String toString() {
    return "Address{"
         + "line1=" + line1 + ", "
         + "line2=" + line2 + ", "
         + "city=" + city + ", "
         + "state=" + state + ", "
         + "zipcode=" + zipcode + ", "
         + "country=" + country
        + "}";
  }

  /**
   * Mutable builder whose fields start as null; setters return this for chaining, and the builder
   * can build again after further changes.
   */
  static class AutoValueAddressBuilder extends Address.AddressBuilder {
    private String line1;
    private String line2;
    private String city;
    private String state;
    private String zipcode;
    private String country;
    @Override
    public Address build() {
      // Collects every missing required name before throwing; for example, with line1 and zipcode
      // unset the message is 'Missing required properties: line1 zipcode'.
      String missing = "";
      if (this.line1 == null) {
        missing += " line1";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.zipcode == null) {
        missing += " zipcode";
      }
      if (this.country == null) {
        missing += " country";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Address(
          this.line1,
          this.line2,
          this.city,
          this.state,
          this.zipcode,
          this.country);
    }
    @Override
    public AddressBuilder setCity(String city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }
    @Override
    public AddressBuilder setCountry(String country) {
      if (country == null) {
        throw new NullPointerException("Null country");
      }
      this.country = country;
      return this;
    }
    @Override
    public AddressBuilder setLine1(String line1) {
      if (line1 == null) {
        throw new NullPointerException("Null line1");
      }
      this.line1 = line1;
      return this;
    }
    /**
     * Optional part: null is accepted and clears a value set earlier.
     */
    @Override
    public AddressBuilder setLine2(String line2) {
      this.line2 = line2;
      return this;
    }
    @Override
    public AddressBuilder setState(String state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public AddressBuilder setZipcode(String zipcode) {
      if (zipcode == null) {
        throw new NullPointerException("Null zipcode");
      }
      this.zipcode = zipcode;
      return this;
    }
  }

}
