/*
 * Holds one page of badge results as an immutable message and converts it to and from the protobuf
 * wire format. The nested adapter's decode fills a Builder tag by tag and then calls build, while
 * newBuilder copies an existing message back into a Builder for edits. Unknown fields read from
 * the wire are kept next to the known ones, so encode writes them back out.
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
import java.util.List;

import okio.ByteString;

public final class ListAchievementBadgesResponse extends Message<ListAchievementBadgesResponse, ListAchievementBadgesResponse.Builder> {
  public static final ProtoAdapter<ListAchievementBadgesResponse> ADAPTER = new ProtoAdapter_ListAchievementBadgesResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build never apply these defaults, so an unset page_limit or
   * pagination_token stays null instead of taking these values.
   */
  public static final Long DEFAULT_PAGE_LIMIT = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.UserAchievementBadge#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserAchievementBadge> badges;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long page_limit;

  public ListAchievementBadgesResponse(List<UserAchievementBadge> badges, String pagination_token,
      Long page_limit) {
    this(badges, pagination_token, page_limit, ByteString.EMPTY);
  }

  public ListAchievementBadgesResponse(List<UserAchievementBadge> badges, String pagination_token,
      Long page_limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf keeps the message's badges from being modified through this field.
    // Callers who want to edit the list go through newBuilder instead.
    this.badges = Internal.immutableCopyOf("badges", badges);
    this.pagination_token = pagination_token;
    this.page_limit = page_limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is made here so that changes through the builder never reach this message's
    // immutable list.
    builder.badges = Internal.copyOf(this.badges);
    builder.pagination_token = pagination_token;
    builder.page_limit = page_limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListAchievementBadgesResponse)) return false;
    ListAchievementBadgesResponse o = (ListAchievementBadgesResponse) other;
    // Unknown fields count toward equality. Two responses with the same badges, token and limit
    // but different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && badges.equals(o.badges)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(page_limit, o.page_limit);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache where 0 means not yet computed. A message whose hash works out to
    // exactly 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + badges.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (page_limit != null ? page_limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!badges.isEmpty()) builder.append(", badges=").append(badges);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (page_limit != null) builder.append(", page_limit=").append(page_limit);
    // Every appended part starts with ", ", so replacing the first two characters drops that
    // separator. With only page_limit=10 set, ", page_limit=10" becomes
    // ListAchievementBadgesResponse{page_limit=10}, and with nothing set the result is
    // ListAchievementBadgesResponse{}.
    return builder.replace(0, 2, "ListAchievementBadgesResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_ListAchievementBadgesResponse extends ProtoAdapter<ListAchievementBadgesResponse> {
    public ProtoAdapter_ListAchievementBadgesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListAchievementBadgesResponse.class);
    }

    @Override
    public int encodedSize(ListAchievementBadgesResponse value) {
      // This size must match the bytes that encode writes, because the writer uses it for the
      // length prefix. Null fields add nothing, and each badge counts with its own tag and length.
      return UserAchievementBadge.ADAPTER.asRepeated().encodedSizeWithTag(1, value.badges)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.page_limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListAchievementBadgesResponse value) throws IOException {
      UserAchievementBadge.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.badges);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.page_limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListAchievementBadgesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 appends every badge, while
      // a repeated tag 2 or 3 keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.badges.add(UserAchievementBadge.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.page_limit(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are collected by the reader and returned by
            // endMessageAndGetUnknownFields, so they survive a decode and re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListAchievementBadgesResponse redact(ListAchievementBadgesResponse value) {
      Builder builder = value.newBuilder();
      // Each badge is redacted by its own adapter and unknown fields are dropped. pagination_token
      // and page_limit pass through unchanged.
      Internal.redactElements(builder.badges, UserAchievementBadge.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListAchievementBadgesResponse, Builder> {
    public List<UserAchievementBadge> badges;

    public String pagination_token;

    public Long page_limit;

    public Builder() {
      // The builder starts with a mutable list so that decode can add badges directly.
      badges = Internal.newMutableList();
    }

    public Builder badges(List<UserAchievementBadge> badges) {
      // Null elements are rejected here, but the caller's list itself is stored. Changes the
      // caller makes to it before build therefore show up in the built message.
      Internal.checkElementsNotNull(badges);
      this.badges = badges;
      return this;
    }

    public Builder page_limit(Long page_limit) {
      this.page_limit = page_limit;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListAchievementBadgesResponse build() {
      return new ListAchievementBadgesResponse(badges, pagination_token, page_limit, super.buildUnknownFields());
    }
  }
}
