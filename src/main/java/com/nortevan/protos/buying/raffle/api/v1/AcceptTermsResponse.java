/*
 * Defines a protobuf message with no declared fields, so its only content is the unknown-field
 * bytes that the nested adapter preserves across decode and encode. newBuilder copies those bytes
 * into a Builder, and build wraps them again. Equality and hashing depend only on those bytes, and
 * redaction discards them.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AcceptTermsResponse extends Message<AcceptTermsResponse, AcceptTermsResponse.Builder> {
  public static final ProtoAdapter<AcceptTermsResponse> ADAPTER = new ProtoAdapter_AcceptTermsResponse();

  private static final long serialVersionUID = 0L;

  public AcceptTermsResponse() {
    this(ByteString.EMPTY);
  }

  public AcceptTermsResponse(ByteString unknownFields) {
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
    if (!(other instanceof AcceptTermsResponse)) return false;
    AcceptTermsResponse o = (AcceptTermsResponse) other;
    // With no declared fields, equality reduces to comparing the unknown-field bytes, so any two
    // empty responses are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The replace call on an empty builder clamps its range to 0..0 and inserts the prefix, so the
    // result is always AcceptTermsResponse{}.
    return builder.replace(0, 2, "AcceptTermsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AcceptTermsResponse, Builder> {
    @Override
    public AcceptTermsResponse build() {
      return new AcceptTermsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AcceptTermsResponse extends ProtoAdapter<AcceptTermsResponse> {
    public ProtoAdapter_AcceptTermsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AcceptTermsResponse.class);
    }

    @Override
    public int encodedSize(AcceptTermsResponse value) {
      // Size counts only the retained unknown bytes, so an empty response encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AcceptTermsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AcceptTermsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag reaches the default branch, and readUnknownField records it so it can be
      // re-emitted by encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token ties this call to beginMessage, which ends the nested read and hands back the
      // collected unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AcceptTermsResponse redact(AcceptTermsResponse value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes leaves an empty response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
