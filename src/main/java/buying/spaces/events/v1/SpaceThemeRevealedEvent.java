/*
 * Defines an immutable Wire protobuf message carrying three optional strings (tags 1 to 3),
 * alongside a static notification descriptor with its own text and button label. Callers build
 * instances with the nested Builder, or the nested Adapter decodes them from protobuf bytes by
 * routing each tag to a Builder setter. Encoding writes tags 1, 2 and 3 in that order, then any
 * unknown bytes, and encodedSize sums exactly those parts, so both must change together whenever a
 * field is added.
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

public final class SpaceThemeRevealedEvent extends Message<SpaceThemeRevealedEvent, SpaceThemeRevealedEvent.Builder> {
  /**
   * Notification settings computed once at class load: one SPACES_SCHEDULE channel, body text with
   * a {{theme_name}} placeholder named like the theme_name field, a schedule deeplink and a "View
   * Theme" button. No method of this class uses the constant.
   */
  public static final com.google.protobuf.MessageOptions NOTIFICATION = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(
              new ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.SPACES_SCHEDULE)
                  .build()))
          .build())
      .notificationText("Alter Ego Revealed: {{theme_name}} \nCreate your Spaces to earn tickets")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
          .setDeeplink("bf/schedule/spaces")
          .build())
      .buttonText("View Theme")
      .build();

  /**
   * Singleton codec passed to Message in the constructor; encode, decode, size and redact all go
   * through it.
   */
  public static final ProtoAdapter<SpaceThemeRevealedEvent> ADAPTER = new Adapter();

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
   * Accepts nulls and empty unknown bytes alike; a null string means the field was not set and
   * will not be written.
   */
  public SpaceThemeRevealedEvent(String environment, String theme_name, String image_asset_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.theme_name = theme_name;
    this.image_asset_url = image_asset_url;
  }

  @Override
  public Builder newBuilder() {
    // The copy includes unknown fields, so changing one setter and rebuilding keeps the rest of
    // the message, unrecognised bytes included.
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
    if (!(other instanceof SpaceThemeRevealedEvent)) return false;
    SpaceThemeRevealedEvent o = (SpaceThemeRevealedEvent) other;
    // Compares unknown bytes first, then each string with null-safe equality, so two nulls in the
    // same field count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(theme_name, o.theme_name)
        && Internal.equals(image_asset_url, o.image_asset_url);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and stored in the inherited hashCode field; 0 is the "unset"
    // marker, so a real hash of 0 is never cached.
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
    // Every present field adds a leading ", ", and replace(0, 2, …) swaps the first separator for
    // the class-name prefix. With environment "dev" only, this yields
    // SpaceThemeRevealedEvent{environment=dev}.
    return builder.replace(0, 2, "SpaceThemeRevealedEvent{").append('}').toString();
  }

  private static final class Adapter extends ProtoAdapter<SpaceThemeRevealedEvent> {
    Adapter() {
      // LENGTH_DELIMITED means that when this message is nested it is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SpaceThemeRevealedEvent.class);
    }

    @Override
    public int encodedSize(SpaceThemeRevealedEvent value) {
      // A null field adds 0 bytes. For a set field, theme_name "Jazz" adds 1 key byte + 1 length
      // byte + 4 = 6 bytes, and the unknown-field length is added at the end.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.theme_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpaceThemeRevealedEvent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.theme_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      // Re-emits preserved unknown fields unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpaceThemeRevealedEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag signals the end of this message with -1; each known tag calls its
      // setter, so a duplicated tag keeps the last value read.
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
            // Unrecognised tags are captured by the reader and returned with the unknown-field
            // bytes after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened by beginMessage; skipping this call would leave the reader
      // inside the message and lose the unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SpaceThemeRevealedEvent redact(SpaceThemeRevealedEvent value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared here; the three string fields are not marked redacted and
      // pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SpaceThemeRevealedEvent, Builder> {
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
    public SpaceThemeRevealedEvent build() {
      // No required-field check: any mix of set and null fields is accepted, together with the
      // accumulated unknown bytes.
      return new SpaceThemeRevealedEvent(environment, theme_name, image_asset_url, super.buildUnknownFields());
    }
  }
}
