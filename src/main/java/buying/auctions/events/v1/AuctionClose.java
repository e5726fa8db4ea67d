/*
 * Defines an immutable message for an auction that has closed, with seven optional string fields,
 * plus its Wire binary codec and builder. The builder collects field values, either from callers
 * or from decode, and build() passes them with any unknown-field bytes to the constructor.
 * newBuilder copies an instance back into a builder so it can be changed and rebuilt. The adapter
 * writes tags 1 to 7 in order and then the saved unknown fields, and decode reverses this.
 * DESCRIPTOR is static notification metadata: target channels, a text template, a deep link keyed
 * by auction_id and a button label.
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
import pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder;
import pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder;

public final class AuctionClose extends Message<AuctionClose, AuctionClose.AuctionCloseBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Holds no state, so this one instance serves every message and is handed to the Message base
   * class in the constructor.
   */
  public static final ProtoAdapter<AuctionClose> ADAPTER = new AuctionCloseAdapter();

  /**
   * All seven fields are optional strings where null means absent. The adapter writes nothing for
   * a null field, and toString leaves it out.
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
  public final String share_text;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Built once, when the class loads. Two channel entries are listed: a general one with no
   * identifiers, and an auction-specific one keyed by the auction_id field. The template
   * placeholder and the deep link identifiers also name fields of this class as plain strings, so
   * renaming auction_id or auction_name would not be flagged by the compiler here.
   */
  public static final com.google.protobuf.MessageOptions DESCRIPTOR = new com.google.protobuf.MessageOptions.Builder()
    .channelDefinitions(new ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new ChannelDefinitionBuilder()
        .setChannel(ChannelKind.GENERAL)
        .build(), new ChannelDefinitionBuilder()
        .setChannel(ChannelKind.AUCTION_SPECIFIC)
        .setIdentifiers(Arrays.asList("auction_id"))
        .build()))
      .build())
    .notificationText("The {{auction_name}} Auction has closed. Share the auction story to earn tickets")
    .deeplink(new DeeplinkDefinitionBuilder()
      .setDeeplink("bf/schedule/auctions/*/share")
      .setIdentifiers(Arrays.asList("auction_id"))
      .build())
    .buttonText("Share Now")
    .build();

  /**
   * Stores the builder's values as given, with no checks and no defaults, so null stays null.
   * unknownFields holds the bytes of tags this class does not know; keeping them means re-encoding
   * does not drop them.
   */
  public AuctionClose(String environment, String auction_id, String auction_name,
      String image_asset_url, String share_text, String share_link, String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.auction_name = auction_name;
    this.image_asset_url = image_asset_url;
    this.share_text = share_text;
    this.share_link = share_link;
    this.user_id = user_id;
  }

  @Override
  public AuctionCloseBuilder newBuilder() {
    AuctionCloseBuilder builder = new AuctionCloseBuilder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.auction_name = auction_name;
    builder.image_asset_url = image_asset_url;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.user_id = user_id;
    // Carries the unknown-field bytes across, so a builder rebuilt without changes produces an
    // instance equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuctionClose)) return false;
    AuctionClose o = (AuctionClose) other;
    // Compares unknown fields first, then each declared field with null-tolerant equality. Two
    // instances that differ only in unrecognised tags are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value inherited from Message and starts at 0. A computed result of
    // exactly 0 looks the same as "not yet computed", so in that case it is recomputed on every
    // call. Caching works because every field is final.
    int result = hashCode;
    if (result == 0) {
      // Folds in each field with multiplier 37, in declaration order, with int overflow wrapping.
      // For example, with only auction_id set, the result is u*37^7 + h*37^5, where u is the
      // unknown-fields hash and h is the hash of auction_id.
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a piece of the form ", name=value"; null fields add nothing.
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // Replaces the leading ", " of the first piece with the class name and an opening brace. With
    // only auction_id "a1" set, the result is AuctionClose{auction_id=a1}. With no fields set,
    // replace clamps to the empty buffer and gives AuctionClose{}.
    return builder.replace(0, 2, "AuctionClose{").append('}').toString();
  }

  private static final class AuctionCloseAdapter extends ProtoAdapter<AuctionClose> {
    public AuctionCloseAdapter() {
      // LENGTH_DELIMITED means that, when this message is nested in another, it is written as a
      // byte run prefixed with its length.
      super(FieldEncoding.LENGTH_DELIMITED, AuctionClose.class);
    }

    @Override
    public int encodedSize(AuctionClose value) {
      // The sum must equal what encode writes, because a nested message's length prefix is taken
      // from it. Null fields add 0, and unknown fields add their raw byte count.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auction_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.share_link)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuctionClose value) throws IOException {
      // Writes the known tags in ascending order, skipping nulls, then appends the saved
      // unknown-field bytes exactly as they were read.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auction_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.share_link);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuctionClose decode(ProtoReader reader) throws IOException {
      AuctionCloseBuilder builder = new AuctionCloseBuilder();
      // beginMessage returns a token that must be passed back to endMessageAndGetUnknownFields
      // after the loop. nextTag returns -1 when the message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, it is decoded twice and the setter overwrites the first value,
          // so the last value wins.
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAuctionName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read past, and the reader keeps their bytes. They come back
            // through endMessageAndGetUnknownFields below instead of being lost.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuctionClose redact(AuctionClose value) {
      // Keeps all seven fields, since none is marked as redacted, and strips only the
      // unknown-field bytes.
      AuctionCloseBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields can be set directly or through the chained setters. Each build() call takes a snapshot
   * of the current values, so the builder can be changed and reused afterwards.
   */
  public static final class AuctionCloseBuilder extends Message.Builder<AuctionClose, AuctionCloseBuilder> {
    public String environment;

    public String auction_id;

    public String auction_name;

    public String image_asset_url;

    public String share_text;

    public String share_link;

    public String user_id;

    public AuctionCloseBuilder() {
    }

    public AuctionCloseBuilder setAuctionId(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public AuctionCloseBuilder setAuctionName(String auction_name) {
      this.auction_name = auction_name;
      return this;
    }

    @Override
    public AuctionClose build() {
      // buildUnknownFields gathers the bytes added through addUnknownFields. No field is required,
      // so an empty builder yields a message with every field null.
      return new AuctionClose(environment, auction_id, auction_name, image_asset_url, share_text, share_link, user_id, super.buildUnknownFields());
    }

    public AuctionCloseBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public AuctionCloseBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public AuctionCloseBuilder setShareLink(String share_link) {
      this.share_link = share_link;
      return this;
    }

    public AuctionCloseBuilder setShareText(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public AuctionCloseBuilder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }
  }
}
