/*
 * Defines an immutable protobuf message on the Wire runtime with three optional strings,
 * environment (tag 1), user_id (tag 2) and image_asset_url (tag 3), plus static publishing options
 * that target a per-user channel. The nested builder collects values and build() hands them, with
 * any unknown-field bytes, to the constructor; newBuilder() copies them back for editing. The
 * private adapter decodes by filling a builder tag by tag and encodes the three tags in ascending
 * order followed by the preserved unknown bytes. encodedSize mirrors encode, so the two must
 * change together.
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

public final class HowToPlayEvent extends Message<HowToPlayEvent, HowToPlayEvent.HowToPlayEventBuilder> {
  /**
   * Created during class initialization and passed to the superclass by every constructor call, so
   * every instance serializes through it.
   */
  public static final ProtoAdapter<HowToPlayEvent> ADAPTER = new HowToPlayEventAdapter();

  private static final long serialVersionUID = 0L;

  // Publishing options: per-user target channel keyed by user_id, message text and link.
  public static final com.google.protobuf.MessageOptions CONTENT = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
      .setChannel(pubnub.channels.v1alpha1.ChannelKind.USER)
      .setIdentifiers(Arrays.asList(
      "user_id"))
      .build()))
      .build())
      .notificationText("Black Friday 2022 is now open")
      .deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder()
      .setDeeplink("bf/faq")
      .build())
      .buttonText("How to Play")
      .build();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  /**
   * Its name matches the "user_id" identifier string listed in CONTENT's user channel definition.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * No field is checked, so any of the three strings may be null.
   */
  public HowToPlayEvent(String environment, String user_id, String image_asset_url,
      okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.image_asset_url = image_asset_url;
  }

  /**
   * Copies the fields and unknown bytes into a new builder, so edits never touch this immutable
   * instance.
   */
  @Override
  public HowToPlayEventBuilder newBuilder() {
    HowToPlayEventBuilder builder = new HowToPlayEventBuilder();
    builder.environment = environment;
    builder.user_id = user_id;
    builder.image_asset_url = image_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, then each named field through the null-aware
   * Internal.equals, so two messages with the same fields but different unknown bytes are not
   * equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HowToPlayEvent)) return false;
    HowToPlayEvent o = (HowToPlayEvent) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(image_asset_url, o.image_asset_url);
  }

  /**
   * The hash is built in field order, unknown fields first, each step multiplying by 37; a nonzero
   * result is stored in the inherited hashCode field and returned on later calls.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Null fields are skipped. Example: only user_id "u1" set gives ", user_id=u1", which replace(0,
   * 2, ...) turns into "HowToPlayEvent{user_id=u1}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    return builder.replace(0, 2, "HowToPlayEvent{").append('}').toString();
  }

  private static final class HowToPlayEventAdapter extends ProtoAdapter<HowToPlayEvent> {
    public HowToPlayEventAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, HowToPlayEvent.class);
    }

    @Override
    public HowToPlayEvent decode(ProtoReader reader) throws IOException {
      HowToPlayEventBuilder builder = new HowToPlayEventBuilder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag overwrites the builder's earlier
      // value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are read here and later collected by endMessageAndGetUnknownFields,
          // so they survive a decode and re-encode.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * With Wire's STRING adapter a null value is not written, so absent fields add no bytes.
     */
    @Override
    public void encode(ProtoWriter writer, HowToPlayEvent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(HowToPlayEvent value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + value.unknownFields().size();
    }

    /**
     * Keeps all three named fields, since none is marked for redaction, and drops only the unknown
     * bytes.
     */
    @Override
    public HowToPlayEvent redact(HowToPlayEvent value) {
      HowToPlayEventBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public mutable fields start null; the setters return this so calls can be chained before
   * build().
   */
  public static final class HowToPlayEventBuilder extends Message.Builder<HowToPlayEvent, HowToPlayEventBuilder> {
    public String environment;

    public String user_id;

    public String image_asset_url;

    public HowToPlayEventBuilder() {
    }

    public HowToPlayEventBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public HowToPlayEventBuilder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public HowToPlayEventBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    @Override
    public HowToPlayEvent build() {
      return new HowToPlayEvent(environment, user_id, image_asset_url, super.buildUnknownFields());
    }
  }
}
