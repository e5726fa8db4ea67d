/*
 * Models a request message without declared fields, whose only content is the raw protobuf bytes
 * kept as unknown fields. decode collects every tag into those bytes and encode writes them back
 * as they came. equals and hashCode compare and hash those bytes alone, so two instances with
 * identical bytes are equal. Builder exists only to carry the bytes from newBuilder to build.
 */
package com.dravalio.memory_games.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The app builds no such request; received bytes are kept as unknown fields.
 */
public final class GetMemoryGamesRequest extends Message<GetMemoryGamesRequest, GetMemoryGamesRequest.Builder> {
  public static final ProtoAdapter<GetMemoryGamesRequest> ADAPTER = new ProtoAdapter_GetMemoryGamesRequest();

  private static final long serialVersionUID = 0L;

  public GetMemoryGamesRequest() {
    this(ByteString.EMPTY);
  }

  public GetMemoryGamesRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown bytes keeps them when a caller goes through the builder and back.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMemoryGamesRequest)) return false;
    GetMemoryGamesRequest o = (GetMemoryGamesRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed once from the unknown bytes and stored in the inherited hashCode field; the bytes
    // are final, so the cached value stays valid.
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
    return builder.replace(0, 2, "GetMemoryGamesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMemoryGamesRequest, Builder> {

    public Builder() {
    }

    @Override
    public GetMemoryGamesRequest build() {
      return new GetMemoryGamesRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMemoryGamesRequest extends ProtoAdapter<GetMemoryGamesRequest> {
    ProtoAdapter_GetMemoryGamesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMemoryGamesRequest.class);
    }

    @Override
    public int encodedSize(GetMemoryGamesRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMemoryGamesRequest value) throws IOException {
      // Writing the bytes unchanged keeps the output the same length that encodedSize reports.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMemoryGamesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage must be passed back here, so the reader closes this message
      // and returns the bytes it recorded for it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMemoryGamesRequest redact(GetMemoryGamesRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the redacted copy equals a new empty
      // GetMemoryGamesRequest.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
