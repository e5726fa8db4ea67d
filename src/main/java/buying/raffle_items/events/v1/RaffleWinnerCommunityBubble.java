/*
 * Defines an immutable Wire protobuf message for a raffle winner event, with nine optional string
 * fields describing the raffle, the winner and what to share, plus any wire data this class does
 * not recognize. Builder collects the values, and build creates the instance; decode in the nested
 * adapter fills a Builder tag by tag, and encode writes fields 1 to 9 in order, then the unknown
 * bytes. newBuilder copies an instance back into a Builder, which is how changed copies and redact
 * are made. The static NOTIFICATION option sends this event to two channels, RAFFLE_WINNER and
 * COMMUNITY_BUBBLE, with a deep link to the share screen and a "Share Now" button.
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
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

/**
 * Fields are public and final and there are no setters, so an instance cannot change after
 * construction; changes go through newBuilder and build.
 */
public final class RaffleWinnerCommunityBubble extends Message<RaffleWinnerCommunityBubble, RaffleWinnerCommunityBubble.Builder> {
  /**
   * The one adapter for this type, handed to the base class by every constructor call.
   */
  public static final ProtoAdapter<RaffleWinnerCommunityBubble> ADAPTER = new ProtoAdapter_RaffleWinnerCommunityBubble();

  private static final long serialVersionUID = 0L;

  // Notification settings for this event: channels, message, deep link and button text.
  public static final com.google.protobuf.MessageOptions NOTIFICATION = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.RAFFLE_WINNER).build(), new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.COMMUNITY_BUBBLE).build())).build()).notificationText("Raffle Winner").deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/raffles/*/share").setIdentifiers(Arrays.asList("raffle_id")).build()).buttonText("Share Now").build();

  /**
   * Name of the environment
   */
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String environment;

  /**
   * Raffle ID
   */
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String raffle_id;

  /**
   * Raffle Image Asset
   */
  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String image_asset_url;

  /**
   * Raffle Name
   */
  @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String name;

  /**
   * Tag 5. Fields 1 to 4 use the same tags as RaffleOpen, while this field and the ones after it
   * differ, so share_text and share_link are tags 8 and 9 here rather than 5 and 6.
   */
  @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String mask_asset_url;

  /**
   * Tag 6. Its number must match the encode, encodedSize and decode cases, or the field is lost in
   * a round trip.
   */
  @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String username;

  /**
   * Tag 7; like the other fields it is null when absent on the wire.
   */
  @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String location;

  /**
   * Tag 8.
   */
  @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String share_text;

  /**
   * Tag 9 is the highest known tag; anything above it is kept in unknownFields.
   */
  @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String share_link;

  /**
   * Stores the arguments with no checks, so any field may be null; unknownFields carries bytes for
   * tags outside 1 to 9.
   */
  public RaffleWinnerCommunityBubble(String environment, String raffle_id, String image_asset_url, String name, String mask_asset_url, String username, String location, String share_text, String share_link, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.raffle_id = raffle_id;
    this.image_asset_url = image_asset_url;
    this.name = name;
    this.mask_asset_url = mask_asset_url;
    this.username = username;
    this.location = location;
    this.share_text = share_text;
    this.share_link = share_link;
  }

  /**
   * Copies all nine fields and the unknown bytes so that build on the returned builder reproduces
   * an equal message until something is changed.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.raffle_id = raffle_id;
    builder.image_asset_url = image_asset_url;
    builder.name = name;
    builder.mask_asset_url = mask_asset_url;
    builder.username = username;
    builder.location = location;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality needs the unknown bytes and all nine fields to match; Internal.equals makes null
   * equal to null and unequal to any string.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RaffleWinnerCommunityBubble)) return false;
    RaffleWinnerCommunityBubble o = (RaffleWinnerCommunityBubble) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(raffle_id, o.raffle_id)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(name, o.name)
        && Internal.equals(mask_asset_url, o.mask_asset_url)
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link);
  }

  /**
   * The hash is stored in the base class field after the first call; because 0 marks "not
   * computed", a true hash of 0 is rebuilt on every call.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    // Folds the unknown bytes and then each field in tag order with multiplier 37, counting a null
    // field as 0, so the order of these lines changes the result.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (raffle_id != null ? raffle_id.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (mask_asset_url != null ? mask_asset_url.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Appends only non-null fields, each with a leading ", ". With just username "ana" and location
   * "Rome" set, the buffer ", username=ana, location=Rome" becomes
   * "RaffleWinnerCommunityBubble{username=ana, location=Rome}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (raffle_id != null) builder.append(", raffle_id=").append(raffle_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (name != null) builder.append(", name=").append(name);
    if (mask_asset_url != null) builder.append(", mask_asset_url=").append(mask_asset_url);
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    // Replacing characters 0 to 2 removes the first ", ". On an empty buffer the end index is
    // clamped, so the result is just the class name with empty braces.
    return builder.replace(0, 2, "RaffleWinnerCommunityBubble{").append('}').toString();
  }

  /**
   * A mutable builder that does no validation; each setter stores its argument and returns this
   * for chaining.
   */
  public static final class Builder extends Message.Builder<RaffleWinnerCommunityBubble, Builder> {
    public String environment;

    public String raffle_id;

    public String image_asset_url;

    public String name;

    public String mask_asset_url;

    public String username;

    public String location;

    public String share_text;

    public String share_link;

    public Builder() {
    }

    /**
     * Name of the environment
     */
    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    /**
     * Raffle ID
     */
    public Builder setRaffleId(String raffleId) {
      this.raffle_id = raffleId;
      return this;
    }

    /**
     * Raffle Image Asset
     */
    public Builder setImageAssetUrl(String imageAssetUrl) {
      this.image_asset_url = imageAssetUrl;
      return this;
    }

    /**
     * Raffle Name
     */
    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    /**
     * This setter and the ones below it take camelCase parameters but write the snake_case fields
     * that build reads.
     */
    public Builder setMaskAssetUrl(String maskAssetUrl) {
      this.mask_asset_url = maskAssetUrl;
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

    public Builder setShareText(String shareText) {
      this.share_text = shareText;
      return this;
    }

    public Builder setShareLink(String shareLink) {
      this.share_link = shareLink;
      return this;
    }

    /**
     * Passes the fields in constructor order along with the unknown bytes collected by
     * addUnknownFields.
     */
    @Override
    public RaffleWinnerCommunityBubble build() {
      return new RaffleWinnerCommunityBubble(environment, raffle_id, image_asset_url, name, mask_asset_url, username, location, share_text, share_link, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because the message is written as a length-prefixed block when it is nested.
   */
  private static final class ProtoAdapter_RaffleWinnerCommunityBubble extends ProtoAdapter<RaffleWinnerCommunityBubble> {
    ProtoAdapter_RaffleWinnerCommunityBubble() {
      super(FieldEncoding.LENGTH_DELIMITED, RaffleWinnerCommunityBubble.class);
    }

    /**
     * Must equal exactly the number of bytes encode writes; null fields add nothing because the
     * STRING adapter skips them.
     */
    @Override
    public int encodedSize(RaffleWinnerCommunityBubble value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.raffle_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.mask_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.share_link)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order; the STRING adapter writes nothing for a null
     * field.
     */
    @Override
    public void encode(ProtoWriter writer, RaffleWinnerCommunityBubble value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raffle_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mask_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.share_link);
      // Unknown bytes go last so tags this class does not read survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Starts from an empty Builder, so a field missing on the wire stays null in the result.
     */
    @Override
    public RaffleWinnerCommunityBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes end; if a tag repeats, the later value wins
      // because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setRaffleId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setMaskAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setUsername(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setLocation(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag outside 1 to 9 is kept by the reader instead of being dropped.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop, because the token from beginMessage closes this message and
      // returns the unknown bytes it saw.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Keeps every known field and drops only the unknown bytes, since none of the fields here is
     * marked as redacted.
     */
    @Override
    public RaffleWinnerCommunityBubble redact(RaffleWinnerCommunityBubble value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
