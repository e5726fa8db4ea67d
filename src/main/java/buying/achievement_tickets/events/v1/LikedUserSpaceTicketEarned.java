/*
 * Defines an immutable protocol buffer message with eight nullable values about a ticket earned
 * when a user's Space was liked, along with a NOTIFICATION option set aimed at a per-user channel.
 * Messages are built through the nested builder, and newBuilder() copies an existing message back
 * into one. The private adapter decodes tags 1 to 8 into builder setters and encodes them back in
 * the same order, with unknown bytes carried alongside. The tag numbers must stay aligned across
 * the annotations, decode, encode and encodedSize.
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

public final class LikedUserSpaceTicketEarned extends Message<LikedUserSpaceTicketEarned, LikedUserSpaceTicketEarned.LikedUserSpaceTicketEarnedBuilder> {
  public static final ProtoAdapter<LikedUserSpaceTicketEarned> ADAPTER = new LikedUserSpaceTicketEarnedAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * The user-kind channel lists "user_id" as its identifier, matching field 2. The text contains
   * the placeholder {{name}}, which matches field 3. The deeplink identifier "ticket_id" matches
   * field 6.
   */
  public static final com.google.protobuf.MessageOptions NOTIFICATION = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
              .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.CHANNEL_KIND_USER)
                  .setIdentifiers(Arrays.asList("user_id"))
                  .build()
              ))
              .build()
      )
      .notificationText("Your Space was liked by a Kicksy community member\nYou've earned the {{name}} ticket | Share to earn more")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
              .setDeeplink("bf/schedule/tickets/*/share")
              .setIdentifiers(Arrays.asList("ticket_id"))
              .build()
      )
      .buttonText("Share Now")
      .build();

  /**
   * The enum's INVALID constant, declared as the default. The builder does not apply it, so an
   * unset ticket_type stays null.
   */
  public static final AchievementTicketType DEFAULT_TICKET_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

  /**
   * Tags here run 1 to 8 and differ from the sibling ticket message, so the two messages' bytes
   * are not interchangeable.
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
   * Enum field. Unmappable numbers go to the unknown bytes under tag 5 instead of being stored
   * here.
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
   * Assigns arguments as given, with no validation. unknownFields keeps unrecognised tags for
   * re-encoding.
   */
  public LikedUserSpaceTicketEarned(String environment, String user_id, String name,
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

  /**
   * Copies every field plus the unknown bytes, so an unmodified rebuild equals this message.
   */
  @Override
  public LikedUserSpaceTicketEarnedBuilder newBuilder() {
    LikedUserSpaceTicketEarnedBuilder builder = new LikedUserSpaceTicketEarnedBuilder();
    builder.environment = environment;
    builder.user_id = user_id;
    builder.name = name;
    builder.image_asset_url = image_asset_url;
    builder.ticket_type = ticket_type;
    builder.ticket_id = ticket_id;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown bytes and all eight fields match, with nulls
   * equal to each other.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LikedUserSpaceTicketEarned)) return false;
    LikedUserSpaceTicketEarned o = (LikedUserSpaceTicketEarned) other;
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
    // Cached in the inherited field, where 0 marks "not computed". Each line multiplies by 37 and
    // adds one field's hash, null counting as 0.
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
    // Fields are prefixed with ", ". The final replace turns the first two characters into the
    // class name and brace.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (name != null) builder.append(", name=").append(name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    if (ticket_id != null) builder.append(", ticket_id=").append(ticket_id);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    // With only name "A" set, the result is LikedUserSpaceTicketEarned{name=A}. An all-null
    // message gives LikedUserSpaceTicketEarned{}, because replace clamps its end to the empty
    // buffer's length.
    return builder.replace(0, 2, "LikedUserSpaceTicketEarned{").append('}').toString();
  }

  /**
   * Reached only through ADAPTER.
   */
  private static final class LikedUserSpaceTicketEarnedAdapter extends ProtoAdapter<LikedUserSpaceTicketEarned> {
    LikedUserSpaceTicketEarnedAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, LikedUserSpaceTicketEarned.class);
    }

    @Override
    public LikedUserSpaceTicketEarned decode(ProtoReader reader) throws IOException {
      LikedUserSpaceTicketEarnedBuilder builder = new LikedUserSpaceTicketEarnedBuilder();
      // Pairs with endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.setTicketType(AchievementTicketType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Keeps an unmatched enum number as a varint on tag 5, so it is written back on
              // encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.setTicketId(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Buffers the unrecognised field in the reader for collection at the end.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Attaches the buffered unknown tags, which are complete only after the loop finishes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, LikedUserSpaceTicketEarned value) throws IOException {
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
    public int encodedSize(LikedUserSpaceTicketEarned value) {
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
    public LikedUserSpaceTicketEarned redact(LikedUserSpaceTicketEarned value) {
      LikedUserSpaceTicketEarnedBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder whose fields start null. build() snapshots them along with any added unknown
   * fields.
   */
  public static final class LikedUserSpaceTicketEarnedBuilder extends Message.Builder<LikedUserSpaceTicketEarned, LikedUserSpaceTicketEarnedBuilder> {
    public String environment;

    public String user_id;

    public String name;

    public String image_asset_url;

    public AchievementTicketType ticket_type;

    public String ticket_id;

    public String share_text;

    public String share_link;

    public LikedUserSpaceTicketEarnedBuilder() {
    }

    @Override
    public LikedUserSpaceTicketEarned build() {
      // Arguments follow the constructor's order. Swapping two String arguments would still
      // compile but would put the values in the wrong fields.
      return new LikedUserSpaceTicketEarned(environment, user_id, name, image_asset_url, ticket_type, ticket_id, share_text, share_link, super.buildUnknownFields());
    }

    /**
     * Setters overwrite the value and return this so calls can be chained. A null argument clears
     * the field.
     */
    public LikedUserSpaceTicketEarnedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public LikedUserSpaceTicketEarnedBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public LikedUserSpaceTicketEarnedBuilder setName(String name) {
      this.name = name;
      return this;
    }

    public LikedUserSpaceTicketEarnedBuilder setShareLink(String share_link) {
      this.share_link = share_link;
      return this;
    }

    public LikedUserSpaceTicketEarnedBuilder setShareText(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public LikedUserSpaceTicketEarnedBuilder setTicketId(String ticket_id) {
      this.ticket_id = ticket_id;
      return this;
    }

    public LikedUserSpaceTicketEarnedBuilder setTicketType(AchievementTicketType ticket_type) {
      this.ticket_type = ticket_type;
      return this;
    }

    public LikedUserSpaceTicketEarnedBuilder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }
  }
}
