/*
 * Carries a list of UserAchievementBadge messages under field 1 and converts it to and from
 * protobuf bytes through ADAPTER. Messages are immutable: Builder collects badges and unknown
 * fields, and build() passes them to the constructor, which stores a read-only list. The nested
 * adapter's decode appends one badge for each field-1 record and keeps any other field as raw
 * bytes, which encode writes back after the badges. hashCode caches its result in the inherited
 * hashCode field.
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

/**
 * One page of a user's badges.
 */
public final class GetUserBadgesResponse extends Message<GetUserBadgesResponse, GetUserBadgesResponse.Builder> {
  public static final ProtoAdapter<GetUserBadgesResponse> ADAPTER = new ProtoAdapter_GetUserBadgesResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.UserAchievementBadge#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserAchievementBadge> badges;

  public GetUserBadgesResponse(List<UserAchievementBadge> badges) {
    this(badges, ByteString.EMPTY);
  }

  public GetUserBadgesResponse(List<UserAchievementBadge> badges, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list is stored as an empty list, so badges is never null and callers need no null
    // check before iterating.
    this.badges = Internal.immutableCopyOf("badges", badges == null ? java.util.Collections.emptyList() : badges);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder starts from this message's badges and unknown fields, so calling build() on it
    // with no edits yields an equal message.
    builder.badges = Internal.copyOf(badges);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserBadgesResponse)) return false;
    GetUserBadgesResponse o = (GetUserBadgesResponse) other;
    return unknownFields().equals(o.unknownFields())
        && badges.equals(o.badges);
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash has not been computed yet, so a message whose hash really works
    // out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + badges.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!badges.isEmpty()) builder.append(", badges=").append(badges);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps those two
    // characters for the class name. For example, ", badges=[b]" becomes
    // "GetUserBadgesResponse{badges=[b]}", and with no badges the empty buffer gives
    // "GetUserBadgesResponse{}".
    return builder.replace(0, 2, "GetUserBadgesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserBadgesResponse, Builder> {
    public List<UserAchievementBadge> badges;

    public Builder() {
      badges = Internal.newMutableList();
    }

    public Builder badges(List<UserAchievementBadge> badges) {
      // Only this setter rejects null elements; assigning builder.badges directly skips the check.
      // The list is kept as given until build().
      Internal.checkElementsNotNull(badges);
      this.badges = badges;
      return this;
    }

    @Override
    public GetUserBadgesResponse build() {
      return new GetUserBadgesResponse(badges, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserBadgesResponse extends ProtoAdapter<GetUserBadgesResponse> {
    ProtoAdapter_GetUserBadgesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserBadgesResponse.class);
    }

    @Override
    public int encodedSize(GetUserBadgesResponse value) {
      // Must equal the byte count that encode writes, because the writer uses it as the length
      // prefix when this message is nested. An empty list adds 0.
      return UserAchievementBadge.ADAPTER.asRepeated().encodedSizeWithTag(1, value.badges)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserBadgesResponse value) throws IOException {
      UserAchievementBadge.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.badges);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserBadgesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Each field-1 record adds one badge,
      // so the list keeps the order of the wire.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.badges.add(UserAchievementBadge.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // The raw bytes of every field passed to readUnknownField since beginMessage are attached
      // here, so encode writes them back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUserBadgesResponse redact(GetUserBadgesResponse value) {
      Builder builder = value.newBuilder();
      // Each badge is replaced by its redacted form from UserAchievementBadge.ADAPTER, and the
      // next line drops this message's own unknown fields.
      Internal.redactElements(builder.badges, UserAchievementBadge.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
