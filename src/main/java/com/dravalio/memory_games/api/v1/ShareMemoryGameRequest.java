/*
 * Represents a protobuf message with no declared fields, carrying only the unknown bytes read when
 * it was decoded. decode gathers every tag into those bytes through a Builder, encode writes them
 * back as they were, and equals and hashCode are based on them alone. Redacting removes the bytes
 * and so yields an empty message.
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
public final class ShareMemoryGameRequest extends Message<ShareMemoryGameRequest, ShareMemoryGameRequest.Builder> {
  /**
   * Every constructor hands this adapter to Message, so encoding and decoding of any instance go
   * through it.
   */
  public static final ProtoAdapter<ShareMemoryGameRequest> ADAPTER = new ProtoAdapter_ShareMemoryGameRequest();

  private static final long serialVersionUID = 0L;

  public ShareMemoryGameRequest() {
    this(ByteString.EMPTY);
  }

  public ShareMemoryGameRequest(ByteString unknownFields) {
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
    if (!(other instanceof ShareMemoryGameRequest)) return false;
    ShareMemoryGameRequest o = (ShareMemoryGameRequest) other;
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
    // Nothing is appended, so the result is ShareMemoryGameRequest{} whatever bytes the message
    // holds.
    return builder.replace(0, 2, "ShareMemoryGameRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ShareMemoryGameRequest, Builder> {

    public Builder() {
    }

    @Override
    public ShareMemoryGameRequest build() {
      return new ShareMemoryGameRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShareMemoryGameRequest extends ProtoAdapter<ShareMemoryGameRequest> {
    ProtoAdapter_ShareMemoryGameRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ShareMemoryGameRequest.class);
    }

    @Override
    public int encodedSize(ShareMemoryGameRequest value) {
      // An instance with no unknown bytes has size 0 and writes nothing.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShareMemoryGameRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShareMemoryGameRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // Closes the message opened by beginMessage and adds the recorded bytes to the builder
      // before building.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ShareMemoryGameRequest redact(ShareMemoryGameRequest value) {
      Builder builder = value.newBuilder();
      // Unknown bytes are the only content, so clearing them leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
