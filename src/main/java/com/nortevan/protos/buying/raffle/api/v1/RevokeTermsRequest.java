/*
 * Protobuf request to revoke terms that declares no fields. Anything it decodes is held as
 * unknown-field bytes and written back verbatim, so its encoded size, equality and hash come from
 * those bytes alone.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RevokeTermsRequest extends Message<RevokeTermsRequest, RevokeTermsRequest.Builder> {
  public static final ProtoAdapter<RevokeTermsRequest> ADAPTER = new ProtoAdapter_RevokeTermsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * A request with no content, which encodes to zero bytes.
   */
  public RevokeTermsRequest() {
    this(ByteString.EMPTY);
  }

  public RevokeTermsRequest(ByteString unknownFields) {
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
    if (!(other instanceof RevokeTermsRequest)) return false;
    RevokeTermsRequest o = (RevokeTermsRequest) other;
    // Equal only when the retained unknown bytes are identical.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Uses the cached value unless it is 0, the marker for not yet computed.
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
    // Nothing is ever appended, so the output is always "RevokeTermsRequest{}".
    return builder.replace(0, 2, "RevokeTermsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RevokeTermsRequest, Builder> {
    @Override
    public RevokeTermsRequest build() {
      return new RevokeTermsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RevokeTermsRequest extends ProtoAdapter<RevokeTermsRequest> {
    ProtoAdapter_RevokeTermsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RevokeTermsRequest.class);
    }

    @Override
    public int encodedSize(RevokeTermsRequest value) {
      // The unknown bytes are the only content, so an empty request measures 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RevokeTermsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RevokeTermsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With only a default branch, each tag is consumed as an unknown field until nextTag signals
      // the end with -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Passing back the token from beginMessage closes the message, and the returned bytes become
      // its whole content.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RevokeTermsRequest redact(RevokeTermsRequest value) {
      // After the unknown bytes are cleared, the result is an empty request.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
