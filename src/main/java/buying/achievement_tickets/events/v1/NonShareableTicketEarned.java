/*
 * Defines an immutable protobuf event that carries an environment, a user id, a ticket name, an
 * image URL and a ticket type, along with its builder and its Wire adapter. Callers fill a
 * NonShareableTicketEarnedBuilder and call build(), or start from an existing message through
 * newBuilder(). ADAPTER.encode writes the five fields by tag and then any unknown bytes kept from
 * decoding, and ADAPTER.decode reads them back through a fresh builder. TEMPLATE attaches delivery
 * metadata: a user channel keyed by the identifier "user_id", which has the same name as the tag-2
 * field, and a notification text whose {{name}} placeholder has the same name as the tag-3 field.
 * No field is validated, and each one may be null.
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

public final class NonShareableTicketEarned extends Message<NonShareableTicketEarned, NonShareableTicketEarned.NonShareableTicketEarnedBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * A single shared adapter instance; the constructor hands it to the Message base class, so every
   * instance encodes through it.
   */
  public static final ProtoAdapter<NonShareableTicketEarned> ADAPTER = new NonShareableTicketEarnedAdapter();

  // Channels this event is published on and the text shown to the user.
  public static final com.google.protobuf.MessageOptions TEMPLATE = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(
              new ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.USER)
                  .setIdentifiers(Arrays.asList(
                      "user_id"))
                  .build()))
          .build())
      .notificationText("You earned the {{name}} ticket\nUse your tickets to enter Drops, Raffles and Auctions")
      .build();

  /**
   * The constructor and the builder never substitute this value, so a ticket_type left unset stays
   * null rather than becoming this constant.
   */
  public static final AchievementTicketType DEFAULT_TICKET_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

  /**
   * Tags 1 to 5 identify the fields on the wire; renumbering or reusing one makes earlier encoded
   * events decode into the wrong field or end up as unknown bytes.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  public final String environment;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String user_id;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
  public final String name;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
  public final String image_asset_url;

  /**
   * Decode sets this field only for enum numbers AchievementTicketType recognises, so it can be
   * null even when tag 5 was present in the input.
   */
  @WireField(adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER", tag = 5)
  public final AchievementTicketType ticket_type;

  /**
   * Stores the values as given, with no null checks or defaults; unknownFields holds bytes for
   * tags this class does not model, and keeping them means re-encoding loses nothing.
   */
  public NonShareableTicketEarned(String environment, String user_id, String name, String image_asset_url, AchievementTicketType ticket_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.name = name;
    this.image_asset_url = image_asset_url;
    this.ticket_type = ticket_type;
  }

  @Override
  public NonShareableTicketEarnedBuilder newBuilder() {
    NonShareableTicketEarnedBuilder builder = new NonShareableTicketEarnedBuilder();
    builder.environment = environment;
    builder.user_id = user_id;
    builder.name = name;
    builder.image_asset_url = image_asset_url;
    builder.ticket_type = ticket_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NonShareableTicketEarned)) return false;
    NonShareableTicketEarned o = (NonShareableTicketEarned) other;
    // Equality requires the unknown bytes to match as well as all five fields; Internal.equals
    // counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(name, o.name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(ticket_type, o.ticket_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its own hash, with a null field counting as 0, so
      // field order affects the result.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (ticket_type != null ? ticket_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is written with a leading ", ", and replace(0, 2, ...) turns the first
    // separator into the class name: with only user_id "u1" set, the result is
    // NonShareableTicketEarned{user_id=u1}. With nothing set the builder is empty, replace clamps
    // to length 0, and the result is NonShareableTicketEarned{}.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (name != null) builder.append(", name=").append(name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    return builder.replace(0, 2, "NonShareableTicketEarned{").append('}').toString();
  }

  /**
   * Mutable holder with public fields; each setter overwrites its field and returns the builder
   * for chaining.
   */
  public static final class NonShareableTicketEarnedBuilder extends Message.Builder<NonShareableTicketEarned, NonShareableTicketEarnedBuilder> {
    public String environment;

    public String user_id;

    public String name;

    public String image_asset_url;

    public AchievementTicketType ticket_type;

    public NonShareableTicketEarnedBuilder() {
    }

    public NonShareableTicketEarnedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public NonShareableTicketEarnedBuilder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public NonShareableTicketEarnedBuilder setName(String name) {
      this.name = name;
      return this;
    }

    public NonShareableTicketEarnedBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public NonShareableTicketEarnedBuilder setTicketType(AchievementTicketType ticket_type) {
      this.ticket_type = ticket_type;
      return this;
    }

    @Override
    public NonShareableTicketEarned build() {
      // Passes the fields through unchanged, so any field left unset is null in the message.
      return new NonShareableTicketEarned(environment, user_id, name, image_asset_url, ticket_type, super.buildUnknownFields());
    }
  }

  private static final class NonShareableTicketEarnedAdapter extends ProtoAdapter<NonShareableTicketEarned> {
    public NonShareableTicketEarnedAdapter() {
      // LENGTH_DELIMITED means this message is written behind a length prefix when it is nested in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, NonShareableTicketEarned.class);
    }

    @Override
    public NonShareableTicketEarned decode(ProtoReader reader) throws IOException {
      NonShareableTicketEarnedBuilder builder = new NonShareableTicketEarnedBuilder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice, the later value
      // wins because the setter replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              // When this throws, the raw number is stored as a VARINT under tag 5, so encode
              // writes it back after the known fields and the field itself stays null.
              builder.setTicketType(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unknown enum values are kept as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The skipped bytes are buffered by the reader and collected by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // This has to run after the loop, using the token from beginMessage, so the reader closes
      // this message's bounds and returns what the default branch skipped.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, NonShareableTicketEarned value) throws IOException {
      // Fields are written in tag order and the unknown bytes go last; Wire's encodeWithTag writes
      // nothing for a null value, so unset fields take no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 5, value.ticket_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(NonShareableTicketEarned value) {
      // Must add up to exactly the bytes encode writes, because this size becomes the length
      // prefix; a field added to one method has to be added to the other.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url)
          + AchievementTicketType.ADAPTER.encodedSizeWithTag(5, value.ticket_type)
          + value.unknownFields().size();
    }

    @Override
    public NonShareableTicketEarned redact(NonShareableTicketEarned value) {
      // Copies all five fields and drops only the unknown bytes, because no field here is treated
      // as sensitive.
      Builder<NonShareableTicketEarned, NonShareableTicketEarnedBuilder> builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
