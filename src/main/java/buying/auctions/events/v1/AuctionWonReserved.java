/*
 * Defines an immutable Wire protobuf message with five optional string fields and a static
 * notification template. ReservedBuilder gathers values, and its build passes them, along with
 * collected unknown fields, to the constructor; newBuilder copies a message back into a builder.
 * ReservedAdapter moves instances to and from protobuf bytes: decode fills a builder per tag,
 * while encode and encodedSize cover tags 1 to 5 in order and then append the preserved unknown
 * bytes.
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

import okio.ByteString;
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

/**
 * Tag numbers differ from the AuctionWonClaimed message: auction_name is tag 3 here but tag 4
 * there. Bytes encoded as one of these messages therefore cannot be decoded as the other, even for
 * fields with the same name.
 */
public final class AuctionWonReserved extends Message<AuctionWonReserved, AuctionWonReserved.ReservedBuilder> {
  /**
   * Shared adapter that the constructor passes to the superclass; every instance is encoded and
   * decoded through ReservedAdapter.
   */
  public static final ProtoAdapter<AuctionWonReserved> RESERVED_ADAPTER = new ReservedAdapter();

  // Notification template attached to this event.
  public static final MessageOptions RESERVED_TEMPLATE = new MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder()
              .setChannel(ChannelKind.PRIMARY)
              .setIdentifiers(Arrays.asList("user_id"))
              .build()))
          .build())
      .notificationText("You're the {{auction_name}} Winner! You have 30 mins to complete your order")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
          .setDeeplink("products/*")
          .setIdentifiers(Arrays.asList("product_slug"))
          .build())
      .buttonText("Purchase Now")
      .showNotification(true)
      .title("Auction Winner")
      .imageField("image_asset_url")
      .build();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 5 must stay identical in encode, encodedSize and the decode switch. Changing one of
   * them in only one place breaks existing encoded data.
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
  public final String auction_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_slug;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Stores each argument unchecked, so any field may be null. unknownFields goes to the superclass
   * so that unrecognised tags survive re-encoding.
   */
  public AuctionWonReserved(String environment, String user_id, String auction_name, String product_slug, String image_asset_url, ByteString unknownFields) {
    super(RESERVED_ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.auction_name = auction_name;
    this.product_slug = product_slug;
    this.image_asset_url = image_asset_url;
  }

  @Override
  public ReservedBuilder newBuilder() {
    // Copies every field and the unknown bytes, so build() without changes returns a message equal
    // to this one.
    ReservedBuilder builder = new ReservedBuilder();
    builder.environment = environment;
    builder.userId = user_id;
    builder.auctionName = auction_name;
    builder.productSlug = product_slug;
    builder.imageAssetUrl = image_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuctionWonReserved)) return false;
    AuctionWonReserved o = (AuctionWonReserved) other;
    // Equality requires identical unknown-field bytes and matching values in all five fields, with
    // nulls compared null-tolerantly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(product_slug, o.product_slug)
        && Internal.equals(image_asset_url, o.image_asset_url);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed. For example, with
    // unknown-field hash h and only product_slug set, to hash p, the result is (h*37^4+p)*37,
    // wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (product_slug != null ? product_slug.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Skips null fields and prefixes each present field with ", ".
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (product_slug != null) builder.append(", product_slug=").append(product_slug);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    // The leading ", " is replaced by the class prefix. With only product_slug "x" set, the result
    // is AuctionWonReserved{product_slug=x}; with no fields set, it is AuctionWonReserved{}.
    return builder.replace(0, 2, "AuctionWonReserved{").append('}').toString();
  }

  /**
   * Chainable builder with public fields that can also be assigned directly. It performs no
   * validation, and every build() call creates a new message.
   */
  public static final class ReservedBuilder extends Message.Builder<AuctionWonReserved, ReservedBuilder> {
    public String environment;

    public String userId;

    public String auctionName;

    public String productSlug;

    public String imageAssetUrl;

    public ReservedBuilder() {
    }

    public ReservedBuilder setAuctionName(String auctionName) {
      this.auctionName = auctionName;
      return this;
    }

    @Override
    public AuctionWonReserved build() {
      // Five String parameters in constructor order; a swap here would compile and silently move
      // values between fields.
      return new AuctionWonReserved(environment, userId, auctionName, productSlug, imageAssetUrl, super.buildUnknownFields());
    }

    public ReservedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public ReservedBuilder setImageAssetUrl(String imageAssetUrl) {
      this.imageAssetUrl = imageAssetUrl;
      return this;
    }

    public ReservedBuilder setProductSlug(String productSlug) {
      this.productSlug = productSlug;
      return this;
    }

    public ReservedBuilder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
  }

  private static final class ReservedAdapter extends ProtoAdapter<AuctionWonReserved> {
    public ReservedAdapter() {
      // Marks the message as length-delimited, the protobuf wire type for embedded messages.
      super(FieldEncoding.LENGTH_DELIMITED, AuctionWonReserved.class);
    }

    @Override
    public int encodedSize(AuctionWonReserved value) {
      // Must sum exactly the bytes encode writes, null fields counting 0, so that an enclosing
      // message's length prefix is correct.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auction_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.product_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuctionWonReserved value) throws IOException {
      // Writes tags in ascending order, skips nulls, and puts the unknown bytes last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auction_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.product_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuctionWonReserved decode(ProtoReader reader) throws IOException {
      ReservedBuilder builder = new ReservedBuilder();
      // The token ties beginMessage to endMessageAndGetUnknownFields; both calls must bracket the
      // whole tag loop.
      long token = reader.beginMessage();
      // Handles tags in any order; when a tag repeats, the last value read overwrites earlier
      // ones.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAuctionName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setProductSlug(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are skipped over, and the reader keeps their bytes for attachment after
            // the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuctionWonReserved redact(AuctionWonReserved value) {
      // Keeps all five declared fields and removes only the unknown-field bytes.
      ReservedBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
