/*
 * Holds an event with three optional strings, environment, theme_name and image_asset_url on tags
 * 1 to 3, and moves it between memory and protobuf bytes through Wire. A Builder collects values,
 * build() produces the immutable message, and newBuilder copies one back for editing. ADAPTER
 * encodes the fields in tag order, and it decodes them in whatever order they arrive. Tags outside
 * the known set are kept as raw bytes and written out again. The NOTIFICATION text contains a
 * {{theme_name}} placeholder matching the theme_name field, but nothing in this class substitutes
 * it.
 */
package buying.spaces.events.v1;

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

public final class SpacesRoundReminderEvent extends Message<SpacesRoundReminderEvent, SpacesRoundReminderEvent.Builder> {
  /**
   * One adapter for the whole type; each constructor passes it to Message, and callers use it to
   * encode and decode.
   */
  public static final ProtoAdapter<SpacesRoundReminderEvent> ADAPTER = new ProtoAdapter_SpacesRoundReminderEvent();

  private static final long serialVersionUID = 0L;

  // Notification settings: target channels, message text, deeplink and button label.
  public static final com.google.protobuf.MessageOptions NOTIFICATION = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder().setChannel(pubnub.channels.v1alpha1.ChannelKind.SPACES_ROUND).build())).build()).notificationText("{{theme_name}} closes in 30 mins. Create and share your Spaces to earn tickets").deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/spaces").build()).buttonText("Create Spaces").build();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String theme_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * No validation is done; null marks an absent field, and unknownFields keeps unrecognized tags
   * so they are written back out on encode.
   */
  public SpacesRoundReminderEvent(String environment, String theme_name, String image_asset_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.theme_name = theme_name;
    this.image_asset_url = image_asset_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.theme_name = theme_name;
    builder.image_asset_url = image_asset_url;
    // Keeping the unknown bytes lets a rebuilt message reproduce them, which is also the starting
    // point that redact trims.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpacesRoundReminderEvent)) return false;
    SpacesRoundReminderEvent o = (SpacesRoundReminderEvent) other;
    // Equality includes the unrecognized bytes, so equal strings alone are not enough; two nulls
    // compare equal through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(theme_name, o.theme_name)
        && Internal.equals(image_asset_url, o.image_asset_url);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 to mean not computed, so a genuine hash of 0 is recalculated on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, with unknown hash u and only theme_name set to a string with hash h, the
      // result is (u*37*37 + h*37)... more exactly ((u*37+0)*37+h)*37+0 = u*50653 + h*37, wrapping
      // on int overflow.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (theme_name != null ? theme_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A leading ", " goes before each present field, and the replace below turns the first two
    // characters into the label: only environment "dev" gives
    // SpacesRoundReminderEvent{environment=dev}, and no fields gives SpacesRoundReminderEvent{}.
    if (environment != null) builder.append(", environment=").append(environment);
    if (theme_name != null) builder.append(", theme_name=").append(theme_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    return builder.replace(0, 2, "SpacesRoundReminderEvent{").append('}').toString();
  }

  /**
   * build() takes the public fields as they are at call time; the setters chain by returning this,
   * and null clears a field.
   */
  public static final class Builder extends Message.Builder<SpacesRoundReminderEvent, Builder> {
    public String environment;

    public String theme_name;

    public String image_asset_url;

    public Builder() {
    }

    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder setThemeName(String theme_name) {
      this.theme_name = theme_name;
      return this;
    }

    public Builder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    @Override
    public SpacesRoundReminderEvent build() {
      // buildUnknownFields returns the bytes collected by addUnknownFields, which is empty unless
      // decode or newBuilder added some.
      return new SpacesRoundReminderEvent(environment, theme_name, image_asset_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SpacesRoundReminderEvent extends ProtoAdapter<SpacesRoundReminderEvent> {
    public ProtoAdapter_SpacesRoundReminderEvent() {
      // LENGTH_DELIMITED means that, when this message is nested, it is written as a byte length
      // followed by its content.
      super(FieldEncoding.LENGTH_DELIMITED, SpacesRoundReminderEvent.class);
    }

    @Override
    public int encodedSize(SpacesRoundReminderEvent value) {
      // The total must match encode byte for byte, because a nested write emits the length prefix
      // from this figure; a null field contributes 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.theme_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpacesRoundReminderEvent value) throws IOException {
      // The fields are written in tag order with nulls omitted, and the preserved unknown bytes
      // are appended unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.theme_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpacesRoundReminderEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs, to close exactly
      // this message and collect its unknown fields.
      long token = reader.beginMessage();
      // nextTag yields -1 at the message's end. Repeated tags overwrite one another, e.g.
      // image_asset_url read as "p" and then "q" ends as "q".
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setThemeName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are buffered by the reader instead of skipped, and they reach the
            // Builder once the loop finishes.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SpacesRoundReminderEvent redact(SpacesRoundReminderEvent value) {
      // The three strings are kept unchanged, and only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
