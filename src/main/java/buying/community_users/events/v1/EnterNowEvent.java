/*
 * Defines an immutable protobuf message on the Wire runtime with two optional strings, environment
 * (tag 1) and image_asset_url (tag 3), plus static publishing options for a broadcast
 * notification. Instances are built through the nested builder, whose build() passes the collected
 * fields and unknown-field bytes to the constructor; newBuilder() goes the other way so a copy can
 * be edited. The private adapter handles the wire format: decode fills a fresh builder tag by tag,
 * and encode and encodedSize walk the same tags in the same order before adding the preserved
 * unknown bytes.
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

public final class EnterNowEvent extends Message<EnterNowEvent, EnterNowEvent.EnterNowEventBuilder> {
  /**
   * One codec shared by all instances; the constructor passes it to the superclass so each message
   * can serialize itself.
   */
  public static final ProtoAdapter<EnterNowEvent> ADAPTER = new EnterNowEventAdapter();

  private static final long serialVersionUID = 0L;

  // Publishing options: target channels, message text and link.
  public static final com.google.protobuf.MessageOptions CONTENT = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
      .setChannel(pubnub.channels.v1alpha1.ChannelKind.BROADCAST)
      .build()))
      .build())
      .notificationText("Black Friday 2022 is now open")
      .deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder()
      .setDeeplink("bf/schedule")
      .build())
      .buttonText("Enter Now")
      .build();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  /**
   * No tag 2 is declared here, so tag 2 data in decoded input is kept as an unknown field rather
   * than dropped.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Nothing is validated, so either string may be null.
   */
  public EnterNowEvent(String environment, String image_asset_url, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.image_asset_url = image_asset_url;
  }

  @Override
  public EnterNowEventBuilder newBuilder() {
    EnterNowEventBuilder builder = new EnterNowEventBuilder();
    builder.environment = environment;
    builder.image_asset_url = image_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnterNowEvent)) return false;
    EnterNowEvent o = (EnterNowEvent) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(image_asset_url, o.image_asset_url);
  }

  /**
   * The inherited hashCode field caches a nonzero result across calls; each step multiplies by 37
   * before adding the next field's hash, and a null field adds 0.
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
   * Each present field appends ", name=value", and replace(0, 2, ...) turns the leading ", " into
   * the type name. Example: environment "prod" with no URL gives
   * "EnterNowEvent{environment=prod}"; with both null the empty buffer becomes "EnterNowEvent{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    return builder.replace(0, 2, "EnterNowEvent{").append('}').toString();
  }

  private static final class EnterNowEventAdapter extends ProtoAdapter<EnterNowEvent> {
    public EnterNowEventAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, EnterNowEvent.class);
    }

    @Override
    public EnterNowEvent decode(ProtoReader reader) throws IOException {
      EnterNowEventBuilder builder = new EnterNowEventBuilder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Attaching the bytes gathered by readUnknownField lets encode write them back out after the
      // known fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, EnterNowEvent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * This must match what encode writes, tag for tag, so that a length prefix computed from it
     * fits the bytes that follow.
     */
    @Override
    public int encodedSize(EnterNowEvent value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + value.unknownFields().size();
    }

    /**
     * Only unknown fields are cleared; environment and the URL carry no redaction marker and are
     * kept.
     */
    @Override
    public EnterNowEvent redact(EnterNowEvent value) {
      EnterNowEventBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class EnterNowEventBuilder extends Message.Builder<EnterNowEvent, EnterNowEventBuilder> {
    public String environment;

    public String image_asset_url;

    public EnterNowEventBuilder() {
    }

    public EnterNowEventBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public EnterNowEventBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    @Override
    public EnterNowEvent build() {
      return new EnterNowEvent(environment, image_asset_url, super.buildUnknownFields());
    }
  }
}
