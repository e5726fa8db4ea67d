/*
 * Defines an immutable Wire protobuf message with seven optional string fields (tags 1 to 7) and
 * its binary codec. Values go into the nested Builder, whose build() passes them, plus any
 * collected unknown bytes, to the constructor; newBuilder() goes the other way, so a message can
 * be copied and changed. The private adapter, exposed as ADAPTER and handed to the superclass,
 * sizes, writes and reads the fields by tag and carries unrecognized tags through. A static
 * notification-options constant pairs the event with one channel, a text template, a deeplink
 * keyed by auction_id and a button label.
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
 * Event sent when someone won an auction.
 */
public final class AuctionSomeoneWon extends Message<AuctionSomeoneWon, AuctionSomeoneWon.Builder> {
  /**
   * One shared codec; the constructor hands it to Message, so encoding any instance goes through
   * it.
   */
  public static final ProtoAdapter<AuctionSomeoneWon> ADAPTER = new ProtoAdapter_AuctionSomeoneWon();

  private static final long serialVersionUID = 0L;

  /**
   * Notification options for this event: channel, title, deeplink and action label.
   */
  public static final com.google.protobuf.MessageOptions SOMEONE_WON_NOTIFICATION = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
              .setChannel(pubnub.channels.v1alpha1.ChannelKind.AUCTION_SOMEONE_WON)
              .build()))
          .build())
      .notificationText("{{auction_name}} Auction Winner!")
      .deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition
          .DeeplinkDefinitionBuilder()
          .setDeeplink("webview/auctions/*/story")
          .setIdentifiers(Arrays.asList("auction_id"))
          .build())
      .buttonText("View Story")
      .build();


  /**
   * Every field is an optional string; null is left out of the encoded bytes and of toString. Tags
   * 1 to 7 must stay in step with encodedSize, encode and decode below, or data written with one
   * layout is read into the wrong fields.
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
  public final String username;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mask_url;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * unknownFields holds bytes of tags this class cannot read, so they survive a decode and
   * re-encode.
   */
  public AuctionSomeoneWon(String environment, String auction_id, String auction_name, String username,
      String location, String mask_url, String image_asset_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.auction_name = auction_name;
    this.username = username;
    this.location = location;
    this.mask_url = mask_url;
    this.image_asset_url = image_asset_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on the result at once yields a
    // message equal to this one.
    Builder builder = new Builder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.auction_name = auction_name;
    builder.username = username;
    builder.location = location;
    builder.mask_url = mask_url;
    builder.image_asset_url = image_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuctionSomeoneWon)) return false;
    AuctionSomeoneWon o = (AuctionSomeoneWon) other;
    // Unknown fields take part in equality: the same seven strings with different unrecognized
    // bytes compare unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location)
        && Internal.equals(mask_url, o.mask_url)
        && Internal.equals(image_asset_url, o.image_asset_url);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message; 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0; e.g. with
      // unknown-field hash h and environment "a" (hash 97), this line gives h*37+97, and the six
      // later steps each multiply by 37 again.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (mask_url != null ? mask_url.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", " separator; e.g. only auction_id "x" gives
    // ", auction_id=x".
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    if (mask_url != null) builder.append(", mask_url=").append(mask_url);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    // Replacing the first two characters turns that separator into the prefix, giving
    // AuctionSomeoneWon{auction_id=x}; if every field is null, the buffer is empty, replace clamps
    // its end to 0, and the result is AuctionSomeoneWon{}.
    return builder.replace(0, 2, "AuctionSomeoneWon{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chained setters; nothing
   * is required, so build() succeeds with any field left null.
   */
  public static final class Builder extends Message.Builder<AuctionSomeoneWon, Builder> {
    public String environment;

    public String auction_id;

    public String auction_name;

    public String username;

    public String location;

    public String mask_url;

    public String image_asset_url;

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

    public Builder setUsername(String username) {
      this.username = username;
      return this;
    }

    public Builder setLocation(String location) {
      this.location = location;
      return this;
    }

    public Builder setMaskUrl(String mask_url) {
      this.mask_url = mask_url;
      return this;
    }

    public Builder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    @Override
    public AuctionSomeoneWon build() {
      return new AuctionSomeoneWon(environment, auction_id, auction_name, username, location, mask_url, image_asset_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuctionSomeoneWon extends ProtoAdapter<AuctionSomeoneWon> {
    public ProtoAdapter_AuctionSomeoneWon() {
      super(FieldEncoding.LENGTH_DELIMITED, AuctionSomeoneWon.class);
    }

    @Override
    public int encodedSize(AuctionSomeoneWon value) {
      // Must equal exactly what encode writes. A non-null string costs one key byte, a varint
      // length and its UTF-8 bytes, e.g. environment "prod" is 1 + 1 + 4 = 6; a null field costs
      // 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auction_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.mask_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.image_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuctionSomeoneWon value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auction_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mask_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.image_asset_url);
      // Unknown bytes are appended raw after the known fields, so tags this class cannot read pass
      // on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuctionSomeoneWon decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds reading to this message's bytes and is needed at the end to collect its
      // unknown fields.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. Tags may arrive in any order; a repeated tag
      // calls the setter again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAuctionName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setUsername(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setLocation(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setMaskUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader keeps the unrecognized field instead of dropping it; it is attached to
            // the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuctionSomeoneWon redact(AuctionSomeoneWon value) {
      // Redaction here strips only the unknown bytes; all seven strings, username and location
      // included, pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
