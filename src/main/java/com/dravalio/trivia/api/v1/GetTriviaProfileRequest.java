/*
 * Carries a request message with no declared fields, so it is only a typed value for Wire to
 * encode and decode. Every field read from the wire is kept as unknown bytes. Those bytes are
 * written back verbatim on encode and compared in equals and hashCode, so a newer sender's extra
 * fields survive a round trip through this code.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetTriviaProfileRequest extends Message<GetTriviaProfileRequest, GetTriviaProfileRequest.Builder> {
  public static final ProtoAdapter<GetTriviaProfileRequest> ADAPTER = new ProtoAdapter_GetTriviaProfileRequest();

  private static final long serialVersionUID = 0L;

  public GetTriviaProfileRequest() {
    this(ByteString.EMPTY);
  }

  public GetTriviaProfileRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetTriviaProfileRequest)) return false;
    GetTriviaProfileRequest o = (GetTriviaProfileRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace(0, 2, ...) on a zero-length buffer just inserts the prefix,
    // giving "GetTriviaProfileRequest{}".
    return builder.replace(0, 2, "GetTriviaProfileRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTriviaProfileRequest, Builder> {
    @Override
    public GetTriviaProfileRequest build() {
      return new GetTriviaProfileRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTriviaProfileRequest extends ProtoAdapter<GetTriviaProfileRequest> {
    public ProtoAdapter_GetTriviaProfileRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTriviaProfileRequest.class);
    }

    @Override
    public int encodedSize(GetTriviaProfileRequest value) {
      // Size is exactly the retained unknown bytes; an instance built with the no-argument
      // constructor encodes to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTriviaProfileRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTriviaProfileRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known tags, every field is skipped into the reader's unknown-field buffer
        // collected below.
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetTriviaProfileRequest redact(GetTriviaProfileRequest value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes leaves nothing, so redaction always yields a message equal to
      // new GetTriviaProfileRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
