/*
 * An immutable message with nine optional fields (environment, drop id, image and mask asset URLs,
 * username, location, share text, share link and a boolean flag) plus the bytes of any fields it
 * does not declare. MESSAGE_OPTIONS attaches delivery settings to this message type. Builder
 * gathers values and build() turns them into an instance, while newBuilder goes the other way, so
 * an edit is copy, change, build. ADAPTER encodes tags 1 to 9 followed by the unknown bytes,
 * decodes them back through a Builder, and redacts by dropping only the unknown bytes.
 */
package com.dravalio.drops.events.v1alpha1;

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

public final class PublicDropWon extends Message<PublicDropWon, PublicDropWon.Builder> {
  /**
   * None of these constants is substituted anywhere in this class: the constructors and build()
   * keep null for unset fields, and encode leaves nulls out.
   */
  public static final String DEFAULT_ENVIRONMENT = "";

  public static final String DEFAULT_DROP_ID = "";

  public static final String DEFAULT_IMAGE_ASSET_URL = "";

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_LOCATION = "";

  public static final String DEFAULT_MASK_ASSET_URL = "";

  public static final String DEFAULT_SHARE_TEXT = "";

  public static final String DEFAULT_SHARE_LINK = "";

  public static final Boolean DEFAULT_APPLE_PAY_ONLY = false;

  private static final long serialVersionUID = 0L;

  /**
   * Handed to every instance through super(ADAPTER, unknownFields); it is the codec behind encode,
   * decode and redact.
   */
  public static final ProtoAdapter<PublicDropWon> ADAPTER = new ProtoAdapter_PublicDropWon();

  /**
   * Two channel definitions are listed, neither carrying identifiers; only the deeplink, whose
   * pattern has one * wildcard, names drop_id. This builder chain sets no title, image field or
   * showNotification value.
   */
  public static final MessageOptions MESSAGE_OPTIONS = new MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(
              new ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.DROP_WINNERS)
                  .build(),
              new ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.PUBLIC_FEED)
                  .build()
          ))
          .build())
      .notificationText("Drop Winner")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
          .setDeeplink("bf/schedule/drops/*/share")
          .setIdentifiers(Arrays.asList("drop_id"))
          .build())
      .buttonText("Share Now")
      .build();

  /**
   * Tags 1 to 9 fix the wire layout; each must agree with its case label in decode and the tag
   * used in encode and encodedSize, and a tag number must not be reused for another field.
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
   * Both asset URL fields are plain strings; nothing in this class checks their contents.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mask_asset_url;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * Boxed Boolean: null means the flag was never set or was absent on the wire, and it is then
   * omitted from the encoding rather than written as false.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean apple_pay_only;

  /**
   * Shorthand with an empty unknown-field payload.
   */
  public PublicDropWon(String environment, String drop_id, String image_asset_url, String username,
      String location, String mask_asset_url, String share_text, String share_link,
      Boolean apple_pay_only) {
    this(environment, drop_id, image_asset_url, username, location, mask_asset_url, share_text, share_link, apple_pay_only, ByteString.EMPTY);
  }

  /**
   * The parameter order follows the tag order, and both the shorter constructor and build() pass
   * arguments by position; swapping two String parameters would still compile but would silently
   * swap the fields.
   */
  public PublicDropWon(String environment, String drop_id, String image_asset_url, String username,
      String location, String mask_asset_url, String share_text, String share_link,
      Boolean apple_pay_only, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.drop_id = drop_id;
    this.image_asset_url = image_asset_url;
    this.username = username;
    this.location = location;
    this.mask_asset_url = mask_asset_url;
    this.share_text = share_text;
    this.share_link = share_link;
    this.apple_pay_only = apple_pay_only;
  }

  /**
   * Copies all nine fields and the unknown bytes; any field added to the class must also be copied
   * here, or an edit made through the Builder would drop it.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.drop_id = drop_id;
    builder.image_asset_url = image_asset_url;
    builder.username = username;
    builder.location = location;
    builder.mask_asset_url = mask_asset_url;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.apple_pay_only = apple_pay_only;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality requires identical unknown bytes and equal values in all nine fields, where a null
   * field equals only another null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublicDropWon)) return false;
    PublicDropWon o = (PublicDropWon) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(drop_id, o.drop_id)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location)
        && Internal.equals(mask_asset_url, o.mask_asset_url)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(apple_pay_only, o.apple_pay_only);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as the not-computed marker; this works because
    // every field is final and the value cannot change after construction.
    int result = hashCode;
    if (result == 0) {
      // The unknown-bytes hash is multiplied by 37 once for each of the nine fields, with each
      // field's hash (0 when null) added along the way and int overflow wrapping.
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (mask_asset_url != null ? mask_asset_url.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields appear; with username u1 and location x set, the output is
    // PublicDropWon{username=u1, location=x}.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (drop_id != null) builder.append(", drop_id=").append(drop_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    if (mask_asset_url != null) builder.append(", mask_asset_url=").append(mask_asset_url);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
    return builder.replace(0, 2, "PublicDropWon{").append('}').toString();
  }

  /**
   * Public fields can be assigned directly, as newBuilder does, bypassing the setters; build()
   * accepts any combination of values, nulls included.
   */
  public static final class Builder extends Message.Builder<PublicDropWon, Builder> {
    public String environment;

    public String drop_id;

    public String image_asset_url;

    public String username;

    public String location;

    public String mask_asset_url;

    public String share_text;

    public String share_link;

    public Boolean apple_pay_only;

    public Builder environment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder drop_id(String drop_id) {
      this.drop_id = drop_id;
      return this;
    }

    public Builder image_asset_url(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    public Builder mask_asset_url(String mask_asset_url) {
      this.mask_asset_url = mask_asset_url;
      return this;
    }

    public Builder share_text(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public Builder share_link(String share_link) {
      this.share_link = share_link;
      return this;
    }

    public Builder apple_pay_only(Boolean apple_pay_only) {
      this.apple_pay_only = apple_pay_only;
      return this;
    }

    @Override
    public PublicDropWon build() {
      // The last argument carries the bytes gathered by addUnknownFields; redact empties them with
      // clearUnknownFields before it calls this method.
      return new PublicDropWon(environment, drop_id, image_asset_url, username, location, mask_asset_url, share_text, share_link, apple_pay_only, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PublicDropWon extends ProtoAdapter<PublicDropWon> {
    public ProtoAdapter_PublicDropWon() {
      // LENGTH_DELIMITED is the wire type this message takes when nested as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, PublicDropWon.class);
    }

    @Override
    public int encodedSize(PublicDropWon value) {
      // Must total exactly the bytes encode writes, and a null field adds 0; for example, with
      // only drop_id set to ab, tag 2 costs one key byte, one length byte and two data bytes,
      // which gives 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.drop_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.mask_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.share_link)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.apple_pay_only)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PublicDropWon value) throws IOException {
      // Fields are written in tag order 1 to 9, each skipped when null, and the unknown bytes are
      // appended last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drop_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mask_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_link);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.apple_pay_only);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PublicDropWon decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this message's start to the later endMessageAndGetUnknownFields call.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; because each setter overwrites, a tag seen twice
      // keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.image_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.mask_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Undeclared tags are captured by the reader instead of being discarded, so they can
            // be written back out.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attached only after the loop, once every field of this message has been read.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PublicDropWon redact(PublicDropWon value) {
      // None of the nine fields is altered, so the username, location and share values pass
      // through unchanged; only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
