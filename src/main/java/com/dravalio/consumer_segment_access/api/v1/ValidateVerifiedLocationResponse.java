/*
 * Immutable protobuf response message, serialized through Wire, that carries a repeated list of
 * UserSegment entries (tag 1) and an optional boolean (tag 2). Instances are made directly, or by
 * filling a Builder and calling build. The nested adapter decodes bytes into a Builder and then a
 * message, and encodes messages back to bytes. Unrecognized tags read during decode are kept as
 * raw bytes and written out again on encode.
 */
package com.dravalio.consumer_segment_access.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ValidateVerifiedLocationResponse extends Message<ValidateVerifiedLocationResponse, ValidateVerifiedLocationResponse.Builder> {
  public static final ProtoAdapter<ValidateVerifiedLocationResponse> ADAPTER = new ProtoAdapter_ValidateVerifiedLocationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build or decode: when tag 2 is absent, has_verified_location stays null, not
   * false.
   */
  public static final Boolean DEFAULT_HAS_VERIFIED_LOCATION = false;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.consumer_segment_access.api.v1.UserSegment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserSegment> user_segments;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_verified_location;

  public ValidateVerifiedLocationResponse(List<UserSegment> user_segments, Boolean has_verified_location) {
    this(user_segments, has_verified_location, ByteString.EMPTY);
  }

  public ValidateVerifiedLocationResponse(List<UserSegment> user_segments, Boolean has_verified_location, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf gives the message a list that cannot be changed later, and it
    // rejects a null list.
    this.user_segments = Internal.immutableCopyOf("user_segments", user_segments);
    this.has_verified_location = has_verified_location;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder needs a mutable copy because the message's own list is immutable.
    builder.user_segments = Internal.copyOf(this.user_segments);
    builder.has_verified_location = has_verified_location;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ValidateVerifiedLocationResponse)) return false;
    ValidateVerifiedLocationResponse o = (ValidateVerifiedLocationResponse) other;
    // Unknown fields count toward equality, so two messages that differ only in unrecognized bytes
    // compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && user_segments.equals(o.user_segments)
        && Internal.equals(has_verified_location, o.has_verified_location);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; a real hash of 0 is
    // simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + user_segments.hashCode();
      result = result * 37 + (has_verified_location != null ? has_verified_location.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!user_segments.isEmpty()) builder.append(", user_segments=").append(user_segments);
    if (has_verified_location != null) builder.append(", has_verified_location=").append(has_verified_location);
    // Each appended part starts with ", ", and replace swaps those two characters for the class
    // prefix; with nothing set, the empty buffer yields ValidateVerifiedLocationResponse{}.
    return builder.replace(0, 2, "ValidateVerifiedLocationResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_ValidateVerifiedLocationResponse extends ProtoAdapter<ValidateVerifiedLocationResponse> {
    public ProtoAdapter_ValidateVerifiedLocationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ValidateVerifiedLocationResponse.class);
    }

    @Override
    public int encodedSize(ValidateVerifiedLocationResponse value) {
      // Must match encode: a null boolean adds no bytes, and each list element adds its own tag
      // and length prefix.
      return UserSegment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user_segments)
          + BOOL.encodedSizeWithTag(2, value.has_verified_location)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ValidateVerifiedLocationResponse value) throws IOException {
      UserSegment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user_segments);
      BOOL.encodeWithTag(writer, 2, value.has_verified_location);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ValidateVerifiedLocationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each tag-1 occurrence appends one segment
      // in wire order, while a repeated tag 2 keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_segments.add(UserSegment.ADAPTER.decode(reader)); break;
          case 2: builder.has_verified_location(BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ValidateVerifiedLocationResponse redact(ValidateVerifiedLocationResponse value) {
      Builder builder = value.newBuilder();
      // Each segment is replaced by its UserSegment.ADAPTER redaction, and then the unknown bytes
      // are dropped.
      Internal.redactElements(builder.user_segments, UserSegment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ValidateVerifiedLocationResponse, Builder> {
    public List<UserSegment> user_segments;

    public Boolean has_verified_location;

    public Builder() {
      // Starts with an empty mutable list so that decode can add elements directly.
      user_segments = Internal.newMutableList();
    }

    public Builder user_segments(List<UserSegment> user_segments) {
      // Rejects null elements; the list is stored by reference, and only build makes the immutable
      // copy.
      Internal.checkElementsNotNull(user_segments);
      this.user_segments = user_segments;
      return this;
    }

    public Builder has_verified_location(Boolean has_verified_location) {
      this.has_verified_location = has_verified_location;
      return this;
    }

    @Override
    public ValidateVerifiedLocationResponse build() {
      return new ValidateVerifiedLocationResponse(user_segments, has_verified_location, super.buildUnknownFields());
    }
  }
}
