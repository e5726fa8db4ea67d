/*
 * Models one badge as an id string, an AchievementBadgeType enum and a description string, all
 * nullable, and converts it to and from protobuf bytes through ADAPTER. GetUserBadgesResponse
 * nests these as its repeated field 1 and redacts them through this adapter. Builder gathers
 * values, newBuilder seeds a builder from an existing badge, and build() makes a new immutable
 * instance. decode fills a builder tag by tag, and encode writes fields 1 to 3 followed by any
 * retained unknown bytes.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import buying.achievement_tickets.types.v1.AchievementBadgeType;

import java.io.IOException;

import okio.ByteString;

/**
 * One badge a user has earned: its id, its type and its description. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class UserAchievementBadge extends Message<UserAchievementBadge, UserAchievementBadge.Builder> {
  public static final ProtoAdapter<UserAchievementBadge> ADAPTER = new ProtoAdapter_UserAchievementBadge();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER"
  )
  public final AchievementBadgeType type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  public UserAchievementBadge(String id, AchievementBadgeType type, String description) {
    this(id, type, description, ByteString.EMPTY);
  }

  /**
   * No argument is checked. A null field is treated as absent by encode and toString, and hashCode
   * counts it as 0.
   */
  public UserAchievementBadge(String id, AchievementBadgeType type, String description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.description = description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.description = description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAchievementBadge)) return false;
    UserAchievementBadge o = (UserAchievementBadge) other;
    // Two badges with the same id, type and description but different retained unknown fields are
    // not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // If only id is set, this gives (u*37 + h(id))*37*37, where u is the hash of the unknown
      // bytes and h(id) the hash of the id. The int arithmetic wraps on overflow.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (description != null) builder.append(", description=").append(description);
    // With id "b1" and description "First win" set, the result is "UserAchievementBadge{id=b1,
    // description=First win}". Fields appear in tag order and only when non-null.
    return builder.replace(0, 2, "UserAchievementBadge{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserAchievementBadge, Builder> {
    public String id;

    public AchievementBadgeType type;

    public String description;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder type(AchievementBadgeType type) {
      this.type = type;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public UserAchievementBadge build() {
      return new UserAchievementBadge(id, type, description, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserAchievementBadge extends ProtoAdapter<UserAchievementBadge> {
    ProtoAdapter_UserAchievementBadge() {
      super(FieldEncoding.LENGTH_DELIMITED, UserAchievementBadge.class);
    }

    @Override
    public int encodedSize(UserAchievementBadge value) {
      // Null fields add 0, so a badge with nothing set and no unknown bytes has size 0 and is
      // written inside its parent as a tag followed by a zero length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + AchievementBadgeType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserAchievementBadge value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      AchievementBadgeType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserAchievementBadge decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(AchievementBadgeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised enum number is not lost. type stays null, and the number is stored
              // as a varint unknown field under tag 2, which encode writes after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag outside 1 to 3 is read past, and its bytes are kept for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserAchievementBadge redact(UserAchievementBadge value) {
      Builder builder = value.newBuilder();
      // Redaction removes none of the declared fields; only the retained unknown bytes are
      // cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
