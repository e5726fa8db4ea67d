/*
 * Wraps a response as an ordered list of TopOfferData messages and converts it to and from
 * protobuf wire bytes under tag 1. Instances come from Builder.build() or from the constructors.
 * The nested adapter, published as ADAPTER, passes each element to TopOfferData.ADAPTER for
 * sizing, writing, reading and redaction. Unknown tags met during decode are kept with the
 * message, affect equals and hashCode, and are written after the list on encode.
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

public final class GetTopOfferResponse extends Message<GetTopOfferResponse, GetTopOfferResponse.Builder> {
  /**
   * One adapter for every instance, passed to the Message superclass by both constructors.
   */
  public static final ProtoAdapter<GetTopOfferResponse> ADAPTER = new ProtoAdapter_GetTopOfferResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.TopOfferData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TopOfferData> top_offer_data;

  public GetTopOfferResponse(List<TopOfferData> top_offer_data) {
    this(top_offer_data, ByteString.EMPTY);
  }

  public GetTopOfferResponse(List<TopOfferData> top_offer_data, ByteString unknownFields) {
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
    if (!(other instanceof GetTopOfferResponse)) return false;
    GetTopOfferResponse o = (GetTopOfferResponse) other;
    // Unknown bytes count toward equality, and the offer lists must match element by element in
    // the same order.
    return unknownFields().equals(o.unknownFields())
        && top_offer_data.equals(o.top_offer_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. For
    // example, an unknown-field hash of 2 and a list hash of 10 give 2*37+10 = 84.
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
    // An empty offer list leaves the buffer empty, so replace(0, 2, ...) only inserts the prefix
    // and the output is GetTopOfferResponse{}.
    if (!top_offer_data.isEmpty()) builder.append(", top_offer_data=").append(top_offer_data);
    return builder.replace(0, 2, "GetTopOfferResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTopOfferResponse, Builder> {
    public List<TopOfferData> top_offer_data;

    public Builder() {
      // Starts empty and mutable because decode appends each parsed offer directly into this list.
      top_offer_data = Internal.newMutableList();
    }

    public Builder top_offer_data(List<TopOfferData> top_offer_data) {
      // A list holding a null element is rejected; otherwise the caller's list is held by
      // reference until build().
      Internal.checkElementsNotNull(top_offer_data);
      this.top_offer_data = top_offer_data;
      return this;
    }

    @Override
    public GetTopOfferResponse build() {
      return new GetTopOfferResponse(top_offer_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTopOfferResponse extends ProtoAdapter<GetTopOfferResponse> {
    public ProtoAdapter_GetTopOfferResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTopOfferResponse.class);
    }

    @Override
    public int encodedSize(GetTopOfferResponse value) {
      int size = value.unknownFields().size();
      // Each offer counts as a separate tag-1 entry sized by TopOfferData.ADAPTER, and the total
      // must match what encode writes.
      size += TopOfferData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.top_offer_data);
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetTopOfferResponse value) throws IOException {
      TopOfferData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.top_offer_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTopOfferResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 occurrence decodes one TopOfferData and appends it in wire order; without
          // any tag 1 the response holds an empty list.
          case 1: builder.top_offer_data.add(TopOfferData.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the span opened by beginMessage and moves the skipped unknown bytes into the
      // builder before build().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetTopOfferResponse redact(GetTopOfferResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each offer with TopOfferData.ADAPTER inside the builder's list, then drops the
      // outer unknown fields.
      Internal.redactElements(builder.top_offer_data, TopOfferData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
