/*
 * Represents a three-string event (environment, theme_name, image_asset_url under tags 1 to 3) and
 * converts it to and from protobuf bytes with Wire. Values go into a Builder, whose build()
 * creates the immutable message, and newBuilder goes the other way. ADAPTER writes fields in tag
 * order, and it reads them back into a Builder in any order. Tags it does not know are carried
 * along as raw bytes. The attached NOTIFICATION text holds a {{theme_name}} placeholder that
 * matches the field name theme_name, though no method here fills it in.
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

public final class SpacesRoundClosedEvent extends Message<SpacesRoundClosedEvent, SpacesRoundClosedEvent.Builder> {
  /**
   * Shared by every instance through the constructor's super call; encoding and decoding both go
   * through it.
   */
  public static final ProtoAdapter<SpacesRoundClosedEvent> ADAPTER = new ProtoAdapter_SpacesRoundClosedEvent();

  private static final long serialVersionUID = 0L;

  // Notification settings: target channels, message text, deeplink and button label.
  public static final com.google.protobuf.MessageOptions NOTIFICATION = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder().setChannel(pubnub.channels.v1alpha1.ChannelKind.SPACES_ROUND).build())).build()).notificationText("{{theme_name}} Alter Ego has closed. Explore the winning Spaces and more").deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule").build()).buttonText("Explore Activity").build();

  /**
   * Proto strings with no default: any field that was never set or never decoded stays null.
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
  public final String theme_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Accepts null for any field to mean absent; unknownFields carries unrecognized tags, so that
   * re-encoding a decoded message reproduces them.
   */
  public SpacesRoundClosedEvent(String environment, String theme_name, String image_asset_url, ByteString unknownFields) {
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
    // Carrying the unknown bytes over keeps them across a rebuild; redact removes them from this
    // copy afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpacesRoundClosedEvent)) return false;
    SpacesRoundClosedEvent o = (SpacesRoundClosedEvent) other;
    // Messages that differ only in their unrecognized bytes are unequal; Internal.equals treats
    // null on both sides as a match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(theme_name, o.theme_name)
        && Internal.equals(image_asset_url, o.image_asset_url);
  }

  @Override
  public int hashCode() {
    // A value of 0 in the inherited cache means not yet computed, so a hash that truly equals 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked case: with unknown hash u and only environment "a" set (hash 97), the result is
      // ((u*37+97)*37+0)*37+0 = u*50653 + 132793, wrapping on int overflow.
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
    // Every present field adds a leading ", ", and the replace below turns the first two
    // characters into the class label: only theme_name "X" gives
    // SpacesRoundClosedEvent{theme_name=X}, and no fields at all gives SpacesRoundClosedEvent{}.
    if (environment != null) builder.append(", environment=").append(environment);
    if (theme_name != null) builder.append(", theme_name=").append(theme_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    return builder.replace(0, 2, "SpacesRoundClosedEvent{").append('}').toString();
  }

  /**
   * The public fields are read by build() at call time; each setter returns the Builder for
   * chaining and accepts null.
   */
  public static final class Builder extends Message.Builder<SpacesRoundClosedEvent, Builder> {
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
    public SpacesRoundClosedEvent build() {
      // buildUnknownFields supplies the bytes added by decode or newBuilder, or none for a Builder
      // made from scratch.
      return new SpacesRoundClosedEvent(environment, theme_name, image_asset_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SpacesRoundClosedEvent extends ProtoAdapter<SpacesRoundClosedEvent> {
    public ProtoAdapter_SpacesRoundClosedEvent() {
      // LENGTH_DELIMITED means that when this message sits inside another, it is written as a
      // length prefix and then its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SpacesRoundClosedEvent.class);
    }

    @Override
    public int encodedSize(SpacesRoundClosedEvent value) {
      // This total has to equal what encode emits, since the length prefix is written from it;
      // null fields count 0 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.theme_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpacesRoundClosedEvent value) throws IOException {
      // Null fields are skipped; the retained unknown bytes follow the three known fields,
      // unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.theme_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpacesRoundClosedEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this read to its own message boundary; endMessageAndGetUnknownFields needs
      // it to return just this message's unrecognized fields.
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1. A tag seen twice keeps its last value, e.g.
      // theme_name "A" and then "B" leaves "B".
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setThemeName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is buffered by the reader rather than discarded, and it is
            // attached to the Builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SpacesRoundClosedEvent redact(SpacesRoundClosedEvent value) {
      // All three strings pass through unchanged; only the unknown bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
