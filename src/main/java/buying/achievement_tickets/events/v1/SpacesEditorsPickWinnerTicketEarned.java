/*
 * Holds an immutable protobuf message, read and written through Wire, with nine nullable fields
 * (eight strings and one AchievementTicketType) plus unknown fields kept as raw bytes. Its static
 * options route it on a user channel by user_id, fill {{spaces_theme}} and {{name}} in the text,
 * and build a deeplink from ticket_id. They also turn on showNotification with a title and name
 * image_asset_url as the image field; each of these strings equals a field name here. spaces_theme
 * takes tag 5, so ticket_type is tag 6 and the later strings are 7 to 9. Instances come from the
 * Builder, filled by callers or by decode.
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
 * No field is required and nothing is validated, so each of the nine may be null, including the
 * user_id and ticket_id that the options name.
 */
public final class SpacesEditorsPickWinnerTicketEarned extends Message<SpacesEditorsPickWinnerTicketEarned, SpacesEditorsPickWinnerTicketEarned.Builder> {
  /**
   * Every constructor call hands this adapter to the base class, which uses it to encode any
   * instance.
   */
  public static final ProtoAdapter<SpacesEditorsPickWinnerTicketEarned> ADAPTER = new ProtoAdapter_SpacesEditorsPickWinnerTicketEarned();

  private static final long serialVersionUID = 0L;

  // Event options: delivery channel, text template, share deeplink and image field
  public static final com.google.protobuf.MessageOptions MESSAGE_OPTIONS = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(new ChannelDefinition[]{new ChannelDefinition.ChannelDefinitionBuilder()
              .setChannel(ChannelKind.USER).setIdentifiers(Arrays.asList(new String[]{"user_id"})).build()})).build())
      .notificationText("You won the Editor's Pick for your {{spaces_theme}} Alter Ego Space. Use your {{name}} ticket to unlock Auctions + Drops")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/tickets/*/share/winner")
          .setIdentifiers(Arrays.asList(new String[]{"ticket_id"})).build()).buttonText("Share Now").showNotification(Boolean.TRUE).title("Spaces Winner")
      .imageField("image_asset_url").build();

  /**
   * Not applied by decode: if tag 6 is missing, ticket_type stays null.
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
   * Tag 5 in this message. setSpacesTheme, decode case 5 and the fifth field in equals, hashCode
   * and toString all refer to it, so they must stay in step with this declaration.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String spaces_theme;

  /**
   * Varint enum field. Unrecognised numbers from the wire are stored as unknown field 6 instead of
   * here.
   */
  @WireField(
      tag = 6,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType ticket_type;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * build passes the nine values by position, with spaces_theme between image_asset_url and
   * ticket_type. Since most parameters are Strings, swapping two of them would still compile but
   * would mix up fields.
   */
  public SpacesEditorsPickWinnerTicketEarned(String environment, String user_id, String name,
      String image_asset_url, String spaces_theme, AchievementTicketType ticket_type,
      String ticket_id, String share_text, String share_link, ByteString unknownFields) {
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

  /**
   * Copies each field and the unknown bytes; edits on the returned Builder cannot reach this
   * instance, whose fields are final.
   */
  @Override
  public Builder newBuilder() {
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares unknown bytes first, then the nine fields in tag order. A message decoded with an
   * unrecognised ticket_type number is therefore not equal to one decoded without tag 6, because
   * the number sits in its unknown bytes.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpacesEditorsPickWinnerTicketEarned)) return false;
    SpacesEditorsPickWinnerTicketEarned o = (SpacesEditorsPickWinnerTicketEarned) other;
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
    // Computed once and cached in the base class. Each step multiplies by 37 and adds the next
    // field's hash, or 0 for null, so a null field still shifts the result and field position
    // matters.
    int result = hashCode;
    if (result == 0) {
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
    // Only non-null fields appear, and the class name replaces the leading comma of the first. For
    // example, spaces_theme = retro alone yields
    // SpacesEditorsPickWinnerTicketEarned{spaces_theme=retro}.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (name != null) builder.append(", name=").append(name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (spaces_theme != null) builder.append(", spaces_theme=").append(spaces_theme);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    if (ticket_id != null) builder.append(", ticket_id=").append(ticket_id);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    return builder.replace(0, 2, "SpacesEditorsPickWinnerTicketEarned{").append('}').toString();
  }

  private static final class ProtoAdapter_SpacesEditorsPickWinnerTicketEarned extends ProtoAdapter<SpacesEditorsPickWinnerTicketEarned> {
    public ProtoAdapter_SpacesEditorsPickWinnerTicketEarned() {
      super(FieldEncoding.LENGTH_DELIMITED, SpacesEditorsPickWinnerTicketEarned.class);
    }

    @Override
    public int encodedSize(SpacesEditorsPickWinnerTicketEarned value) {
      // Each term is the key plus payload for one tag, with null giving 0. For example,
      // spaces_theme = retro costs 1 key byte, 1 length byte and 5 payload bytes, so 7. An enum
      // number below 128 costs 2 bytes. The total must equal what encode writes.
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
    public void encode(ProtoWriter writer, SpacesEditorsPickWinnerTicketEarned value) throws
        IOException {
      // Writes tags 1 to 9 in order and then the unknown bytes, so any field added here needs a
      // matching term in encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.spaces_theme);
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 6, value.ticket_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ticket_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.share_link);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpacesEditorsPickWinnerTicketEarned decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds the loop to this message and is returned to
      // endMessageAndGetUnknownFields. A repeated tag overwrites the value decoded before it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setSpacesTheme(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              // Unrecognised enum numbers raise EnumConstantNotFoundException. The catch records
              // the number under tag 6 as a varint unknown field, so re-encoding keeps it, and
              // ticket_type is left as it was.
              builder.setTicketType(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.setTicketId(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is skipped here and buffered by the reader for the unknown bytes.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the buffered unknown tags after anything the enum catch already added.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SpacesEditorsPickWinnerTicketEarned redact(SpacesEditorsPickWinnerTicketEarned value) {
      // Keeps all nine declared fields and strips only the unknown bytes, including any
      // unrecognised ticket_type number kept there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder with no locking; fields can be set directly or through setters that return this
   * for chaining.
   */
  public static final class Builder extends Message.Builder<SpacesEditorsPickWinnerTicketEarned, Builder> {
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
    public SpacesEditorsPickWinnerTicketEarned build() {
      // Passes the current values by position together with buildUnknownFields(). Nothing is
      // checked, so unset fields are null.
      return new SpacesEditorsPickWinnerTicketEarned(environment, user_id, name, image_asset_url, spaces_theme, ticket_type, ticket_id, share_text, share_link, super.buildUnknownFields());
    }
  }
}
