package com.dravalio.consumer_segment_access.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * A user segment entry of ValidateVerifiedLocationResponse. No fields are read from it here:
 * received bytes are kept as unknown fields and written back unchanged.
 */
public final class UserSegment extends Message<UserSegment, UserSegment.Builder> {
  public static final ProtoAdapter<UserSegment> ADAPTER = new ProtoAdapter_UserSegment();

  private static final long serialVersionUID = 0L;

  public UserSegment() {
    this(ByteString.EMPTY);
  }

  public UserSegment(ByteString unknownFields) {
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
    if (!(other instanceof UserSegment)) return false;
    UserSegment o = (UserSegment) other;
    // Equality and hash rest only on the unknown-field bytes, so two empty segments are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder, replace inserts the prefix only, giving "UserSegment{}".
    return builder.replace(0, 2, "UserSegment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserSegment, Builder> {
    public Builder() {
    }

    @Override
    public UserSegment build() {
      return new UserSegment(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserSegment extends ProtoAdapter<UserSegment> {
    public ProtoAdapter_UserSegment() {
      super(FieldEncoding.LENGTH_DELIMITED, UserSegment.class);
    }

    @Override
    public int encodedSize(UserSegment value) {
      // Only the retained unknown bytes count; an empty segment encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserSegment value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserSegment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is unknown; each is kept rather than skipped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserSegment redact(UserSegment value) {
      Builder builder = value.newBuilder();
      // Redacting drops the unknown fields and so yields an empty segment.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
