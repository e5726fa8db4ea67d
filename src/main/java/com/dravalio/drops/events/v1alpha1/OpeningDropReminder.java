/*
 * An immutable message holding an environment, a drop id, a drop time, a name, an image URL and a
 * boolean flag, plus the bytes of any fields it does not declare. MESSAGE_OPTIONS attaches
 * delivery settings to this message type. Instances come from the constructors or from Builder,
 * and newBuilder copies an instance back into a Builder, so an edit is copy, change, build.
 * ADAPTER converts between instances and the protobuf wire format: decode fills a Builder tag by
 * tag, while encode and encodedSize walk the same tags in ascending order and then append the
 * unknown bytes. Equality and hashing cover every field and those unknown bytes.
 */
package com.dravalio.drops.events.v1alpha1;

import com.google.protobuf.MessageOptions;
import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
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

public final class OpeningDropReminder extends Message<OpeningDropReminder, OpeningDropReminder.Builder> {
  /**
   * The DEFAULT_ constants are not applied by the constructors or by Builder.build, so a field
   * that is never set stays null on the instance instead of taking this value.
   */
  public static final String DEFAULT_ENVIRONMENT = "";

  public static final String DEFAULT_DROP_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_IMAGE_ASSET_URL = "";

  public static final Boolean DEFAULT_APPLE_PAY_ONLY = false;

  private static final long serialVersionUID = 0L;

  /**
   * Single codec passed to every instance through super(ADAPTER, unknownFields) and used for
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<OpeningDropReminder> ADAPTER = new ProtoAdapter_OpeningDropReminder();

  /**
   * Delivery options for this type: one channel definition keyed by drop_id, a notification text
   * with a {{name}} placeholder, a deeplink pattern with one * wildcard listed with drop_id, and
   * image_asset_url named as the image field. These strings spell the names of fields declared
   * below, so renaming a field leaves them as they are unless they are edited here too.
   */
  public static final MessageOptions MESSAGE_OPTIONS = new MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(
              new ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.DROP_REMINDERS)
                  .setIdentifiers(Arrays.asList("drop_id"))
                  .build()
          ))
          .build())
      .notificationText("The {{name}} Drop you set a reminder for opens in 5 mins")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
          .setDeeplink("bf/schedule/drops/*")
          .setIdentifiers(Arrays.asList("drop_id"))
          .build())
      .buttonText("View Now")
      .showNotification(true)
      .title("Drop Opens Soon")
      .imageField("image_asset_url")
      .build();

  /**
   * The tag is the field number on the wire and must match the case label in decode and the tag
   * used in encode and encodedSize; adapter names the codec as Class#FIELD.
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
  public final String drop_id;

  /**
   * Uses the well-known Timestamp adapter rather than a scalar one, and is the only field that
   * redact rewrites.
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp drop_time;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Boxed so that null (not set, or absent on the wire) stays distinct from false in equals and
   * encoding.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean apple_pay_only;

  /**
   * Shorthand that passes ByteString.EMPTY, so the instance carries no unknown fields.
   */
  public OpeningDropReminder(String environment, String drop_id, Timestamp drop_time, String name,
      String image_asset_url, Boolean apple_pay_only) {
    this(environment, drop_id, drop_time, name, image_asset_url, apple_pay_only, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given, with no null checks or defaulting; unknownFields goes to the
   * superclass and is what unknownFields() returns to equals, hashCode and encode.
   */
  public OpeningDropReminder(String environment, String drop_id, Timestamp drop_time, String name,
      String image_asset_url, Boolean apple_pay_only, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.drop_id = drop_id;
    this.drop_time = drop_time;
    this.name = name;
    this.image_asset_url = image_asset_url;
    this.apple_pay_only = apple_pay_only;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on an unchanged copy yields an
   * instance equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.drop_id = drop_id;
    builder.drop_time = drop_time;
    builder.name = name;
    builder.image_asset_url = image_asset_url;
    builder.apple_pay_only = apple_pay_only;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared first, then each field with null-tolerant equality, so two messages
   * that differ only in an undeclared field are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpeningDropReminder)) return false;
    OpeningDropReminder o = (OpeningDropReminder) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(drop_id, o.drop_id)
        && Internal.equals(drop_time, o.drop_time)
        && Internal.equals(name, o.name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(apple_pay_only, o.apple_pay_only);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 recomputes it on every call and gets the same value, because
    // all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step computes result*37 plus the field's hash, with null counting as 0 and int
      // overflow wrapping; for example, unknown hash 0 with only environment set to hash h gives
      // h*37^5 once the five later null fields are folded in.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
      result = result * 37 + (drop_time != null ? drop_time.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field adds a ", name=value" segment, and replace(0, 2, ...) swaps the first
    // leading ", " for the class prefix. With only drop_id set to d1 the result is
    // OpeningDropReminder{drop_id=d1}; with all fields null the builder is empty, replace clamps
    // its end to length 0, and the result is OpeningDropReminder{}.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (drop_id != null) builder.append(", drop_id=").append(drop_id);
    if (drop_time != null) builder.append(", drop_time=").append(drop_time);
    if (name != null) builder.append(", name=").append(name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
    return builder.replace(0, 2, "OpeningDropReminder{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chaining setters;
   * build() checks nothing, so any unset field is null in the result.
   */
  public static final class Builder extends Message.Builder<OpeningDropReminder, Builder> {
    public String environment;

    public String drop_id;

    public Timestamp drop_time;

    public String name;

    public String image_asset_url;

    public Boolean apple_pay_only;

    public Builder environment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder drop_id(String drop_id) {
      this.drop_id = drop_id;
      return this;
    }

    public Builder drop_time(Timestamp drop_time) {
      this.drop_time = drop_time;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder image_asset_url(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public Builder apple_pay_only(Boolean apple_pay_only) {
      this.apple_pay_only = apple_pay_only;
      return this;
    }

    @Override
    public OpeningDropReminder build() {
      // buildUnknownFields hands over the bytes collected through addUnknownFields, for example
      // those gathered by decode.
      return new OpeningDropReminder(environment, drop_id, drop_time, name, image_asset_url, apple_pay_only, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpeningDropReminder extends ProtoAdapter<OpeningDropReminder> {
    public ProtoAdapter_OpeningDropReminder() {
      // LENGTH_DELIMITED is the wire type used when this message appears as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, OpeningDropReminder.class);
    }

    @Override
    public int encodedSize(OpeningDropReminder value) {
      // Sums each field's tagged size plus the raw unknown bytes, with a null field counting 0;
      // this must match exactly what encode writes, so the two methods change together.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.drop_id)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.drop_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.apple_pay_only)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpeningDropReminder value) throws IOException {
      // Known fields go out in ascending tag order, each skipped when null, and the unknown bytes
      // follow verbatim.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drop_id);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.drop_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.apple_pay_only);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpeningDropReminder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is required by endMessageAndGetUnknownFields to close this
      // message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.drop_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.image_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Undeclared tags are recorded by the reader rather than skipped, which keeps them for
            // re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OpeningDropReminder redact(OpeningDropReminder value) {
      Builder builder = value.newBuilder();
      // Only drop_time is passed through redaction, via the Timestamp adapter; the strings and the
      // flag are copied unchanged, and the unknown bytes are then cleared.
      if (builder.drop_time != null) builder.drop_time = WellKnownAdapters.TIMESTAMP.redact(builder.drop_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
