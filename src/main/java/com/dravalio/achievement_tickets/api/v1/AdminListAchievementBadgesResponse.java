/*
 * Holds one page of admin badge results, made of a list of UserAchievementBadge entries and a
 * pagination token, and encodes and decodes it through ADAPTER. The badges are repeated field 1.
 * The message keeps them as an immutable copy, and the Builder keeps them as a mutable list that
 * decode appends to as it reads each badge. Unrecognised tags are kept and written back out, and
 * newBuilder followed by build is how a changed copy is made.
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

public final class AdminListAchievementBadgesResponse extends Message<AdminListAchievementBadgesResponse, AdminListAchievementBadgesResponse.Builder> {
  public static final ProtoAdapter<AdminListAchievementBadgesResponse> ADAPTER = new ProtoAdapter_AdminListAchievementBadgesResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * This is repeated field 1. Each badge is its own tag-1 record on the wire, in list order. When
   * no badges arrive it is an empty list, not null.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.UserAchievementBadge#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserAchievementBadge> badges;

  /**
   * This is field 2, a plain string that may be null. When null it is left out of the encoding.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public AdminListAchievementBadgesResponse(List<UserAchievementBadge> badges, String pagination_token) {
    this(badges, pagination_token, ByteString.EMPTY);
  }

  public AdminListAchievementBadgesResponse(List<UserAchievementBadge> badges, String pagination_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so later edits to the list passed in, such as the
    // Builder's own, do not change this message.
    this.badges = Internal.immutableCopyOf("badges", badges);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder its own mutable list, so adding badges to the builder leaves this
    // message unchanged.
    builder.badges = Internal.copyOf(badges);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListAchievementBadgesResponse)) return false;
    AdminListAchievementBadgesResponse o = (AdminListAchievementBadgesResponse) other;
    // The lists are compared element by element in order, so the same badges in a different order
    // make the responses unequal. Unknown bytes also count.
    return unknownFields().equals(o.unknownFields())
        && badges.equals(o.badges)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, where 0 means not yet computed. Each step
    // is result*37+h, starting with the unknown-field hash, then the list hash, then the token
    // hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + badges.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text entirely, as a null token is. With neither present,
    // the output is just the class name followed by {}.
    if (!badges.isEmpty()) builder.append(", badges=").append(badges);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "AdminListAchievementBadgesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListAchievementBadgesResponse, Builder> {
    public List<UserAchievementBadge> badges;

    public String pagination_token;

    public Builder() {
      // The builder starts with an empty mutable list so that decode can add to it directly.
      badges = Internal.newMutableList();
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder badges(List<UserAchievementBadge> badges) {
      // Null elements are rejected up front. After that the list is held by reference, so changes
      // the caller makes to it before build appear in the built message.
      Internal.checkElementsNotNull(badges);
      this.badges = badges;
      return this;
    }

    @Override
    public AdminListAchievementBadgesResponse build() {
      return new AdminListAchievementBadgesResponse(badges, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListAchievementBadgesResponse extends ProtoAdapter<AdminListAchievementBadgesResponse> {
    public ProtoAdapter_AdminListAchievementBadgesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListAchievementBadgesResponse.class);
    }

    @Override
    public int encodedSize(AdminListAchievementBadgesResponse value) {
      // asRepeated sizes each badge as its own tag-1 record, so the total grows with the number of
      // badges. An empty list adds 0.
      return UserAchievementBadge.ADAPTER.asRepeated().encodedSizeWithTag(1, value.badges)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListAchievementBadgesResponse value) throws IOException {
      // Badges are written first, in list order, then the token, then the saved unknown bytes.
      UserAchievementBadge.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.badges);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListAchievementBadgesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one badge appended to the list, so three records decode to a
          // three-item list in wire order. This path skips the null check that badges() performs.
          case 1: builder.badges.add(UserAchievementBadge.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListAchievementBadgesResponse redact(AdminListAchievementBadgesResponse value) {
      Builder builder = value.newBuilder();
      // Each badge is replaced by its redacted form through the element adapter, and the unknown
      // fields are then dropped. The pagination token is kept as it is.
      Internal.redactElements(builder.badges, UserAchievementBadge.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
