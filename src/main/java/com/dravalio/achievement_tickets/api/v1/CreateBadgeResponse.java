/*
 * Wraps the result of creating a badge, a single UserAchievementBadge under tag 1, as an immutable
 * protobuf message with a Builder and a serializer. Size, encoding and redaction all delegate the
 * nested value to UserAchievementBadge.ADAPTER, so a null badge writes nothing and costs no bytes.
 * Decoding reads tags until the message ends, keeps any unrecognised tag as an unknown field and
 * builds the result through the Builder.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreateBadgeResponse extends Message<CreateBadgeResponse, CreateBadgeResponse.Builder> {
  public static final ProtoAdapter<CreateBadgeResponse> ADAPTER = new ProtoAdapter_CreateBadgeResponse();

  private static final long serialVersionUID = 0L;

  /**
   * This field is null when tag 1 is absent on the wire. Equality, hashing and printing all handle
   * that null case explicitly.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.UserAchievementBadge#ADAPTER"
  )
  public final UserAchievementBadge badge;

  /**
   * Form for responses built in code, with no unknown fields attached.
   */
  public CreateBadgeResponse(UserAchievementBadge badge) {
    this(badge, ByteString.EMPTY);
  }

  public CreateBadgeResponse(UserAchievementBadge badge, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.badge = badge;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.badge = badge;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateBadgeResponse)) return false;
    CreateBadgeResponse o = (CreateBadgeResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(badge, o.badge);
  }

  @Override
  public int hashCode() {
    // The first call fills the cache and later calls reuse it. A computed value of 0 cannot be
    // told apart from "not yet computed", so in that case the hash is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (badge != null ? badge.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (badge != null) builder.append(", badge=").append(badge);
    // When badge is null nothing is appended, and replacing the first two characters of the empty
    // builder yields "CreateBadgeResponse{}".
    return builder.replace(0, 2, "CreateBadgeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateBadgeResponse, Builder> {
    public UserAchievementBadge badge;

    public Builder() {
    }

    public Builder badge(UserAchievementBadge badge) {
      this.badge = badge;
      return this;
    }

    @Override
    public CreateBadgeResponse build() {
      return new CreateBadgeResponse(badge, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateBadgeResponse extends ProtoAdapter<CreateBadgeResponse> {
    public ProtoAdapter_CreateBadgeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateBadgeResponse.class);
    }

    @Override
    public int encodedSize(CreateBadgeResponse value) {
      return UserAchievementBadge.ADAPTER.encodedSizeWithTag(1, value.badge)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateBadgeResponse value) throws IOException {
      UserAchievementBadge.ADAPTER.encodeWithTag(writer, 1, value.badge);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateBadgeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When tag 1 appears more than once, the badge read last replaces the earlier one rather
          // than being merged with it.
          case 1: builder.badge(UserAchievementBadge.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // This closes the message opened by beginMessage, using the same token, and attaches every
      // tag the default branch skipped.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateBadgeResponse redact(CreateBadgeResponse value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested badge through its own adapter, so whatever that adapter
      // strips is stripped here too. A null badge is left as it is.
      if (builder.badge != null) builder.badge = UserAchievementBadge.ADAPTER.redact(builder.badge);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
