/*
 * An immutable protobuf message for one item, holding eight string fields, a StringValue slug and
 * a Timestamp call time, plus any unknown-field bytes kept from decoding. Callers build instances
 * with the constructors or the nested Builder, and newBuilder turns an instance back into a
 * Builder for edited copies. The private adapter computes the encoded size and writes tags 1 to 10
 * in order, then the kept unknown bytes. It decodes by reading tags into a Builder and redacts by
 * rebuilding a copy. equals, hashCode and toString all cover the same ten fields, and equals and
 * hashCode also include unknown fields.
 */
package com.nortevan.protos.buying.blackout.api.v1;

import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

/**
 * Protobuf representation for a single Item
 */
public final class BlackoutItem extends Message<BlackoutItem, BlackoutItem.Builder> {
  /**
   * The single shared adapter; every constructor hands it to the Message superclass, and it is the
   * entry point for encoding and decoding this type.
   */
  public static final ProtoAdapter<BlackoutItem> ADAPTER = new ProtoAdapter_BlackoutItem();

  /**
   * Fixed Java serialization version; changing it makes previously Java-serialized instances fail
   * to deserialize.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Neither the builder nor the decoder substitutes these constants, so a string field that was
   * never set or was absent on the wire stays null rather than empty.
   */
  public static final String DEFAULT_ITEM_ID = "";

  public static final String DEFAULT_ITEM_NAME = "";

  public static final String DEFAULT_PT_IMAGE_URL = "";

  public static final String DEFAULT_POTENTIAL_WINNER_USERNAME = "";

  public static final String DEFAULT_POTENTIAL_WINNER_LOCATION = "";

  public static final String DEFAULT_POTENTIAL_WINNER_SPACE_THUMBNAIL_URL = "";

  public static final String DEFAULT_POTENTIAL_WINNER_SPACE_BACKGROUND_URL = "";

  public static final String DEFAULT_POTENTIAL_WINNER_SPACE_ID = "";

  /**
   * The identifier of the item
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  /**
   * The product template slug, as a google.protobuf.StringValue
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
  )
  public final StringValue product_template_slug;

  /**
   * The call time for the item
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp call_time;

  /**
   * The name of the item
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_name;

  /**
   * The image URL of the product template
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pt_image_url;

  /**
   * The username of the current potential winner of the item
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String potential_winner_username;

  /**
   * The location of the potential winner
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String potential_winner_location;

  /**
   * The potential winner space's thumbnail image url
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String potential_winner_space_thumbnail_url;

  /**
   * The potential winner space's background image url
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String potential_winner_space_background_url;

  /**
   * The identifier of the potential winner's space
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String potential_winner_space_id;

  /**
   * Convenience constructor for callers with no unknown fields; it delegates with ByteString.EMPTY
   * so unknownFields() is empty rather than null.
   */
  public BlackoutItem(String item_id, StringValue product_template_slug, Timestamp call_time,
      String item_name, String pt_image_url, String potential_winner_username,
      String potential_winner_location, String potential_winner_space_thumbnail_url,
      String potential_winner_space_background_url, String potential_winner_space_id) {
    this(item_id, product_template_slug, call_time, item_name, pt_image_url, potential_winner_username, potential_winner_location, potential_winner_space_thumbnail_url, potential_winner_space_background_url, potential_winner_space_id, ByteString.EMPTY);
  }

  public BlackoutItem(String item_id, StringValue product_template_slug, Timestamp call_time,
      String item_name, String pt_image_url, String potential_winner_username,
      String potential_winner_location, String potential_winner_space_thumbnail_url,
      String potential_winner_space_background_url, String potential_winner_space_id,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; the assignments below store
    // each argument as given with no null checks, and a null field means absent.
    super(ADAPTER, unknownFields);
    this.item_id = item_id;
    this.product_template_slug = product_template_slug;
    this.call_time = call_time;
    this.item_name = item_name;
    this.pt_image_url = pt_image_url;
    this.potential_winner_username = potential_winner_username;
    this.potential_winner_location = potential_winner_location;
    this.potential_winner_space_thumbnail_url = potential_winner_space_thumbnail_url;
    this.potential_winner_space_background_url = potential_winner_space_background_url;
    this.potential_winner_space_id = potential_winner_space_id;
  }

  /**
   * Copies every field reference and the unknown-field bytes into a fresh Builder, so editing the
   * builder leaves this immutable instance untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_id = item_id;
    builder.product_template_slug = product_template_slug;
    builder.call_time = call_time;
    builder.item_name = item_name;
    builder.pt_image_url = pt_image_url;
    builder.potential_winner_username = potential_winner_username;
    builder.potential_winner_location = potential_winner_location;
    builder.potential_winner_space_thumbnail_url = potential_winner_space_thumbnail_url;
    builder.potential_winner_space_background_url = potential_winner_space_background_url;
    builder.potential_winner_space_id = potential_winner_space_id;
    // Carrying unknown fields over means a decode, modify and build round trip still re-emits
    // fields this type does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackoutItem)) return false;
    BlackoutItem o = (BlackoutItem) other;
    // Unknown fields are compared first. Two items decoded from bytes that differ only in
    // unrecognised tags are therefore unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(call_time, o.call_time)
        && Internal.equals(item_name, o.item_name)
        && Internal.equals(pt_image_url, o.pt_image_url)
        && Internal.equals(potential_winner_username, o.potential_winner_username)
        && Internal.equals(potential_winner_location, o.potential_winner_location)
        && Internal.equals(potential_winner_space_thumbnail_url, o.potential_winner_space_thumbnail_url)
        && Internal.equals(potential_winner_space_background_url, o.potential_winner_space_background_url)
        && Internal.equals(potential_winner_space_id, o.potential_winner_space_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really works out to 0 is recomputed on every call but stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field hash, with null counting as 0. With unknown
      // hash u and only item_id set with hash h, the result is u*37^10 + h*37^9, wrapping on int
      // overflow.
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (call_time != null ? call_time.hashCode() : 0);
      result = result * 37 + (item_name != null ? item_name.hashCode() : 0);
      result = result * 37 + (pt_image_url != null ? pt_image_url.hashCode() : 0);
      result = result * 37 + (potential_winner_username != null ? potential_winner_username.hashCode() : 0);
      result = result * 37 + (potential_winner_location != null ? potential_winner_location.hashCode() : 0);
      result = result * 37 + (potential_winner_space_thumbnail_url != null ? potential_winner_space_thumbnail_url.hashCode() : 0);
      result = result * 37 + (potential_winner_space_background_url != null ? potential_winner_space_background_url.hashCode() : 0);
      result = result * 37 + (potential_winner_space_id != null ? potential_winner_space_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space, and null fields are skipped
    // entirely.
    StringBuilder builder = new StringBuilder();
    if (item_id != null) builder.append(", item_id=").append(item_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (call_time != null) builder.append(", call_time=").append(call_time);
    if (item_name != null) builder.append(", item_name=").append(item_name);
    if (pt_image_url != null) builder.append(", pt_image_url=").append(pt_image_url);
    if (potential_winner_username != null) builder.append(", potential_winner_username=").append(potential_winner_username);
    if (potential_winner_location != null) builder.append(", potential_winner_location=").append(potential_winner_location);
    if (potential_winner_space_thumbnail_url != null) builder.append(", potential_winner_space_thumbnail_url=").append(potential_winner_space_thumbnail_url);
    if (potential_winner_space_background_url != null) builder.append(", potential_winner_space_background_url=").append(potential_winner_space_background_url);
    if (potential_winner_space_id != null) builder.append(", potential_winner_space_id=").append(potential_winner_space_id);
    // The first two characters, the leading comma and space, are replaced by the type name. Only
    // item_id = "a" gives "BlackoutItem{item_id=a}". With every field null the builder is empty,
    // the end index is clamped to 0, and the result is "BlackoutItem{}".
    return builder.replace(0, 2, "BlackoutItem{").append('}').toString();
  }

  /**
   * Mutable companion to BlackoutItem. Its fields are public so newBuilder and redact can assign
   * them directly, and its setters return this for chaining.
   */
  public static final class Builder extends Message.Builder<BlackoutItem, Builder> {
    public String item_id;

    public StringValue product_template_slug;

    public Timestamp call_time;

    public String item_name;

    public String pt_image_url;

    public String potential_winner_username;

    public String potential_winner_location;

    public String potential_winner_space_thumbnail_url;

    public String potential_winner_space_background_url;

    public String potential_winner_space_id;

    /**
     * Every field starts null, so a build() with no setters yields an item with all fields absent.
     */
    public Builder() {
    }

    /**
     * The identifier of the item
     */
    public Builder item_id(String item_id) {
      // Passing null clears the field, and the encoder then omits tag 1.
      this.item_id = item_id;
      return this;
    }

    /**
     * The product template slug, as a google.protobuf.StringValue
     */
    public Builder product_template_slug(StringValue product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    /**
     * The call time for the item
     */
    public Builder call_time(Timestamp call_time) {
      this.call_time = call_time;
      return this;
    }

    /**
     * The name of the item
     */
    public Builder item_name(String item_name) {
      this.item_name = item_name;
      return this;
    }

    /**
     * The image URL of the product template
     */
    public Builder pt_image_url(String pt_image_url) {
      this.pt_image_url = pt_image_url;
      return this;
    }

    /**
     * The username of the current potential winner of the item
     */
    public Builder potential_winner_username(String potential_winner_username) {
      this.potential_winner_username = potential_winner_username;
      return this;
    }

    /**
     * The location of the potential winner
     */
    public Builder potential_winner_location(String potential_winner_location) {
      this.potential_winner_location = potential_winner_location;
      return this;
    }

    /**
     * The potential winner space's thumbnail image url
     */
    public Builder potential_winner_space_thumbnail_url(
        String potential_winner_space_thumbnail_url) {
      this.potential_winner_space_thumbnail_url = potential_winner_space_thumbnail_url;
      return this;
    }

    /**
     * The potential winner space's background image url
     */
    public Builder potential_winner_space_background_url(
        String potential_winner_space_background_url) {
      this.potential_winner_space_background_url = potential_winner_space_background_url;
      return this;
    }

    /**
     * The identifier of the potential winner's space
     */
    public Builder potential_winner_space_id(String potential_winner_space_id) {
      this.potential_winner_space_id = potential_winner_space_id;
      return this;
    }

    @Override
    public BlackoutItem build() {
      // Unknown fields collected through addUnknownFields are attached here, so decoded extras
      // survive into the built message.
      return new BlackoutItem(item_id, product_template_slug, call_time, item_name, pt_image_url, potential_winner_username, potential_winner_location, potential_winner_space_thumbnail_url, potential_winner_space_background_url, potential_winner_space_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackoutItem extends ProtoAdapter<BlackoutItem> {
    public ProtoAdapter_BlackoutItem() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, BlackoutItem.class);
    }

    @Override
    public int encodedSize(BlackoutItem value) {
      // Sums each field's tagged size, with null fields contributing nothing, plus the raw unknown
      // bytes. The total must equal what encode writes, because it is used as the length prefix
      // when this message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_id)
          + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(2, value.product_template_slug)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.call_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.item_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.pt_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.potential_winner_username)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.potential_winner_location)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.potential_winner_space_thumbnail_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.potential_winner_space_background_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.potential_winner_space_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackoutItem value) throws IOException {
      // Fields are written in ascending tag order, and null fields are skipped by encodeWithTag.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id);
      WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 2, value.product_template_slug);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.call_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pt_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.potential_winner_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.potential_winner_location);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.potential_winner_space_thumbnail_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.potential_winner_space_background_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.potential_winner_space_id);
      // Unknown bytes are written last and unchanged, already carrying their own tags, so
      // re-encoding a decoded message preserves them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackoutItem decode(ProtoReader reader) throws IOException {
      // Decoding fills a Builder rather than the final object, since fields may arrive in any
      // order and some may be missing.
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds and must be passed back to
      // endMessageAndGetUnknownFields below.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag that appears more than once
      // overwrites the earlier value through the setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_template_slug(WellKnownAdapters.STRING_VALUE.decode(reader)); break;
          case 3: builder.call_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.item_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.pt_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.potential_winner_username(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.potential_winner_location(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.potential_winner_space_thumbnail_url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.potential_winner_space_background_url(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.potential_winner_space_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 10 are read and kept as raw bytes rather than dropped, which keeps
            // fields from newer senders intact.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message started with the token and attaches every unknown field buffered during
      // the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BlackoutItem redact(BlackoutItem value) {
      // Redaction starts from a copy so the original immutable value is not altered.
      Builder builder = value.newBuilder();
      // The two message-typed fields pass through their own adapters' redact, while the plain
      // string fields are copied unchanged.
      if (builder.product_template_slug != null) builder.product_template_slug = WellKnownAdapters.STRING_VALUE.redact(builder.product_template_slug);
      if (builder.call_time != null) builder.call_time = WellKnownAdapters.TIMESTAMP.redact(builder.call_time);
      // Unknown fields are dropped because their contents cannot be inspected, so a redacted copy
      // never carries unrecognised data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
