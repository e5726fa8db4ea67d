/*
 * Represents an amount with a currency code and a separate USD cents figure, and converts it to
 * and from the protobuf wire format through Wire. The three fields are nullable boxed values set
 * independently. The code neither derives one amount from the other nor checks the currency.
 * Changes go through newBuilder, which copies all three values plus unknown fields into a Builder
 * whose build returns a new immutable instance. The nested adapter encodes tags 1 to 3 in order,
 * followed by the retained unknown bytes.
 */
package com.nortevan.protos.buying.drops.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Represents an amount of money with its currency type.
 */
public final class Money extends Message<Money, Money.Builder> {
  public static final ProtoAdapter<Money> ADAPTER = new ProtoAdapter_Money();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CURRENCY = "";

  /**
   * The defaults are not filled in by the constructors or the builder, so an unset amount stays
   * null rather than 0.
   */
  public static final Long DEFAULT_AMOUNT = 0L;

  /**
   * USD cents
   */
  public static final Long DEFAULT_AMOUNT_USD_CENTS = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String currency;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long amount;

  /**
   * USD cents
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long amount_usd_cents;

  public Money(String currency, Long amount, Long amount_usd_cents) {
    this(currency, amount, amount_usd_cents, ByteString.EMPTY);
  }

  /**
   * Boxed Long fields allow null, which the adapter treats as an absent field rather than as zero.
   */
  public Money(String currency, Long amount, Long amount_usd_cents, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.currency = currency;
    this.amount = amount;
    this.amount_usd_cents = amount_usd_cents;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.currency = currency;
    builder.amount = amount;
    builder.amount_usd_cents = amount_usd_cents;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Money)) return false;
    Money o = (Money) other;
    // Compares the unknown bytes first, then each field with Internal.equals, so a null amount
    // differs from an explicit 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(currency, o.currency)
        && Internal.equals(amount, o.amount)
        && Internal.equals(amount_usd_cents, o.amount_usd_cents);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. Fields are folded in
    // with a multiplier of 37 in tag order, and each null adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (currency != null ? currency.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (amount_usd_cents != null ? amount_usd_cents.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (currency != null) builder.append(", currency=").append(currency);
    if (amount != null) builder.append(", amount=").append(amount);
    if (amount_usd_cents != null) builder.append(", amount_usd_cents=").append(amount_usd_cents);
    // Each present field adds a ", " prefix that the replace turns into "Money{". Currency "EUR"
    // with amount 500 and no USD value gives "Money{currency=EUR, amount=500}".
    return builder.replace(0, 2, "Money{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Money, Builder> {
    public String currency;

    public Long amount;

    public Long amount_usd_cents;

    public Builder() {
    }

    public Builder currency(String currency) {
      this.currency = currency;
      return this;
    }

    public Builder amount(Long amount) {
      this.amount = amount;
      return this;
    }

    /**
     * USD cents
     */
    public Builder amount_usd_cents(Long amount_usd_cents) {
      this.amount_usd_cents = amount_usd_cents;
      return this;
    }

    @Override
    public Money build() {
      return new Money(currency, amount, amount_usd_cents, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Money extends ProtoAdapter<Money> {
    public ProtoAdapter_Money() {
      super(FieldEncoding.LENGTH_DELIMITED, Money.class);
    }

    @Override
    public int encodedSize(Money value) {
      // INT64 uses varint encoding, so small non-negative amounts take few bytes, while any
      // negative amount takes ten bytes plus its tag.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.currency)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.amount)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.amount_usd_cents)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Money value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.currency);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount_usd_cents);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Money decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. The three tags may arrive in any order, and a repeated tag
      // overwrites the previous value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.currency(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.amount(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.amount_usd_cents(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Tags outside 1 to 3 are kept by the reader and collected as raw bytes when the
            // message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Money redact(Money value) {
      Builder builder = value.newBuilder();
      // Redaction only removes the unknown bytes; the currency and both amounts are returned as
      // they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
