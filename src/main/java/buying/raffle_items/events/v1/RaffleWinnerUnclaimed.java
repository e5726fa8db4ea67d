/*
 * Carries the payload of a raffle win that still has to be claimed: eight optional string fields,
 * one of them a product slug, plus unrecognised protobuf tags kept as raw bytes. The message is
 * immutable and is edited through Builder. The private adapter maps tags 1 to 8 to fields for
 * sizing, writing and reading, and decode assembles its result through the same Builder setters
 * that callers use.
 */
package buying.raffle_items.events.v1;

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

public final class RaffleWinnerUnclaimed extends Message<RaffleWinnerUnclaimed, RaffleWinnerUnclaimed.Builder> {
  /**
   * Singleton adapter wired into the superclass; the encode and decode methods below are reached
   * through it.
   */
  public static final ProtoAdapter<RaffleWinnerUnclaimed> ADAPTER = new ProtoAdapter_RaffleWinnerUnclaimed();

  private static final long serialVersionUID = 0L;

  /**
   * Notification settings: the channel is keyed by user_id, the text inserts {{name}}, the
   * deeplink wildcard is filled from product_slug rather than raffle_id, and the image comes from
   * image_asset_url. These field names are plain strings, so any rename has to be carried over to
   * them by hand.
   */
  public static final com.google.protobuf.MessageOptions descriptor = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder().setChannel(pubnub.channels.v1alpha1.ChannelKind.DEFAULT_CHANNEL).setIdentifiers(Arrays.asList("user_id")).build())).build()).notificationText("You won the {{name}} Raffle!").deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("products/*").setIdentifiers(Arrays.asList("product_slug")).build()).buttonText("Claim Now").showNotification(Boolean.valueOf(true)).title("Raffle Winner").imageField("image_asset_url").build();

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

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Tag 6 is product_slug here, while share_text and share_link sit at 7 and 8. In
   * RaffleWinnerConfirmed, tag 6 is share_text, so bytes of one type decoded as the other put
   * values in the wrong fields.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_slug;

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

  public RaffleWinnerUnclaimed(String environment, String raffle_id, String image_asset_url, String name, String user_id, String product_slug, String share_text, String share_link, ByteString unknownFields) {
    // The superclass holds the unknown bytes; newBuilder, equals, hashCode and the adapter read
    // them back through unknownFields().
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.raffle_id = raffle_id;
    this.image_asset_url = image_asset_url;
    this.name = name;
    this.user_id = user_id;
    this.product_slug = product_slug;
    this.share_text = share_text;
    this.share_link = share_link;
  }

  @Override
  public Builder newBuilder() {
    // Because every field and the unknown bytes are copied, build() on an untouched copy returns a
    // message equal to this one.
    Builder builder = new Builder();
    builder.environment = environment;
    builder.raffle_id = raffle_id;
    builder.image_asset_url = image_asset_url;
    builder.name = name;
    builder.user_id = user_id;
    builder.product_slug = product_slug;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RaffleWinnerUnclaimed)) return false;
    RaffleWinnerUnclaimed o = (RaffleWinnerUnclaimed) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(raffle_id, o.raffle_id)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(name, o.name)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(product_slug, o.product_slug)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link);
  }

  @Override
  public int hashCode() {
    // Memoized: after the first nonzero result the inherited field holds the value. The cached
    // value stays valid because no field can change after construction.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order with multiplier 37, so moving a value to a
      // different field changes the result. For example, with an unknown-bytes hash h, environment
      // hash 1 and every other field null, the result is h*37^8 + 37^7.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (raffle_id != null ? raffle_id.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (product_slug != null ? product_slug.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are omitted. Values, including user_id and share_link, are printed verbatim, and
    // the leading ", " of the first present field is replaced on the return line.
    if (environment != null) builder.append(", environment=").append(environment);
    if (raffle_id != null) builder.append(", raffle_id=").append(raffle_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (name != null) builder.append(", name=").append(name);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (product_slug != null) builder.append(", product_slug=").append(product_slug);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    // If nothing was appended, replace on the empty builder just inserts the prefix, which gives
    // "RaffleWinnerUnclaimed{}".
    return builder.replace(0, 2, "RaffleWinnerUnclaimed{").append('}').toString();
  }

  /**
   * The public mutable fields mirror the message. Setters and direct field writes have the same
   * effect, and neither checks for null or empty strings.
   */
  public static final class Builder extends Message.Builder<RaffleWinnerUnclaimed, Builder> {
    public String environment;

    public String raffle_id;

    public String image_asset_url;

    public String name;

    public String user_id;

    public String product_slug;

    public String share_text;

    public String share_link;

    public Builder() {
    }

    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder setRaffleId(String raffle_id) {
      this.raffle_id = raffle_id;
      return this;
    }

    public Builder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder setProductSlug(String product_slug) {
      this.product_slug = product_slug;
      return this;
    }

    public Builder setShareText(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public Builder setShareLink(String share_link) {
      this.share_link = share_link;
      return this;
    }

    @Override
    public RaffleWinnerUnclaimed build() {
      // The arguments follow the constructor order, with product_slug sixth. Because all of them
      // are Strings, swapping any two would still compile.
      return new RaffleWinnerUnclaimed(environment, raffle_id, image_asset_url, name, user_id, product_slug, share_text, share_link, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RaffleWinnerUnclaimed extends ProtoAdapter<RaffleWinnerUnclaimed> {
    public ProtoAdapter_RaffleWinnerUnclaimed() {
      // Length-delimited is the protobuf wire type used for embedded messages.
      super(FieldEncoding.LENGTH_DELIMITED, RaffleWinnerUnclaimed.class);
    }

    @Override
    public int encodedSize(RaffleWinnerUnclaimed value) {
      // Sum of the tagged sizes plus the raw unknown bytes. A message with every field null and no
      // unknown bytes has size 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.raffle_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.product_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.share_link)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RaffleWinnerUnclaimed value) throws IOException {
      // Writes tags 1 to 8 in order. encodeWithTag emits nothing for null, so absent fields leave
      // no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raffle_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.product_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_link);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RaffleWinnerUnclaimed decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields once nextTag
      // reports -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setRaffleId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 6 lands in product_slug, the field that the deeplink setting names.
          case 6: builder.setProductSlug(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped tags are not dropped; the reader keeps them for the unknown-field bytes.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RaffleWinnerUnclaimed redact(RaffleWinnerUnclaimed value) {
      // Redaction here only strips the unknown bytes. All eight known fields, including user_id,
      // are copied unchanged because none is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
