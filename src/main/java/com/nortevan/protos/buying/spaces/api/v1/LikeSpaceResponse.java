/*
 * Wire protobuf response message with a single optional Boolean, space_is_liked_by_user, as field
 * 1. It is immutable, is built through Builder or decoded by ADAPTER, and keeps unrecognized
 * fields as raw bytes for re-encoding and for equality. Because the field is a boxed Boolean, it
 * has three states: true, false, and null for absent.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LikeSpaceResponse extends Message<LikeSpaceResponse, LikeSpaceResponse.Builder> {
  public static final ProtoAdapter<LikeSpaceResponse> ADAPTER = new ProtoAdapter_LikeSpaceResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default only; the constructors leave a missing value as null rather than false.
   */
  public static final Boolean DEFAULT_SPACE_IS_LIKED_BY_USER = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean space_is_liked_by_user;

  /**
   * Passing null produces a message whose field is absent and is not encoded.
   */
  public LikeSpaceResponse(Boolean space_is_liked_by_user) {
    this(space_is_liked_by_user, ByteString.EMPTY);
  }

  public LikeSpaceResponse(Boolean space_is_liked_by_user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.space_is_liked_by_user = space_is_liked_by_user;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.space_is_liked_by_user = space_is_liked_by_user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LikeSpaceResponse)) return false;
    LikeSpaceResponse o = (LikeSpaceResponse) other;
    // Unknown bytes take part in equality along with the Boolean, so null and false are also
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(space_is_liked_by_user, o.space_is_liked_by_user);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and cached in the inherited field; 0 means not yet computed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (space_is_liked_by_user != null ? space_is_liked_by_user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only null is skipped, so false still prints, as
    // "LikeSpaceResponse{space_is_liked_by_user=false}", while null gives "LikeSpaceResponse{}".
    if (space_is_liked_by_user != null) builder.append(", space_is_liked_by_user=").append(space_is_liked_by_user);
    return builder.replace(0, 2, "LikeSpaceResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LikeSpaceResponse, Builder> {
    public Boolean space_is_liked_by_user;

    public Builder space_is_liked_by_user(Boolean space_is_liked_by_user) {
      this.space_is_liked_by_user = space_is_liked_by_user;
      return this;
    }

    @Override
    public LikeSpaceResponse build() {
      return new LikeSpaceResponse(space_is_liked_by_user, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LikeSpaceResponse extends ProtoAdapter<LikeSpaceResponse> {
    public ProtoAdapter_LikeSpaceResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LikeSpaceResponse.class);
    }

    @Override
    public int encodedSize(LikeSpaceResponse value) {
      // A set value costs 2 bytes, one tag byte and one varint byte for 0 or 1, while null costs
      // 0; false and null therefore encode differently.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.space_is_liked_by_user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LikeSpaceResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.space_is_liked_by_user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LikeSpaceResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. Tag 1 is read as a varint boolean, and any other tag is
      // kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.space_is_liked_by_user(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message begun by beginMessage and attaches the skipped fields, so it must
      // follow the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LikeSpaceResponse redact(LikeSpaceResponse value) {
      // Keeps the Boolean value unchanged and strips only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
