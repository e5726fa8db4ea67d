/*
 * Defines an immutable Wire protobuf message with three optional string fields (tags 1 to 3) and a
 * static notification descriptor. Instances come either from the Builder, whose build() passes its
 * fields and collected unknown bytes to the constructor, or from ADAPTER.decode, which fills a
 * Builder tag by tag. ADAPTER.encode and encodedSize walk the same fields in tag order and then
 * append the unknown bytes, so fields this class does not recognise are carried through a decode
 * and re-encode.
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
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

public final class SpaceRoundOpenEvent extends Message<SpaceRoundOpenEvent, SpaceRoundOpenEvent.Builder> {
  /**
   * Static notification descriptor built once at class load: a single SPACES_SCHEDULE channel, a
   * body text, a schedule deeplink and a button label. The {{theme_name}} placeholder in the text
   * has the same name as the theme_name field. Nothing else in this class reads this constant.
   */
  public static final com.google.protobuf.MessageOptions NOTIFICATION = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(
              new ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.SPACES_SCHEDULE)
                  .build()))
          .build())
      .notificationText("Alter Ego Now Open: {{theme_name}} \nCreate your Spaces to earn tickets")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
          .setDeeplink("bf/schedule/spaces")
          .build())
      .buttonText("Create Spaces")
      .build();

  /**
   * Shared codec for this type; the constructor hands it to Message, so every instance serialises
   * through it.
   */
  public static final ProtoAdapter<SpaceRoundOpenEvent> ADAPTER = new Adapter();

  private static final long serialVersionUID = 0L;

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
   * Stores values as given with no checks, so any field may be null, which here means the field is
   * absent on the wire.
   */
  public SpaceRoundOpenEvent(String environment, String theme_name, String image_asset_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.theme_name = theme_name;
    this.image_asset_url = image_asset_url;
  }

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
   * this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.theme_name = theme_name;
    builder.image_asset_url = image_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpaceRoundOpenEvent)) return false;
    SpaceRoundOpenEvent o = (SpaceRoundOpenEvent) other;
    // Unknown fields take part in equality, so two events with the same three strings but
    // different unrecognised bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(theme_name, o.theme_name)
        && Internal.equals(image_asset_url, o.image_asset_url);
  }

  @Override
  public int hashCode() {
    // Caches the result in Message's hashCode field, where 0 means "not yet computed"; a message
    // whose hash really is 0 is recomputed on every call. A null field contributes 0 before the
    // next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    if (environment != null) builder.append(", environment=").append(environment);
    if (theme_name != null) builder.append(", theme_name=").append(theme_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class name and a brace. With theme_name "Neon" only, this gives
    // SpaceRoundOpenEvent{theme_name=Neon}; with nothing set, replace clamps to the empty buffer
    // and gives SpaceRoundOpenEvent{}.
    return builder.replace(0, 2, "SpaceRoundOpenEvent{").append('}').toString();
  }

  private static final class Adapter extends ProtoAdapter<SpaceRoundOpenEvent> {
    Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SpaceRoundOpenEvent.class);
    }

    @Override
    public int encodedSize(SpaceRoundOpenEvent value) {
      // Must agree byte for byte with encode. Wire counts a null field as 0 bytes; a set field
      // costs one key byte, a length varint and its UTF-8 bytes, so environment "prod" costs 1 + 1
      // + 4 = 6.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.theme_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpaceRoundOpenEvent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.theme_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      // Unknown bytes go last, after the known tags, and are written exactly as they were
      // collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpaceRoundOpenEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the later value
      // overwrites the earlier one in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.setEnvironment(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.setThemeName(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Tags other than 1 to 3 are buffered by the reader, not dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop with the token from beginMessage; it closes the message and returns
      // the unknown-field bytes buffered since then.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SpaceRoundOpenEvent redact(SpaceRoundOpenEvent value) {
      Builder builder = value.newBuilder();
      // None of the three fields is marked redacted, so redaction only removes unknown fields and
      // keeps all three strings.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SpaceRoundOpenEvent, Builder> {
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
    public SpaceRoundOpenEvent build() {
      return new SpaceRoundOpenEvent(environment, theme_name, image_asset_url, super.buildUnknownFields());
    }
  }
}
