/*
 * Protobuf reply to a terms revocation that declares no fields. Decoded bytes are held only as
 * unknown fields and re-emitted unchanged when encoding, so they alone decide its size, equality
 * and hash.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RevokeTermsResponse extends Message<RevokeTermsResponse, RevokeTermsResponse.Builder> {
  public static final ProtoAdapter<RevokeTermsResponse> ADAPTER = new ProtoAdapter_RevokeTermsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * An empty reply, which encodes to zero bytes.
   */
  public RevokeTermsResponse() {
    this(ByteString.EMPTY);
  }

  public RevokeTermsResponse(ByteString unknownFields) {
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
    if (!(other instanceof RevokeTermsResponse)) return false;
    RevokeTermsResponse o = (RevokeTermsResponse) other;
    // Two replies match only when their unknown bytes are byte-for-byte equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed, so the hash is taken from the unknown bytes on first use
    // and stored.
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
    // The buffer stays empty, so replace only inserts the prefix and the result is always
    // "RevokeTermsResponse{}".
    return builder.replace(0, 2, "RevokeTermsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RevokeTermsResponse, Builder> {
    @Override
    public RevokeTermsResponse build() {
      return new RevokeTermsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RevokeTermsResponse extends ProtoAdapter<RevokeTermsResponse> {
    ProtoAdapter_RevokeTermsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RevokeTermsResponse.class);
    }

    @Override
    public int encodedSize(RevokeTermsResponse value) {
      // Size is just the length of the unknown bytes, 0 for an empty reply.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RevokeTermsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RevokeTermsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default branch and is buffered as unknown until nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must use the same token from beginMessage; the bytes it returns are the reply's only
      // content.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RevokeTermsResponse redact(RevokeTermsResponse value) {
      // Clearing the unknown fields leaves nothing, so the redacted reply is always empty.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
