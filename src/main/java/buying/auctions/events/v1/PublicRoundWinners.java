/*
 * Defines the protobuf message announcing the winners of one auction round, built on the Wire
 * runtime: an immutable value class, a private adapter that converts it to and from bytes, and a
 * mutable builder. Decoding fills a fresh builder field by field and calls build(), which copies
 * the builder's state into a new immutable instance. newBuilder() goes the other way, so a
 * maintainer can change one field and rebuild. The static options attach channel,
 * notification-text and deeplink metadata, each keyed by the auction_id identifier.
 */
package buying.auctions.events.v1;

import com.google.protobuf.MessageOptions;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okio.ByteString;
import pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder;
import pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder;

public final class PublicRoundWinners extends Message<PublicRoundWinners, PublicRoundWinners.PublicRoundWinnersBuilder> {
  public static final ProtoAdapter<PublicRoundWinners> ADAPTER = new PublicRoundWinnersAdapter();

  /**
   * Static metadata for the message: one channel definition of kind AUCTION keyed by "auction_id",
   * a notification text and a deeplink definition also keyed by "auction_id". It is built once at
   * class load and holds no per-instance data.
   */
  public static final MessageOptions CHANNEL_OPTIONS = new MessageOptions.Builder().channelDefinitions(
      new ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(
              new ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.AUCTION)
                  .setIdentifiers(Arrays.asList("auction_id"))
                  .build()
          ))
          .build()
  ).notificationText("Round {{round_number}} Auction Winner")
  .deeplink(
    new DeeplinkDefinitionBuilder()
      .setDeeplink("webview/auctions/*/story")
      .setIdentifiers(Arrays.asList("auction_id"))
      .build()
  ).build();

  private static final long serialVersionUID = 0L;

  /**
   * Each tag number is the field's wire identity; changing a tag breaks compatibility with bytes
   * written by peers, while renaming the Java field does not.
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
  public final String round_number;

  /**
   * Repeated field: on the wire each winner bid is written as its own tag-4 entry, and the list
   * keeps their order.
   */
  @WireField(
      tag = 4,
      adapter = "buying.auctions.events.v1.WinnerBid#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<WinnerBid> winner_bids;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_number;

  public PublicRoundWinners(String environment, String auction_id, String round_number, List<WinnerBid> winner_bids, String auction_name, String image_asset_url, String order_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.round_number = round_number;
    // An immutable copy is stored so later edits to the builder's list cannot change this message
    // after construction.
    this.winner_bids = Internal.immutableCopyOf("winner_bids", winner_bids);
    this.auction_name = auction_name;
    this.image_asset_url = image_asset_url;
    this.order_number = order_number;
  }

  @Override
  public PublicRoundWinnersBuilder newBuilder() {
    // The list is copied into a mutable one, so edits through the builder never touch this
    // immutable instance; the unknown fields are carried over so a rebuild keeps them.
    PublicRoundWinnersBuilder builder = new PublicRoundWinnersBuilder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.round_number = round_number;
    builder.winner_bids = Internal.copyOf(winner_bids);
    builder.auction_name = auction_name;
    builder.image_asset_url = image_asset_url;
    builder.order_number = order_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublicRoundWinners)) return false;
    PublicRoundWinners o = (PublicRoundWinners) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal; winner_bids needs no null check because the
    // constructor always stores a copied list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(round_number, o.round_number)
        && winner_bids.equals(o.winner_bids)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(order_number, o.order_number);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on every call, which is correct but uncached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so field order matters: with unknown-fields hash
      // h and a null environment, the result after this line is h*37.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (round_number != null ? round_number.hashCode() : 0);
      result = result * 37 + winner_bids.hashCode();
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (order_number != null ? order_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields and a non-empty bid list are printed, each with a leading ", ".
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (round_number != null) builder.append(", round_number=").append(round_number);
    if (!winner_bids.isEmpty()) builder.append(", winner_bids=").append(winner_bids);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (order_number != null) builder.append(", order_number=").append(order_number);
    // The first two characters, the leading ", " of the first printed field, are replaced by the
    // class prefix; if nothing was printed the builder is empty, replace clamps the range, and the
    // result is "PublicRoundWinners{}".
    return builder.replace(0, 2, "PublicRoundWinners{").append('}').toString();
  }

  private static final class PublicRoundWinnersAdapter extends ProtoAdapter<PublicRoundWinners> {
    public PublicRoundWinnersAdapter() {
      // LENGTH_DELIMITED is used because a message is written as a length-prefixed byte block when
      // nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, PublicRoundWinners.class);
    }

    @Override
    public int encodedSize(PublicRoundWinners value) {
      // This sum must stay in step with encode(), since the writer relies on it for length
      // prefixes; a null field contributes nothing, and the unknown bytes are counted at their raw
      // size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_number)
          + WinnerBid.ADAPTER.asRepeated().encodedSizeWithTag(4, value.winner_bids)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.auction_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.order_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PublicRoundWinners value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_number);
      WinnerBid.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.winner_bids);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.auction_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.order_number);
      // Unrecognised fields captured during decode are written back after the known ones, so a
      // decode followed by an encode keeps data this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PublicRoundWinners decode(ProtoReader reader) throws IOException {
      PublicRoundWinnersBuilder builder = new PublicRoundWinnersBuilder();
      // The token marks where this message starts; it must be passed to
      // endMessageAndGetUnknownFields() to close the same message and collect the bytes skipped
      // inside it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each set call overwrites the last, so the
          // final occurrence wins.
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setRoundNumber(ProtoAdapter.STRING.decode(reader)); break;
          // The list is appended to directly, since the builder has no setter for it; repeated
          // tag-4 entries accumulate in arrival order.
          case 4: builder.winner_bids.add(WinnerBid.ADAPTER.decode(reader)); break;
          case 5: builder.setAuctionName(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setOrderNumber(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is read and kept rather than rejected, which lets newer senders add
            // fields without breaking this reader.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PublicRoundWinners redact(PublicRoundWinners value) {
      PublicRoundWinnersBuilder builder = value.newBuilder();
      // Each winner bid is replaced by its own adapter's redacted form, the string fields are kept
      // as they are, and the unknown fields are dropped because their contents cannot be
      // inspected.
      Internal.redactElements(builder.winner_bids, WinnerBid.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, chainable counterpart of the message; decode writes into it, and build() freezes the
   * current state into a new instance.
   */
  public static final class PublicRoundWinnersBuilder extends Message.Builder<PublicRoundWinners, PublicRoundWinnersBuilder> {
    public String environment;

    public String auction_id;

    public String round_number;

    public List<WinnerBid> winner_bids;

    public String auction_name;

    public String image_asset_url;

    public String order_number;

    public PublicRoundWinnersBuilder() {
      // The list starts empty rather than null so decode can append to it directly.
      winner_bids = Internal.newMutableList();
    }

    public PublicRoundWinnersBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public PublicRoundWinnersBuilder setAuctionId(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public PublicRoundWinnersBuilder setRoundNumber(String round_number) {
      this.round_number = round_number;
      return this;
    }

    public PublicRoundWinnersBuilder setAuctionName(String auction_name) {
      this.auction_name = auction_name;
      return this;
    }

    public PublicRoundWinnersBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public PublicRoundWinnersBuilder setOrderNumber(String order_number) {
      this.order_number = order_number;
      return this;
    }

    @Override
    public PublicRoundWinners build() {
      // The builder's unknown fields are passed along so a decoded or rebuilt message keeps its
      // unrecognised bytes.
      return new PublicRoundWinners(environment, auction_id, round_number, winner_bids, auction_name, image_asset_url, order_number, super.buildUnknownFields());
    }
  }
}
