/*
 * Holds seven card-related string values as an immutable object that compares, hashes and prints
 * by value. The nested Builder gathers the values through chained setters, and build hands them
 * positionally to the AutoValue_CardDetails constructor. equals reads the other side only through
 * the CardDetails accessors, and hashCode mixes the same seven fields in the same order, so equal
 * objects hash alike.
 */
package com.affirm.android.model;

/**
 * Written by hand in place of AutoValue's generated half of CardDetails: the values, their accessors,
 * equals/hashCode/toString, and the builder.
 */
abstract class $$AutoValue_CardDetails extends CardDetails {

  /**
   * Each field is final and set once in the constructor; nothing checks for null, so any of them
   * may be null.
   */
  private final String cardholderName;
  private final String checkoutToken;
  private final String cvv;
  private final String expiration;
  private final String number;
  private final String callbackId;
  private final String id;

  /**
   * All seven parameters are Strings, so swapping two of them at a call site still compiles but
   * stores the values under the wrong names; build relies on this exact order.
   */
  $$AutoValue_CardDetails(
      String cardholderName,
      String checkoutToken,
      String cvv,
      String expiration,
      String number,
      String callbackId,
      String id) {
    this.cardholderName = cardholderName;
    this.checkoutToken = checkoutToken;
    this.cvv = cvv;
    this.expiration = expiration;
    this.number = number;
    this.callbackId = callbackId;
    this.id = id;
  }

  @Override
  public String cardholderName() {
    return cardholderName;
  }

  @Override
  public String checkoutToken() {
    return checkoutToken;
  }

  @Override
  public String cvv() {
    return cvv;
  }

  @Override
  public String expiration() {
    return expiration;
  }

  @Override
  public String number() {
    return number;
  }

  @Override
  public String callbackId() {
    return callbackId;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CardDetails qualifies, not only this class, so objects of different subclasses holding
    // the same values compare equal.
    if (o instanceof CardDetails) {
      CardDetails that = (CardDetails) o;
      // Each term treats null as equal only to null, so a null cvv and an empty cvv are unequal.
      return ((this.cardholderName == null) ? (that.cardholderName() == null) : this.cardholderName.equals(that.cardholderName()))
          && ((this.checkoutToken == null) ? (that.checkoutToken() == null) : this.checkoutToken.equals(that.checkoutToken()))
          && ((this.cvv == null) ? (that.cvv() == null) : this.cvv.equals(that.cvv()))
          && ((this.expiration == null) ? (that.expiration() == null) : this.expiration.equals(that.expiration()))
          && ((this.number == null) ? (that.number() == null) : this.number.equals(that.number()))
          && ((this.callbackId == null) ? (that.callbackId() == null) : this.callbackId.equals(that.callbackId()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, per field, multiplies by 1000003 and then xors in that field's hash, with
    // null counting as 0; int overflow simply wraps. With every field null, nothing is xored in,
    // so the result is 1000003 multiplied seven times.
    int h = 1;
    h *= 1000003;
    h ^= (cardholderName == null) ? 0 : cardholderName.hashCode();
    h *= 1000003;
    h ^= (checkoutToken == null) ? 0 : checkoutToken.hashCode();
    h *= 1000003;
    h ^= (cvv == null) ? 0 : cvv.hashCode();
    h *= 1000003;
    h ^= (expiration == null) ? 0 : expiration.hashCode();
    h *= 1000003;
    h ^= (number == null) ? 0 : number.hashCode();
    h *= 1000003;
    h ^= (callbackId == null) ? 0 : callbackId.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Fields appear in declaration order, and a null value prints as the text null.
    return "CardDetails{"
         + "cardholderName=" + cardholderName + ", "
         + "checkoutToken=" + checkoutToken + ", "
         + "cvv=" + cvv + ", "
         + "expiration=" + expiration + ", "
         + "number=" + number + ", "
         + "callbackId=" + callbackId + ", "
         + "id=" + id
        + "}";
  }

  /**
   * Mutable and without defaults: a value never set stays null and reaches the built object as
   * null. One builder can serve several build calls, each creating a new object from its current
   * values.
   */
  static final class Builder extends CardDetails.Builder {
    private String cardholderName;
    private String checkoutToken;
    private String cvv;
    private String expiration;
    private String number;
    private String callbackId;
    private String id;

    @Override
    public CardDetails.Builder setCardholderName(String cardholderName) {
      this.cardholderName = cardholderName;
      return this;
    }

    @Override
    public CardDetails.Builder setCheckoutToken(String checkoutToken) {
      this.checkoutToken = checkoutToken;
      return this;
    }

    @Override
    public CardDetails.Builder setCvv(String cvv) {
      this.cvv = cvv;
      return this;
    }

    @Override
    public CardDetails.Builder setExpiration(String expiration) {
      this.expiration = expiration;
      return this;
    }

    @Override
    public CardDetails.Builder setNumber(String number) {
      this.number = number;
      return this;
    }

    @Override
    public CardDetails.Builder setCallbackId(String callbackId) {
      this.callbackId = callbackId;
      return this;
    }

    @Override
    public CardDetails.Builder setId(String id) {
      this.id = id;
      return this;
    }

    @Override
    public CardDetails build() {
      // Arguments must follow the constructor's parameter order, because the compiler cannot tell
      // these Strings apart.
      return new AutoValue_CardDetails(
          this.cardholderName,
          this.checkoutToken,
          this.cvv,
          this.expiration,
          this.number,
          this.callbackId,
          this.id);
    }
  }
}
