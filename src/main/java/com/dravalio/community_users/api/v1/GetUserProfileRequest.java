/*
 * An empty protobuf message on the Wire runtime whose only content is whatever unknown fields it
 * was decoded with. The nested ADAPTER reads bytes into a Builder, which collects those fields and
 * builds the immutable message. encode writes the same bytes back, so fields added by a newer
 * schema survive a round trip. equals and hashCode depend on the unknown fields alone, and redact
 * drops them.
 */
package com.dravalio.community_users.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetUserProfileRequest extends Message<GetUserProfileRequest, GetUserProfileRequest.Builder> {
  public static final ProtoAdapter<GetUserProfileRequest> ADAPTER = new ProtoAdapter_GetUserProfileRequest();

  private static final long serialVersionUID = 0L;

  public GetUserProfileRequest() {
    this(ByteString.EMPTY);
  }

  public GetUserProfileRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetUserProfileRequest)) return false;
    GetUserProfileRequest o = (GetUserProfileRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is still empty, so replace(0, 2, ...) clamps the end to length 0 and the result
    // is "GetUserProfileRequest{}" however many unknown fields are held.
    return builder.replace(0, 2, "GetUserProfileRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserProfileRequest, Builder> {
    @Override
    public GetUserProfileRequest build() {
      return new GetUserProfileRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserProfileRequest extends ProtoAdapter<GetUserProfileRequest> {
    public ProtoAdapter_GetUserProfileRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserProfileRequest.class);
    }

    @Override
    public GetUserProfileRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message ends. Every tag reaches default, which buffers the
      // field so that endMessageAndGetUnknownFields, given the token from beginMessage, can hand
      // it to the builder.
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
    public void encode(ProtoWriter writer, GetUserProfileRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetUserProfileRequest value) {
      // This must equal the number of bytes encode writes, because a caller embedding this message
      // uses it as the length prefix.
      return value.unknownFields().size();
    }

    @Override
    public GetUserProfileRequest redact(GetUserProfileRequest value) {
      Builder builder = value.newBuilder();
      // With no declared fields, clearing the unknown fields leaves a message with no content at
      // all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
