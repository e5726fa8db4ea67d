/*
 * Defines a Wire protobuf message that declares no fields, so its whole content is whatever
 * unknown fields arrive on the wire, kept as raw bytes. Decoding sends every tag to
 * readUnknownField, and encoding writes those bytes back unchanged. Equality and hashing compare
 * only those bytes, so two instances are equal exactly when their saved bytes match.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PublishSpaceResponse extends Message<PublishSpaceResponse, PublishSpaceResponse.Builder> {
  public static final ProtoAdapter<PublishSpaceResponse> ADAPTER = new ProtoAdapter_PublishSpaceResponse();

  private static final long serialVersionUID = 0L;

  public PublishSpaceResponse() {
    this(ByteString.EMPTY);
  }

  public PublishSpaceResponse(ByteString unknownFields) {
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
    if (!(other instanceof PublishSpaceResponse)) return false;
    PublishSpaceResponse o = (PublishSpaceResponse) other;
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
    // The buffer is empty, so replace inserts the prefix at position 0. The result is always
    // "PublishSpaceResponse{}", whatever unknown fields are held.
    return builder.replace(0, 2, "PublishSpaceResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PublishSpaceResponse, Builder> {
    public Builder() {
    }

    @Override
    public PublishSpaceResponse build() {
      return new PublishSpaceResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PublishSpaceResponse extends ProtoAdapter<PublishSpaceResponse> {
    ProtoAdapter_PublishSpaceResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PublishSpaceResponse.class);
    }

    @Override
    public int encodedSize(PublishSpaceResponse value) {
      // The size is just the byte count of the saved unknown fields, so an instance made with the
      // no-argument constructor encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PublishSpaceResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PublishSpaceResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no declared tags, each tag found before the -1 end marker is buffered as unknown and
      // returned by endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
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
    public PublishSpaceResponse redact(PublishSpaceResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the redacted result equals new
      // PublishSpaceResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
