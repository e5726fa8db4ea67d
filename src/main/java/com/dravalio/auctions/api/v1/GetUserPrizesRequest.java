/*
 * An empty request message with no declared fields. Decode stores every tag it reads as unknown
 * bytes, and encode writes back only those bytes. A request made with the no-argument constructor
 * therefore encodes to zero bytes.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The app sends no fields of it; received bytes are kept as unknown fields.
 */
public final class GetUserPrizesRequest extends Message<GetUserPrizesRequest, GetUserPrizesRequest.Builder> {
  public static final ProtoAdapter<GetUserPrizesRequest> ADAPTER = new ProtoAdapter_GetUserPrizesRequest();

  private static final long serialVersionUID = 0L;

  public GetUserPrizesRequest() {
    this(ByteString.EMPTY);
  }

  public GetUserPrizesRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetUserPrizesRequest)) return false;
    GetUserPrizesRequest o = (GetUserPrizesRequest) other;
    // Equality and hashCode depend only on the unknown bytes, so every request built with no
    // arguments equals every other.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace on the empty buffer clamps to its length, so the text is always
    // "GetUserPrizesRequest{}", even when unknown bytes are kept.
    return builder.replace(0, 2, "GetUserPrizesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserPrizesRequest, Builder> {

    public Builder() {
    }

    @Override
    public GetUserPrizesRequest build() {
      return new GetUserPrizesRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserPrizesRequest extends ProtoAdapter<GetUserPrizesRequest> {
    ProtoAdapter_GetUserPrizesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserPrizesRequest.class);
    }

    @Override
    public int encodedSize(GetUserPrizesRequest value) {
      // This is 0 for a request built with no arguments, matching the zero bytes encode then
      // writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserPrizesRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserPrizesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag goes into the unknown buffer, which endMessageAndGetUnknownFields hands to
          // the builder after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUserPrizesRequest redact(GetUserPrizesRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves an empty request equal to new GetUserPrizesRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
