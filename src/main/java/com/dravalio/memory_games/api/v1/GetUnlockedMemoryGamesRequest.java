/*
 * Wraps a field-less protobuf message, holding only the unknown bytes read from the wire so they
 * can be passed on or re-encoded. The adapter's decode collects every tag into those bytes,
 * encodedSize and encode report and write them unchanged, and redact discards them. Instances are
 * immutable, and Builder, reached through newBuilder, is how the bytes are carried into a new
 * instance.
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
public final class GetUnlockedMemoryGamesRequest extends Message<GetUnlockedMemoryGamesRequest, GetUnlockedMemoryGamesRequest.Builder> {
  public static final ProtoAdapter<GetUnlockedMemoryGamesRequest> ADAPTER = new ProtoAdapter_GetUnlockedMemoryGamesRequest();

  private static final long serialVersionUID = 0L;

  public GetUnlockedMemoryGamesRequest() {
    this(ByteString.EMPTY);
  }

  public GetUnlockedMemoryGamesRequest(ByteString unknownFields) {
    // The given bytes become the message's only state, and equals, hashCode and encode all use
    // them.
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
    if (!(other instanceof GetUnlockedMemoryGamesRequest)) return false;
    GetUnlockedMemoryGamesRequest o = (GetUnlockedMemoryGamesRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks an uncomputed hash, so the first call stores the hash of the bytes and later calls
    // return it.
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer stays empty, so replace inserts the prefix and the result is
    // GetUnlockedMemoryGamesRequest{}.
    return builder.replace(0, 2, "GetUnlockedMemoryGamesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUnlockedMemoryGamesRequest, Builder> {

    public Builder() {
    }

    @Override
    public GetUnlockedMemoryGamesRequest build() {
      return new GetUnlockedMemoryGamesRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUnlockedMemoryGamesRequest extends ProtoAdapter<GetUnlockedMemoryGamesRequest> {
    ProtoAdapter_GetUnlockedMemoryGamesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUnlockedMemoryGamesRequest.class);
    }

    @Override
    public int encodedSize(GetUnlockedMemoryGamesRequest value) {
      // This must equal the byte count that encode writes, which is exactly the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUnlockedMemoryGamesRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUnlockedMemoryGamesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build wraps whatever bytes were collected, so an empty message body yields an empty
      // instance.
      return builder.build();
    }

    @Override
    public GetUnlockedMemoryGamesRequest redact(GetUnlockedMemoryGamesRequest value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes removes everything the message holds.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
