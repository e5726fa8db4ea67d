/*
 * Models a batch response that maps string keys to OfferData values, with Wire encoding to and
 * from protobuf bytes. On the wire the map travels as repeated tag-1 entries. Each entry is read
 * by a string-to-OfferData map adapter and merged into a Builder's mutable map. Other tags are
 * kept as unknown fields and written back after the map on encode. A built message holds an
 * unmodifiable copy of the map, and newBuilder hands back a mutable copy for edits.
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
import java.util.Map;

import okio.ByteString;

public final class GetBatchOfferDataResponse extends Message<GetBatchOfferDataResponse, GetBatchOfferDataResponse.Builder> {
  public static final ProtoAdapter<GetBatchOfferDataResponse> ADAPTER = new ProtoAdapter_GetBatchOfferDataResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.OfferData#ADAPTER"
  )
  public final Map<String, OfferData> offer_data;

  public GetBatchOfferDataResponse(Map<String, OfferData> offer_data) {
    this(offer_data, ByteString.EMPTY);
  }

  public GetBatchOfferDataResponse(Map<String, OfferData> offer_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The map is copied into an unmodifiable map, so changing the builder's map afterwards doesn't
    // affect this message.
    this.offer_data = Internal.immutableCopyOf("offer_data", offer_data);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so putting entries into it leaves this message untouched.
    builder.offer_data = Internal.copyOf(offer_data);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBatchOfferDataResponse)) return false;
    GetBatchOfferDataResponse o = (GetBatchOfferDataResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && offer_data.equals(o.offer_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // This uses the 37-multiplier fold over unknown fields and then the map. A result of 0 isn't
      // cached and is recomputed on each call.
      result = result * 37 + offer_data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!offer_data.isEmpty()) builder.append(", offer_data=").append(offer_data);
    // Example: with an empty map nothing is appended, and replace turns the empty buffer into
    // "GetBatchOfferDataResponse{}".
    return builder.replace(0, 2, "GetBatchOfferDataResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetBatchOfferDataResponse extends ProtoAdapter<GetBatchOfferDataResponse> {
    /**
     * The map adapter is built once per adapter and reused for size, encode and decode. It handles
     * the key and value encoding of each entry written under the map's tag.
     */
    private final ProtoAdapter<Map<String, OfferData>> offer_data = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, OfferData.ADAPTER);

    public ProtoAdapter_GetBatchOfferDataResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBatchOfferDataResponse.class);
    }

    @Override
    public int encodedSize(GetBatchOfferDataResponse value) {
      // A map entry is written as its own tag-1 record, so the size adds up every entry plus the
      // raw unknown bytes.
      return offer_data.encodedSizeWithTag(1, value.offer_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBatchOfferDataResponse value) throws IOException {
      offer_data.encodeWithTag(writer, 1, value.offer_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBatchOfferDataResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one entry, and putAll means a key that repeats keeps the value
          // read last.
          case 1: builder.offer_data.putAll(offer_data.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Tags skipped in the default branch come back here and are kept for re-encoding.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBatchOfferDataResponse redact(GetBatchOfferDataResponse value) {
      Builder builder = value.newBuilder();
      // Each OfferData value is redacted in place on the builder's copy while the keys are kept,
      // and then unknown fields are dropped.
      Internal.redactElements(builder.offer_data, OfferData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetBatchOfferDataResponse, Builder> {
    public Map<String, OfferData> offer_data;

    public Builder() {
      offer_data = Internal.newMutableMap();
    }

    public Builder offer_data(Map<String, OfferData> offer_data) {
      Internal.checkElementsNotNull(offer_data);
      // Null values are rejected, but the given map itself is kept, so changes to it before build
      // show up in the built message.
      this.offer_data = offer_data;
      return this;
    }

    @Override
    public GetBatchOfferDataResponse build() {
      return new GetBatchOfferDataResponse(offer_data, super.buildUnknownFields());
    }
  }
}
