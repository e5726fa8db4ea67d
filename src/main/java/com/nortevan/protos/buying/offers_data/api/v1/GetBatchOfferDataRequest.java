/*
 * Models a batch request that holds a list of OfferDataQuery items, and converts it to and from
 * protobuf bytes with the Wire library. The nested adapter reads every tag-1 record into a
 * Builder's mutable list and keeps other tags as unknown fields, then builds an immutable message.
 * Encoding writes the list under tag 1, followed by the saved unknown bytes. newBuilder copies
 * state back into a Builder, so a changed version can be made without mutating the message.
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

public final class GetBatchOfferDataRequest extends Message<GetBatchOfferDataRequest, GetBatchOfferDataRequest.Builder> {
  /**
   * This one shared adapter is passed to Message by the constructor, so encode and decode calls
   * made on an instance go through it.
   */
  public static final ProtoAdapter<GetBatchOfferDataRequest> ADAPTER = new ProtoAdapter_GetBatchOfferDataRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.OfferDataQuery#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OfferDataQuery> offer_data_query;

  public GetBatchOfferDataRequest(List<OfferDataQuery> offer_data_query) {
    this(offer_data_query, ByteString.EMPTY);
  }

  public GetBatchOfferDataRequest(List<OfferDataQuery> offer_data_query, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable list, so later edits to the builder's or the
    // caller's list don't reach this message.
    this.offer_data_query = Internal.immutableCopyOf("offer_data_query", offer_data_query);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding to it leaves this message's list unchanged.
    builder.offer_data_query = Internal.copyOf(offer_data_query);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBatchOfferDataRequest)) return false;
    GetBatchOfferDataRequest o = (GetBatchOfferDataRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && offer_data_query.equals(o.offer_data_query);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 to mean not yet computed, so a hash that really comes out as 0 is
    // recomputed on each call. Example: an unknown-field hash of 2 and a list hash of 5 give 2 *
    // 37 + 5 = 79.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + offer_data_query.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!offer_data_query.isEmpty()) builder.append(", offer_data_query=").append(offer_data_query);
    // Each printed field starts with ", ", and replacing the first two characters swaps that for
    // the type name and brace. An empty list prints just the name with "{}".
    return builder.replace(0, 2, "GetBatchOfferDataRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetBatchOfferDataRequest extends ProtoAdapter<GetBatchOfferDataRequest> {
    public ProtoAdapter_GetBatchOfferDataRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBatchOfferDataRequest.class);
    }

    @Override
    public int encodedSize(GetBatchOfferDataRequest value) {
      return OfferDataQuery.ADAPTER.asRepeated().encodedSizeWithTag(1, value.offer_data_query)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBatchOfferDataRequest value) throws IOException {
      OfferDataQuery.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.offer_data_query);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBatchOfferDataRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record carries one element, so elements are appended in wire order.
          case 1: builder.offer_data_query.add(OfferDataQuery.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown tags skipped in the loop are returned here and kept, so encoding the message
      // again writes them back out.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBatchOfferDataRequest redact(GetBatchOfferDataRequest value) {
      Builder builder = value.newBuilder();
      // Each query is redacted in place on the builder's copy, and then unknown fields are
      // dropped.
      Internal.redactElements(builder.offer_data_query, OfferDataQuery.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetBatchOfferDataRequest, Builder> {
    public List<OfferDataQuery> offer_data_query;

    public Builder() {
      offer_data_query = Internal.newMutableList();
    }

    public Builder offer_data_query(List<OfferDataQuery> offer_data_query) {
      Internal.checkElementsNotNull(offer_data_query);
      // Null elements are rejected, but the caller's list itself is stored. It is copied only when
      // build runs.
      this.offer_data_query = offer_data_query;
      return this;
    }

    @Override
    public GetBatchOfferDataRequest build() {
      return new GetBatchOfferDataRequest(offer_data_query, super.buildUnknownFields());
    }
  }
}
