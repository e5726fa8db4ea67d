/*
 * Empty reply to the nomination revocation request. It declares no fields, so its whole content is
 * whatever unknown fields it carried when decoded, and those bytes are preserved when it is
 * encoded again. Equality, hashing, building and the adapter all work on that unknownFields byte
 * string alone.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RevokeUserNominationsResponse extends Message<RevokeUserNominationsResponse, RevokeUserNominationsResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RevokeUserNominationsResponse> ADAPTER = new ProtoAdapter_RevokeUserNominationsResponse();

  public RevokeUserNominationsResponse() {
    this(ByteString.EMPTY);
  }

  public RevokeUserNominationsResponse(ByteString unknownFields) {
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
    if (!(other instanceof RevokeUserNominationsResponse)) return false;
    RevokeUserNominationsResponse o = (RevokeUserNominationsResponse) other;
    // Two responses are equal exactly when their unknown byte strings are equal, so any two
    // instances made with the no-argument constructor are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the request, the hash is not cached here; it is just the hash of the unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replacing its first two characters simply inserts the
    // prefix. The result is always "RevokeUserNominationsResponse{}", even when unknown fields are
    // present.
    return builder.replace(0, 2, "RevokeUserNominationsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RevokeUserNominationsResponse, Builder> {
    public Builder() {
    }

    @Override
    public RevokeUserNominationsResponse build() {
      return new RevokeUserNominationsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RevokeUserNominationsResponse extends ProtoAdapter<RevokeUserNominationsResponse> {
    public ProtoAdapter_RevokeUserNominationsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RevokeUserNominationsResponse.class);
    }

    @Override
    public int encodedSize(RevokeUserNominationsResponse value) {
      // The encoded size is just the length of the unknown bytes, so an instance built with no
      // unknown fields encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RevokeUserNominationsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RevokeUserNominationsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no declared fields, every tag falls to the default branch and is kept as unknown.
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
    public RevokeUserNominationsResponse redact(RevokeUserNominationsResponse value) {
      // Unknown fields are this message's only content, so the redacted result equals an instance
      // made with the no-argument constructor.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
