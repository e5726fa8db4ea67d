/*
 * Defines an immutable protobuf message announcing new raffle items, with four string fields
 * (environment, raffle id, image URL, name), a codec and a builder. The adapter writes fields in
 * tag order and appends unknown bytes, and its decode fills a builder tag by tag before calling
 * build. A static options object routes the event to a BROADCAST channel with a text, a deeplink
 * and a button label. Unlike the other two raffle messages, it has no share text or share link
 * fields.
 */
package buying.raffle_items.events.v1;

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

public final class RaffleNewItemsAdded extends Message<RaffleNewItemsAdded, RaffleNewItemsAdded.RaffleNewItemsAddedBuilder> {
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<RaffleNewItemsAdded> ADAPTER = new RaffleNewItemsAddedAdapter();
  /**
   * Options shared by every instance: a BROADCAST channel, a fixed notification text, a deeplink
   * to the raffle schedule path with no wildcard, and a View Now button. Arrays.asList(new
   * String[0]) gives an empty list, so the deeplink carries no identifiers.
   */
  public static final com.google.protobuf.MessageOptions NEW_ITEMS_OPTIONS = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.BROADCAST).build())).build()).notificationText("New Raffle items added. Enter your tickets to win")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/raffles").setIdentifiers(Arrays.asList(new String[0])).build())
      .buttonText("View Now").build();

  /**
   * Tags 1 to 4 must match the numbers in encodedSize, encode and decode.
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
  public final String raffle_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Keeps the values unchecked, so any of them may be null.
   */
  public RaffleNewItemsAdded(String environment, String raffle_id, String image_asset_url,
      String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.raffle_id = raffle_id;
    this.image_asset_url = image_asset_url;
    this.name = name;
  }

  @Override
  public RaffleNewItemsAddedBuilder newBuilder() {
    // Copies the four fields and the unknown bytes into a new builder.
    RaffleNewItemsAddedBuilder builder = new RaffleNewItemsAddedBuilder();
    builder.environment = environment;
    builder.raffle_id = raffle_id;
    builder.image_asset_url = image_asset_url;
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RaffleNewItemsAdded)) return false;
    RaffleNewItemsAdded o = (RaffleNewItemsAdded) other;
    // Unknown bytes take part in equality along with the four fields, each compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(raffle_id, o.raffle_id)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    // Uses the cached hash unless it is zero, which means not yet computed; the fold multiplies by
    // 37 per field, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (raffle_id != null ? raffle_id.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (raffle_id != null) builder.append(", raffle_id=").append(raffle_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (name != null) builder.append(", name=").append(name);
    // With only name = Spring set, the buffer holds ", name=Spring" and the replace gives
    // RaffleNewItemsAdded{name=Spring}; with nothing set, it gives RaffleNewItemsAdded{}.
    return builder.replace(0, 2, "RaffleNewItemsAdded{").append('}').toString();
  }

  private static final class RaffleNewItemsAddedAdapter extends ProtoAdapter<RaffleNewItemsAdded> {
    public RaffleNewItemsAddedAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RaffleNewItemsAdded.class);
    }

    @Override
    public int encodedSize(RaffleNewItemsAdded value) {
      // Each present string costs a tag byte, a length varint and its UTF-8 bytes: raffle_id = r1
      // adds 1 + 1 + 2 = 4 bytes, a null field adds 0, and the unknown bytes are added in full.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.raffle_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RaffleNewItemsAdded value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raffle_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      // Unknown bytes go last so they round-trip unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RaffleNewItemsAdded decode(ProtoReader reader) throws IOException {
      RaffleNewItemsAddedBuilder builder = new RaffleNewItemsAddedBuilder();
      // The token must be returned by the call after the loop so the reader closes this message
      // and hands back its unknown bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Setters overwrite, so if a tag repeats, the last value read is kept.
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setRaffleId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips the bytes of tags this class does not know.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RaffleNewItemsAdded redact(RaffleNewItemsAdded value) {
      // Keeps all four fields and drops only the unknown bytes.
      RaffleNewItemsAddedBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class RaffleNewItemsAddedBuilder extends Message.Builder<RaffleNewItemsAdded, RaffleNewItemsAddedBuilder> {
    public String environment;

    public String raffle_id;

    public String image_asset_url;

    public String name;

    public RaffleNewItemsAddedBuilder() {
    }

    public RaffleNewItemsAddedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public RaffleNewItemsAddedBuilder setRaffleId(String raffle_id) {
      this.raffle_id = raffle_id;
      return this;
    }

    public RaffleNewItemsAddedBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public RaffleNewItemsAddedBuilder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public RaffleNewItemsAdded build() {
      // Builds with whatever the fields hold, null included, plus the accumulated unknown bytes.
      return new RaffleNewItemsAdded(environment, raffle_id, image_asset_url, name, super.buildUnknownFields());
    }
  }
}
