/*
 * Wraps a single user_id string as a Wire protobuf message on tag 1. The Builder collects the
 * value, and build() creates the immutable message along with any unknown bytes it has gathered.
 * ADAPTER encodes the string followed by the unknown bytes. On decode it reads tag 1 and keeps
 * every other tag as unknown fields, so they survive a round trip.
 */
package com.dravalio.community_users.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AdminGetUserProfileRequest extends Message<AdminGetUserProfileRequest, AdminGetUserProfileRequest.Builder> {
  public static final ProtoAdapter<AdminGetUserProfileRequest> ADAPTER = new ProtoAdapter_AdminGetUserProfileRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  /**
   * Null when the decoded bytes contain no tag 1; if tag 1 appears more than once, each occurrence
   * calls the setter again and the last one wins.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  public AdminGetUserProfileRequest(String user_id) {
    this(user_id, ByteString.EMPTY);
  }

  public AdminGetUserProfileRequest(String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminGetUserProfileRequest)) return false;
    AdminGetUserProfileRequest o = (AdminGetUserProfileRequest) other;
    // Unknown bytes take part in equality, so two requests with the same user_id but different
    // unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 meaning not yet computed; result = unknownFieldsHash * 37 +
    // user_id hash, with 0 used for a null id.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // For user_id "u1" the builder holds ", user_id=u1", and the replace turns it into
    // "AdminGetUserProfileRequest{user_id=u1}"; a null id gives "AdminGetUserProfileRequest{}".
    return builder.replace(0, 2, "AdminGetUserProfileRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminGetUserProfileRequest, Builder> {
    public String user_id;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public AdminGetUserProfileRequest build() {
      return new AdminGetUserProfileRequest(user_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminGetUserProfileRequest extends ProtoAdapter<AdminGetUserProfileRequest> {
    public ProtoAdapter_AdminGetUserProfileRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminGetUserProfileRequest.class);
    }

    @Override
    public int encodedSize(AdminGetUserProfileRequest value) {
      // Adds the tagged string size to the raw unknown-byte count, which matches the two writes
      // done by encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminGetUserProfileRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminGetUserProfileRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and the later endMessageAndGetUnknownFields call are paired by this token,
      // and together they cover the whole loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 is read and buffered by the reader, so it comes back from
            // endMessageAndGetUnknownFields instead of being lost.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminGetUserProfileRequest redact(AdminGetUserProfileRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; user_id is kept exactly as it was.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
