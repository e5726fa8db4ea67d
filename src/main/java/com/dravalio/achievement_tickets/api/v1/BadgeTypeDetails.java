/*
 * Holds one badge type's display details, an enum kind plus four text fields, as an immutable Wire
 * protobuf message. Values enter through the constructors, the Builder, or the nested adapter's
 * decode, which reads tags 1 to 5 into a Builder and then builds. The adapter's encodedSize and
 * encode walk the same five tags in the same order and then append any unknown-field bytes kept
 * from decoding, so fields this class does not model survive a decode and re-encode. newBuilder
 * copies every field back into a Builder so callers can make edited copies.
 */
package com.dravalio.achievement_tickets.api.v1;

import buying.achievement_tickets.types.v1.AchievementBadgeType;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BadgeTypeDetails extends Message<BadgeTypeDetails, BadgeTypeDetails.Builder> {
  /**
   * Shared codec instance; it is also passed to the superclass constructor so each message can
   * serialize itself.
   */
  public static final ProtoAdapter<BadgeTypeDetails> ADAPTER = new ProtoAdapter_BadgeTypeDetails();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder does not apply these constants: its fields start as null and build passes them
   * straight through, so an unset field stays null.
   */
  public static final AchievementBadgeType DEFAULT_TYPE = AchievementBadgeType.ACHIEVEMENT_BADGE_TYPE_INVALID;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_BADGE_ASSET_URL = "";

  public static final String DEFAULT_THEME_NAME = "";

  /**
   * Tag numbers on these annotations must match the literal tags used by the adapter's
   * encodedSize, encode and decode.
   */
  @WireField(
      tag = 1,
      adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER"
  )
  public final AchievementBadgeType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String badge_asset_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String theme_name;

  public BadgeTypeDetails(AchievementBadgeType type, String name, String description,
      String badge_asset_url, String theme_name) {
    // Supplies no unknown fields, so a message built this way encodes only its five known fields.
    this(type, name, description, badge_asset_url, theme_name, ByteString.EMPTY);
  }

  public BadgeTypeDetails(AchievementBadgeType type, String name, String description,
      String badge_asset_url, String theme_name, ByteString unknownFields) {
    // unknownFields holds raw bytes of tags this class does not model, kept so encode can write
    // them back.
    super(ADAPTER, unknownFields);
    this.type = type;
    this.name = name;
    this.description = description;
    this.badge_asset_url = badge_asset_url;
    this.theme_name = theme_name;
  }

  @Override
  public Builder newBuilder() {
    // Copies references field by field; the message is immutable, so the Builder can be changed
    // without affecting this instance.
    Builder builder = new Builder();
    builder.type = type;
    builder.name = name;
    builder.description = description;
    builder.badge_asset_url = badge_asset_url;
    builder.theme_name = theme_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BadgeTypeDetails)) return false;
    BadgeTypeDetails o = (BadgeTypeDetails) other;
    // Unknown bytes count toward equality, so two messages with equal known fields but different
    // preserved extras are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(badge_asset_url, o.badge_asset_url)
        && Internal.equals(theme_name, o.theme_name);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running total by 37 and adds the next field's hash, using 0 for
      // null; a total of 2 followed by a hash of 5 gives 79.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (badge_asset_url != null ? badge_asset_url.hashCode() : 0);
      result = result * 37 + (theme_name != null ? theme_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and null fields are left out entirely.
    if (type != null) builder.append(", type=").append(type);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (badge_asset_url != null) builder.append(", badge_asset_url=").append(badge_asset_url);
    if (theme_name != null) builder.append(", theme_name=").append(theme_name);
    // replace(0, 2, ...) swaps the first ", " for the class prefix; with every field null the
    // buffer is empty, the end index is clamped, and the result is "BadgeTypeDetails{}".
    return builder.replace(0, 2, "BadgeTypeDetails{").append('}').toString();
  }

  private static final class ProtoAdapter_BadgeTypeDetails extends ProtoAdapter<BadgeTypeDetails> {
    public ProtoAdapter_BadgeTypeDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, BadgeTypeDetails.class);
    }

    @Override
    public int encodedSize(BadgeTypeDetails value) {
      // Must equal the byte count encode writes, since an enclosing message uses it as this
      // message's length prefix; null fields add 0 and are not written.
      return AchievementBadgeType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.badge_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.theme_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BadgeTypeDetails value) throws IOException {
      AchievementBadgeType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.badge_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.theme_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BadgeTypeDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began and is handed back to
      // endMessageAndGetUnknownFields to close the region and collect skipped fields.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a repeated tag calls the setter
      // again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(AchievementBadgeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.badge_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.theme_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed and recorded by the reader, then attached to the
            // Builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BadgeTypeDetails redact(BadgeTypeDetails value) {
      // No field is marked redacted, so redaction keeps all five values and only drops the
      // unknown-field bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BadgeTypeDetails, Builder> {
    public AchievementBadgeType type;

    public String name;

    public String description;

    public String badge_asset_url;

    public String theme_name;

    public Builder() {
    }

    /**
     * Setters return this for chaining and accept null, which leaves the field absent when
     * encoded.
     */
    public Builder type(AchievementBadgeType type) {
      this.type = type;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder badge_asset_url(String badge_asset_url) {
      this.badge_asset_url = badge_asset_url;
      return this;
    }

    public Builder theme_name(String theme_name) {
      this.theme_name = theme_name;
      return this;
    }

    @Override
    public BadgeTypeDetails build() {
      return new BadgeTypeDetails(type, name, description, badge_asset_url, theme_name, super.buildUnknownFields());
    }
  }
}
