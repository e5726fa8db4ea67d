/*
 * Represents an amount as a 64-bit count of cents plus a currency code string, tags 1 and 2, in an
 * immutable protobuf message that other messages embed. The Builder gathers both values and any
 * unrecognised fields; build() creates the message, and newBuilder() turns one back into a Builder
 * for changes. The nested adapter writes cents, then currency_code, then any preserved unknown
 * bytes. Its decode loop accepts the fields in any order and keeps the last occurrence of each.
 */
package com.dravalio.order_reservation.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Money extends Message<Money, Money.Builder> {
  public static final ProtoAdapter<Money> ADAPTER = new ProtoAdapter_Money();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are declared but never applied here: a Money built without cents holds null,
   * not 0L, and likewise for currency_code.
   */
  public static final Long DEFAULT_CENTS = 0L;

  public static final String DEFAULT_CURRENCY_CODE = "";

  /**
   * INT64 is a plain varint, so a negative cents value takes ten bytes on the wire.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 1
  )
  public final Long cents;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String currency_code;

  public Money(Long cents, String currency_code) {
    this(cents, currency_code, ByteString.EMPTY);
  }

  public Money(Long cents, String currency_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cents = cents;
    this.currency_code = currency_code;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cents = cents;
    builder.currency_code = currency_code;
    // Copying the unknown fields keeps tags this type does not declare when the message is
    // rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Money)) return false;
    Money o = (Money) other;
    // Internal.equals tolerates nulls on either side. Equal cents and currency_code still differ
    // if the preserved unknown bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cents, o.cents)
        && Internal.equals(currency_code, o.currency_code);
  }

  public int hashCode() {
    // The hash is cached in the inherited field, and zero means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Starting from the unknown-field hash, each field is folded in with multiplier 37, and a
      // null field contributes 0.
      result = result * 37 + (cents != null ? cents.hashCode() : 0);
      result = result * 37 + (currency_code != null ? currency_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cents != null) builder.append(", cents=").append(cents);
    if (currency_code != null) builder.append(", currency_code=").append(currency_code);
    // With cents 250 and currency_code EUR the builder holds ", cents=250, currency_code=EUR", and
    // the leading ", " becomes "Money{", giving Money{cents=250, currency_code=EUR}.
    return builder.replace(0, 2, "Money{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Money, Builder> {
    public Long cents;

    public String currency_code;

    public Builder cents(Long cents) {
      this.cents = cents;
      return this;
    }

    public Builder currency_code(String currency_code) {
      this.currency_code = currency_code;
      return this;
    }

    @Override
    public Money build() {
      return new Money(cents, currency_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Money extends ProtoAdapter<Money> {
    public ProtoAdapter_Money() {
      super(FieldEncoding.LENGTH_DELIMITED, Money.class);
    }

    @Override
    public int encodedSize(Money value) {
      // The size is the sum of both tagged fields plus the raw unknown bytes, and it must agree
      // with what encode writes below.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.cents)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Money value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cents);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Money decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A duplicated tag overwrites the builder field, so
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cents(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.currency_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Money redact(Money value) {
      // Redaction keeps cents and currency_code and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
