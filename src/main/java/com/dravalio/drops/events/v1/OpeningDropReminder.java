/*
 * Holds a reminder that a drop opens soon as an immutable protobuf message with eight nullable
 * fields on tags 1 to 8. One field, drop_time, is a Timestamp handled by
 * WellKnownAdapters.TIMESTAMP; every other field uses a scalar adapter. A private adapter decodes
 * tag by tag into a Builder, and build() yields the message along with the bytes of any
 * unrecognised tags. Encoding writes the known fields in tag order and then those bytes.
 * newBuilder() copies a message back into a Builder, and redact uses that copy to redact drop_time
 * and drop the unknown bytes. MESSAGE_OPTIONS attaches fixed publishing metadata: a global
 * channel, a channel keyed by drop_id, a deeplink, notification and button text, and
 * image_asset_url named as the image field.
 */
package com.dravalio.drops.events.v1;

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

/**
 * Sending out a reminder that a drop is beginning soon
 */
public final class OpeningDropReminder extends Message<OpeningDropReminder, OpeningDropReminder.Builder> {
  /**
   * One codec shared by every OpeningDropReminder; the constructors pass it to the base message,
   * and it performs all encoding, decoding and redaction of this type.
   */
  public static final ProtoAdapter<OpeningDropReminder> ADAPTER = new ProtoAdapter_OpeningDropReminder();

  private static final long serialVersionUID = 0L;

  // Channels this event is published to, with its notification text, deeplink and button
  public static final MessageOptions MESSAGE_OPTIONS = new MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(new ChannelDefinition[]{
              new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.GLOBAL).build(),
              new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.DROP).setIdentifiers(Arrays.asList(new String[]{"drop_id"})).build()})).build())
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("drops/timeline/*").setIdentifiers(Arrays.asList(new String[]{"drop_id"})).build())
      .notificationText("Drop opens in {{time_string}}").showNotification(Boolean.TRUE).imageField("image_asset_url").buttonText("View Drop").build();

  public static final String DEFAULT_ENVIRONMENT = "";

  public static final String DEFAULT_DROP_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_IMAGE_ASSET_URL = "";

  public static final String DEFAULT_TIME_STRING = "";

  public static final String DEFAULT_TICKET_UNLOCK_MESSAGE = "";

  public static final Boolean DEFAULT_APPLE_PAY_ONLY = false;

  /**
   * The environment this event came from
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  /**
   * The ID of the drop
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String drop_id;

  /**
   * The time the drop is scheduled to open
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp drop_time;

  /**
   * The Drop's name
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The Drop's Asset URL
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Is this Drop purchaseable only through Apple Pay?
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean apple_pay_only;

  /**
   * A string indicating the time until the drop, to display in the push notification
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_string;

  /**
   * Tag 8 carries the ticket unlock message as a plain string; it is sized, encoded, decoded and
   * compared like the other string fields and is kept by redact.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_unlock_message;

  /**
   * Arguments follow tag order, so apple_pay_only comes between image_asset_url and time_string;
   * several String parameters sit next to each other and are easy to swap by position, which makes
   * the Builder the clearer route; this form starts with no unknown bytes.
   */
  public OpeningDropReminder(String environment, String drop_id, Timestamp drop_time, String name, String image_asset_url, Boolean apple_pay_only, String time_string, String ticket_unlock_message) {
    this(environment, drop_id, drop_time, name, image_asset_url, apple_pay_only, time_string, ticket_unlock_message, ByteString.EMPTY);
  }

  public OpeningDropReminder(String environment, String drop_id, Timestamp drop_time, String name, String image_asset_url, Boolean apple_pay_only, String time_string, String ticket_unlock_message, ByteString unknownFields) {
    // The base message keeps the adapter and the unknown bytes; drop_time is stored as given, and
    // nothing here fills time_string from it or checks that the two agree.
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.drop_id = drop_id;
    this.drop_time = drop_time;
    this.name = name;
    this.image_asset_url = image_asset_url;
    this.apple_pay_only = apple_pay_only;
    this.time_string = time_string;
    this.ticket_unlock_message = ticket_unlock_message;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() equals
   * the original; redact works on this copy rather than changing the message.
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
    builder.time_string = time_string;
    builder.ticket_unlock_message = ticket_unlock_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpeningDropReminder)) return false;
    OpeningDropReminder o = (OpeningDropReminder) other;
    // Unknown bytes are compared first, then each field, with two nulls counted as equal;
    // drop_time equality is whatever Timestamp.equals decides.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(drop_id, o.drop_id)
        && Internal.equals(drop_time, o.drop_time)
        && Internal.equals(name, o.name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(apple_pay_only, o.apple_pay_only)
        && Internal.equals(time_string, o.time_string)
        && Internal.equals(ticket_unlock_message, o.ticket_unlock_message);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; the fields
    // are final, so the cache stays valid, and a sum that comes out as 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result*37 plus the next field's hash, with 0 for null and int overflow
      // wrapping; for environment a and drop_id b, with u the hash of the unknown bytes, the first
      // two steps give (u*37+a)*37+b.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
      result = result * 37 + (drop_time != null ? drop_time.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
      result = result * 37 + (time_string != null ? time_string.hashCode() : 0);
      result = result * 37 + (ticket_unlock_message != null ? ticket_unlock_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field that is set is appended with a leading ", "; drop_time is appended through its
    // own toString.
    if (environment != null) builder.append(", environment=").append(environment);
    if (drop_id != null) builder.append(", drop_id=").append(drop_id);
    if (drop_time != null) builder.append(", drop_time=").append(drop_time);
    if (name != null) builder.append(", name=").append(name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
    if (time_string != null) builder.append(", time_string=").append(time_string);
    if (ticket_unlock_message != null) builder.append(", ticket_unlock_message=").append(ticket_unlock_message);
    // Swapping the first two characters for the prefix removes the first field's ", ": with only
    // name "X" set the text becomes "OpeningDropReminder{name=X}", and with no field set replace
    // clamps to the empty buffer, giving "OpeningDropReminder{}".
    return builder.replace(0, 2, "OpeningDropReminder{").append('}').toString();
  }

  /**
   * Mutable holder for the eight fields; the setters chain, accept null, and validate nothing, and
   * build snapshots the current values into an immutable message.
   */
  public static final class Builder extends Message.Builder<OpeningDropReminder, Builder> {
    public String environment;

    public String drop_id;

    public Timestamp drop_time;

    public String name;

    public String image_asset_url;

    public Boolean apple_pay_only;

    public String time_string;

    public String ticket_unlock_message;

    public Builder() {
    }

    /**
     * The environment this event came from
     */
    public Builder environment(String environment) {
      this.environment = environment;
      return this;
    }

    /**
     * The ID of the drop
     */
    public Builder drop_id(String drop_id) {
      this.drop_id = drop_id;
      return this;
    }

    /**
     * The time the drop is scheduled to open
     */
    public Builder drop_time(Timestamp drop_time) {
      this.drop_time = drop_time;
      return this;
    }

    /**
     * The Drop's name
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The Drop's Asset URL
     */
    public Builder image_asset_url(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    /**
     * Is this Drop purchaseable only through Apple Pay?
     */
    public Builder apple_pay_only(Boolean apple_pay_only) {
      this.apple_pay_only = apple_pay_only;
      return this;
    }

    /**
     * A string indicating the time until the drop, to display in the push notification
     */
    public Builder time_string(String time_string) {
      this.time_string = time_string;
      return this;
    }

    /**
     * Like the other setters, this replaces any earlier value; decode calls it for each tag 8 it
     * meets, so the last occurrence wins.
     */
    public Builder ticket_unlock_message(String ticket_unlock_message) {
      this.ticket_unlock_message = ticket_unlock_message;
      return this;
    }

    /**
     * Includes the unknown bytes gathered by the base builder, so bytes copied by newBuilder or
     * collected by decode are carried into the new message.
     */
    @Override
    public OpeningDropReminder build() {
      return new OpeningDropReminder(environment, drop_id, drop_time, name, image_asset_url, apple_pay_only, time_string, ticket_unlock_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpeningDropReminder extends ProtoAdapter<OpeningDropReminder> {
    public ProtoAdapter_OpeningDropReminder() {
      // Declared length-delimited, so a nested OpeningDropReminder is written after a length
      // prefix taken from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, OpeningDropReminder.class);
    }

    @Override
    public int encodedSize(OpeningDropReminder value) {
      // The sum must equal exactly what encode writes: tag plus value size for each set field, 0
      // for each null field, plus the length of the unknown bytes; drop_time's share comes from
      // the TIMESTAMP adapter.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.drop_id)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.drop_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.apple_pay_only)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.time_string)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.ticket_unlock_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpeningDropReminder value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drop_id);
      // drop_time goes through WellKnownAdapters.TIMESTAMP rather than a ProtoAdapter scalar, and
      // this adapter must match the one used for tag 3 in encodedSize, decode and redact.
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.drop_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.apple_pay_only);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.time_string);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ticket_unlock_message);
      // The unknown bytes are written unchanged after tag 8, so unrecognised data survives a
      // decode followed by an encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpeningDropReminder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the start of this message and is required to close it in
      // endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message; tags can arrive in any
      // order, and a repeated tag overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
          // The nested Timestamp is read by the same adapter that wrote it on tag 3.
          case 3: builder.drop_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.image_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.time_string(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.ticket_unlock_message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader keeps the bytes of any tag outside 1 to 8 instead of failing, and returns
            // them when the message is closed.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches those retained bytes before build, so they land in the new message's
      // unknownFields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OpeningDropReminder redact(OpeningDropReminder value) {
      Builder builder = value.newBuilder();
      // Only drop_time has its own redaction, done by the TIMESTAMP adapter; the null check skips
      // it when the time is absent, and every other field is kept as is.
      if (builder.drop_time != null) builder.drop_time = WellKnownAdapters.TIMESTAMP.redact(builder.drop_time);
      // Unknown bytes are always removed in the redacted copy, since their contents cannot be
      // checked field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
