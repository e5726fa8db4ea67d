/*
 * Holds an admin request for tickets, made of a user id and a pagination token, and turns it into
 * protobuf bytes and back through ADAPTER. The message cannot be changed after construction, so
 * edits go through newBuilder, which copies the fields and unknown bytes into a Builder, and then
 * through build. Decoding reads tags into a fresh Builder and keeps any tags it does not
 * recognise, so that encode writes them out again.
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

public final class AdminListAchievementTicketsRequest extends Message<AdminListAchievementTicketsRequest, AdminListAchievementTicketsRequest.Builder> {
  /**
   * This is the codec for the type, and the constructor hands it to Message as this message's
   * adapter.
   */
  public static final ProtoAdapter<AdminListAchievementTicketsRequest> ADAPTER = new ProtoAdapter_AdminListAchievementTicketsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * This is field 1. It is null if absent from the input, and a null value writes no bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * This is field 2, an uninterpreted string. It may be null in the same way as user_id.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public AdminListAchievementTicketsRequest(String user_id, String pagination_token) {
    this(user_id, pagination_token, ByteString.EMPTY);
  }

  /**
   * The bytes of unrecognised tags are kept in unknownFields so that a decode and encode round
   * trip keeps them. The two-argument form passes an empty ByteString.
   */
  public AdminListAchievementTicketsRequest(String user_id, String pagination_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.pagination_token = pagination_token;
    // Unknown fields travel with the builder, so build re-attaches them through
    // buildUnknownFields.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListAchievementTicketsRequest)) return false;
    AdminListAchievementTicketsRequest o = (AdminListAchievementTicketsRequest) other;
    // Two requests with equal user_id and token still differ if their unknown bytes differ.
    // Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // The value is cached in Message's hashCode field, with 0 meaning not computed yet. For
    // example, an unknown-field hash of 0, a null user_id and a token hash of 7 give (0*37+0)*37+7
    // = 7. A result of exactly 0 is never cached and is computed again each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The first ", " is overwritten by the replace below, so a pagination_token of p alone gives
    // AdminListAchievementTicketsRequest{pagination_token=p}, and no fields give just the name and
    // {}.
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "AdminListAchievementTicketsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListAchievementTicketsRequest, Builder> {
    public String user_id;

    public String pagination_token;

    public Builder() {
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public AdminListAchievementTicketsRequest build() {
      // buildUnknownFields gathers the bytes passed to addUnknownFields by newBuilder or decode.
      return new AdminListAchievementTicketsRequest(user_id, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListAchievementTicketsRequest extends ProtoAdapter<AdminListAchievementTicketsRequest> {
    public ProtoAdapter_AdminListAchievementTicketsRequest() {
      // Because the encoding is LENGTH_DELIMITED, this message carries a length prefix when it is
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, AdminListAchievementTicketsRequest.class);
    }

    @Override
    public int encodedSize(AdminListAchievementTicketsRequest value) {
      // This must agree with encode byte for byte. Null strings count as 0, and the unknown bytes
      // count at their stored length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListAchievementTicketsRequest value) throws IOException {
      // The known tags are written in order 1 then 2, followed by the raw unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListAchievementTicketsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage bounds this message. nextTag gives -1 at the end, and
      // endMessageAndGetUnknownFields needs the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats in the input, the last value read wins.
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed here and later returned by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListAchievementTicketsRequest redact(AdminListAchievementTicketsRequest value) {
      // Nothing in this type is marked for redaction, so redact only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
