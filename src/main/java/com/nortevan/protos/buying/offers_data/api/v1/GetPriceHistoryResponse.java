/*
 * Defines the immutable Wire protobuf message for a price-history response: two repeated lists of
 * nested messages and optional minimum and maximum values. The constructor stores both lists as
 * immutable copies, so the message fields are never null. The builder starts with empty mutable
 * lists, and decode appends one element each time a repeated tag appears. Encoding, sizing,
 * equality and hashing all go through the same four tags plus the unknown fields. Redaction
 * recurses into each list element through that element's own adapter.
 */
package com.nortevan.protos.buying.offers_data.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetPriceHistoryResponse extends Message<GetPriceHistoryResponse, GetPriceHistoryResponse.Builder> {
  public static final ProtoAdapter<GetPriceHistoryResponse> ADAPTER = new ProtoAdapter_GetPriceHistoryResponse();

  private static final long serialVersionUID = 0L;

  /**
   * These are proto3 zero values that this class never assigns. An unset min_price or max_price
   * stays null.
   */
  public static final Long DEFAULT_MIN_PRICE = 0L;

  public static final Long DEFAULT_MAX_PRICE = 0L;

  /**
   * Tag 1 is marked deprecated but is still fully encoded, decoded, compared and hashed, just like
   * tag 4.
   */
  @Deprecated
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Money> price_history_data;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long min_price;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long max_price;

  @WireField(
      tag = 4,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.PriceHistoryData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PriceHistoryData> price_history;

  public GetPriceHistoryResponse(List<Money> price_history_data, Long min_price, Long max_price,
      List<PriceHistoryData> price_history) {
    // Delegates with no unknown fields.
    this(price_history_data, min_price, max_price, price_history, ByteString.EMPTY);
  }

  public GetPriceHistoryResponse(List<Money> price_history_data, Long min_price, Long max_price,
      List<PriceHistoryData> price_history, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The lists are copied into immutable lists, so later changes to a builder's list or a
    // caller's list do not reach this message.
    this.price_history_data = Internal.immutableCopyOf("price_history_data", price_history_data);
    this.min_price = min_price;
    this.max_price = max_price;
    this.price_history = Internal.immutableCopyOf("price_history", price_history);
  }

  @Override
  public Builder newBuilder() {
    // Gives the builder mutable copies of the lists, so adding to them leaves this message
    // unchanged.
    Builder builder = new Builder();
    builder.price_history_data = Internal.copyOf(price_history_data);
    builder.min_price = min_price;
    builder.max_price = max_price;
    builder.price_history = Internal.copyOf(price_history);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPriceHistoryResponse)) return false;
    GetPriceHistoryResponse o = (GetPriceHistoryResponse) other;
    // The lists are compared directly because the constructor guarantees they are non-null.
    // Element order counts, so the same elements in a different order are not equal.
    return unknownFields().equals(o.unknownFields())
        && price_history_data.equals(o.price_history_data)
        && Internal.equals(min_price, o.min_price)
        && Internal.equals(max_price, o.max_price)
        && price_history.equals(o.price_history);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not yet computed". Each list
    // contributes its List.hashCode.
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      hash = (hash * 37) + price_history_data.hashCode();
      hash = (hash * 37) + (min_price != null ? min_price.hashCode() : 0);
      hash = (hash * 37) + (max_price != null ? max_price.hashCode() : 0);
      hash = (hash * 37) + price_history.hashCode();
      result = hash;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, just as a null scalar is. A response with only max_price=500
    // prints "GetPriceHistoryResponse{max_price=500}".
    if (!price_history_data.isEmpty()) builder.append(", price_history_data=").append(price_history_data);
    if (min_price != null) builder.append(", min_price=").append(min_price);
    if (max_price != null) builder.append(", max_price=").append(max_price);
    if (!price_history.isEmpty()) builder.append(", price_history=").append(price_history);
    return builder.replace(0, 2, "GetPriceHistoryResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPriceHistoryResponse extends ProtoAdapter<GetPriceHistoryResponse> {
    ProtoAdapter_GetPriceHistoryResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPriceHistoryResponse.class);
    }

    @Override
    public int encodedSize(GetPriceHistoryResponse value) {
      // Each repeated adapter writes one tagged record per element, and this size must match what
      // encode writes exactly.
      return Money.ADAPTER.asRepeated().encodedSizeWithTag(1, value.price_history_data)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.min_price)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.max_price)
          + PriceHistoryData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.price_history)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPriceHistoryResponse value) throws IOException {
      Money.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_history_data);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.min_price);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.max_price);
      PriceHistoryData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.price_history);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPriceHistoryResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 or tag-4 record adds one element, which keeps the wire order. Two tag-4
          // records give a price_history list of size 2.
          case 1: builder.price_history_data.add(Money.ADAPTER.decode(reader)); break;
          case 2: builder.min_price(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.max_price(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.price_history.add(PriceHistoryData.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetPriceHistoryResponse redact(GetPriceHistoryResponse value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each list element with its adapter's redacted form, in place in
      // the builder's copies. The scalar fields are kept.
      Internal.redactElements(builder.price_history_data, Money.ADAPTER);
      Internal.redactElements(builder.price_history, PriceHistoryData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetPriceHistoryResponse, Builder> {
    public List<Money> price_history_data;

    public Long min_price;

    public Long max_price;

    public List<PriceHistoryData> price_history;

    public Builder() {
      // The lists start out empty and mutable so that decode can add to them without a null check.
      price_history_data = Internal.newMutableList();
      price_history = Internal.newMutableList();
    }

    @Deprecated
    public Builder price_history_data(List<Money> price_history_data) {
      Internal.checkElementsNotNull(price_history_data);
      this.price_history_data = price_history_data;
      return this;
    }

    public Builder min_price(Long min_price) {
      this.min_price = min_price;
      return this;
    }

    public Builder max_price(Long max_price) {
      this.max_price = max_price;
      return this;
    }

    public Builder price_history(List<PriceHistoryData> price_history) {
      Internal.checkElementsNotNull(price_history);
      this.price_history = price_history;
      return this;
    }

    @Override
    public GetPriceHistoryResponse build() {
      // Each call copies the current lists into the new message's immutable lists.
      return new GetPriceHistoryResponse(price_history_data, min_price, max_price, price_history, super.buildUnknownFields());
    }
  }
}
