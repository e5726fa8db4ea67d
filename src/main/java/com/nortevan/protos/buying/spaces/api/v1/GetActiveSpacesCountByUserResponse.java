/*
 * Wire protobuf message carrying two optional int64 values in fields 1 and 2, an optional string
 * in field 3, and any unknown fields. ADAPTER decodes tag by tag into a Builder whose build()
 * makes the immutable instance, and it encodes fields 1, 2 and 3 in order followed by the unknown
 * bytes. Nothing compares the fields to each other, so a count above the limit, negative numbers
 * or missing fields all pass through as received.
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

/**
 * How many spaces the user has, the most allowed, and the message shown at the limit.
 */
public final class GetActiveSpacesCountByUserResponse extends Message<GetActiveSpacesCountByUserResponse, GetActiveSpacesCountByUserResponse.Builder> {
  public static final ProtoAdapter<GetActiveSpacesCountByUserResponse> ADAPTER = new ProtoAdapter_GetActiveSpacesCountByUserResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Boxed so that a missing field 1 stays null instead of becoming 0.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long user_space_count;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long max_space_limit;

  /**
   * Stored as received; decode reads it as UTF-8, and toString prints it without quoting.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String max_error_message;

  public GetActiveSpacesCountByUserResponse(Long user_space_count, Long max_space_limit, String max_error_message) {
    this(user_space_count, max_space_limit, max_error_message, ByteString.EMPTY);
  }

  public GetActiveSpacesCountByUserResponse(Long user_space_count, Long max_space_limit, String max_error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_space_count = user_space_count;
    this.max_space_limit = max_space_limit;
    this.max_error_message = max_error_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies all three values and the unknown bytes, so build() without changes returns an equal
    // message.
    builder.user_space_count = user_space_count;
    builder.max_space_limit = max_space_limit;
    builder.max_error_message = max_error_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetActiveSpacesCountByUserResponse)) return false;
    GetActiveSpacesCountByUserResponse o = (GetActiveSpacesCountByUserResponse) other;
    // Each field is compared with the null-safe Internal.equals, so a null count and a 0 count
    // differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_space_count, o.user_space_count)
        && Internal.equals(max_space_limit, o.max_space_limit)
        && Internal.equals(max_error_message, o.max_error_message);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with factor 37 and null as 0; with bytes hash h, counts 3 and 5
      // and no message, the result is ((h * 37 + 3) * 37 + 5) * 37.
      result = result * 37 + (user_space_count != null ? user_space_count.hashCode() : 0);
      result = result * 37 + (max_space_limit != null ? max_space_limit.hashCode() : 0);
      result = result * 37 + (max_error_message != null ? max_error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped; for example, only a limit of 5 gives
    // "GetActiveSpacesCountByUserResponse{max_space_limit=5}".
    if (user_space_count != null) builder.append(", user_space_count=").append(user_space_count);
    if (max_space_limit != null) builder.append(", max_space_limit=").append(max_space_limit);
    if (max_error_message != null) builder.append(", max_error_message=").append(max_error_message);
    return builder.replace(0, 2, "GetActiveSpacesCountByUserResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetActiveSpacesCountByUserResponse, Builder> {
    public Long user_space_count;
    public Long max_space_limit;
    public String max_error_message;

    public Builder() {
    }

    /**
     * Setters return the builder for chaining and accept null to unset a field.
     */
    public Builder user_space_count(Long user_space_count) {
      this.user_space_count = user_space_count;
      return this;
    }

    public Builder max_space_limit(Long max_space_limit) {
      this.max_space_limit = max_space_limit;
      return this;
    }

    public Builder max_error_message(String max_error_message) {
      this.max_error_message = max_error_message;
      return this;
    }

    @Override
    public GetActiveSpacesCountByUserResponse build() {
      // No check is made here, so any mix of null and non-null values builds.
      return new GetActiveSpacesCountByUserResponse(user_space_count, max_space_limit, max_error_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetActiveSpacesCountByUserResponse extends ProtoAdapter<GetActiveSpacesCountByUserResponse> {
    ProtoAdapter_GetActiveSpacesCountByUserResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetActiveSpacesCountByUserResponse.class);
    }

    @Override
    public int encodedSize(GetActiveSpacesCountByUserResponse value) {
      // Null fields add 0; for count 3, limit 5 and a 5-character ASCII message the sizes are 2 +
      // 2 + 7 = 11 plus the unknown bytes, and a negative int64 takes a 10-byte varint.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.user_space_count)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.max_space_limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.max_error_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetActiveSpacesCountByUserResponse value) throws IOException {
      // Null values write nothing, so an absent field stays absent after a round trip.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.user_space_count);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.max_space_limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.max_error_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetActiveSpacesCountByUserResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value, so the last one read is kept.
          case 1: builder.user_space_count(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.max_space_limit(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.max_error_message(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetActiveSpacesCountByUserResponse redact(GetActiveSpacesCountByUserResponse value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so all three values survive and only the unknown bytes
      // are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
