/*
 * Asks for one page of a user's badges: the user id as field 1, an opaque pagination token as
 * field 2 and a page limit as field 3. Each field is optional, with null meaning absent. The
 * adapter writes them in tag order and then the unknown bytes, and decoding keeps any other tag as
 * an unknown field. newBuilder and build copy all three fields and the unknown bytes, and
 * equality, hashing and toString cover them.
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

/**
 * One page of a user's badges.
 */
public final class GetUserBadgesRequest extends Message<GetUserBadgesRequest, GetUserBadgesRequest.Builder> {
  public static final ProtoAdapter<GetUserBadgesRequest> ADAPTER = new ProtoAdapter_GetUserBadgesRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Passed through as-is; this class neither reads nor checks its contents.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  /**
   * Null leaves the field off the wire, which is different from an explicit 0.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long page_limit;

  public GetUserBadgesRequest(String user_id, String pagination_token, Long page_limit) {
    this(user_id, pagination_token, page_limit, ByteString.EMPTY);
  }

  public GetUserBadgesRequest(String user_id, String pagination_token, Long page_limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.pagination_token = pagination_token;
    this.page_limit = page_limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.pagination_token = pagination_token;
    builder.page_limit = page_limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserBadgesRequest)) return false;
    GetUserBadgesRequest o = (GetUserBadgesRequest) other;
    // Unknown bytes and all three fields must match; for example, two requests that differ only in
    // page_limit are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(page_limit, o.page_limit);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the base class's field; a hash of 0 looks uncomputed and is
    // recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (page_limit != null ? page_limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (page_limit != null) builder.append(", page_limit=").append(page_limit);
    // Only non-null fields appear; for example, user_id "u1" and page_limit 20 give
    // "GetUserBadgesRequest{user_id=u1, page_limit=20}".
    return builder.replace(0, 2, "GetUserBadgesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserBadgesRequest, Builder> {
    public String user_id;
    public String pagination_token;
    public Long page_limit;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder page_limit(Long page_limit) {
      this.page_limit = page_limit;
      return this;
    }

    @Override
    public GetUserBadgesRequest build() {
      return new GetUserBadgesRequest(user_id, pagination_token, page_limit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserBadgesRequest extends ProtoAdapter<GetUserBadgesRequest> {
    ProtoAdapter_GetUserBadgesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserBadgesRequest.class);
    }

    @Override
    public int encodedSize(GetUserBadgesRequest value) {
      // Each null field adds 0, which mirrors encode skipping it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.page_limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserBadgesRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.page_limit);
      // Known fields go first in tag order, then the unknown bytes, so decoding and encoding a
      // message again can put unknown tags after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserBadgesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag comes more than once, the last value read replaces the earlier ones.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.page_limit(ProtoAdapter.INT64.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Any tag other than 1, 2 or 3 was buffered by readUnknownField and is attached here.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUserBadgesRequest redact(GetUserBadgesRequest value) {
      // All three declared fields are kept, and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
