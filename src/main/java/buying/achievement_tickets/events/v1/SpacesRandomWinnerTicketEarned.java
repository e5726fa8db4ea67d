/*
 * Carries one event for a user who won a ticket, as a protobuf message written and read through
 * the Wire runtime. It has nine optional fields, each null when unset, plus a buffer of unknown
 * fields that lets data under tags this class does not know survive a decode and re-encode.
 * Instances never change; an edit goes through newBuilder, the Builder's setters and build. The
 * nested adapter turns bytes into a Builder in decode and turns the message back into bytes in
 * encode, and encodedSize computes the same length field by field. DEFAULT_NOTIFICATION pairs the
 * event with a user-channel notification whose placeholders and identifiers use field names of
 * this message.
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
 * Event for a Spaces winner who earned a ticket.
 * The default notification tells the user that the ticket unlocks
 * the auctions and drops.
 */
public final class SpacesRandomWinnerTicketEarned extends Message<SpacesRandomWinnerTicketEarned, SpacesRandomWinnerTicketEarned.Builder> {
  /**
   * Single shared adapter for this type. The constructor hands it to the Message base class, so
   * every instance uses it for encode, decode and redact.
   */
  public static final ProtoAdapter<SpacesRandomWinnerTicketEarned> ADAPTER = new ProtoAdapter_SpacesRandomWinnerTicketEarned();

  private static final long serialVersionUID = 0L;

  /**
   * Notification sent on the user's channel, with a share deeplink for the ticket.
   */
  public static final com.google.protobuf.MessageOptions DEFAULT_NOTIFICATION = new com.google.protobuf.MessageOptions.Builder().
      channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(
          Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.USER)
          .setIdentifiers(Arrays.asList("user_id")).build())).build()).
      notificationText("You've earned the {{name}} ticket for your {{spaces_theme}} Alter Ego Space.\n"
          + "Use your ticket to unlock Black Friday Auctions + Drops").
      deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/tickets/*/share/winner").
          setIdentifiers(Arrays.asList("ticket_id")).build()).
      buttonText("Share Now").
      showNotification(true).
      title("Spaces Winner").
      imageField("image_asset_url").build();

  /**
   * Holds the INVALID constant of the ticket type enum. Neither the Builder nor decode applies it,
   * so a decoded message with no tag 6 keeps ticket_type as null rather than this value.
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
   * ID of the user the notification is sent to.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Name of the ticket.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * URL of the ticket image.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Theme of the user's Alter Ego Space
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String spaces_theme;

  /**
   * Ticket type
   */
  @WireField(
      tag = 6,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType ticket_type;

  /**
   * Ticket ID
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_id;

  /**
   * Share text for the ticket
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  /**
   * Link used to share the ticket
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * Stores each argument as given, with no checks, so any field may be null. unknownFields holds
   * the raw bytes of unrecognized tags and goes to the base class together with ADAPTER.
   */
  public SpacesRandomWinnerTicketEarned(String environment, String user_id, String name, String image_asset_url, String spaces_theme, AchievementTicketType ticket_type, String ticket_id, String share_text, String share_link, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.name = name;
    this.image_asset_url = image_asset_url;
    this.spaces_theme = spaces_theme;
    this.ticket_type = ticket_type;
    this.ticket_id = ticket_id;
    this.share_text = share_text;
    this.share_link = share_link;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field into a fresh Builder, so build() on an unchanged copy yields a message
    // equal to this one.
    Builder builder = new Builder();
    builder.environment = environment;
    builder.user_id = user_id;
    builder.name = name;
    builder.image_asset_url = image_asset_url;
    builder.spaces_theme = spaces_theme;
    builder.ticket_type = ticket_type;
    builder.ticket_id = ticket_id;
    builder.share_text = share_text;
    builder.share_link = share_link;
    // Without this step a rebuilt message would drop unrecognized tags and would no longer compare
    // equal to the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Same reference is equal at once, and any other type, null included, is not.
    if (other == this) return true;
    if (!(other instanceof SpacesRandomWinnerTicketEarned)) return false;
    SpacesRandomWinnerTicketEarned o = (SpacesRandomWinnerTicketEarned) other;
    // Unknown bytes are compared first, so two messages with the same known values but different
    // unrecognized tags are never equal; Internal.equals counts two nulls as equal, so an unset
    // field matches only another unset field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(name, o.name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(spaces_theme, o.spaces_theme)
        && Internal.equals(ticket_type, o.ticket_type)
        && Internal.equals(ticket_id, o.ticket_id)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, where zero means not yet computed, so a
    // message whose hash is really zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown bytes' hash and folds in each field in tag order as result*37 plus
      // its hash, or 0 for null, with int arithmetic wrapping on overflow; with unknown hash u and
      // only environment set to e, the value is (u*37 + hash(e)) times 37 eight more times.
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (spaces_theme != null ? spaces_theme.hashCode() : 0);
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
    // Each set field is appended behind a leading ", " and null fields are skipped, so the output
    // lists only what is present.
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (name != null) builder.append(", name=").append(name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (spaces_theme != null) builder.append(", spaces_theme=").append(spaces_theme);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    if (ticket_id != null) builder.append(", ticket_id=").append(ticket_id);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    // The replace swaps the first ", " for the class name and brace; only user_id "u1" set gives
    // "SpacesRandomWinnerTicketEarned{user_id=u1}", and with nothing set the empty buffer becomes
    // "SpacesRandomWinnerTicketEarned{}".
    return builder.replace(0, 2, "SpacesRandomWinnerTicketEarned{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode and newBuilder; its fields are public, and each setter
   * overwrites its field and returns this for chaining, so the last value set for a field wins.
   */
  public static final class Builder extends Message.Builder<SpacesRandomWinnerTicketEarned, Builder> {
    public String environment;

    public String user_id;

    public String name;

    public String image_asset_url;

    public String spaces_theme;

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

    public Builder setSpacesTheme(String spaces_theme) {
      this.spaces_theme = spaces_theme;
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
    public SpacesRandomWinnerTicketEarned build() {
      // Passes the current fields on without validation, so a message with every field null is
      // allowed; buildUnknownFields supplies the bytes gathered through addUnknownField and
      // addUnknownFields.
      return new SpacesRandomWinnerTicketEarned(environment, user_id, name, image_asset_url, spaces_theme, ticket_type, ticket_id, share_text, share_link, super.buildUnknownFields());
    }
  }

  /**
   * Converts between the message and its protobuf wire form; LENGTH_DELIMITED because, when
   * nested, the message is written as a length-prefixed run of bytes.
   */
  private static final class ProtoAdapter_SpacesRandomWinnerTicketEarned extends ProtoAdapter<SpacesRandomWinnerTicketEarned> {
    public ProtoAdapter_SpacesRandomWinnerTicketEarned() {
      super(FieldEncoding.LENGTH_DELIMITED, SpacesRandomWinnerTicketEarned.class);
    }

    @Override
    public int encodedSize(SpacesRandomWinnerTicketEarned value) {
      // Must stay in step with encode tag for tag; null fields add nothing, and the unknown bytes
      // count at their stored length because encode writes them unchanged.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.spaces_theme)
          + AchievementTicketType.ADAPTER.encodedSizeWithTag(6, value.ticket_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.ticket_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.share_link)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpacesRandomWinnerTicketEarned value) throws IOException {
      // Fields go out in tag order 1 through 9; the adapters skip null values, so unset fields
      // leave no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.spaces_theme);
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 6, value.ticket_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ticket_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.share_link);
      // Unknown bytes come after the known fields, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpacesRandomWinnerTicketEarned decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts in the stream and must be handed back to
      // endMessageAndGetUnknownFields once the loop ends.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setSpacesTheme(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.setTicketType(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that AchievementTicketType does not define is kept as an unknown
              // varint under tag 6 instead of failing the decode, so ticket_type keeps its
              // previous value and re-encoding still writes the number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.setTicketId(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag outside 1 to 9 is consumed here, and the reader buffers it for the
            // unknown-field bytes.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Collects the buffered unknown tags and closes the message scope opened by beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SpacesRandomWinnerTicketEarned redact(SpacesRandomWinnerTicketEarned value) {
      // Keeps every known field, since none is marked redacted, and clears only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
