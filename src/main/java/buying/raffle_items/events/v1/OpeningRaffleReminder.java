/*
 * Defines an immutable protobuf message holding a raffle's environment, id, image URL, name, share
 * text and share link, plus its binary codec and a mutable builder. Messages are made only through
 * the builder, either by hand or by the adapter's decode, which feeds each field read off the wire
 * into a setter and then calls build. encodedSize, encode and decode must all use the same tag for
 * each field. A static options object attaches notification settings that refer to this message's
 * fields by name.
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
import pubnub.channels.v1alpha1.DeeplinkDefinition;

import java.io.IOException;
import java.util.Arrays;

public final class OpeningRaffleReminder extends Message<OpeningRaffleReminder, OpeningRaffleReminder.OpeningRaffleReminderBuilder> {
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<OpeningRaffleReminder> ADAPTER = new OpeningRaffleReminderAdapter();
  /**
   * Notification settings shared by every instance: a RAFFLE channel keyed by raffle_id, a text
   * template containing {{name}}, a deeplink pattern keyed by raffle_id, a button label, a title,
   * showNotification set to true, and image_asset_url as the image field. The identifier and
   * image-field strings spell field names of this message, so the compiler does not check them,
   * and renaming a field leaves these strings unchanged.
   */
  public static final com.google.protobuf.MessageOptions REMINDER_OPTIONS = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.RAFFLE).setIdentifiers(Arrays.asList("raffle_id")).build())).build()).notificationText("The {{name}} raffle you set a reminder for opens in 5 mins").deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/raffles/*").setIdentifiers(Arrays.asList("raffle_id")).build()).buttonText("Enter Now").showNotification(Boolean.TRUE).title("Raffle Opens Soon").imageField("image_asset_url").build();

  /**
   * Tags 1 to 6 are each field's identity on the wire and recur in encodedSize, encode and decode;
   * changing a tag in just one place sends bytes into the wrong field, or into unknown fields, on
   * decode.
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
   * Stores the values as given without checks, so any field may be null; unknownFields carries the
   * bytes for tags this class does not know.
   */
  public OpeningRaffleReminder(String environment, String raffle_id, String image_asset_url, String name, String share_text, String share_link, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.raffle_id = raffle_id;
    this.image_asset_url = image_asset_url;
    this.name = name;
    this.share_text = share_text;
    this.share_link = share_link;
  }

  @Override
  public OpeningRaffleReminderBuilder newBuilder() {
    // Copies every field and the unknown bytes into a fresh builder, so editing the builder yields
    // a new message and leaves this one as it was.
    OpeningRaffleReminderBuilder builder = new OpeningRaffleReminderBuilder();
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
    if (!(other instanceof OpeningRaffleReminder)) return false;
    OpeningRaffleReminder o = (OpeningRaffleReminder) other;
    // Unknown-field bytes count toward equality, so two messages with the same known fields but
    // different unknown bytes are unequal; Internal.equals treats two nulls as equal.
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
    // hashCode is a cache field inherited from Message, with zero meaning not yet computed; a
    // message whose hash truly comes to zero is simply recomputed on each call, giving the same
    // value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // replace(0, 2, ...) swaps the leading comma and space of the first present field for the
    // class name, so with only raffle_id = r1 the result is OpeningRaffleReminder{raffle_id=r1}.
    // With every field null the buffer is empty, the end index is clipped to 0, and the result is
    // OpeningRaffleReminder{}.
    return builder.replace(0, 2, "OpeningRaffleReminder{").append('}').toString();
  }

  private static final class OpeningRaffleReminderAdapter extends ProtoAdapter<OpeningRaffleReminder> {
    public OpeningRaffleReminderAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, OpeningRaffleReminder.class);
    }

    @Override
    public int encodedSize(OpeningRaffleReminder value) {
      // Sums each field's tagged size, where a null string adds zero bytes, plus the raw unknown
      // bytes; this must equal what encode writes for the same value.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.raffle_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.share_link)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpeningRaffleReminder value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raffle_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.share_link);
      // Unknown fields go out last and unchanged, so tags this class does not know survive a
      // decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpeningRaffleReminder decode(ProtoReader reader) throws IOException {
      OpeningRaffleReminderBuilder builder = new OpeningRaffleReminderBuilder();
      // The token marks where this message begins and must be handed back to
      // endMessageAndGetUnknownFields once every tag has been read.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls its setter again and overwrites the earlier value, so the last
          // one read wins.
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setRaffleId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OpeningRaffleReminder redact(OpeningRaffleReminder value) {
      // Keeps all six string fields and drops only the unknown bytes, as no field here is marked
      // for redaction.
      OpeningRaffleReminderBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and unchecked: fields can be set directly or through the chaining setters, and none is
   * required before build.
   */
  public static final class OpeningRaffleReminderBuilder extends Message.Builder<OpeningRaffleReminder, OpeningRaffleReminderBuilder> {
    public String environment;

    public String raffle_id;

    public String image_asset_url;

    public String name;

    public String share_text;

    public String share_link;

    public OpeningRaffleReminderBuilder() {
    }

    public OpeningRaffleReminderBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public OpeningRaffleReminderBuilder setRaffleId(String raffle_id) {
      this.raffle_id = raffle_id;
      return this;
    }

    public OpeningRaffleReminderBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public OpeningRaffleReminderBuilder setName(String name) {
      this.name = name;
      return this;
    }

    public OpeningRaffleReminderBuilder setShareText(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public OpeningRaffleReminderBuilder setShareLink(String share_link) {
      this.share_link = share_link;
      return this;
    }

    @Override
    public OpeningRaffleReminder build() {
      return new OpeningRaffleReminder(environment, raffle_id, image_asset_url, name, share_text, share_link, super.buildUnknownFields());
    }
  }
}
