/*
 * Holds the immutable field values of a create-item request and converts them to and from protobuf
 * wire bytes. Callers fill a Builder and call build(), or decode bytes through ADAPTER, whose
 * decode loop feeds each tagged field into a fresh Builder. encode and encodedSize walk the same
 * ten tags in ascending order and then append any unknown fields kept from decoding. newBuilder
 * copies a message back into a Builder, which is how redact and callers derive a changed copy.
 * Every field may be null, and equals, hashCode and toString all treat null as absent.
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

/**
 * Request to create a Blackout item
 */
public final class CreateItemRequest extends Message<CreateItemRequest, CreateItemRequest.Builder> {
  /**
   * Shared codec passed to every instance through the superclass constructor; encoding, sizing,
   * decoding and redaction of this message all go through it.
   */
  public static final ProtoAdapter<CreateItemRequest> ADAPTER = new ProtoAdapter_CreateItemRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_ITEM_NAME = "";

  public static final String DEFAULT_PT_IMAGE_URL = "";

  public static final String DEFAULT_POTENTIAL_WINNER_USERNAME = "";

  public static final String DEFAULT_POTENTIAL_WINNER_LOCATION = "";

  public static final String DEFAULT_POTENTIAL_WINNER_SPACE_THUMBNAIL_URL = "";

  public static final String DEFAULT_POTENTIAL_WINNER_SPACE_BACKGROUND_URL = "";

  public static final String DEFAULT_POTENTIAL_WINNER_SPACE_ID = "";

  /**
   * Plain string under tag 1; tags 1 to 10 on these fields must match the case labels in decode
   * and the tags used in encode and encodedSize, or values would be written under one tag and read
   * back under another.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  /**
   * Wrapped string under tag 2 using the StringValue adapter, so a null reference (tag not sent)
   * stays distinct from a wrapper that holds an empty string.
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
  )
  public final StringValue product_template_slug;

  /**
   * Timestamp message under tag 3; it is one of the two message-typed fields that the adapter's
   * redact step rewrites.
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

  public CreateItemRequest(String round_id, StringValue product_template_slug, Timestamp call_time,
      String item_name, String pt_image_url, String potential_winner_username,
      String potential_winner_location, String potential_winner_space_thumbnail_url,
      String potential_winner_space_background_url, String potential_winner_space_id) {
    // Convenience form that starts with no unknown fields, since a message built by hand has no
    // undecoded bytes to carry.
    this(round_id, product_template_slug, call_time, item_name, pt_image_url, potential_winner_username, potential_winner_location, potential_winner_space_thumbnail_url, potential_winner_space_background_url, potential_winner_space_id, ByteString.EMPTY);
  }

  public CreateItemRequest(String round_id, StringValue product_template_slug, Timestamp call_time,
      String item_name, String pt_image_url, String potential_winner_username,
      String potential_winner_location, String potential_winner_space_thumbnail_url,
      String potential_winner_space_background_url, String potential_winner_space_id,
      ByteString unknownFields) {
    // Hands the adapter and the preserved unknown bytes to Message, which owns unknownFields() and
    // the cached hashCode field used below.
    super(ADAPTER, unknownFields);
    this.round_id = round_id;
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
    // Copies every field and the unknown bytes so that build() on an unchanged Builder yields a
    // message equal to this one; a field left out here would be silently dropped whenever a
    // message is rebuilt.
    Builder builder = new Builder();
    builder.round_id = round_id;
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
    // Identity shortcut, then a type check that also rejects null; unknown bytes are compared
    // first, so two messages with the same fields but different unknown data are unequal, and
    // Internal.equals counts two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof CreateItemRequest)) return false;
    CreateItemRequest o = (CreateItemRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(round_id, o.round_id)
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
    // Reuses the hash cached in Message's hashCode field, where 0 means not computed yet; a
    // message whose real hash works out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Folds each field in as result * 37 + fieldHash, with 0 for null; for example, a seed of 0
      // and a round_id hashing to 5 gives 0 * 37 + 5 = 5 before the next field multiplies it
      // again, so the result depends on field order.
      result = unknownFields().hashCode();
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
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
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " and null fields are skipped entirely.
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (call_time != null) builder.append(", call_time=").append(call_time);
    if (item_name != null) builder.append(", item_name=").append(item_name);
    if (pt_image_url != null) builder.append(", pt_image_url=").append(pt_image_url);
    if (potential_winner_username != null) builder.append(", potential_winner_username=").append(potential_winner_username);
    if (potential_winner_location != null) builder.append(", potential_winner_location=").append(potential_winner_location);
    if (potential_winner_space_thumbnail_url != null) builder.append(", potential_winner_space_thumbnail_url=").append(potential_winner_space_thumbnail_url);
    if (potential_winner_space_background_url != null) builder.append(", potential_winner_space_background_url=").append(potential_winner_space_background_url);
    if (potential_winner_space_id != null) builder.append(", potential_winner_space_id=").append(potential_winner_space_id);
    // Overwrites the first two characters, the leading ", " of the first present field, with the
    // class name and brace; with every field null the buffer is empty, replace clamps its end to
    // length 0, and the result is just CreateItemRequest{}.
    return builder.replace(0, 2, "CreateItemRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateItemRequest extends ProtoAdapter<CreateItemRequest> {
    public ProtoAdapter_CreateItemRequest() {
      // Declares the message as length-delimited so it can be embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, CreateItemRequest.class);
    }

    @Override
    public int encodedSize(CreateItemRequest value) {
      // Sums each field's tag-plus-value size over the same tags that encode writes, then adds the
      // raw unknown bytes; a null field contributes 0 here, matching encode writing nothing for
      // it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.round_id)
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
    public void encode(ProtoWriter writer, CreateItemRequest value) throws IOException {
      // Writes fields in ascending tag order followed by the unknown bytes verbatim, so a message
      // that is decoded and then encoded again carries forward tags this class does not know.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.round_id);
      WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 2, value.product_template_slug);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.call_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pt_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.potential_winner_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.potential_winner_location);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.potential_winner_space_thumbnail_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.potential_winner_space_background_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.potential_winner_space_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateItemRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs in order to close
      // this nesting level and hand back the bytes of any skipped tags.
      long token = reader.beginMessage();
      // Reads until nextTag reports -1 at the end of this message; a tag seen twice overwrites the
      // builder's earlier value, so the last occurrence wins, including for the two message-typed
      // fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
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
            // Unrecognised tags are consumed here and buffered by the reader, then attached to the
            // builder after the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build() does no validation, so any field absent from the input stays null.
      return builder.build();
    }

    @Override
    public CreateItemRequest redact(CreateItemRequest value) {
      // Starts from a full copy, replaces only the two message-typed fields with their adapters'
      // redacted forms, keeps all eight string fields unchanged, and drops the unknown bytes.
      Builder builder = value.newBuilder();
      if (builder.product_template_slug != null) builder.product_template_slug = WellKnownAdapters.STRING_VALUE.redact(builder.product_template_slug);
      if (builder.call_time != null) builder.call_time = WellKnownAdapters.TIMESTAMP.redact(builder.call_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area for one message: fields are public and may be set directly or through the
   * chained setters, each of which returns this same Builder.
   */
  public static final class Builder extends Message.Builder<CreateItemRequest, Builder> {
    public String round_id;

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

    public Builder round_id(String round_id) {
      this.round_id = round_id;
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

    /**
     * Snapshots the current field values into a new immutable message together with the unknown
     * bytes gathered by addUnknownFields, so later setter calls do not change messages already
     * built.
     */
    @Override
    public CreateItemRequest build() {
      return new CreateItemRequest(round_id, product_template_slug, call_time, item_name, pt_image_url, potential_winner_username, potential_winner_location, potential_winner_space_thumbnail_url, potential_winner_space_background_url, potential_winner_space_id, super.buildUnknownFields());
    }
  }
}
