/*
 * Defines an immutable protobuf message on the Wire runtime with two optional strings, environment
 * (tag 1) and image_asset_url (tag 3), and static broadcast publishing options that set only
 * notification text, without a deeplink or button text. The nested builder gathers values and
 * build() passes them with any unknown-field bytes to the constructor, while newBuilder() copies
 * an instance back into a builder. The private adapter decodes by filling a builder tag by tag and
 * encodes the same tags, in the same order encodedSize counts them, followed by the unknown bytes.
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

public final class ThanksForPlayingEvent extends Message<ThanksForPlayingEvent, ThanksForPlayingEvent.ThanksForPlayingEventBuilder> {
  /**
   * Shared codec for all instances; the constructor passes it to the superclass, which uses it to
   * serialize the message.
   */
  public static final ProtoAdapter<ThanksForPlayingEvent> ADAPTER = new ThanksForPlayingEventAdapter();

  private static final long serialVersionUID = 0L;

  // Publishing options: target channels and message text.
  public static final com.google.protobuf.MessageOptions CONTENT = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
      .setChannel(pubnub.channels.v1alpha1.ChannelKind.BROADCAST)
      .build()))
      .build())
      .notificationText("Black Friday 2022 has closed. Thanks for Playing!")
      .build();

  /**
   * Tag 1 on the wire; null when absent from decoded input.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Fields are stored as given without checks, so null is allowed for every argument.
   */
  public ThanksForPlayingEvent(String environment, String image_asset_url,
      okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.image_asset_url = image_asset_url;
  }

  @Override
  public ThanksForPlayingEventBuilder newBuilder() {
    ThanksForPlayingEventBuilder builder = new ThanksForPlayingEventBuilder();
    builder.environment = environment;
    builder.image_asset_url = image_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Messages are equal only when their unknown bytes and both strings match; Internal.equals
   * treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThanksForPlayingEvent)) return false;
    ThanksForPlayingEvent o = (ThanksForPlayingEvent) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(image_asset_url, o.image_asset_url);
  }

  /**
   * A nonzero hash is stored in the inherited hashCode field and reused; the value chains unknown
   * fields, environment and URL, multiplying by 37 before each addition.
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
   * Only non-null fields are printed. Example: URL "x.png" alone builds ", image_asset_url=x.png",
   * which becomes "ThanksForPlayingEvent{image_asset_url=x.png}" after replace(0, 2, ...).
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    return builder.replace(0, 2, "ThanksForPlayingEvent{").append('}').toString();
  }

  private static final class ThanksForPlayingEventAdapter extends ProtoAdapter<ThanksForPlayingEvent> {
    public ThanksForPlayingEventAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ThanksForPlayingEvent.class);
    }

    @Override
    public ThanksForPlayingEvent decode(ProtoReader reader) throws IOException {
      ThanksForPlayingEventBuilder builder = new ThanksForPlayingEventBuilder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a field seen twice keeps its last value because the setter
      // overwrites it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Unknown data skipped during the loop is handed to the builder so a later encode writes it
      // back out.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Tags are written in ascending order, then the stored unknown bytes, so fields decoded as
     * unknown are kept.
     */
    @Override
    public void encode(ProtoWriter writer, ThanksForPlayingEvent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ThanksForPlayingEvent value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + value.unknownFields().size();
    }

    /**
     * The returned copy keeps both named fields, since neither is marked for redaction, and has no
     * unknown fields.
     */
    @Override
    public ThanksForPlayingEvent redact(ThanksForPlayingEvent value) {
      ThanksForPlayingEventBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message: fields start null and each setter returns the builder for
   * chaining.
   */
  public static final class ThanksForPlayingEventBuilder extends Message.Builder<ThanksForPlayingEvent, ThanksForPlayingEventBuilder> {
    public String environment;

    public String image_asset_url;

    public ThanksForPlayingEventBuilder() {
    }

    public ThanksForPlayingEventBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public ThanksForPlayingEventBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    @Override
    public ThanksForPlayingEvent build() {
      return new ThanksForPlayingEvent(environment, image_asset_url, super.buildUnknownFields());
    }
  }
}
