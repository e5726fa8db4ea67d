/*
 * An empty Wire protobuf message whose only content is the unknown fields it was decoded with.
 * ADAPTER collects every incoming field as unknown through a Builder and writes those bytes back
 * unchanged on encode. equals and hashCode depend only on those bytes, and redact discards them.
 */
package com.dravalio.community_users.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GrantATMOEResponse extends Message<GrantATMOEResponse, GrantATMOEResponse.Builder> {
  public static final ProtoAdapter<GrantATMOEResponse> ADAPTER = new ProtoAdapter_GrantATMOEResponse();

  private static final long serialVersionUID = 0L;

  public GrantATMOEResponse() {
    this(ByteString.EMPTY);
  }

  public GrantATMOEResponse(ByteString unknownFields) {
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
    if (!(other instanceof GrantATMOEResponse)) return false;
    GrantATMOEResponse o = (GrantATMOEResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // There are no declared fields, so the unknown-field hash is returned directly without the
    // caching the larger messages use.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On the empty builder, replace(0, 2, ...) clamps to length 0 and always yields
    // "GrantATMOEResponse{}", so unknown fields never appear in the output.
    return builder.replace(0, 2, "GrantATMOEResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GrantATMOEResponse, Builder> {
    @Override
    public GrantATMOEResponse build() {
      return new GrantATMOEResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GrantATMOEResponse extends ProtoAdapter<GrantATMOEResponse> {
    public ProtoAdapter_GrantATMOEResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GrantATMOEResponse.class);
    }

    @Override
    public GrantATMOEResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag up to the -1 end marker goes to default and is buffered. It reaches the builder
      // through endMessageAndGetUnknownFields with the token from beginMessage.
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
    public void encode(ProtoWriter writer, GrantATMOEResponse value) throws IOException {
      // The message's entire encoding is the raw unknown-field bytes, which encodedSize reports as
      // its size.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GrantATMOEResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public GrantATMOEResponse redact(GrantATMOEResponse value) {
      Builder builder = value.newBuilder();
      // After this step the result holds no data, since unknown fields are its only content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
