/*
 * Immutable Wire protobuf message for one purchase. It holds a kind enum, two Money amounts, a
 * deprecated float size, a location string, a Timestamp, a condition enum and a nested SizeOption.
 * Callers make instances through the Builder or the constructors. ProtoAdapter_Purchase turns
 * instances into wire bytes and back; its decode fills a Builder tag by tag and finishes with
 * build(), so every path ends in the nine-argument constructor. Unrecognised fields ride along as
 * raw bytes: encode writes them back, equals compares them and hashCode folds them in.
 */
package com.nortevan.protos.buying.offers_data.api.v1;

import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Purchase extends Message<Purchase, Purchase.Builder> {
  /**
   * The constructor hands this single adapter instance to Message, so encoding any Purchase runs
   * through ProtoAdapter_Purchase below.
   */
  public static final ProtoAdapter<Purchase> ADAPTER = new ProtoAdapter_Purchase();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode puts these defaults into fields. A field that is never set stays
   * null, so a reader wanting the zero value must substitute it.
   */
  public static final PurchaseType DEFAULT_TYPE = PurchaseType.PURCHASE_TYPE_INVALID;

  public static final Float DEFAULT_SIZE_US = 0.0F;

  public static final String DEFAULT_LOCATION = "";

  public static final ProductCondition DEFAULT_PRODUCT_CONDITION = ProductCondition.PRODUCT_CONDITION_INVALID;

  /**
   * A null here means the tag was absent or carried an enum number PurchaseType does not map. In
   * the second case decode keeps that number in the unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.PurchaseType#ADAPTER"
  )
  public final PurchaseType type;

  @WireField(
      tag = 2,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money price_cents;

  /**
   * Despite the deprecation, tag 3 is still encoded and decoded like any other field, so a value
   * sent by an older writer survives a round trip.
   */
  @Deprecated
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float size_us;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 5,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp purchased_at;

  @WireField(
      tag = 6,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.ProductCondition#ADAPTER"
  )
  public final ProductCondition product_condition;

  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.SizeOption#ADAPTER"
  )
  public final SizeOption size_option;

  @WireField(
      tag = 8,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money subtotal_cents;

  /**
   * Builds a message with no unknown fields.
   */
  public Purchase(PurchaseType type, Money price_cents, Float size_us, String location,
      Timestamp purchased_at, ProductCondition product_condition, SizeOption size_option,
      Money subtotal_cents) {
    this(type, price_cents, size_us, location, purchased_at, product_condition, size_option, subtotal_cents, ByteString.EMPTY);
  }

  /**
   * Assigns each argument directly, with no null checks or defaulting; unknownFields is handed to
   * Message.
   */
  public Purchase(PurchaseType type, Money price_cents, Float size_us, String location,
      Timestamp purchased_at, ProductCondition product_condition, SizeOption size_option,
      Money subtotal_cents, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.price_cents = price_cents;
    this.size_us = size_us;
    this.location = location;
    this.purchased_at = purchased_at;
    this.product_condition = product_condition;
    this.size_option = size_option;
    this.subtotal_cents = subtotal_cents;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field reference plus the unknown bytes, so calling build() on an untouched
    // builder yields a message equal to this one.
    Builder builder = new Builder();
    builder.type = type;
    builder.price_cents = price_cents;
    builder.size_us = size_us;
    builder.location = location;
    builder.purchased_at = purchased_at;
    builder.product_condition = product_condition;
    builder.size_option = size_option;
    builder.subtotal_cents = subtotal_cents;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Purchase)) return false;
    Purchase o = (Purchase) other;
    // The unknown bytes take part in the comparison, so two purchases with identical known fields
    // but different unrecognised tags are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(price_cents, o.price_cents)
        && Internal.equals(size_us, o.size_us)
        && Internal.equals(location, o.location)
        && Internal.equals(purchased_at, o.purchased_at)
        && Internal.equals(product_condition, o.product_condition)
        && Internal.equals(size_option, o.size_option)
        && Internal.equals(subtotal_cents, o.subtotal_cents);
  }

  @Override
  public int hashCode() {
    // Message caches the hash in super.hashCode, and 0 means "not computed yet". A message whose
    // real hash is 0 is therefore recomputed on every call. Each step multiplies the running value
    // by 37 before adding the next field's hash, and a null field adds 0. For example, empty
    // unknown fields with hash u and only type set gives ((u*37+t)*37)... repeated for the
    // remaining seven nulls.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (price_cents != null ? price_cents.hashCode() : 0);
      result = result * 37 + (size_us != null ? size_us.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (purchased_at != null ? purchased_at.hashCode() : 0);
      result = result * 37 + (product_condition != null ? product_condition.hashCode() : 0);
      result = result * 37 + (size_option != null ? size_option.hashCode() : 0);
      result = result * 37 + (subtotal_cents != null ? subtotal_cents.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (price_cents != null) builder.append(", price_cents=").append(price_cents);
    if (size_us != null) builder.append(", size_us=").append(size_us);
    if (location != null) builder.append(", location=").append(location);
    if (purchased_at != null) builder.append(", purchased_at=").append(purchased_at);
    if (product_condition != null) builder.append(", product_condition=").append(product_condition);
    if (size_option != null) builder.append(", size_option=").append(size_option);
    if (subtotal_cents != null) builder.append(", subtotal_cents=").append(subtotal_cents);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // turns that into "Purchase{". For example, ", location=A1" becomes "Purchase{location=A1}".
    // With every field null the buffer is empty and the result is "Purchase{}".
    return builder.replace(0, 2, "Purchase{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chained setters. Unknown
   * fields gathered through Message.Builder are sealed into the message by build().
   */
  public static final class Builder extends Message.Builder<Purchase, Builder> {
    public PurchaseType type;

    public Money price_cents;

    public Float size_us;

    public String location;

    public Timestamp purchased_at;

    public ProductCondition product_condition;

    public SizeOption size_option;

    public Money subtotal_cents;

    public Builder() {
    }

    public Builder type(PurchaseType type) {
      this.type = type;
      return this;
    }

    public Builder price_cents(Money price_cents) {
      this.price_cents = price_cents;
      return this;
    }

    @Deprecated
    public Builder size_us(Float size_us) {
      this.size_us = size_us;
      return this;
    }

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    public Builder purchased_at(Timestamp purchased_at) {
      this.purchased_at = purchased_at;
      return this;
    }

    public Builder product_condition(ProductCondition product_condition) {
      this.product_condition = product_condition;
      return this;
    }

    public Builder size_option(SizeOption size_option) {
      this.size_option = size_option;
      return this;
    }

    public Builder subtotal_cents(Money subtotal_cents) {
      this.subtotal_cents = subtotal_cents;
      return this;
    }

    @Override
    public Purchase build() {
      // Performs no validation: fields left null stay null in the message. buildUnknownFields
      // supplies whatever was added through addUnknownField or addUnknownFields.
      return new Purchase(type, price_cents, size_us, location, purchased_at, product_condition, size_option, subtotal_cents, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Purchase extends ProtoAdapter<Purchase> {
    public ProtoAdapter_Purchase() {
      // LENGTH_DELIMITED means that, when embedded in another message, a Purchase is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Purchase.class);
    }

    @Override
    public int encodedSize(Purchase value) {
      // Must add up exactly what encode writes, field for field, because this size becomes the
      // length prefix when the message is nested. A null field contributes 0, matching
      // encodeWithTag writing nothing for it.
      return PurchaseType.ADAPTER.encodedSizeWithTag(1, value.type)
          + Money.ADAPTER.encodedSizeWithTag(2, value.price_cents)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.size_us)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.location)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(5, value.purchased_at)
          + ProductCondition.ADAPTER.encodedSizeWithTag(6, value.product_condition)
          + SizeOption.ADAPTER.encodedSizeWithTag(7, value.size_option)
          + Money.ADAPTER.encodedSizeWithTag(8, value.subtotal_cents)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Purchase value) throws IOException {
      // Known fields go out in ascending tag order, and the raw unknown bytes follow after all of
      // them.
      PurchaseType.ADAPTER.encodeWithTag(writer, 1, value.type);
      Money.ADAPTER.encodeWithTag(writer, 2, value.price_cents);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.size_us);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 5, value.purchased_at);
      ProductCondition.ADAPTER.encodeWithTag(writer, 6, value.product_condition);
      SizeOption.ADAPTER.encodeWithTag(writer, 7, value.size_option);
      Money.ADAPTER.encodeWithTag(writer, 8, value.subtotal_cents);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Purchase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessageAndGetUnknownFields below. nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(PurchaseType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that PurchaseType cannot map is re-stored as a varint unknown field
              // under the same tag, so re-encoding keeps it. For example, type 7 leaves type null
              // and adds tag 1 with varint 7 to the unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // If a tag occurs more than once, the setter overwrites, so the last decoded value
            // replaces earlier ones.
            builder.price_cents(Money.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.size_us(ProtoAdapter.FLOAT.decode(reader));
            break;
          }
          case 4: {
            builder.location(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            builder.purchased_at(WellKnownAdapters.TIMESTAMP.decode(reader));
            break;
          }
          case 6: {
            try {
              builder.product_condition(ProductCondition.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            builder.size_option(SizeOption.ADAPTER.decode(reader));
            break;
          }
          case 8: {
            builder.subtotal_cents(Money.ADAPTER.decode(reader));
            break;
          }
          default: {
            // The value of an unrecognised tag is consumed and buffered by the reader, then handed
            // back in one piece at endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Purchase redact(Purchase value) {
      // Works on a copy, so the input message is not changed. Only the message-typed fields pass
      // through their adapters' redact; type, size_us, location and product_condition are kept as
      // they are, and all unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.price_cents != null) builder.price_cents = Money.ADAPTER.redact(builder.price_cents);
      if (builder.purchased_at != null) builder.purchased_at = WellKnownAdapters.TIMESTAMP.redact(builder.purchased_at);
      if (builder.size_option != null) builder.size_option = SizeOption.ADAPTER.redact(builder.size_option);
      if (builder.subtotal_cents != null) builder.subtotal_cents = Money.ADAPTER.redact(builder.subtotal_cents);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
