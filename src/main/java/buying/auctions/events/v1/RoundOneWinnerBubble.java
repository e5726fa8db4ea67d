/*
 * Defines an immutable Wire protobuf message that reports a round-one winner through nine optional
 * fields (environment, auction, round, names, two asset URLs, rank and location), plus a
 * notification config aimed at a USER channel with a deeplink. Instances come from the nested
 * Builder, either set by hand or filled tag by tag in decode before build() is called. encode and
 * encodedSize walk the same nine tags in order and then append any unknown bytes kept from
 * decoding. equals, hashCode, toString, newBuilder and the adapter all list the same fields, so
 * adding a field means changing each of them together.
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
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;

public final class RoundOneWinnerBubble extends Message<RoundOneWinnerBubble, RoundOneWinnerBubble.Builder> {
  /**
   * Shared adapter that the constructor passes to the Message superclass, so every instance
   * serializes through ProtoAdapter_RoundOneWinnerBubble.
   */
  public static final ProtoAdapter<RoundOneWinnerBubble> ADAPTER = new ProtoAdapter_RoundOneWinnerBubble();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROUND_ONE_RANK = 0L;

  /**
   * Options built once when the class loads: a single channel definition of kind USER, fixed
   * notification text, a deeplink pattern whose identifier list names the auction_id field, and a
   * button label. Unlike RoundOpen's config, it targets the USER channel kind and gives no channel
   * identifiers.
   */
  public static final com.google.protobuf.MessageOptions CHANNEL_CONFIG = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.USER).build())).build()).notificationText("Auction Participant").deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("webview/auctions/*/story").setIdentifiers(Arrays.asList("auction_id")).build()).buttonText("View Story").build();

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

  /**
   * Round number travels as a string, not an integer, so equals compares it as text: "1" and "01"
   * are different values.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_number;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  /**
   * Boxed Long, so null means absent rather than zero; it is written as an INT64 varint under tag
   * 7, where a negative value takes ten bytes because protobuf sign-extends it.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long round_one_rank;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mask_asset_url;

  public RoundOneWinnerBubble(String environment, String auction_id, String round_number,
      String auction_name, String image_asset_url, String username, Long round_one_rank,
      String location, String mask_asset_url, ByteString unknownFields) {
    // Handing ADAPTER and the unknown bytes to the superclass is what lets encode write back
    // fields that this class does not recognize.
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.round_number = round_number;
    this.auction_name = auction_name;
    this.image_asset_url = image_asset_url;
    this.username = username;
    this.round_one_rank = round_one_rank;
    this.location = location;
    this.mask_asset_url = mask_asset_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder, so calling build() without
    // changes gives an equal message; redact depends on this full copy.
    Builder builder = new Builder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.round_number = round_number;
    builder.auction_name = auction_name;
    builder.image_asset_url = image_asset_url;
    builder.username = username;
    builder.round_one_rank = round_one_rank;
    builder.location = location;
    builder.mask_asset_url = mask_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoundOneWinnerBubble)) return false;
    RoundOneWinnerBubble o = (RoundOneWinnerBubble) other;
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // unrecognized tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(round_number, o.round_number)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(username, o.username)
        && Internal.equals(round_one_rank, o.round_one_rank)
        && Internal.equals(location, o.location)
        && Internal.equals(mask_asset_url, o.mask_asset_url);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field with 0 as the not-yet-computed marker, so a
    // message whose hash works out to 0 is recomputed on every call. Each step multiplies by 37
    // and adds the field's hash, with null counting as 0: if only environment is set to e and the
    // unknown bytes hash to u, the result is (u*37 + e.hashCode())*37^8, wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (round_number != null ? round_number.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (round_one_rank != null ? round_one_rank.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (mask_asset_url != null ? mask_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (round_number != null) builder.append(", round_number=").append(round_number);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (username != null) builder.append(", username=").append(username);
    if (round_one_rank != null) builder.append(", round_one_rank=").append(round_one_rank);
    if (location != null) builder.append(", location=").append(location);
    if (mask_asset_url != null) builder.append(", mask_asset_url=").append(mask_asset_url);
    // Each present field appends ", name=value", and replace swaps the first two characters (the
    // leading comma and space) for the class name and brace. With every field null the builder is
    // empty, replace clamps its end to length 0, and the result is RoundOneWinnerBubble{}.
    return builder.replace(0, 2, "RoundOneWinnerBubble{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chaining setters; nothing is validated and any field may
   * stay null. build() reads the current values each time, so one builder can be changed and built
   * again.
   */
  public static final class Builder extends Message.Builder<RoundOneWinnerBubble, Builder> {
    public String environment;

    public String auction_id;

    public String round_number;

    public String auction_name;

    public String image_asset_url;

    public String username;

    public Long round_one_rank;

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

    public Builder setRoundNumber(String round_number) {
      this.round_number = round_number;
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

    public Builder setRoundOneRank(Long round_one_rank) {
      this.round_one_rank = round_one_rank;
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
    public RoundOneWinnerBubble build() {
      // buildUnknownFields supplies the bytes gathered through addUnknownFields, such as those
      // copied in newBuilder or collected during decode.
      return new RoundOneWinnerBubble(environment, auction_id, round_number, auction_name, image_asset_url, username, round_one_rank, location, mask_asset_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoundOneWinnerBubble extends ProtoAdapter<RoundOneWinnerBubble> {
    public ProtoAdapter_RoundOneWinnerBubble() {
      // LENGTH_DELIMITED because a nested message of this type is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RoundOneWinnerBubble.class);
    }

    @Override
    public int encodedSize(RoundOneWinnerBubble value) {
      // Must add up exactly the fields that encode writes, because this size becomes the length
      // prefix when the message is nested, and a mismatch corrupts the stream. Null fields add 0
      // because Wire's encodedSizeWithTag skips null.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.auction_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.username)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.round_one_rank)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.mask_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoundOneWinnerBubble value) throws IOException {
      // Fields go out in tag order 1 to 9, with Wire skipping nulls, and the raw unknown bytes are
      // appended unchanged so that data from a newer schema survives a decode and encode round
      // trip.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.auction_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.username);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.round_one_rank);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.mask_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoundOneWinnerBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be passed back to endMessageAndGetUnknownFields to
      // close this message's scope and collect the skipped bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag that appears twice calls
      // its setter again, so the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setRoundNumber(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setAuctionName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setUsername(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setRoundOneRank(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.setLocation(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setMaskAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read and buffered by the reader rather than dropped, and are
            // attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoundOneWinnerBubble redact(RoundOneWinnerBubble value) {
      // Redaction here only strips unknown fields; every known field, including username and
      // location, is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
