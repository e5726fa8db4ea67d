/*
 * Holds the event that a user won a drop as an immutable protobuf message with eight nullable
 * fields on tags 1 to 8, together with a mutable Builder and a private adapter for the wire
 * format. Decoding reads the input tag by tag into a Builder, and build() turns it into a DropWon
 * that also keeps the bytes of any unrecognised tags. Encoding writes the known fields in tag
 * order and then those bytes. newBuilder() copies a message back into a Builder, and redact uses
 * that copy to drop the unknown bytes. MESSAGE_OPTIONS attaches fixed publishing metadata: two
 * channels keyed by user_id, a notification text and a deeplink keyed by drop_id.
 */
package com.dravalio.drops.events.v1;

import com.google.protobuf.MessageOptions;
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
 * Someone won a Drop
 */
public final class DropWon extends Message<DropWon, DropWon.Builder> {
  /**
   * One codec shared by every DropWon; each constructor hands it to the base message, and it
   * performs all encoding and decoding of this type.
   */
  public static final ProtoAdapter<DropWon> ADAPTER = new ProtoAdapter_DropWon();

  private static final long serialVersionUID = 0L;

  // Channels this event is published to, with its notification text and deeplink
  public static final MessageOptions MESSAGE_OPTIONS = new MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(new ChannelDefinition[]{
              new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.USER).setIdentifiers(Arrays.asList(new String[]{"user_id"})).build(),
              new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.USER_PUSH).setIdentifiers(Arrays.asList(new String[]{"user_id"})).build()})).build())
      .notificationText("You won the {{name}} Drop!")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("drops/timeline/*").setIdentifiers(Arrays.asList(new String[]{"drop_id"})).build()).build();

  public static final String DEFAULT_ENVIRONMENT = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_DROP_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_IMAGE_ASSET_URL = "";

  public static final String DEFAULT_SHARE_TEXT = "";

  public static final String DEFAULT_SHARE_LINK = "";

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
   * The user ID of this winner
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * The ID of the drop
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String drop_id;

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
   * Shareable text
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  /**
   * Tag 7 carries the share link as a string, and sizing, encoding, decoding and equality treat it
   * exactly like the other string fields.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * Is this Drop purchaseable only through Apple Pay?
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean apple_pay_only;

  /**
   * Use this form when building from scratch: it delegates with ByteString.EMPTY, so the new
   * message holds no unknown-field bytes.
   */
  public DropWon(String environment, String user_id, String drop_id, String name, String image_asset_url, String share_text, String share_link, Boolean apple_pay_only) {
    this(environment, user_id, drop_id, name, image_asset_url, share_text, share_link, apple_pay_only, ByteString.EMPTY);
  }

  public DropWon(String environment, String user_id, String drop_id, String name, String image_asset_url, String share_text, String share_link, Boolean apple_pay_only, ByteString unknownFields) {
    // The base message keeps the adapter and the unknown bytes so that a re-encode writes those
    // bytes back out; no field is checked, so any of the eight may be null.
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.drop_id = drop_id;
    this.name = name;
    this.image_asset_url = image_asset_url;
    this.share_text = share_text;
    this.share_link = share_link;
    this.apple_pay_only = apple_pay_only;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() gives a
   * message equal to this one; redact depends on this full copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.user_id = user_id;
    builder.drop_id = drop_id;
    builder.name = name;
    builder.image_asset_url = image_asset_url;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.apple_pay_only = apple_pay_only;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DropWon)) return false;
    DropWon o = (DropWon) other;
    // Unknown bytes are compared first, so two events with the same eight fields but different
    // unrecognised data are not equal; two nulls count as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(drop_id, o.drop_id)
        && Internal.equals(name, o.name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(apple_pay_only, o.apple_pay_only);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field serves as a cache, with 0 meaning not yet computed; all fields
    // are final, so a cached value stays valid, and a result that happens to be 0 is simply
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field and int
      // overflow wrapping; for two fields a and b the result is (u*37+a)*37+b, where u is the hash
      // of the unknown bytes.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field that is set is appended with a leading ", "; null fields are left out.
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (drop_id != null) builder.append(", drop_id=").append(drop_id);
    if (name != null) builder.append(", name=").append(name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
    // Replacing the first two characters turns the leading ", " into the class prefix: with only
    // drop_id "d1" set, ", drop_id=d1" becomes "DropWon{drop_id=d1}"; with nothing set the buffer
    // is empty, replace clamps its end to the length, and the result is "DropWon{}".
    return builder.replace(0, 2, "DropWon{").append('}').toString();
  }

  /**
   * Mutable holder for the eight fields; the public fields and the chained setters accept any
   * value, including null, and nothing is checked before build copies them into an immutable
   * DropWon.
   */
  public static final class Builder extends Message.Builder<DropWon, Builder> {
    public String environment;

    public String user_id;

    public String drop_id;

    public String name;

    public String image_asset_url;

    public String share_text;

    public String share_link;

    public Boolean apple_pay_only;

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
     * The user ID of this winner
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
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
     * Shareable text
     */
    public Builder share_text(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public Builder share_link(String share_link) {
      this.share_link = share_link;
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
     * Hands over the unknown bytes collected by the base builder, so bytes added by newBuilder or
     * decode reach the new message.
     */
    @Override
    public DropWon build() {
      return new DropWon(environment, user_id, drop_id, name, image_asset_url, share_text, share_link, apple_pay_only, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DropWon extends ProtoAdapter<DropWon> {
    public ProtoAdapter_DropWon() {
      // The type is declared length-delimited, so when a DropWon is nested in another message its
      // bytes are preceded by the length that encodedSize reports.
      super(FieldEncoding.LENGTH_DELIMITED, DropWon.class);
    }

    @Override
    public int encodedSize(DropWon value) {
      // This total must equal exactly what encode writes: each field's tag plus value size, 0 for
      // a null field, plus the length of the raw unknown bytes written last.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.drop_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.share_link)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.apple_pay_only)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DropWon value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.drop_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.share_link);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.apple_pay_only);
      // The unknown bytes are written unchanged after tags 1 to 8, so data under tags this class
      // does not know survives a decode followed by an encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DropWon decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts and must be passed back to
      // endMessageAndGetUnknownFields to close it.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; tags may arrive in any order,
      // and a repeated tag calls its setter again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.image_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is not lost: the reader keeps its bytes until the message is
            // closed below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the saved unknown bytes before build, so they end up in the message's
      // unknownFields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DropWon redact(DropWon value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
