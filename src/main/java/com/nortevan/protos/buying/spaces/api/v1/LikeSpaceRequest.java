/*
 * Wire protobuf request message carrying one optional string, space_id, as field 1. It is made
 * directly, through Builder, or by ADAPTER.decode, and newBuilder copies it back into a Builder.
 * Unrecognized fields read during decoding are stored as raw bytes and written again on encode.
 * They also count in equals and hashCode.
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

public final class LikeSpaceRequest extends Message<LikeSpaceRequest, LikeSpaceRequest.Builder> {
  public static final ProtoAdapter<LikeSpaceRequest> ADAPTER = new ProtoAdapter_LikeSpaceRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The declared default is not applied by the constructors, so a request built without a space id
   * holds null.
   */
  public static final String DEFAULT_SPACE_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_id;

  public LikeSpaceRequest(String space_id) {
    this(space_id, ByteString.EMPTY);
  }

  public LikeSpaceRequest(String space_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.space_id = space_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.space_id = space_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LikeSpaceRequest)) return false;
    LikeSpaceRequest o = (LikeSpaceRequest) other;
    // Two requests with the same space_id but different unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(space_id, o.space_id);
  }

  @Override
  public int hashCode() {
    // Uses the inherited cache field, where 0 means not yet computed; a genuine hash of 0 is
    // therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (space_id != null ? space_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (space_id != null) builder.append(", space_id=").append(space_id);
    // The leading ", " is replaced by the class prefix, so space_id "s1" prints as
    // "LikeSpaceRequest{space_id=s1}" and an empty request as "LikeSpaceRequest{}".
    return builder.replace(0, 2, "LikeSpaceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LikeSpaceRequest, Builder> {
    public String space_id;

    public Builder space_id(String space_id) {
      this.space_id = space_id;
      return this;
    }

    @Override
    public LikeSpaceRequest build() {
      return new LikeSpaceRequest(space_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LikeSpaceRequest extends ProtoAdapter<LikeSpaceRequest> {
    public ProtoAdapter_LikeSpaceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LikeSpaceRequest.class);
    }

    @Override
    public int encodedSize(LikeSpaceRequest value) {
      // For space_id "abc" this is 5 bytes: one tag byte, one length byte and three characters; a
      // null space_id adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.space_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LikeSpaceRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.space_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LikeSpaceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end. A repeated tag 1 leaves the last value, and any other
      // tag goes to readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.space_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened by beginMessage, so it has to follow the loop, and attaches the
      // skipped fields to the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LikeSpaceRequest redact(LikeSpaceRequest value) {
      // Redaction keeps space_id and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
