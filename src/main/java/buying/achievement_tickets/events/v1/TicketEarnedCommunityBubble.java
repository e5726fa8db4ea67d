/*
 * Describes one community-feed bubble for an earned ticket as a protobuf message handled by the
 * Wire runtime: ten optional fields that stay null when unset, plus retained bytes for tags this
 * class does not recognize. Values are fixed at construction; changes go through newBuilder,
 * setters and build, which creates a new instance. The nested adapter decodes bytes into a Builder
 * and encodes the message back out, with encodedSize summing the same fields in the same tag order
 * so the length prefix matches the bytes written. DEFAULT_NOTIFICATION sends to the community
 * channel with no channel identifiers, and its share deeplink is tied to the ticket_id field by
 * name.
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
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

/**
 * Community bubble for an earned ticket.
 * It carries the user's mask image, the user's name and location
 * and the name of the earned ticket.
 */
public final class TicketEarnedCommunityBubble extends Message<TicketEarnedCommunityBubble, TicketEarnedCommunityBubble.Builder> {
  /**
   * One adapter instance serves the whole type and is passed to the base class by the constructor,
   * so every serialization of an instance runs through it.
   */
  public static final ProtoAdapter<TicketEarnedCommunityBubble> ADAPTER = new ProtoAdapter_TicketEarnedCommunityBubble();

  private static final long serialVersionUID = 0L;

  /**
   * Notification sent on the community channel, with a share deeplink for the ticket.
   */
  public static final com.google.protobuf.MessageOptions DEFAULT_NOTIFICATION = new com.google.protobuf.MessageOptions.Builder().
      channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(
          Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.COMMUNITY).build())).build()).
      notificationText("Ticket Earned").
      deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/tickets/*/share").
          setIdentifiers(Arrays.asList("ticket_id")).build()).
      buttonText("Share Now").build();

  /**
   * Set to the enum's INVALID constant and not used by decode or build, so a message without tag 7
   * keeps ticket_type as null.
   */
  public static final AchievementTicketType DEFAULT_TICKET_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

  /**
   * Environment
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  /**
   * URL of the mask image
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mask_asset_url;

  /**
   * Name of the user who earned the ticket
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  /**
   * Location of the user
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  /**
   * Name of the earned ticket
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_name;

  /**
   * URL of the ticket image
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Ticket type
   */
  @WireField(
      tag = 7,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType ticket_type;

  /**
   * Ticket ID
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_id;

  /**
   * Share text for the ticket
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  /**
   * Link used to share the ticket
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * Accepts null for any field and checks nothing; unknownFields must be the already encoded bytes
   * of unrecognized tags, since encode copies them out verbatim.
   */
  public TicketEarnedCommunityBubble(String environment, String mask_asset_url, String username, String location, String ticket_name, String image_asset_url, AchievementTicketType ticket_type, String ticket_id, String share_text, String share_link, ByteString unknownFields) {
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

  @Override
  public Builder newBuilder() {
    // Builds a fresh Builder holding all ten values, so a change to the Builder never touches this
    // immutable message.
    Builder builder = new Builder();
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
    // Carries the unrecognized tags across, so an edit-and-rebuild keeps them and still writes
    // them on encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity and type checks come first; null fails the instanceof test and returns false.
    if (other == this) return true;
    if (!(other instanceof TicketEarnedCommunityBubble)) return false;
    TicketEarnedCommunityBubble o = (TicketEarnedCommunityBubble) other;
    // Equal only when the unknown bytes and all ten fields match in turn; nulls match only nulls,
    // and the chain stops at the first difference.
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
    // Reuses the inherited cache when it is non-zero; a hash that works out to exactly zero is
    // never cached and is rebuilt on each call.
    int result = hashCode;
    if (result == 0) {
      // Seeds the fold with the unknown bytes' hash, then for each field in tag order computes
      // result*37 plus its hash, or 0 for null; with unknown hash u and only share_link set to s,
      // the nine empty fields give u*37^9, and the last step gives u*37^10 + hash(s), wrapping as
      // int.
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
    StringBuilder builder = new StringBuilder();
    // Only set fields are printed, each behind a leading ", " that the final replace relies on.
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
    // Replaces the leading ", " with the class name and brace; only ticket_name "t" set gives
    // "TicketEarnedCommunityBubble{ticket_name=t}", and an empty message gives
    // "TicketEarnedCommunityBubble{}" because replace clamps its end to the buffer length.
    return builder.replace(0, 2, "TicketEarnedCommunityBubble{").append('}').toString();
  }

  /**
   * Collects values before a message exists; the fields may also be assigned directly, and every
   * setter returns this, so calls chain and a repeated set of a field replaces the earlier value.
   */
  public static final class Builder extends Message.Builder<TicketEarnedCommunityBubble, Builder> {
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

    public Builder() {
    }

    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder setMaskAssetUrl(String mask_asset_url) {
      this.mask_asset_url = mask_asset_url;
      return this;
    }

    public Builder setUsername(String username) {
      this.username = username;
      return this;
    }

    public Builder setLocation(String location) {
      this.location = location;
      return this;
    }

    public Builder setTicketName(String ticket_name) {
      this.ticket_name = ticket_name;
      return this;
    }

    public Builder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public Builder setTicketType(AchievementTicketType ticket_type) {
      this.ticket_type = ticket_type;
      return this;
    }

    public Builder setTicketId(String ticket_id) {
      this.ticket_id = ticket_id;
      return this;
    }

    public Builder setShareText(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public Builder setShareLink(String share_link) {
      this.share_link = share_link;
      return this;
    }

    @Override
    public TicketEarnedCommunityBubble build() {
      // Hands all ten fields, nulls included, to the constructor, together with the unknown bytes
      // added so far.
      return new TicketEarnedCommunityBubble(environment, mask_asset_url, username, location, ticket_name, image_asset_url, ticket_type, ticket_id, share_text, share_link, super.buildUnknownFields());
    }
  }

  /**
   * Reads and writes this message in protobuf form; declared LENGTH_DELIMITED, so when nested it
   * is framed by a length prefix.
   */
  private static final class ProtoAdapter_TicketEarnedCommunityBubble extends ProtoAdapter<TicketEarnedCommunityBubble> {
    public ProtoAdapter_TicketEarnedCommunityBubble() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketEarnedCommunityBubble.class);
    }

    @Override
    public int encodedSize(TicketEarnedCommunityBubble value) {
      // Sums the size of each field under its tag, with null fields adding zero, plus the unknown
      // bytes; this must match what encode writes or the length prefix goes wrong.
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
    public void encode(ProtoWriter writer, TicketEarnedCommunityBubble value) throws IOException {
      // Writes tags 1 to 10 in order, with ticket_type under tag 7 through the enum adapter; null
      // fields produce no output.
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
      // Appends the retained unknown bytes last, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketEarnedCommunityBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Opens the message scope; the token it returns is needed later to close the scope and fetch
      // the unknown fields.
      long token = reader.beginMessage();
      // Reads until nextTag reports -1 at the message end; a tag that repeats simply replaces the
      // earlier value.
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
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Stores an enum number missing from AchievementTicketType as an unknown varint
              // under tag 7, so decoding goes on and the number is written again on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.setTicketId(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips any tag this class does not define, while the reader keeps its bytes for the
            // unknown-field buffer.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Must run after the loop to close the scope from beginMessage; it also supplies the
      // buffered unknown tags to the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TicketEarnedCommunityBubble redact(TicketEarnedCommunityBubble value) {
      // Starts from a full copy, so all ten known values remain and only the unknown bytes are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
