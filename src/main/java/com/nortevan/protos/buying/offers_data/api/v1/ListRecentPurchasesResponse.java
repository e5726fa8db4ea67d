/*
 * Defines an immutable protobuf response message that pairs a repeated list of Purchase messages
 * with a string pagination token, along with its Builder and Wire adapter. Decoding appends each
 * Purchase entry to the builder's list in the order the entries appear. build() then copies that
 * list into an unmodifiable one owned by the message. The adapter hands each Purchase's sizing,
 * encoding, decoding and redaction to Purchase.ADAPTER, and keeps unrecognized tags as raw bytes
 * that are written back after the known fields.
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

public final class ListRecentPurchasesResponse extends Message<ListRecentPurchasesResponse, ListRecentPurchasesResponse.Builder> {
  public static final ProtoAdapter<ListRecentPurchasesResponse> ADAPTER = new ProtoAdapter_ListRecentPurchasesResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Only the token has a default constant; an absent list is represented on a built message as an
   * empty list.
   */
  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.Purchase#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Purchase> price_data;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListRecentPurchasesResponse(List<Purchase> price_data, String pagination_token) {
    this(price_data, pagination_token, ByteString.EMPTY);
  }

  public ListRecentPurchasesResponse(List<Purchase> price_data, String pagination_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying means later changes to the caller's or builder's list cannot alter this message, and
    // the stored list cannot be modified.
    this.price_data = Internal.immutableCopyOf("price_data", price_data);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so callers can add to builder.price_data even though
    // the message's list is unmodifiable.
    builder.price_data = Internal.copyOf(price_data);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListRecentPurchasesResponse)) return false;
    ListRecentPurchasesResponse o = (ListRecentPurchasesResponse) other;
    // Lists compare element by element in order, so the same purchases in a different order make
    // two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && price_data.equals(o.price_data)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + price_data.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text just as a null field is, so a response with no
    // purchases and no token prints as 'ListRecentPurchasesResponse{}'.
    if (!price_data.isEmpty()) builder.append(", price_data=").append(price_data);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "ListRecentPurchasesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListRecentPurchasesResponse, Builder> {
    public List<Purchase> price_data;

    public String pagination_token;

    public Builder() {
      // Starts with an empty mutable list so decode can add to it without a null check.
      price_data = Internal.newMutableList();
    }

    public Builder price_data(List<Purchase> price_data) {
      // Replaces the current list rather than extending it; the check rejects null elements before
      // they can reach a built message.
      Internal.checkElementsNotNull(price_data);
      this.price_data = price_data;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListRecentPurchasesResponse build() {
      return new ListRecentPurchasesResponse(price_data, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListRecentPurchasesResponse extends ProtoAdapter<ListRecentPurchasesResponse> {
    public ProtoAdapter_ListRecentPurchasesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListRecentPurchasesResponse.class);
    }

    @Override
    public int encodedSize(ListRecentPurchasesResponse value) {
      // asRepeated sizes each element as its own tag 1 entry. A list of three purchases therefore
      // adds three tags, three length prefixes and the three messages' sizes, and an empty list
      // adds 0.
      return Purchase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.price_data)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListRecentPurchasesResponse value) throws IOException {
      Purchase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListRecentPurchasesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 entry holds one Purchase, so repeated entries accumulate instead of
          // overwriting each other.
          case 1: builder.price_data.add(Purchase.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListRecentPurchasesResponse redact(ListRecentPurchasesResponse value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by Purchase.ADAPTER's redacted form before the unknown fields are
      // cleared.
      Internal.redactElements(builder.price_data, Purchase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
