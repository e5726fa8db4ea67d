/*
 * Immutable protobuf message carrying ten optional values: an item id, a slug wrapped in
 * StringValue, a Timestamp, and seven plain strings. Instances are made either through the
 * constructors or through Builder, whose build() passes every field plus the accumulated unknown
 * fields to the full constructor; newBuilder() goes the other way so that a copy can be edited.
 * The nested adapter converts instances to bytes and back: encodedSize and encode walk the tags in
 * ascending order and append unknown fields last, while decode fills a Builder tag by tag. equals
 * and hashCode cover the ten fields plus unknown fields, and toString lists only the non-null
 * fields.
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

import java.io.IOException;

import okio.ByteString;

public final class EditItemRequest extends Message<EditItemRequest, EditItemRequest.Builder> {
  /**
   * Shared adapter instance, handed to the base Message by the constructor so that instance-level
   * encoding routes through ProtoAdapter_EditItemRequest.
   */
  public static final ProtoAdapter<EditItemRequest> ADAPTER = new ProtoAdapter_EditItemRequest();

  /**
   * Kept at zero because Message instances are Serializable; changing it would break reading
   * previously serialized forms.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Empty-string defaults for the string fields; nothing in this class substitutes them, so a
   * field left unset in Builder stays null rather than becoming "".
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
   * The tag numbers in these annotations must agree with the literal tags used in the adapter's
   * encodedSize, encode and decode; changing one without the others sends values to the wrong
   * field on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  /**
   * Typed as the StringValue wrapper message and handled by WellKnownAdapters, so it travels as a
   * nested message and is passed through redaction, unlike the plain string fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
  )
  public final StringValue product_template_slug;

  /**
   * Timestamp message; like product_template_slug it is a nested message and is rebuilt by
   * redact().
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp call_time;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pt_image_url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String potential_winner_username;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String potential_winner_location;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String potential_winner_space_thumbnail_url;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String potential_winner_space_background_url;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String potential_winner_space_id;

  /**
   * Convenience constructor for callers with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public EditItemRequest(String item_id, StringValue product_template_slug, Timestamp call_time,
      String item_name, String pt_image_url, String potential_winner_username,
      String potential_winner_location, String potential_winner_space_thumbnail_url,
      String potential_winner_space_background_url, String potential_winner_space_id) {
    this(item_id, product_template_slug, call_time, item_name, pt_image_url, potential_winner_username, potential_winner_location, potential_winner_space_thumbnail_url, potential_winner_space_background_url, potential_winner_space_id, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks and no defaults applied; the unknown bytes
   * go to Message and come back out through unknownFields().
   */
  public EditItemRequest(String item_id, StringValue product_template_slug, Timestamp call_time,
      String item_name, String pt_image_url, String potential_winner_username,
      String potential_winner_location, String potential_winner_space_thumbnail_url,
      String potential_winner_space_background_url, String potential_winner_space_id,
      ByteString unknownFields) {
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

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so build() on an untouched builder yields an
    // equal message; the original is unaffected by later builder changes because its fields are
    // final.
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // After the identity and type checks, unknown fields are compared first, so two messages with
    // equal known fields but different unknown bytes are not equal.
    if (other == this) return true;
    if (!(other instanceof EditItemRequest)) return false;
    EditItemRequest o = (EditItemRequest) other;
    // Internal.equals treats two nulls as equal, so an unset field only matches another unset
    // field.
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
    // super.hashCode caches the result, with 0 meaning not yet computed; a message whose hash
    // really is 0 is recomputed on every call and gives the same value each time because the
    // fields cannot change.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
      // example, with unknown-field hash 0 and only item_id set to a string of hash 5, result
      // becomes 0*37+5 = 5, then 5*37+0 = 185 after product_template_slug, and so on down the
      // fields.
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
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", " separator; the replace(0, 2, ...) below
    // swaps the first separator for the class name and opening brace.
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
    // Example: with only item_id "a" and item_name "b" set, the buffer holds ", item_id=a,
    // item_name=b" and becomes "EditItemRequest{item_id=a, item_name=b}"; with no fields set the
    // buffer is empty, replace clamps its end to length 0, and the result is "EditItemRequest{}".
    return builder.replace(0, 2, "EditItemRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_EditItemRequest extends ProtoAdapter<EditItemRequest> {
    public ProtoAdapter_EditItemRequest() {
      // LENGTH_DELIMITED means that when this message is a field of another message it is written
      // as a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, EditItemRequest.class);
    }

    @Override
    public int encodedSize(EditItemRequest value) {
      // Sum of each field's tag-plus-value size, where a null field adds 0, plus the raw unknown
      // bytes; it must equal the number of bytes encode() writes, because an enclosing message's
      // length prefix is computed from it.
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
    public void encode(ProtoWriter writer, EditItemRequest value) throws IOException {
      // Fields are written in ascending tag order, and null values write nothing.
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
      // Unknown fields kept from decoding are appended unchanged after the known ones, so values
      // under tags this class does not declare survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditItemRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began; it must be passed back to
      // endMessageAndGetUnknownFields to close the message and collect the bytes buffered for
      // unrecognized tags.
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; if a tag appears twice, the
      // second setter call overwrites the first, so the last occurrence wins.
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
            // Tags outside 1 to 10 are read and buffered rather than discarded, then attached to
            // the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EditItemRequest redact(EditItemRequest value) {
      // Starts from a full copy; only the two message-typed fields are passed to their adapters'
      // redact, and the eight plain strings are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.product_template_slug != null) builder.product_template_slug = WellKnownAdapters.STRING_VALUE.redact(builder.product_template_slug);
      if (builder.call_time != null) builder.call_time = WellKnownAdapters.TIMESTAMP.redact(builder.call_time);
      // Unknown fields are dropped, since no schema here describes what they contain.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of EditItemRequest with public fields; setters return this for chaining,
   * and fields can also be assigned directly, as redact() does.
   */
  public static final class Builder extends Message.Builder<EditItemRequest, Builder> {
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

    public Builder() {
    }

    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    public Builder product_template_slug(StringValue product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder call_time(Timestamp call_time) {
      this.call_time = call_time;
      return this;
    }

    public Builder item_name(String item_name) {
      this.item_name = item_name;
      return this;
    }

    public Builder pt_image_url(String pt_image_url) {
      this.pt_image_url = pt_image_url;
      return this;
    }

    public Builder potential_winner_username(String potential_winner_username) {
      this.potential_winner_username = potential_winner_username;
      return this;
    }

    public Builder potential_winner_location(String potential_winner_location) {
      this.potential_winner_location = potential_winner_location;
      return this;
    }

    public Builder potential_winner_space_thumbnail_url(String potential_winner_space_thumbnail_url) {
      this.potential_winner_space_thumbnail_url = potential_winner_space_thumbnail_url;
      return this;
    }

    public Builder potential_winner_space_background_url(String potential_winner_space_background_url) {
      this.potential_winner_space_background_url = potential_winner_space_background_url;
      return this;
    }

    public Builder potential_winner_space_id(String potential_winner_space_id) {
      this.potential_winner_space_id = potential_winner_space_id;
      return this;
    }

    @Override
    public EditItemRequest build() {
      // Hands the current field values and the accumulated unknown fields to the full constructor.
      return new EditItemRequest(item_id, product_template_slug, call_time, item_name, pt_image_url, potential_winner_username, potential_winner_location, potential_winner_space_thumbnail_url, potential_winner_space_background_url, potential_winner_space_id, super.buildUnknownFields());
    }
  }
}
