/*
 * Defines an immutable protobuf message on the Wire runtime for an event about a user's Space
 * being shared and a ticket being earned, along with a Builder and a nested adapter class. decode
 * reads tags 1 to 8 into the Builder and builds the message. encode writes the fields back in that
 * same order, followed by preserved unknown fields, and encodedSize sums the same terms.
 * DESCRIPTOR gives message options that route the event to a user channel keyed by user_id and
 * that carry notification text, a deeplink keyed by ticket_id and a button label. The fields
 * mirror ParticipantThresholdTicketEarned minus threshold, so ticket_type through share_link sit
 * one tag lower here than there.
 */
package buying.achievement_tickets.events.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import buying.achievement_tickets.types.v1.AchievementTicketType;
import okio.ByteString;
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

import java.io.IOException;
import java.util.Arrays;

public final class ShareUserSpaceTicketEarned extends Message<ShareUserSpaceTicketEarned, ShareUserSpaceTicketEarned.Builder> {
  /**
   * Created first among the statics, because the constructor passes it to Message and it must
   * exist before any instance is made.
   */
  public static final ProtoAdapter<ShareUserSpaceTicketEarned> ADAPTER = new ProtoAdapter_ShareUserSpaceTicketEarned();

  private static final long serialVersionUID = 0L;

  /**
   * A USER channel identified by user_id. The notification text contains a newline and a {{name}}
   * placeholder matching the name field, and the deeplink's wildcard segment is tied to the
   * ticket_id field.
   */
  public static final com.google.protobuf.MessageOptions DESCRIPTOR = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new ChannelDefinition[]{new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.USER).setIdentifiers(Arrays.asList(new String[]{"user_id"})).build()})).build()).notificationText("Your Space was shared by a GOAT community member\nYou've earned the {{name}} ticket | Share to earn more").deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/tickets/*/share").setIdentifiers(Arrays.asList(new String[]{"ticket_id"})).build()).buttonText("Share Now").build();

  /**
   * The INVALID enum constant. build does not substitute it, so an unset ticket_type stays null.
   */
  public static final AchievementTicketType DEFAULT_TICKET_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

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
   * Tag 5 here, whereas the threshold message uses tag 6 for ticket_type. The adapter's hard-coded
   * tags follow these annotations.
   */
  @WireField(
      tag = 5,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType ticket_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_id;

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

  /**
   * Stores the arguments unchecked. Positional order follows tags 1 to 8, which Builder.build must
   * match.
   */
  public ShareUserSpaceTicketEarned(String environment, String user_id, String name,
      String image_asset_url, AchievementTicketType ticket_type, String ticket_id,
      String share_text, String share_link, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.name = name;
    this.image_asset_url = image_asset_url;
    this.ticket_type = ticket_type;
    this.ticket_id = ticket_id;
    this.share_text = share_text;
    this.share_link = share_link;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.user_id = user_id;
    builder.name = name;
    builder.image_asset_url = image_asset_url;
    // From here on, the Builder fields use camelCase names (ticketType, ticketId, shareText,
    // shareLink) unlike this class's snake_case fields, so direct assignments must use those
    // names.
    builder.ticketType = ticket_type;
    builder.ticketId = ticket_id;
    builder.shareText = share_text;
    builder.shareLink = share_link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShareUserSpaceTicketEarned)) return false;
    ShareUserSpaceTicketEarned o = (ShareUserSpaceTicketEarned) other;
    // Unknown fields count toward equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(name, o.name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(ticket_type, o.ticket_type)
        && Internal.equals(ticket_id, o.ticket_id)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, where 0 means not yet computed. Each step
    // multiplies by 37 and adds the next field's hash, or 0 when that field is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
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
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (name != null) builder.append(", name=").append(name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    if (ticket_id != null) builder.append(", ticket_id=").append(ticket_id);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    // Drops the leading ", " of the first present field. For example, with only name set to "A",
    // the result is "ShareUserSpaceTicketEarned{name=A}". With no fields set, it is
    // "ShareUserSpaceTicketEarned{}".
    return builder.replace(0, 2, "ShareUserSpaceTicketEarned{").append('}').toString();
  }

  /**
   * Implements decoding, encoding, sizing and redaction for ADAPTER. LENGTH_DELIMITED lets the
   * message nest inside others as a length-prefixed run of bytes.
   */
  private static final class ProtoAdapter_ShareUserSpaceTicketEarned extends ProtoAdapter<ShareUserSpaceTicketEarned> {
    ProtoAdapter_ShareUserSpaceTicketEarned() {
      super(FieldEncoding.LENGTH_DELIMITED, ShareUserSpaceTicketEarned.class);
    }

    @Override
    public int encodedSize(ShareUserSpaceTicketEarned value) {
      // Must match the bytes written by encode exactly, since this value becomes the length prefix
      // when the message is nested. Null fields contribute 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url)
          + AchievementTicketType.ADAPTER.encodedSizeWithTag(5, value.ticket_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.ticket_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.share_link)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShareUserSpaceTicketEarned value) throws IOException {
      // Writes the fields in tag order, and Wire writes nothing for null values. The unknown
      // fields kept from decoding are appended last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 5, value.ticket_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ticket_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_link);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShareUserSpaceTicketEarned decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed back to endMessageAndGetUnknownFields once the tags run out.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A tag that repeats overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised enum number throws. Keeping it as a VARINT unknown field under tag 5
          // preserves it for re-encoding, while ticketType stays null.
          case 5: {
            try {
              builder.setTicketType(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.setTicketId(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 to 8 is consumed and kept by the reader, then returned by
          // endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ShareUserSpaceTicketEarned redact(ShareUserSpaceTicketEarned value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Holds mutable state until build. The last four fields are camelCase, so newBuilder and build
   * must refer to them by those names.
   */
  public static final class Builder extends Message.Builder<ShareUserSpaceTicketEarned, Builder> {
    public String environment;

    public String user_id;

    public String name;

    public String image_asset_url;

    public AchievementTicketType ticketType;

    public String ticketId;

    public String shareText;

    public String shareLink;

    public Builder() {
    }

    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public Builder setTicketType(AchievementTicketType ticketType) {
      this.ticketType = ticketType;
      return this;
    }

    public Builder setTicketId(String ticketId) {
      this.ticketId = ticketId;
      return this;
    }

    public Builder setShareText(String shareText) {
      this.shareText = shareText;
      return this;
    }

    public Builder setShareLink(String shareLink) {
      this.shareLink = shareLink;
      return this;
    }

    @Override
    public ShareUserSpaceTicketEarned build() {
      // Arguments follow the constructor's tag order, not this Builder's declaration order, and no
      // field is checked or defaulted.
      return new ShareUserSpaceTicketEarned(environment, user_id, name, image_asset_url, ticketType, ticketId, shareText, shareLink, super.buildUnknownFields());
    }
  }
}
