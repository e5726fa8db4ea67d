/*
 * Defines an immutable protocol buffer message with ten nullable values about an earned ticket,
 * along with a prebuilt NOTIFICATION option set that targets a global channel. Instances come from
 * the nested builder, either filled field by field or seeded from an existing message by
 * newBuilder(). build() then fixes those values together with any unknown fields. The private
 * adapter converts between messages and wire bytes: decode routes each tag into a builder setter,
 * while encode and encodedSize walk tags 1 to 10 in the same order. The tag numbers in the
 * annotations, the decode switch, encode and encodedSize must all agree.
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
import okio.ByteString;
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

import java.io.IOException;
import java.util.Arrays;

/**
 * Extends Wire's Message, so unknownFields() and the cached hashCode field come from the base
 * class. The second type parameter binds newBuilder() to the nested builder type.
 */
public final class ExclusiveTicketEarnedCommunityBubble extends Message<ExclusiveTicketEarnedCommunityBubble, ExclusiveTicketEarnedCommunityBubble.ExclusiveTicketEarnedCommunityBubbleBuilder> {
  /**
   * One shared adapter instance, handed to every message through the constructor's super call. All
   * encoding, decoding and size computation goes through it.
   */
  public static final ProtoAdapter<ExclusiveTicketEarnedCommunityBubble> ADAPTER = new ExclusiveTicketEarnedCommunityBubbleAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Built once at class load. It holds one channel definition of the global kind with no
   * identifiers, fixed notification and button text, and a deeplink template. The template's
   * identifier list names "ticket_id", which is also the name of field 8.
   */
  public static final com.google.protobuf.MessageOptions NOTIFICATION = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
              .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.CHANNEL_KIND_GLOBAL)
                  .build()
              ))
              .build()
      )
      .notificationText("Kicksy Exclusive Ticket Earned")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
              .setDeeplink("bf/schedule/tickets/*/share")
              .setIdentifiers(Arrays.asList("ticket_id"))
              .build()
      )
      .buttonText("Share Now")
      .build();

  /**
   * Exposes the enum's INVALID constant as the declared default. build() passes ticket_type
   * through unchanged, so an unset field stays null rather than taking this value.
   */
  public static final AchievementTicketType DEFAULT_TICKET_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

  /**
   * Each tag is the field's wire key. It must match its case in decode and the tag passed in
   * encode and encodedSize; otherwise values land in the wrong field or are kept as unknown bytes.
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
   * Numbers that the enum adapter cannot map never reach this field. decode keeps them as unknown
   * field 7 instead.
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
  public final String ticket_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * Stores every argument exactly as given, with no null checks. unknownFields carries the raw
   * bytes of unrecognised tags so they survive a decode followed by a re-encode.
   */
  public ExclusiveTicketEarnedCommunityBubble(String environment, String mask_asset_url,
      String username, String location, String ticket_name, String image_asset_url,
      AchievementTicketType ticket_type, String ticket_id, String share_text, String share_link,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.mask_asset_url = mask_asset_url;
    this.username = username;
    this.location = location;
    this.ticket_name = ticket_name;
    this.image_asset_url = image_asset_url;
    this.ticket_type = ticket_type;
    this.ticket_id = ticket_id;
    this.share_text = share_text;
    this.share_link = share_link;
  }

  /**
   * Copies all ten fields and the unknown bytes. Calling build() on the returned builder without
   * changes therefore yields a message equal to this one.
   */
  @Override
  public ExclusiveTicketEarnedCommunityBubbleBuilder newBuilder() {
    ExclusiveTicketEarnedCommunityBubbleBuilder builder = new ExclusiveTicketEarnedCommunityBubbleBuilder();
    builder.environment = environment;
    builder.mask_asset_url = mask_asset_url;
    builder.username = username;
    builder.location = location;
    builder.ticket_name = ticket_name;
    builder.image_asset_url = image_asset_url;
    builder.ticket_type = ticket_type;
    builder.ticket_id = ticket_id;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared first, so two messages with identical fields but different unknown
   * data are unequal. Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExclusiveTicketEarnedCommunityBubble)) return false;
    ExclusiveTicketEarnedCommunityBubble o = (ExclusiveTicketEarnedCommunityBubble) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(mask_asset_url, o.mask_asset_url)
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location)
        && Internal.equals(ticket_name, o.ticket_name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(ticket_type, o.ticket_type)
        && Internal.equals(ticket_id, o.ticket_id)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means "not yet computed", so a
    // message whose hash really is 0 recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown bytes' hash u. Each step then multiplies by 37 and adds the next
      // field's hash, with null counting as 0. For two fields hashing to a and b the result is
      // (u*37+a)*37+b, so the order of the lines matters.
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (mask_asset_url != null ? mask_asset_url.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (ticket_name != null ? ticket_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (ticket_type != null ? ticket_type.hashCode() : 0);
      result = result * 37 + (ticket_id != null ? ticket_id.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", " separator, which the final replace then
    // overwrites.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (mask_asset_url != null) builder.append(", mask_asset_url=").append(mask_asset_url);
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    if (ticket_name != null) builder.append(", ticket_name=").append(ticket_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    if (ticket_id != null) builder.append(", ticket_id=").append(ticket_id);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace. With only username "x"
    // set, the result is ExclusiveTicketEarnedCommunityBubble{username=x}. With every field null
    // the buffer is empty; replace clamps its end to length 0, giving
    // ExclusiveTicketEarnedCommunityBubble{}.
    return builder.replace(0, 2, "ExclusiveTicketEarnedCommunityBubble{").append('}').toString();
  }

  /**
   * Private, so callers reach it only through ADAPTER.
   */
  private static final class ExclusiveTicketEarnedCommunityBubbleAdapter extends ProtoAdapter<ExclusiveTicketEarnedCommunityBubble> {
    ExclusiveTicketEarnedCommunityBubbleAdapter() {
      // LENGTH_DELIMITED is the encoding used when this message is nested inside another one.
      super(FieldEncoding.LENGTH_DELIMITED, ExclusiveTicketEarnedCommunityBubble.class);
    }

    /**
     * Reads tags until the end of the message and passes each value to the matching setter. If a
     * tag appears twice, the later value replaces the earlier one.
     */
    @Override
    public ExclusiveTicketEarnedCommunityBubble decode(ProtoReader reader) throws IOException {
      ExclusiveTicketEarnedCommunityBubbleBuilder builder = new ExclusiveTicketEarnedCommunityBubbleBuilder();
      // The token returned here must be handed back to endMessageAndGetUnknownFields once the loop
      // ends.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setMaskAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setUsername(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setLocation(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setTicketName(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            try {
              builder.setTicketType(AchievementTicketType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An enum number with no matching constant is stored as a varint under tag 7.
              // Re-encoding then writes the original number back instead of dropping it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.setTicketId(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read and buffered by the reader rather than being skipped.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Has to run after the loop, because the buffered unknown tags are only complete once the
      // message end is reached.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ExclusiveTicketEarnedCommunityBubble value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mask_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ticket_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image_asset_url);
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 7, value.ticket_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ticket_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.share_link);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ExclusiveTicketEarnedCommunityBubble value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.mask_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.ticket_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.image_asset_url)
          + AchievementTicketType.ADAPTER.encodedSizeWithTag(7, value.ticket_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.ticket_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.share_link)
          + value.unknownFields().size();
    }

    @Override
    public ExclusiveTicketEarnedCommunityBubble redact(ExclusiveTicketEarnedCommunityBubble value) {
      ExclusiveTicketEarnedCommunityBubbleBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message. Its public fields all start null and can be set directly
   * or through the chaining setters.
   */
  public static final class ExclusiveTicketEarnedCommunityBubbleBuilder extends Message.Builder<ExclusiveTicketEarnedCommunityBubble, ExclusiveTicketEarnedCommunityBubbleBuilder> {
    public String environment;

    public String mask_asset_url;

    public String username;

    public String location;

    public String ticket_name;

    public String image_asset_url;

    public AchievementTicketType ticket_type;

    public String ticket_id;

    public String share_text;

    public String share_link;

    public ExclusiveTicketEarnedCommunityBubbleBuilder() {
    }

    @Override
    public ExclusiveTicketEarnedCommunityBubble build() {
      // super.buildUnknownFields() collects the bytes added through addUnknownField and
      // addUnknownFields, including those from decode.
      return new ExclusiveTicketEarnedCommunityBubble(environment, mask_asset_url, username, location, ticket_name, image_asset_url, ticket_type, ticket_id, share_text, share_link, super.buildUnknownFields());
    }

    /**
     * Each setter replaces the current value and returns this for chaining. Passing null clears
     * the field, so it is skipped on encode.
     */
    public ExclusiveTicketEarnedCommunityBubbleBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public ExclusiveTicketEarnedCommunityBubbleBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public ExclusiveTicketEarnedCommunityBubbleBuilder setLocation(String location) {
      this.location = location;
      return this;
    }

    public ExclusiveTicketEarnedCommunityBubbleBuilder setMaskAssetUrl(String mask_asset_url) {
      this.mask_asset_url = mask_asset_url;
      return this;
    }

    public ExclusiveTicketEarnedCommunityBubbleBuilder setShareLink(String share_link) {
      this.share_link = share_link;
      return this;
    }

    public ExclusiveTicketEarnedCommunityBubbleBuilder setShareText(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public ExclusiveTicketEarnedCommunityBubbleBuilder setTicketId(String ticket_id) {
      this.ticket_id = ticket_id;
      return this;
    }

    public ExclusiveTicketEarnedCommunityBubbleBuilder setTicketName(String ticket_name) {
      this.ticket_name = ticket_name;
      return this;
    }

    public ExclusiveTicketEarnedCommunityBubbleBuilder setTicketType(AchievementTicketType ticket_type) {
      this.ticket_type = ticket_type;
      return this;
    }

    public ExclusiveTicketEarnedCommunityBubbleBuilder setUsername(String username) {
      this.username = username;
      return this;
    }
  }
}
