/*
 * Wraps a response as an ordered list of TopProductOfferData messages and converts it to and from
 * protobuf wire bytes under tag 1. Instances come from Builder.build() or from the constructors.
 * The nested adapter, published as ADAPTER, hands each list element to TopProductOfferData.ADAPTER
 * for sizing, writing, reading and redaction. Unrecognized tags read during decode are kept as
 * unknown fields, count in equals and hashCode, and are written back after the list.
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

public final class GetProductTopOfferResponse extends Message<GetProductTopOfferResponse, GetProductTopOfferResponse.Builder> {
  /**
   * Shared by every instance and handed to the Message superclass by both constructors.
   */
  public static final ProtoAdapter<GetProductTopOfferResponse> ADAPTER = new ProtoAdapter_GetProductTopOfferResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.TopProductOfferData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TopProductOfferData> top_offer_data;

  public GetProductTopOfferResponse(List<TopProductOfferData> top_offer_data) {
    this(top_offer_data, ByteString.EMPTY);
  }

  public GetProductTopOfferResponse(List<TopProductOfferData> top_offer_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.top_offer_data = Internal.immutableCopyOf("top_offer_data", top_offer_data);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.top_offer_data = Internal.copyOf(this.top_offer_data);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetProductTopOfferResponse)) return false;
    GetProductTopOfferResponse o = (GetProductTopOfferResponse) other;
    // Two responses with no offers and no unknown bytes are equal, while differing unknown bytes
    // alone make otherwise identical responses unequal.
    return unknownFields().equals(o.unknownFields())
        && top_offer_data.equals(o.top_offer_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. As a
    // worked example, an unknown-field hash of 5 and a list hash of 7 give 5*37+7 = 192.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + top_offer_data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no offers nothing is appended, replace(0, 2, ...) on the empty buffer simply inserts
    // the prefix, and the output is GetProductTopOfferResponse{}.
    if (!top_offer_data.isEmpty()) builder.append(", top_offer_data=").append(top_offer_data);
    return builder.replace(0, 2, "GetProductTopOfferResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetProductTopOfferResponse, Builder> {
    public List<TopProductOfferData> top_offer_data;

    public Builder() {
      // Starts empty and mutable because decode appends each parsed offer straight into this list.
      top_offer_data = Internal.newMutableList();
    }

    public Builder top_offer_data(List<TopProductOfferData> top_offer_data) {
      // A list holding a null element is rejected; otherwise the given list is held as it is until
      // build().
      Internal.checkElementsNotNull(top_offer_data);
      this.top_offer_data = top_offer_data;
      return this;
    }

    @Override
    public GetProductTopOfferResponse build() {
      return new GetProductTopOfferResponse(top_offer_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetProductTopOfferResponse extends ProtoAdapter<GetProductTopOfferResponse> {
    public ProtoAdapter_GetProductTopOfferResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetProductTopOfferResponse.class);
    }

    @Override
    public int encodedSize(GetProductTopOfferResponse value) {
      int size = value.unknownFields().size();
      // Each offer is sized as its own tag-1 entry by TopProductOfferData.ADAPTER, and this sum
      // has to match what encode writes.
      size += TopProductOfferData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.top_offer_data);
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetProductTopOfferResponse value) throws IOException {
      TopProductOfferData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.top_offer_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProductTopOfferResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence is decoded as one TopProductOfferData and appended, so wire
          // order is kept; a response with no tag 1 decodes to an empty list.
          case 1: builder.top_offer_data.add(TopProductOfferData.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes this message's span with the token from beginMessage and attaches the skipped
      // unknown bytes before build(), so they are kept.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetProductTopOfferResponse redact(GetProductTopOfferResponse value) {
      Builder builder = value.newBuilder();
      // Each offer in the builder's list is redacted by its own adapter before the outer unknown
      // fields are cleared.
      Internal.redactElements(builder.top_offer_data, TopProductOfferData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
