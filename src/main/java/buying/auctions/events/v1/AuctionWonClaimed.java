/*
 * Defines an immutable protobuf message on the Wire runtime with eight optional string fields,
 * plus a static notification template describing how the event is presented. Values are collected
 * in ClaimedBuilder, whose build passes them and any collected unknown fields to the constructor;
 * newBuilder goes the other way and copies a message back into a fresh builder. ClaimedAdapter
 * converts between instances and protobuf bytes: decode fills a builder tag by tag, while encode
 * and encodedSize walk tags 1 to 8 in order and then add the preserved unknown bytes. equals,
 * hashCode and toString cover the same eight fields, and equals and hashCode also include the
 * unknown fields.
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
 * Every field is a nullable String with no default and no check, so any combination of set and
 * null fields, including all null, is a valid instance.
 */
public final class AuctionWonClaimed extends Message<AuctionWonClaimed, AuctionWonClaimed.ClaimedBuilder> {
  /**
   * One shared adapter instance; the constructor hands it to the superclass, so serializing any
   * instance of this class goes through ClaimedAdapter.
   */
  public static final ProtoAdapter<AuctionWonClaimed> CLAIMED_ADAPTER = new ClaimedAdapter();

  // Notification template attached to this event.
  public static final MessageOptions CLAIMED_TEMPLATE = new MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder()
              .setChannel(ChannelKind.PRIMARY)
              .setIdentifiers(Arrays.asList("user_id"))
              .build(), new ChannelDefinition.ChannelDefinitionBuilder()
              .setChannel(ChannelKind.SECONDARY)
              .setIdentifiers(Arrays.asList("user_id"))
              .build(), new ChannelDefinition.ChannelDefinitionBuilder()
              .setChannel(ChannelKind.TERTIARY)
              .setIdentifiers(Arrays.asList("user_id"))
              .build()))
          .build())
      .notificationText("You successfully purchased {{auction_name}}. You will receive a confirmation email soon")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
          .setDeeplink("bf/profile")
          .build())
      .showNotification(true)
      .title("Auction Winner")
      .imageField("image_asset_url")
      .build();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 8 fix each field's identity on the wire, and encode, encodedSize and the decode
   * switch repeat the same numbers. Changing a tag in only one place breaks compatibility with
   * bytes that are already encoded.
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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_number;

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
   * Stores each argument as given, with no null checks. unknownFields goes to the superclass, so
   * bytes from unrecognised tags survive a decode-then-encode round trip.
   */
  public AuctionWonClaimed(String environment, String user_id, String auction_id, String auction_name, String image_asset_url, String order_number, String share_text, String share_link, ByteString unknownFields) {
    super(CLAIMED_ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.auction_id = auction_id;
    this.auction_name = auction_name;
    this.image_asset_url = image_asset_url;
    this.order_number = order_number;
    this.share_text = share_text;
    this.share_link = share_link;
  }

  @Override
  public ClaimedBuilder newBuilder() {
    // Copies each snake_case field into the builder's camelCase field, so calling build() with no
    // changes yields a message equal to this one.
    ClaimedBuilder builder = new ClaimedBuilder();
    builder.environment = environment;
    builder.userId = user_id;
    builder.auctionId = auction_id;
    builder.auctionName = auction_name;
    builder.imageAssetUrl = image_asset_url;
    builder.orderNumber = order_number;
    builder.shareText = share_text;
    builder.shareLink = share_link;
    // Unknown fields are copied as well; redact relies on this copy and clears them afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuctionWonClaimed)) return false;
    AuctionWonClaimed o = (AuctionWonClaimed) other;
    // Two messages are equal only when the raw unknown-field bytes and all eight fields match.
    // Internal.equals compares the fields in a null-tolerant way.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(order_number, o.order_number)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose real hash is 0 is recomputed on every call, which gives the same value each time
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0. For
      // example, with unknown-field hash h and only user_id set, to a string whose hash is u, the
      // result is (h*37*37+u)*37^6; int overflow wraps silently.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (order_number != null ? order_number.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", ", and null fields are skipped entirely.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (order_number != null) builder.append(", order_number=").append(order_number);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    // replace(0, 2, ...) swaps the first ", " for the class prefix. With only user_id "u1" set,
    // this gives AuctionWonClaimed{user_id=u1}. With every field null, the empty builder becomes
    // AuctionWonClaimed{} because replace clamps its end to the length.
    return builder.replace(0, 2, "AuctionWonClaimed{").append('}').toString();
  }

  /**
   * Mutable, chainable builder whose public fields can also be assigned directly. Nothing is
   * validated, and each build() call creates a new message from the current values.
   */
  public static final class ClaimedBuilder extends Message.Builder<AuctionWonClaimed, ClaimedBuilder> {
    public String environment;

    public String userId;

    public String auctionId;

    public String auctionName;

    public String imageAssetUrl;

    public String orderNumber;

    public String shareText;

    public String shareLink;

    public ClaimedBuilder() {
    }

    public ClaimedBuilder setAuctionId(String auctionId) {
      this.auctionId = auctionId;
      return this;
    }

    public ClaimedBuilder setAuctionName(String auctionName) {
      this.auctionName = auctionName;
      return this;
    }

    @Override
    public AuctionWonClaimed build() {
      // The argument order must match the constructor's parameter order exactly; because all eight
      // parameters are Strings, a swapped pair would still compile.
      return new AuctionWonClaimed(environment, userId, auctionId, auctionName, imageAssetUrl, orderNumber, shareText, shareLink, super.buildUnknownFields());
    }

    public ClaimedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public ClaimedBuilder setImageAssetUrl(String imageAssetUrl) {
      this.imageAssetUrl = imageAssetUrl;
      return this;
    }

    public ClaimedBuilder setOrderNumber(String orderNumber) {
      this.orderNumber = orderNumber;
      return this;
    }

    public ClaimedBuilder setShareLink(String shareLink) {
      this.shareLink = shareLink;
      return this;
    }

    public ClaimedBuilder setShareText(String shareText) {
      this.shareText = shareText;
      return this;
    }

    public ClaimedBuilder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
  }

  private static final class ClaimedAdapter extends ProtoAdapter<AuctionWonClaimed> {
    public ClaimedAdapter() {
      // LENGTH_DELIMITED is the protobuf wire type for an embedded message, whose bytes are
      // preceded by their length.
      super(FieldEncoding.LENGTH_DELIMITED, AuctionWonClaimed.class);
    }

    @Override
    public int encodedSize(AuctionWonClaimed value) {
      // Must total exactly the bytes that encode writes; otherwise the length prefix of an
      // enclosing message would disagree with its content. A null field contributes 0 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.auction_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.order_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.share_link)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuctionWonClaimed value) throws IOException {
      // Writes fields in ascending tag order and leaves out null ones, then appends the
      // unknown-field bytes verbatim after the known fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.auction_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.order_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_link);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuctionWonClaimed decode(ProtoReader reader) throws IOException {
      ClaimedBuilder builder = new ClaimedBuilder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields once
      // nextTag returns -1 at the end of this message.
      long token = reader.beginMessage();
      // Tags may arrive in any order. If a tag repeats, the later setter call overwrites the
      // earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setAuctionName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setOrderNumber(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped over, and the reader retains their bytes; they are
            // attached to the builder after the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuctionWonClaimed redact(AuctionWonClaimed value) {
      // Keeps all eight declared fields unchanged and drops only the unknown-field bytes.
      ClaimedBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
