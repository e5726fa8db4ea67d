/*
 * Defines an immutable outbid event message with seven optional fields aimed at one user, plus its
 * Wire adapter and a mutable Builder. Decoding reads tags into a fresh Builder, keeps unrecognised
 * ones as unknown-field bytes and calls build(). newBuilder() copies an instance back into a
 * Builder for redact() and for callers that change fields. A static notification template routes
 * the event to a per-user channel and links it to the auction.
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
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

public final class AuctionOutbidding extends Message<AuctionOutbidding, AuctionOutbidding.Builder> {
  /**
   * Shared adapter that the constructor's super call hands to every instance, so all encoding,
   * decoding and redaction goes through ProtoAdapter_AuctionOutbidding.
   */
  public static final ProtoAdapter<AuctionOutbidding> ADAPTER = new ProtoAdapter_AuctionOutbidding();

  private static final long serialVersionUID = 0L;

  /**
   * Notification template sent for this event.
   */
  public static final com.google.protobuf.MessageOptions notification = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder()
      .setChannel(ChannelKind.USER)
      .setIdentifiers(Arrays.asList("user_id"))
      .build()))
      .build())
      .notificationText("You've been outbid on Lot #{{lot_number}} - {{auction_name}}")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
      .setDeeplink("auctions/*")
      .setIdentifiers(Arrays.asList("auction_id"))
      .build())
      .buttonText("View Auction")
      .showNotification(true)
      .title("You've been outbid")
      .imageField("image_asset_url")
      .build();

  /**
   * Declared default for lot_number. Neither build() nor decode() applies it, so an unset
   * lot_number stays null.
   */
  public static final Long DEFAULT_LOT_NUMBER = 0L;

  /**
   * Tag numbers fix the wire positions and differ from AuctionOpensSoon, where auction_id is tag 2
   * and lot_number tag 8, while here they are tags 3 and 6. Bytes of the two event types are
   * therefore not interchangeable.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  /**
   * Value that the notification's user channel is keyed on.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_id;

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
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lot_number;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand_name;

  /**
   * Stores the arguments unchecked. A null field is left out when encoding, and unknownFields
   * keeps any unrecognised tags from a decode.
   */
  public AuctionOutbidding(String environment, String user_id, String auction_id,
      String auction_name, String image_asset_url, Long lot_number, String brand_name,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.auction_id = auction_id;
    this.auction_name = auction_name;
    this.image_asset_url = image_asset_url;
    this.lot_number = lot_number;
    this.brand_name = brand_name;
  }

  /**
   * Copies all seven fields and the unknown bytes, so an unchanged rebuild equals this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.userId = user_id;
    builder.auctionId = auction_id;
    builder.auctionName = auction_name;
    builder.imageAssetUrl = image_asset_url;
    builder.lotNumber = lot_number;
    builder.brandName = brand_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes take part in equality. Two messages with the same seven values differ if
   * only one was decoded with an extra tag.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuctionOutbidding)) return false;
    AuctionOutbidding o = (AuctionOutbidding) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(lot_number, o.lot_number)
        && Internal.equals(brand_name, o.brand_name);
  }

  /**
   * Lazily cached in the inherited hashCode field, with 0 as the not-computed marker, so a true
   * hash of 0 is recomputed on every call. Fields are folded in with the factor 37, in the same
   * order equals compares them.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (lot_number != null ? lot_number.hashCode() : 0);
      result = result * 37 + (brand_name != null ? brand_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds ", name=value" pairs for the non-null fields, then replaces the first two characters
   * with the prefix. For example, only lot_number = 5 becomes ", lot_number=5" and then
   * AuctionOutbidding{lot_number=5}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (lot_number != null) builder.append(", lot_number=").append(lot_number);
    if (brand_name != null) builder.append(", brand_name=").append(brand_name);
    return builder.replace(0, 2, "AuctionOutbidding{").append('}').toString();
  }

  private static final class ProtoAdapter_AuctionOutbidding extends ProtoAdapter<AuctionOutbidding> {
    public ProtoAdapter_AuctionOutbidding() {
      super(FieldEncoding.LENGTH_DELIMITED, AuctionOutbidding.class);
    }

    /**
     * Kept in step with encode(), and a null field counts as 0. For example, lot_number = 5 alone
     * takes one key byte for varint tag 6 plus one value byte, giving 2 bytes.
     */
    @Override
    public int encodedSize(AuctionOutbidding value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.auction_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.lot_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.brand_name)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order, then the raw unknown bytes, so tags this class
     * does not know are written back out.
     */
    @Override
    public void encode(ProtoWriter writer, AuctionOutbidding value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.auction_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.lot_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.brand_name);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The token from beginMessage must be handed to endMessageAndGetUnknownFields to finish this
     * message, and nextTag returns -1 at its end. A repeated tag overwrites the earlier value, so
     * the last occurrence wins.
     */
    @Override
    public AuctionOutbidding decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setAuctionName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setLotNumber(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.setBrandName(ProtoAdapter.STRING.decode(reader)); break;
          // A skipped tag is buffered by the reader and returned by endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * No field here has its own redaction. The result keeps all seven values and differs from the
     * input only in that its unknown fields are dropped.
     */
    @Override
    public AuctionOutbidding redact(AuctionOutbidding value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Its public camelCase fields stand for the message's snake_case fields. They can be assigned
   * directly, as newBuilder() does, or set through the chaining setters.
   */
  public static final class Builder extends Message.Builder<AuctionOutbidding, Builder> {
    public String environment;

    public String userId;

    public String auctionId;

    public String auctionName;

    public String imageAssetUrl;

    public Long lotNumber;

    public String brandName;

    public Builder() {
    }

    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder setUserId(String user_id) {
      this.userId = user_id;
      return this;
    }

    public Builder setAuctionId(String auction_id) {
      this.auctionId = auction_id;
      return this;
    }

    public Builder setAuctionName(String auction_name) {
      this.auctionName = auction_name;
      return this;
    }

    public Builder setImageAssetUrl(String image_asset_url) {
      this.imageAssetUrl = image_asset_url;
      return this;
    }

    public Builder setLotNumber(Long lot_number) {
      this.lotNumber = lot_number;
      return this;
    }

    public Builder setBrandName(String brand_name) {
      this.brandName = brand_name;
      return this;
    }

    /**
     * Has no required-field check, so an unset field becomes null. The unknown bytes added through
     * addUnknownFields are attached to the new message.
     */
    @Override
    public AuctionOutbidding build() {
      return new AuctionOutbidding(environment, userId, auctionId, auctionName, imageAssetUrl, lotNumber, brandName, super.buildUnknownFields());
    }
  }
}
