/*
 * Represents a reply to a bid update that has no fields of its own, only whatever unrecognized
 * protobuf bytes it was decoded with. The adapter keeps every tag it reads as unknown data and
 * writes it back unchanged. As a result, equals, hashCode and the encoded size all depend on those
 * bytes alone.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UpdateBidResponse extends Message<UpdateBidResponse, UpdateBidResponse.Builder> {
  public static final ProtoAdapter<UpdateBidResponse> ADAPTER = new ProtoAdapter_UpdateBidResponse();

  private static final long serialVersionUID = 0L;

  public UpdateBidResponse() {
    this(ByteString.EMPTY);
  }

  public UpdateBidResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateBidResponse)) return false;
    UpdateBidResponse o = (UpdateBidResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages with fields, this hash is not cached; it is simply the hash of the
    // unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace inserts the prefix at position 0, and the result is always
    // UpdateBidResponse{}.
    return builder.replace(0, 2, "UpdateBidResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateBidResponse, Builder> {
    public Builder() {
    }

    @Override
    public UpdateBidResponse build() {
      return new UpdateBidResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateBidResponse extends ProtoAdapter<UpdateBidResponse> {
    public ProtoAdapter_UpdateBidResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateBidResponse.class);
    }

    @Override
    public int encodedSize(UpdateBidResponse value) {
      // The size is exactly the number of retained unknown bytes, which is 0 for a freshly built
      // instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateBidResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateBidResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The switch has only a default case, so every tag is skipped and captured as unknown
        // data.
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateBidResponse redact(UpdateBidResponse value) {
      // Clearing the unknown bytes leaves an empty message, equal to new UpdateBidResponse().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
