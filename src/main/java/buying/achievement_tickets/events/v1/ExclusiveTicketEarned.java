/*
 * Defines the exclusive-ticket-earned event as a Wire protobuf message with three parts: an
 * immutable value with eleven nullable string and enum fields, a builder, and an adapter that
 * converts between the value and protobuf bytes. The adapter decodes by reading tags into a new
 * builder and building at the end of the message. It encodes by writing present fields in tag
 * order, followed by preserved unknown bytes. Unrecognized ticket type numbers and unknown tags
 * are carried through those bytes rather than lost. A static options constant pairs the event with
 * a per-user notification template that uses {{ticket_name}} and a share deeplink whose
 * identifiers name the ticket_id field.
 */
package buying.achievement_tickets.events.v1;

import buying.achievement_tickets.types.v1.AchievementTicketType;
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

public final class ExclusiveTicketEarned extends Message<ExclusiveTicketEarned, ExclusiveTicketEarned.ExclusiveTicketEarnedBuilder> {
  /**
   * Fixes the Java serialization identity of the class; serialized instances stay readable only
   * while this value and the field layout are compatible.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Single adapter handed to every instance via the constructor's super call and used by Wire for
   * all byte conversion.
   */
  public static final ProtoAdapter<ExclusiveTicketEarned> ADAPTER = new ExclusiveTicketEarnedAdapter();

  // Notification options: per-user channel, message template and share deeplink
  public static final com.google.protobuf.MessageOptions TICKET_NOTIFICATION = new com.google.protobuf.MessageOptions.Builder()
          .channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(pubnub.channels.v1alpha1.ChannelKind.DEFAULT_CHANNEL).setIdentifiers(Arrays.asList("user_id")).build())).build())
          .notificationText("You've earned the exclusive {{ticket_name}} ticket")
          .deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/tickets/*/share").setIdentifiers(Arrays.asList("ticket_id")).build())
          .buttonText("Share Now")
          .build();

  public static final AchievementTicketType DEFAULT_TICKET_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

  /**
   * Tag numbers are the field identities in the encoded bytes, so they must not be reused or
   * renumbered. user_id sits at tag 8 here but at tag 2 in BadgeEarned, so bytes of one event do
   * not decode meaningfully as the other.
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
  public final String mask_asset_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Holds only known constants. decode moves an unrecognized number for tag 7 into the unknown
   * fields, leaving this null.
   */
  @WireField(
      tag = 7,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType ticket_type;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_id;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  public ExclusiveTicketEarned(String environment, String mask_asset_url, String username,
      String location, String ticket_name, String image_asset_url,
      AchievementTicketType ticket_type, String user_id, String ticket_id, String share_text,
      String share_link, ByteString unknownFields) {
    // Assigns the arguments unchanged; any of them may be null. unknownFields keeps bytes of
    // unrecognized tags for re-encoding.
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.mask_asset_url = mask_asset_url;
    this.username = username;
    this.location = location;
    this.ticket_name = ticket_name;
    this.image_asset_url = image_asset_url;
    this.ticket_type = ticket_type;
    this.user_id = user_id;
    this.ticket_id = ticket_id;
    this.share_text = share_text;
    this.share_link = share_link;
  }

  @Override
  public ExclusiveTicketEarnedBuilder newBuilder() {
    // Copies all eleven fields plus the unknown fields, so building the result straight away gives
    // a message equal to this one.
    ExclusiveTicketEarnedBuilder builder = new ExclusiveTicketEarnedBuilder();
    builder.environment = environment;
    builder.mask_asset_url = mask_asset_url;
    builder.username = username;
    builder.location = location;
    builder.ticket_name = ticket_name;
    builder.image_asset_url = image_asset_url;
    builder.ticket_type = ticket_type;
    builder.user_id = user_id;
    builder.ticket_id = ticket_id;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExclusiveTicketEarned)) return false;
    final ExclusiveTicketEarned o = (ExclusiveTicketEarned) other;
    // Unknown fields are compared first. Messages that agree on every known field but carry
    // different unrecognized bytes are therefore unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(mask_asset_url, o.mask_asset_url)
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location)
        && Internal.equals(ticket_name, o.ticket_name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(ticket_type, o.ticket_type)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(ticket_id, o.ticket_id)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link);
  }

  @Override
  public int hashCode() {
    // hashCode is Message's cached value, and 0 means not yet computed. A hash that genuinely
    // equals 0 is recomputed on every call without changing the answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field multiplies the running value by 37 and adds its own hash, with null counting as
      // 0 and overflow wrapping. With unknown-fields hash u and only share_link set, the result is
      // u*37^11 + hash(share_link).
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (mask_asset_url != null ? mask_asset_url.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (ticket_name != null ? ticket_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (ticket_type != null ? ticket_type.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (ticket_id != null ? ticket_id.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and absent fields are left out entirely
    // rather than printed as null.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (mask_asset_url != null) builder.append(", mask_asset_url=").append(mask_asset_url);
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    if (ticket_name != null) builder.append(", ticket_name=").append(ticket_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (ticket_id != null) builder.append(", ticket_id=").append(ticket_id);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    // Replacing the first two characters removes the leading ", ", so ticket_name Gold alone
    // prints ExclusiveTicketEarned{ticket_name=Gold}. An empty buffer is clamped, so an all-null
    // message prints ExclusiveTicketEarned{}.
    return builder.replace(0, 2, "ExclusiveTicketEarned{").append('}').toString();
  }

  private static final class ExclusiveTicketEarnedAdapter extends ProtoAdapter<ExclusiveTicketEarned> {
    public ExclusiveTicketEarnedAdapter() {
      // LENGTH_DELIMITED tells Wire to write this message with a length prefix when it is embedded
      // in another message.
      super(FieldEncoding.LENGTH_DELIMITED, ExclusiveTicketEarned.class);
    }

    @Override
    public ExclusiveTicketEarned decode(ProtoReader reader) throws IOException {
      final ExclusiveTicketEarnedBuilder builder = new ExclusiveTicketEarnedBuilder();
      // The returned token delimits this message for the reader; it must be passed to
      // endMessageAndGetUnknownFields once the loop finishes.
      final long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message boundary. Repeated tags overwrite
      // earlier values through the setters, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(STRING.decode(reader)); break;
          case 2: builder.setMaskAssetUrl(STRING.decode(reader)); break;
          case 3: builder.setUsername(STRING.decode(reader)); break;
          case 4: builder.setLocation(STRING.decode(reader)); break;
          case 5: builder.setTicketName(STRING.decode(reader)); break;
          case 6: builder.setImageAssetUrl(STRING.decode(reader)); break;
          case 7: {
            try {
              builder.setTicketType(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A ticket type number without a constant, say 42, is stored as unknown varint field
              // 7 instead of aborting the decode. ticket_type stays null, and encode writes 42
              // back after the known fields, so the value survives a round trip.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.setUserId(STRING.decode(reader)); break;
          case 9: builder.setTicketId(STRING.decode(reader)); break;
          case 10: builder.setShareText(STRING.decode(reader)); break;
          case 11: builder.setShareLink(STRING.decode(reader)); break;
          default: {
            // Skips the value of any other tag. endMessageAndGetUnknownFields later returns these
            // bytes so they can be re-encoded.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ExclusiveTicketEarned value) throws IOException {
      // Fields are written in ascending tag order, and null ones write nothing. Unknown fields are
      // appended last, so preserved tags move behind the known ones even if they came earlier in
      // the input.
      STRING.encodeWithTag(writer, 1, value.environment);
      STRING.encodeWithTag(writer, 2, value.mask_asset_url);
      STRING.encodeWithTag(writer, 3, value.username);
      STRING.encodeWithTag(writer, 4, value.location);
      STRING.encodeWithTag(writer, 5, value.ticket_name);
      STRING.encodeWithTag(writer, 6, value.image_asset_url);
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 7, value.ticket_type);
      STRING.encodeWithTag(writer, 8, value.user_id);
      STRING.encodeWithTag(writer, 9, value.ticket_id);
      STRING.encodeWithTag(writer, 10, value.share_text);
      STRING.encodeWithTag(writer, 11, value.share_link);
      // Writing the unknown bytes back keeps tags from newer senders intact when this message is
      // passed along.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ExclusiveTicketEarned value) {
      // The sum must equal the bytes encode produces, because Wire uses it to write the length
      // prefix for nested messages. Adding, removing or retagging a field in encode requires the
      // same change here.
      return STRING.encodedSizeWithTag(1, value.environment)
          + STRING.encodedSizeWithTag(2, value.mask_asset_url)
          + STRING.encodedSizeWithTag(3, value.username)
          + STRING.encodedSizeWithTag(4, value.location)
          + STRING.encodedSizeWithTag(5, value.ticket_name)
          + STRING.encodedSizeWithTag(6, value.image_asset_url)
          + AchievementTicketType.ADAPTER.encodedSizeWithTag(7, value.ticket_type)
          + STRING.encodedSizeWithTag(8, value.user_id)
          + STRING.encodedSizeWithTag(9, value.ticket_id)
          + STRING.encodedSizeWithTag(10, value.share_text)
          + STRING.encodedSizeWithTag(11, value.share_link)
          + value.unknownFields().size();
    }

    @Override
    public ExclusiveTicketEarned redact(ExclusiveTicketEarned value) {
      // Nothing is marked for redaction, so the result keeps every known field and only loses the
      // unknown fields.
      ExclusiveTicketEarnedBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder with public fields, used by decode, by newBuilder and by callers constructing
   * events. Setters perform no checks, accept null and return this so calls can be chained.
   */
  public static final class ExclusiveTicketEarnedBuilder extends Message.Builder<ExclusiveTicketEarned, ExclusiveTicketEarnedBuilder> {
    public String environment;

    public String mask_asset_url;

    public String username;

    public String location;

    public String ticket_name;

    public String image_asset_url;

    public AchievementTicketType ticket_type;

    public String user_id;

    public String ticket_id;

    public String share_text;

    public String share_link;

    public ExclusiveTicketEarnedBuilder() {
    }

    public ExclusiveTicketEarnedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public ExclusiveTicketEarnedBuilder setMaskAssetUrl(String mask_asset_url) {
      this.mask_asset_url = mask_asset_url;
      return this;
    }

    public ExclusiveTicketEarnedBuilder setUsername(String username) {
      this.username = username;
      return this;
    }

    public ExclusiveTicketEarnedBuilder setLocation(String location) {
      this.location = location;
      return this;
    }

    public ExclusiveTicketEarnedBuilder setTicketName(String ticket_name) {
      this.ticket_name = ticket_name;
      return this;
    }

    public ExclusiveTicketEarnedBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public ExclusiveTicketEarnedBuilder setTicketType(AchievementTicketType ticket_type) {
      this.ticket_type = ticket_type;
      return this;
    }

    public ExclusiveTicketEarnedBuilder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public ExclusiveTicketEarnedBuilder setTicketId(String ticket_id) {
      this.ticket_id = ticket_id;
      return this;
    }

    public ExclusiveTicketEarnedBuilder setShareText(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public ExclusiveTicketEarnedBuilder setShareLink(String share_link) {
      this.share_link = share_link;
      return this;
    }

    @Override
    public ExclusiveTicketEarned build() {
      // buildUnknownFields merges every unknown field added to this builder into the one
      // ByteString the new message stores.
      return new ExclusiveTicketEarned(environment, mask_asset_url, username, location, ticket_name, image_asset_url, ticket_type, user_id, ticket_id, share_text, share_link, super.buildUnknownFields());
    }
  }
}
