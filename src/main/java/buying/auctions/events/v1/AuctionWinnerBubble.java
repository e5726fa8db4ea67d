/*
 * Defines an immutable Wire protobuf message for an auction winner with seven optional string
 * fields and its binary codec. It has the same shape as AuctionSomeoneWon, but a different tag
 * layout: image_asset_url is tag 4, username 5, location 6 and mask_asset_url 7. The Builder
 * collects values, and build() hands them, with any gathered unknown bytes, to the constructor.
 * The private adapter behind ADAPTER sizes, writes and reads fields by those tags. The static
 * notification-options constant lists two channels, a fixed text, a deeplink keyed by auction_id
 * and a button label.
 */
package buying.auctions.events.v1;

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

/**
 * Event carrying the winner of an auction, shown as a winner bubble.
 */
public final class AuctionWinnerBubble extends Message<AuctionWinnerBubble, AuctionWinnerBubble.Builder> {
  /**
   * Shared codec passed to Message by the constructor; it is what toByteArray-style encoding and
   * ADAPTER.decode use for this type.
   */
  public static final ProtoAdapter<AuctionWinnerBubble> ADAPTER = new ProtoAdapter_AuctionWinnerBubble();

  private static final long serialVersionUID = 0L;

  /**
   * Notification options for this event: channels, title, deeplink and action label.
   */
  public static final com.google.protobuf.MessageOptions WINNER_BUBBLE_NOTIFICATION = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(pubnub.channels.v1alpha1.ChannelKind.AUCTION_WINNER)
                  .build(),
                  new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(pubnub.channels.v1alpha1.ChannelKind.AUCTION_WINNER_BUBBLE).build()))
          .build())
      .notificationText("Auction Winner")
      .deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder()
          .setDeeplink("webview/auctions/*/story")
          .setIdentifiers(Arrays.asList("auction_id"))
          .build())
      .buttonText("View Story")
      .build();


  /**
   * Field order here differs from AuctionSomeoneWon, so bytes of one event type must not be
   * decoded with the other's adapter: tag 4 is an image URL here and a username there.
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
  public final String auction_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mask_asset_url;

  /**
   * Parameters follow tag order, not the order of AuctionSomeoneWon's constructor, so positional
   * calls must not be copied between the two classes.
   */
  public AuctionWinnerBubble(String environment, String auction_id, String auction_name,
      String image_asset_url, String username, String location, String mask_asset_url,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.auction_name = auction_name;
    this.image_asset_url = image_asset_url;
    this.username = username;
    this.location = location;
    this.mask_asset_url = mask_asset_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies all seven fields and the unknown bytes, so build() on the result gives an equal
    // message that can then be edited.
    Builder builder = new Builder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.auction_name = auction_name;
    builder.image_asset_url = image_asset_url;
    builder.username = username;
    builder.location = location;
    builder.mask_asset_url = mask_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuctionWinnerBubble)) return false;
    AuctionWinnerBubble o = (AuctionWinnerBubble) other;
    // Unknown bytes are compared first; equal known fields with different unrecognized content
    // make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location)
        && Internal.equals(mask_asset_url, o.mask_asset_url);
  }

  @Override
  public int hashCode() {
    // The computed value is stored in the inherited hashCode field and reused; a true result of 0
    // cannot be told apart from "not computed" and is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in tag order with factor 37, null adding 0; e.g. with unknown-field hash
      // h and only auction_id set to hash k, the total is (h*37^2 + k)*37^5.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (mask_asset_url != null ? mask_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields appear, each behind ", "; e.g. username "u" and location "l" give ",
    // username=u, location=l".
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    if (mask_asset_url != null) builder.append(", mask_asset_url=").append(mask_asset_url);
    // The first ", " becomes the AuctionWinnerBubble{ prefix; with no fields set, the buffer is
    // empty and the result is AuctionWinnerBubble{}.
    return builder.replace(0, 2, "AuctionWinnerBubble{").append('}').toString();
  }

  /**
   * Setters return the builder for chaining and accept null, which clears a field; no field is
   * checked or required before build().
   */
  public static final class Builder extends Message.Builder<AuctionWinnerBubble, Builder> {
    public String environment;

    public String auction_id;

    public String auction_name;

    public String image_asset_url;

    public String username;

    public String location;

    public String mask_asset_url;

    public Builder() {
    }

    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder setAuctionId(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public Builder setAuctionName(String auction_name) {
      this.auction_name = auction_name;
      return this;
    }

    public Builder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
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

    public Builder setMaskAssetUrl(String mask_asset_url) {
      this.mask_asset_url = mask_asset_url;
      return this;
    }

    @Override
    public AuctionWinnerBubble build() {
      // Arguments are passed in the constructor's tag order; buildUnknownFields() supplies bytes
      // added by newBuilder() or decode.
      return new AuctionWinnerBubble(environment, auction_id, auction_name, image_asset_url, username, location, mask_asset_url, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is how this message is framed when it is nested as a field inside another
   * message.
   */
  private static final class ProtoAdapter_AuctionWinnerBubble extends ProtoAdapter<AuctionWinnerBubble> {
    public ProtoAdapter_AuctionWinnerBubble() {
      super(FieldEncoding.LENGTH_DELIMITED, AuctionWinnerBubble.class);
    }

    @Override
    public int encodedSize(AuctionWinnerBubble value) {
      // The sum must match encode byte for byte. Each non-null string costs one key byte, a varint
      // length and its UTF-8 bytes, e.g. auction_name "Spring" is 1 + 1 + 6 = 8; a null field adds
      // 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auction_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.mask_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuctionWinnerBubble value) throws IOException {
      // Known fields are written in tag order 1 to 7; a null value is skipped, so an empty message
      // encodes only its unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auction_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mask_asset_url);
      // Unrecognized bytes kept from decoding are written back verbatim after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuctionWinnerBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks where this message's bytes start and end; the token must be given back
      // to close the message and collect its unknown fields.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A tag seen twice overwrites through the setter, so
      // the later value is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAuctionName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setUsername(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setLocation(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setMaskAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags, e.g. an eighth field added by a newer writer, are buffered by the
            // reader rather than lost.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuctionWinnerBubble redact(AuctionWinnerBubble value) {
      // Only the unknown bytes are removed; every known string, including username, location and
      // both URLs, stays as it was.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
