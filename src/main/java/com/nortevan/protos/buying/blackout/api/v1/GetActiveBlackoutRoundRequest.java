/*
 * Protobuf request message with no declared fields, so its only state is the unknown-field bytes
 * it carries. decode routes every tag to readUnknownField and encode writes those bytes back
 * unchanged, so content under any tag passes through intact, while redact strips it down to an
 * empty message. equals and hashCode depend only on those bytes, so any two instances without
 * unknown fields are equal.
 */
package com.nortevan.protos.buying.blackout.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetActiveBlackoutRoundRequest extends Message<GetActiveBlackoutRoundRequest, GetActiveBlackoutRoundRequest.Builder> {
  public static final ProtoAdapter<GetActiveBlackoutRoundRequest> ADAPTER = new ProtoAdapter_GetActiveBlackoutRoundRequest();

  private static final long serialVersionUID = 0L;

  public GetActiveBlackoutRoundRequest() {
    this(ByteString.EMPTY);
  }

  public GetActiveBlackoutRoundRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetActiveBlackoutRoundRequest)) return false;
    GetActiveBlackoutRoundRequest o = (GetActiveBlackoutRoundRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // No cache in super.hashCode is used here; the value is simply the hash of the unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    // The buffer is always empty, and replace clamps its end to length 0, so this always returns
    // "GetActiveBlackoutRoundRequest{}".
    return builder.replace(0, 2, "GetActiveBlackoutRoundRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetActiveBlackoutRoundRequest extends ProtoAdapter<GetActiveBlackoutRoundRequest> {
    public ProtoAdapter_GetActiveBlackoutRoundRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetActiveBlackoutRoundRequest.class);
    }

    @Override
    public int encodedSize(GetActiveBlackoutRoundRequest value) {
      // Size is only the unknown bytes, so an instance made with the no-argument constructor
      // encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetActiveBlackoutRoundRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetActiveBlackoutRoundRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag is unknown here, so all input is buffered and attached as unknown fields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetActiveBlackoutRoundRequest redact(GetActiveBlackoutRoundRequest value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so the redacted result always equals new
      // GetActiveBlackoutRoundRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetActiveBlackoutRoundRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetActiveBlackoutRoundRequest build() {
      return new GetActiveBlackoutRoundRequest(super.buildUnknownFields());
    }
  }
}
