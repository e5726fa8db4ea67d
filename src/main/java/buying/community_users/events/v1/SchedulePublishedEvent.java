/*
 * Defines an immutable protobuf message on the Wire runtime carrying environment (tag 1) and
 * image_asset_url (tag 3), with static publishing options for a broadcast notification. The nested
 * builder collects values and build() passes them, along with unknown-field bytes, to the
 * constructor; newBuilder() reverses that for edits. The private adapter decodes into a fresh
 * builder tag by tag, while encode and encodedSize cover the same tags in the same order and then
 * the unknown bytes. Tag 2 is not declared, so such data travels only as an unknown field.
 */
package buying.community_users.events.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Arrays;

public final class SchedulePublishedEvent extends Message<SchedulePublishedEvent, SchedulePublishedEvent.SchedulePublishedEventBuilder> {
  /**
   * A single codec instance serves every message of this type and is handed to the superclass in
   * the constructor.
   */
  public static final ProtoAdapter<SchedulePublishedEvent> ADAPTER = new SchedulePublishedEventAdapter();

  private static final long serialVersionUID = 0L;

  // Publishing options: target channels, message text and link.
  public static final com.google.protobuf.MessageOptions CONTENT = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
      .setChannel(pubnub.channels.v1alpha1.ChannelKind.BROADCAST)
      .build()))
      .build())
      .notificationText("Black Friday is now open")
      .deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder()
      .setDeeplink("bf/schedule")
      .build())
      .buttonText("View Schedule")
      .build();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  /**
   * Optional; stays null when tag 3 is missing from the input or never set on the builder.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  public SchedulePublishedEvent(String environment, String image_asset_url,
      okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.image_asset_url = image_asset_url;
  }

  /**
   * Unknown bytes are copied too, so building from the returned builder without changes yields an
   * equal message.
   */
  @Override
  public SchedulePublishedEventBuilder newBuilder() {
    SchedulePublishedEventBuilder builder = new SchedulePublishedEventBuilder();
    builder.environment = environment;
    builder.image_asset_url = image_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Identity short-circuits first; otherwise the unknown bytes and both strings must all match,
   * with null equal only to null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SchedulePublishedEvent)) return false;
    SchedulePublishedEvent o = (SchedulePublishedEvent) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(image_asset_url, o.image_asset_url);
  }

  /**
   * The inherited hashCode field holds the cached result; when it is 0 the hash is computed as
   * unknownHash*37 + envHash, then *37 + urlHash, with null fields counted as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Example: environment "dev" and URL "a.png" give ", environment=dev, image_asset_url=a.png";
   * replace(0, 2, ...) swaps the first ", " for the type name, giving
   * "SchedulePublishedEvent{environment=dev, image_asset_url=a.png}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    return builder.replace(0, 2, "SchedulePublishedEvent{").append('}').toString();
  }

  private static final class SchedulePublishedEventAdapter extends ProtoAdapter<SchedulePublishedEvent> {
    public SchedulePublishedEventAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SchedulePublishedEvent.class);
    }

    @Override
    public SchedulePublishedEvent decode(ProtoReader reader) throws IOException {
      SchedulePublishedEventBuilder builder = new SchedulePublishedEventBuilder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to close
      // this message and collect the bytes skipped in the default case.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 or 3, including 2, is read as unknown instead of failing the
          // decode.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, SchedulePublishedEvent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Adds the tagged size of each present field to the raw unknown byte count; it has to stay in
     * step with encode.
     */
    @Override
    public int encodedSize(SchedulePublishedEvent value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + value.unknownFields().size();
    }

    /**
     * No field carries a redaction marker, so only the unknown fields are removed from the copy.
     */
    @Override
    public SchedulePublishedEvent redact(SchedulePublishedEvent value) {
      SchedulePublishedEventBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class SchedulePublishedEventBuilder extends Message.Builder<SchedulePublishedEvent, SchedulePublishedEventBuilder> {
    public String environment;

    public String image_asset_url;

    public SchedulePublishedEventBuilder() {
    }

    public SchedulePublishedEventBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public SchedulePublishedEventBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    @Override
    public SchedulePublishedEvent build() {
      // Unknown bytes added through the builder are passed into the new instance alongside the two
      // strings.
      return new SchedulePublishedEvent(environment, image_asset_url, super.buildUnknownFields());
    }
  }
}
