/*
 * Holds one price point paired with a timestamp as an immutable Wire protobuf message, with tag 1
 * a Money and tag 2 a Timestamp. Callers either construct it directly or fill a Builder and call
 * build, and newBuilder copies an instance back into a Builder, unknown fields included. The
 * nested adapter converts instances to and from protobuf bytes by passing each field to
 * Money.ADAPTER and WellKnownAdapters.TIMESTAMP. It also carries through any tags it does not
 * recognise, so re-encoding keeps them.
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

public final class PriceHistoryData extends Message<PriceHistoryData, PriceHistoryData.Builder> {
  public static final ProtoAdapter<PriceHistoryData> ADAPTER = new ProtoAdapter_PriceHistoryData();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
  )
  public final Money price_cents;

  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp date;

  public PriceHistoryData(Money price_cents, Timestamp date) {
    this(price_cents, date, ByteString.EMPTY);
  }

  /**
   * Either field may be null, meaning absent; unknownFields holds the raw bytes of unrecognised
   * tags, and encode writes them back as they are.
   */
  public PriceHistoryData(Money price_cents, Timestamp date, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.price_cents = price_cents;
    this.date = date;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.price_cents = price_cents;
    builder.date = date;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PriceHistoryData)) return false;
    PriceHistoryData o = (PriceHistoryData) other;
    // Unknown fields take part in equality, so two messages with the same price and date but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(price_cents, o.price_cents)
        && Internal.equals(date, o.date);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (price_cents != null ? price_cents.hashCode() : 0);
      result = result * 37 + (date != null ? date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (price_cents != null) builder.append(", price_cents=").append(price_cents);
    if (date != null) builder.append(", date=").append(date);
    // Each present field is appended after a leading comma and space, and the first two characters
    // are then replaced by the class name. For example, with only date set, ", date=T" becomes
    // "PriceHistoryData{date=T}". With no fields set, the buffer is empty, replace clamps its end
    // to length 0, and the result is "PriceHistoryData{}".
    return builder.replace(0, 2, "PriceHistoryData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PriceHistoryData, Builder> {
    public Money price_cents;

    public Timestamp date;

    public Builder() {
    }

    public Builder price_cents(Money price_cents) {
      this.price_cents = price_cents;
      return this;
    }

    public Builder date(Timestamp date) {
      this.date = date;
      return this;
    }

    @Override
    public PriceHistoryData build() {
      return new PriceHistoryData(price_cents, date, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PriceHistoryData extends ProtoAdapter<PriceHistoryData> {
    public ProtoAdapter_PriceHistoryData() {
      super(FieldEncoding.LENGTH_DELIMITED, PriceHistoryData.class);
    }

    @Override
    public int encodedSize(PriceHistoryData value) {
      // A null field adds nothing here, just as encode writes nothing for it, so this total
      // matches the bytes encode produces.
      return Money.ADAPTER.encodedSizeWithTag(1, value.price_cents)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.date)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PriceHistoryData value) throws IOException {
      Money.ADAPTER.encodeWithTag(writer, 1, value.price_cents);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.date);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PriceHistoryData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice leaves the later value in
      // the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.price_cents(Money.ADAPTER.decode(reader)); break;
          case 2: builder.date(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Raw bytes of the tags skipped in the default branch are collected here, so build keeps
      // them on the result.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PriceHistoryData redact(PriceHistoryData value) {
      Builder builder = value.newBuilder();
      if (builder.price_cents != null) builder.price_cents = Money.ADAPTER.redact(builder.price_cents);
      if (builder.date != null) builder.date = WellKnownAdapters.TIMESTAMP.redact(builder.date);
      // Redaction recurses into both nested values and then drops unknown fields, since their
      // contents cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
