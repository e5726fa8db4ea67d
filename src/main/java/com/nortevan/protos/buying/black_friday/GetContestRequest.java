/*
 * Defines a request message with no declared fields, so its whole content is whatever unknown
 * fields were read from the wire. Decoding sends every tag to the unknown-field buffer, and
 * encoding writes that buffer back unchanged. Equality and hashing compare only that buffer, so
 * two decoded requests are equal exactly when their raw unknown bytes match.
 */
package com.nortevan.protos.buying.black_friday;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetContestRequest extends Message<GetContestRequest, GetContestRequest.Builder> {
  /**
   * A single adapter instance is handed to every message through the super constructor, and it
   * encodes, decodes and redacts this type.
   */
  public static final ProtoAdapter<GetContestRequest> ADAPTER = new ProtoAdapter_GetContestRequest();

  private static final long serialVersionUID = 0L;

  public GetContestRequest() {
    this(ByteString.EMPTY);
  }

  public GetContestRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetContestRequest)) return false;
    GetContestRequest o = (GetContestRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty here, so replace clamps its end index to the length and the result is
    // always GetContestRequest{}.
    return builder.replace(0, 2, "GetContestRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetContestRequest extends ProtoAdapter<GetContestRequest> {
    public ProtoAdapter_GetContestRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetContestRequest.class);
    }

    @Override
    public int encodedSize(GetContestRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetContestRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetContestRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is unknown to this message, so each field goes into the reader's unknown-field
      // buffer, which is handed to the builder after the message ends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetContestRequest redact(GetContestRequest value) {
      // Redaction only clears unknown fields, so the result is always an empty request.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetContestRequest, Builder> {
    @Override
    public GetContestRequest build() {
      return new GetContestRequest(super.buildUnknownFields());
    }
  }
}
