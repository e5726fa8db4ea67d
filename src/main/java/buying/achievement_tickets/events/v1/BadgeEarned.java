/*
 * Defines the badge-earned event as a Wire protobuf message with three parts: an immutable value
 * with eight nullable string and enum fields, a builder that collects them, and an adapter that
 * turns the value into protobuf bytes and back. Decoding fills a fresh builder tag by tag and then
 * builds. Encoding writes each present field in ascending tag order, then any preserved unknown
 * bytes. Unknown tags and unrecognized badge type numbers survive a decode and re-encode through
 * those unknown-fields bytes. A static options constant pairs the event with a per-user
 * notification template and a share deeplink whose identifier list names the badge_id field.
 */
package buying.achievement_tickets.events.v1;

import buying.achievement_tickets.types.v1.AchievementBadgeType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Arrays;

import okio.ByteString;

public final class BadgeEarned extends Message<BadgeEarned, BadgeEarned.BadgeEarnedBuilder> {
  /**
   * Fixes the Java serialization identity of the class, so previously serialized instances stay
   * readable as long as this value is unchanged.
   */
  private static final long serialVersionUID = 0L;

  /**
   * One adapter shared by every instance through the super call in the constructor; Wire uses it
   * for encode, decode, size and redact.
   */
  public static final ProtoAdapter<BadgeEarned> ADAPTER = new BadgeEarnedAdapter();

  // Notification options: per-user channel, message template and share deeplink
  public static final com.google.protobuf.MessageOptions BADGE_NOTIFICATION = new com.google.protobuf.MessageOptions.Builder()
          .channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(pubnub.channels.v1alpha1.ChannelKind.DEFAULT_CHANNEL).setIdentifiers(Arrays.asList("user_id")).build())).build())
          .notificationText("Congratulations for finishing in the top 100 for {{name}}.\nYou have access to an exclusive drop")
          .deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/tickets/*/share").setIdentifiers(Arrays.asList("badge_id")).build())
          .buttonText("Share Now")
          .build();

  public static final AchievementBadgeType DEFAULT_BADGE_TYPE = AchievementBadgeType.ACHIEVEMENT_BADGE_TYPE_INVALID;

  /**
   * Tag numbers, not field names, identify fields on the wire. Renumbering makes already encoded
   * bytes decode into a different field or into unknown fields. Every field here may be null,
   * meaning absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Holds only known constants: decode diverts an unrecognized enum number into the unknown fields
   * and leaves this null.
   */
  @WireField(
      tag = 5,
      adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER"
  )
  public final AchievementBadgeType badge_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String badge_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  public BadgeEarned(String environment, String user_id, String name, String image_asset_url,
      AchievementBadgeType badge_type, String badge_id, String share_text, String share_link,
      ByteString unknownFields) {
    // Values are stored as given, with no validation or defaults. unknownFields carries bytes of
    // tags this class does not know so that encode can emit them again.
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.name = name;
    this.image_asset_url = image_asset_url;
    this.badge_type = badge_type;
    this.badge_id = badge_id;
    this.share_text = share_text;
    this.share_link = share_link;
  }

  @Override
  public BadgeEarnedBuilder newBuilder() {
    // Copies every field and the unknown fields, so newBuilder().build() yields a message equal to
    // this one.
    BadgeEarnedBuilder builder = new BadgeEarnedBuilder();
    builder.environment = environment;
    builder.user_id = user_id;
    builder.name = name;
    builder.image_asset_url = image_asset_url;
    builder.badge_type = badge_type;
    builder.badge_id = badge_id;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BadgeEarned)) return false;
    final BadgeEarned o = (BadgeEarned) other;
    // Unknown fields take part in the comparison, so two messages with the same known fields but
    // different unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(name, o.name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(badge_type, o.badge_type)
        && Internal.equals(badge_id, o.badge_id)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, with 0 meaning not yet computed. A
    // message whose hash really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null adding 0 and int overflow
      // wrapping. If only share_link is set and the unknown fields hash to u, the result is u*37^8
      // + hash(share_link).
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (badge_type != null ? badge_type.hashCode() : 0);
      result = result * 37 + (badge_id != null ? badge_id.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (name != null) builder.append(", name=").append(name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (badge_type != null) builder.append(", badge_type=").append(badge_type);
    if (badge_id != null) builder.append(", badge_id=").append(badge_id);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    // Every present field was appended with a leading ", ", and replace swaps the first two
    // characters for the class name and brace. With only name set to Gold the result is
    // BadgeEarned{name=Gold}. With nothing set, replace clamps to the empty buffer and gives
    // BadgeEarned{}.
    return builder.replace(0, 2, "BadgeEarned{").append('}').toString();
  }

  private static final class BadgeEarnedAdapter extends ProtoAdapter<BadgeEarned> {
    public BadgeEarnedAdapter() {
      // LENGTH_DELIMITED makes Wire write this message as a length-prefixed byte run when it is
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, BadgeEarned.class);
    }

    @Override
    public BadgeEarned decode(ProtoReader reader) throws IOException {
      final BadgeEarnedBuilder builder = new BadgeEarnedBuilder();
      // The token marks this message's bounds; endMessageAndGetUnknownFields needs it later to
      // close the message and collect the skipped tags.
      final long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A tag that appears twice overwrites the
      // earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(STRING.decode(reader)); break;
          case 2: builder.setUserId(STRING.decode(reader)); break;
          case 3: builder.setName(STRING.decode(reader)); break;
          case 4: builder.setImageAssetUrl(STRING.decode(reader)); break;
          case 5: {
            try {
              builder.setBadgeType(AchievementBadgeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, say 42, does not fail the decode. It becomes
              // unknown varint field 5, badge_type stays null, and encode writes 42 back after the
              // known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.setBadgeId(STRING.decode(reader)); break;
          case 7: builder.setShareText(STRING.decode(reader)); break;
          case 8: builder.setShareLink(STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed here so the loop can go on;
            // endMessageAndGetUnknownFields then returns their bytes.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, BadgeEarned value) throws IOException {
      // A null field writes nothing. Unknown fields go last, so preserved tags follow the known
      // ones whatever their original position.
      STRING.encodeWithTag(writer, 1, value.environment);
      STRING.encodeWithTag(writer, 2, value.user_id);
      STRING.encodeWithTag(writer, 3, value.name);
      STRING.encodeWithTag(writer, 4, value.image_asset_url);
      AchievementBadgeType.ADAPTER.encodeWithTag(writer, 5, value.badge_type);
      STRING.encodeWithTag(writer, 6, value.badge_id);
      STRING.encodeWithTag(writer, 7, value.share_text);
      STRING.encodeWithTag(writer, 8, value.share_link);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(BadgeEarned value) {
      // Must match exactly the bytes encode writes, since Wire uses it for the length prefix of
      // nested messages. A field added to encode needs the same term here.
      return STRING.encodedSizeWithTag(1, value.environment)
          + STRING.encodedSizeWithTag(2, value.user_id)
          + STRING.encodedSizeWithTag(3, value.name)
          + STRING.encodedSizeWithTag(4, value.image_asset_url)
          + AchievementBadgeType.ADAPTER.encodedSizeWithTag(5, value.badge_type)
          + STRING.encodedSizeWithTag(6, value.badge_id)
          + STRING.encodedSizeWithTag(7, value.share_text)
          + STRING.encodedSizeWithTag(8, value.share_link)
          + value.unknownFields().size();
    }

    @Override
    public BadgeEarned redact(BadgeEarned value) {
      // No field is marked for redaction, so redacting only drops the unknown fields and keeps
      // every known value.
      BadgeEarnedBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable accumulator with public fields, filled by decode, by newBuilder or by callers. Setters
   * accept null and return this for chaining.
   */
  public static final class BadgeEarnedBuilder extends Message.Builder<BadgeEarned, BadgeEarnedBuilder> {
    public String environment;

    public String user_id;

    public String name;

    public String image_asset_url;

    public AchievementBadgeType badge_type;

    public String badge_id;

    public String share_text;

    public String share_link;

    public BadgeEarnedBuilder() {
    }

    public BadgeEarnedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public BadgeEarnedBuilder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public BadgeEarnedBuilder setName(String name) {
      this.name = name;
      return this;
    }

    public BadgeEarnedBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public BadgeEarnedBuilder setBadgeType(AchievementBadgeType badge_type) {
      this.badge_type = badge_type;
      return this;
    }

    public BadgeEarnedBuilder setBadgeId(String badge_id) {
      this.badge_id = badge_id;
      return this;
    }

    public BadgeEarnedBuilder setShareText(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public BadgeEarnedBuilder setShareLink(String share_link) {
      this.share_link = share_link;
      return this;
    }

    @Override
    public BadgeEarned build() {
      // buildUnknownFields joins everything added through addUnknownField and addUnknownFields
      // into the single ByteString the message keeps.
      return new BadgeEarned(environment, user_id, name, image_asset_url, badge_type, badge_id, share_text, share_link, super.buildUnknownFields());
    }
  }
}
