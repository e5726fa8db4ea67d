/*
 * Defines an immutable protobuf message for a closed raffle, carrying the same six string fields
 * as the reminder message, with a codec and a builder. Messages come from the builder, either set
 * by hand or filled by the adapter's decode loop; encode and encodedSize walk the fields in tag
 * order and then add any unknown bytes. A static options object marks the event for a BROADCAST
 * channel with a notification text.
 */
package buying.raffle_items.events.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;

import java.io.IOException;
import java.util.Arrays;

public final class RaffleClosed extends Message<RaffleClosed, RaffleClosed.RaffleClosedBuilder> {
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<RaffleClosed> ADAPTER = new RaffleClosedAdapter();
  /**
   * Options shared by all instances: one BROADCAST channel with no identifiers and a text template
   * containing {{name}}. Unlike the reminder options it sets no deeplink, button, title or image
   * field, and {{name}} is a plain string the compiler does not link to the name field.
   */
  public static final com.google.protobuf.MessageOptions CLOSED_OPTIONS = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.BROADCAST).build())).build()).notificationText("The {{name}} Raffle has closed. Winners will be notified soon").build();

  /**
   * Field tags 1 to 6 must stay equal to the numbers used in the adapter's encodedSize, encode and
   * decode below.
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
  public final String share_text;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * Assigns each value unchecked, so null is allowed for every field; the unknown bytes pass to
   * the Message base.
   */
  public RaffleClosed(String environment, String raffle_id, String image_asset_url, String name, String share_text, String share_link, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.raffle_id = raffle_id;
    this.image_asset_url = image_asset_url;
    this.name = name;
    this.share_text = share_text;
    this.share_link = share_link;
  }

  @Override
  public RaffleClosedBuilder newBuilder() {
    // Copies the fields and unknown bytes so the builder can be changed without touching this
    // immutable message.
    RaffleClosedBuilder builder = new RaffleClosedBuilder();
    builder.environment = environment;
    builder.raffle_id = raffle_id;
    builder.image_asset_url = image_asset_url;
    builder.name = name;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RaffleClosed)) return false;
    RaffleClosed o = (RaffleClosed) other;
    // Compares unknown bytes first, then each field with a null-safe check; differing unknown
    // bytes alone are enough to make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(raffle_id, o.raffle_id)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(name, o.name)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited hashCode field; zero stands for not computed, so a
    // result that happens to be zero is computed again on the next call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field still multiplies the running value by 37, so a message with only share_link
      // set hashes differently from one with only environment set to the same string.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (raffle_id != null ? raffle_id.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (raffle_id != null) builder.append(", raffle_id=").append(raffle_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (name != null) builder.append(", name=").append(name);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    // Swaps the first two characters, the leading comma and space, for the class name; share_text
    // = hi alone gives RaffleClosed{share_text=hi}, and no fields at all gives RaffleClosed{}.
    return builder.replace(0, 2, "RaffleClosed{").append('}').toString();
  }

  private static final class RaffleClosedAdapter extends ProtoAdapter<RaffleClosed> {
    public RaffleClosedAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RaffleClosed.class);
    }

    @Override
    public int encodedSize(RaffleClosed value) {
      // A null field adds nothing to the size, so the total covers only present fields and the
      // unknown bytes, matching exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.raffle_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.share_link)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RaffleClosed value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raffle_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.share_link);
      // Writing unknown bytes after the known fields lets them round-trip through this class
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RaffleClosed decode(ProtoReader reader) throws IOException {
      RaffleClosedBuilder builder = new RaffleClosedBuilder();
      // beginMessage and endMessageAndGetUnknownFields form a pair around the tag loop; the token
      // ties the end call to this message's start.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case overwrites the builder field, so a tag seen twice keeps its last value.
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setRaffleId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are skipped here, but the reader keeps their bytes for the end call.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RaffleClosed redact(RaffleClosed value) {
      // Returns a copy with all six fields and no unknown bytes.
      RaffleClosedBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Holds pending values in public fields with chaining setters; build checks nothing.
   */
  public static final class RaffleClosedBuilder extends Message.Builder<RaffleClosed, RaffleClosedBuilder> {
    public String environment;

    public String raffle_id;

    public String image_asset_url;

    public String name;

    public String share_text;

    public String share_link;

    public RaffleClosedBuilder() {
    }

    public RaffleClosedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public RaffleClosedBuilder setRaffleId(String raffle_id) {
      this.raffle_id = raffle_id;
      return this;
    }

    public RaffleClosedBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public RaffleClosedBuilder setName(String name) {
      this.name = name;
      return this;
    }

    public RaffleClosedBuilder setShareText(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public RaffleClosedBuilder setShareLink(String share_link) {
      this.share_link = share_link;
      return this;
    }

    @Override
    public RaffleClosed build() {
      return new RaffleClosed(environment, raffle_id, image_asset_url, name, share_text, share_link, super.buildUnknownFields());
    }
  }
}
