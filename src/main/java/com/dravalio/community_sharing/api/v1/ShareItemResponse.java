/*
 * Represents the reply to a share request as a protobuf message that declares no fields. Every tag
 * read during decode is kept as unknown bytes. Encoding, size, equality and hashing all depend on
 * those bytes alone.
 */
package com.dravalio.community_sharing.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ShareItemResponse extends Message<ShareItemResponse, ShareItemResponse.Builder> {
  public static final ProtoAdapter<ShareItemResponse> ADAPTER = new ProtoAdapter_ShareItemResponse();

  private static final long serialVersionUID = 0L;

  public ShareItemResponse() {
    this(ByteString.EMPTY);
  }

  public ShareItemResponse(ByteString unknownFields) {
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
    if (!(other instanceof ShareItemResponse)) return false;
    ShareItemResponse o = (ShareItemResponse) other;
    // With no declared fields, two responses are equal exactly when their preserved unknown bytes
    // are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace simply inserts the prefix and the result is always
    // "ShareItemResponse{}".
    return builder.replace(0, 2, "ShareItemResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_ShareItemResponse extends ProtoAdapter<ShareItemResponse> {
    public ProtoAdapter_ShareItemResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ShareItemResponse.class);
    }

    @Override
    public int encodedSize(ShareItemResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShareItemResponse value) throws IOException {
      // The whole encoding is the stored unknown bytes, which is why encodedSize returns their
      // size.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShareItemResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag falls here; the skipped bytes are collected after the loop and placed on
            // the built response.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ShareItemResponse redact(ShareItemResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted response encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ShareItemResponse, Builder> {
    public Builder() {
    }

    @Override
    public ShareItemResponse build() {
      return new ShareItemResponse(super.buildUnknownFields());
    }
  }
}
