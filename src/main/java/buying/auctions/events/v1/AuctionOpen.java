/*
 * Defines an immutable protobuf message announcing that an auction has opened, with four optional
 * string fields and a static notification configuration. The nested adapter decodes wire bytes
 * into a Builder and builds the message, encodes the fields in tag order followed by the preserved
 * unknown fields, and computes a size that must match what encode writes. newBuilder and
 * Builder.build convert between the message and a mutable copy, and redact uses that round trip to
 * return a copy without unknown fields.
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

public final class AuctionOpen extends Message<AuctionOpen, AuctionOpen.Builder> {
  public static final ProtoAdapter<AuctionOpen> ADAPTER = new ProtoAdapter_AuctionOpen();

  private static final long serialVersionUID = 0L;

  /**
   * Holds one general channel with no identifiers; the deeplink takes the auction_id identifier
   * and the text uses {{auction_name}}, both field names here, so a rename must be mirrored in
   * these strings.
   */
  public static final com.google.protobuf.MessageOptions CHANNEL_CONFIG = new com.google.protobuf.MessageOptions.Builder()
          .channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder()
                  .setChannelDefinitions(Arrays.asList(
                          new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
                                  .setChannel(pubnub.channels.v1alpha1.ChannelKind.GENERAL)
                                  .build()))
                  .build())
          .notificationText("The {{auction_name}} Auction is now open")
          .deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder()
                  .setDeeplink("bf/schedule/auctions/*")
                  .setIdentifiers(Arrays.asList("auction_id"))
                  .build())
          .buttonText("View Now")
          .build();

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

  /**
   * Fields are stored as passed, null included; a null field is left out on the wire and in
   * toString.
   */
  public AuctionOpen(String environment, String auction_id, String auction_name,
      String image_asset_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.auction_name = auction_name;
    this.image_asset_url = image_asset_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.auction_name = auction_name;
    builder.image_asset_url = image_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuctionOpen)) return false;
    AuctionOpen o = (AuctionOpen) other;
    // Unknown fields are compared first, so messages that match in all four strings but carry
    // different extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(image_asset_url, o.image_asset_url);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not computed; with only auction_name
    // set (hash a) and unknown-field hash u, the result is u*37^4 + a*37, wrapping on overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    // With every field null the empty buffer becomes "AuctionOpen{}", since replace clamps its end
    // to the length.
    return builder.replace(0, 2, "AuctionOpen{").append('}').toString();
  }

  private static final class ProtoAdapter_AuctionOpen extends ProtoAdapter<AuctionOpen> {
    ProtoAdapter_AuctionOpen() {
      super(FieldEncoding.LENGTH_DELIMITED, AuctionOpen.class);
    }

    @Override
    public int encodedSize(AuctionOpen value) {
      // Each null field adds 0 bytes; the total must equal what encode writes, because it is used
      // as the length prefix when the message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auction_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuctionOpen value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auction_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
      // Unknown fields go last, after tags 1 to 4, byte for byte as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuctionOpen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Closed by endMessageAndGetUnknownFields below; the loop stops when nextTag reports -1, and
      // a repeated tag keeps its last value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.auction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.auction_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.image_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are kept by the reader and returned when the message is
            // closed.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuctionOpen redact(AuctionOpen value) {
      // Nothing is treated as sensitive, so only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AuctionOpen, Builder> {
    /**
     * All fields default to null; build passes them and the unknown fields to the constructor
     * without validation.
     */
    public String environment;

    public String auction_id;

    public String auction_name;

    public String image_asset_url;

    public Builder() {
    }

    public Builder environment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder auction_id(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public Builder auction_name(String auction_name) {
      this.auction_name = auction_name;
      return this;
    }

    public Builder image_asset_url(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    @Override
    public AuctionOpen build() {
      return new AuctionOpen(environment, auction_id, auction_name, image_asset_url, super.buildUnknownFields());
    }
  }
}
