/*
 * Defines a protobuf message with no declared fields, so all it carries are unknown fields that
 * the nested adapter reads and writes. Builder and newBuilder move those bytes between instances,
 * so decoding and re-encoding keep whatever was read from the wire. Equality and hashing compare
 * only those bytes, and redaction removes them.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AcceptTermsRequest extends Message<AcceptTermsRequest, AcceptTermsRequest.Builder> {
  public static final ProtoAdapter<AcceptTermsRequest> ADAPTER = new ProtoAdapter_AcceptTermsRequest();

  private static final long serialVersionUID = 0L;

  public AcceptTermsRequest() {
    this(ByteString.EMPTY);
  }

  public AcceptTermsRequest(ByteString unknownFields) {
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
    if (!(other instanceof AcceptTermsRequest)) return false;
    AcceptTermsRequest o = (AcceptTermsRequest) other;
    // There are no declared fields, so two requests are equal exactly when their unknown-field
    // bytes match, and two empty requests are always equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, and replace clamps the end 2 to length 0, so this only inserts the
    // prefix and yields AcceptTermsRequest{}.
    return builder.replace(0, 2, "AcceptTermsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AcceptTermsRequest, Builder> {
    @Override
    public AcceptTermsRequest build() {
      return new AcceptTermsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AcceptTermsRequest extends ProtoAdapter<AcceptTermsRequest> {
    public ProtoAdapter_AcceptTermsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AcceptTermsRequest.class);
    }

    @Override
    public int encodedSize(AcceptTermsRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AcceptTermsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AcceptTermsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds, and every tag falls to default and
      // is kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // This must follow the loop, because the token from beginMessage closes the read and returns
      // the bytes gathered by readUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AcceptTermsRequest redact(AcceptTermsRequest value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so redaction always yields an empty response-free
      // request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
