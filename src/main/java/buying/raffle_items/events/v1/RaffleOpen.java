/*
 * Defines an immutable Wire protobuf message announcing that a raffle has opened, with six
 * optional string fields plus any wire data this class does not recognize. Instances come from
 * Builder, either built by hand or produced by ProtoAdapter_RaffleOpen.decode, which passes each
 * parsed tag to the matching setter and then calls build. Encoding runs the other way: fields 1 to
 * 6 are written in tag order, followed by the preserved unknown bytes. The static NOTIFICATION
 * option ties the event to the RAFFLE_OPEN channel, a templated message whose {{name}} placeholder
 * matches the name field, a deep link listing raffle_id as its identifier, and a button label.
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

public final class RaffleOpen extends Message<RaffleOpen, RaffleOpen.Builder> {
  /**
   * One shared adapter serves every instance; the constructor passes it to the Message base class,
   * which uses it to serialize.
   */
  public static final ProtoAdapter<RaffleOpen> ADAPTER = new ProtoAdapter_RaffleOpen();

  private static final long serialVersionUID = 0L;

  // Notification settings for this event: channels, message, deep link and button text.
  public static final com.google.protobuf.MessageOptions NOTIFICATION = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.RAFFLE_OPEN).build())).build()).notificationText("The {{name}} Raffle is now open. Enter your tickets to win").deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/raffles/*").setIdentifiers(Arrays.asList("raffle_id")).build()).buttonText("View Now").build();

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
   * Tag 5. The tag numbers here must match encode, encodedSize and the decode switch, or a round
   * trip loses the field.
   */
  @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String share_text;

  /**
   * Tag 6 is the highest tag this class knows, so any higher tag on the wire goes into
   * unknownFields.
   */
  @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String share_link;

  /**
   * Each argument is stored as given, with no null checks or defaults, so fields left unset stay
   * null.
   */
  public RaffleOpen(String environment, String raffle_id, String image_asset_url, String name, String share_text, String share_link, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.raffle_id = raffle_id;
    this.image_asset_url = image_asset_url;
    this.name = name;
    this.share_text = share_text;
    this.share_link = share_link;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder. Editing that builder and
   * calling build yields a changed copy, and this instance stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.raffle_id = raffle_id;
    builder.image_asset_url = image_asset_url;
    builder.name = name;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown bytes and all six fields match; Internal.equals
   * treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RaffleOpen)) return false;
    RaffleOpen o = (RaffleOpen) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(raffle_id, o.raffle_id)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(name, o.name)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link);
  }

  /**
   * The hash is cached in the base class field, and 0 means it has not been computed yet. A
   * message whose hash really is 0 therefore recomputes it on every call.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (raffle_id != null ? raffle_id.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, each entry starting with ", ". For example, with only name set to
   * "Spring", the buffer ", name=Spring" becomes "RaffleOpen{name=Spring}". With nothing set, the
   * empty buffer becomes "RaffleOpen{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (raffle_id != null) builder.append(", raffle_id=").append(raffle_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (name != null) builder.append(", name=").append(name);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    return builder.replace(0, 2, "RaffleOpen{").append('}').toString();
  }

  /**
   * A mutable builder with public fields. Its setters return this for chaining and do no
   * validation, so a built message may have any field null.
   */
  public static final class Builder extends Message.Builder<RaffleOpen, Builder> {
    public String environment;

    public String raffle_id;

    public String image_asset_url;

    public String name;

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

    public Builder setShareText(String shareText) {
      this.share_text = shareText;
      return this;
    }

    public Builder setShareLink(String shareLink) {
      this.share_link = shareLink;
      return this;
    }

    /**
     * buildUnknownFields supplies the bytes gathered through addUnknownFields, for example in
     * decode or in newBuilder.
     */
    @Override
    public RaffleOpen build() {
      return new RaffleOpen(environment, raffle_id, image_asset_url, name, share_text, share_link, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RaffleOpen extends ProtoAdapter<RaffleOpen> {
    ProtoAdapter_RaffleOpen() {
      // LENGTH_DELIMITED because this message is written as a length-prefixed block when embedded
      // in another message.
      super(FieldEncoding.LENGTH_DELIMITED, RaffleOpen.class);
    }

    /**
     * The size must equal exactly what encode writes; a null field adds 0 bytes because the STRING
     * adapter skips it.
     */
    @Override
    public int encodedSize(RaffleOpen value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.raffle_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.share_link)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RaffleOpen value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raffle_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.share_link);
      // Unknown bytes are written after the known fields, so a decode then encode round trip keeps
      // tags this class does not read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RaffleOpen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the later
      // setter call overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setRaffleId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognized tag is kept by the reader for endMessageAndGetUnknownFields rather
          // than discarded.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // This must come after the loop, because endMessageAndGetUnknownFields closes the message
      // that beginMessage opened with this token.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Keeps every known field and drops only the unknown bytes, since none of these fields is
     * marked as redacted.
     */
    @Override
    public RaffleOpen redact(RaffleOpen value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
