/*
 * Carries one event about a called item as an immutable protobuf message with six optional fields:
 * three identifiers, a call timestamp, a display name and an image URL. Instances come from the
 * public constructors or the nested Builder, and newBuilder copies a message back into a Builder
 * so it can be changed and rebuilt. The private adapter turns instances into protobuf bytes and
 * back. It writes tags 1 to 6 in order, then any unknown fields kept from decoding, so extra data
 * from a newer sender survives a decode and re-encode. equals, hashCode and toString treat a null
 * field as absent.
 */
package com.dravalio.black_friday.events.v1;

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

public final class BlackoutItemCalled extends Message<BlackoutItemCalled, BlackoutItemCalled.Builder> {
  /**
   * Shared codec handed to the superclass by every constructor; encoding, decoding and redaction
   * of this type all go through it.
   */
  public static final ProtoAdapter<BlackoutItemCalled> ADAPTER = new ProtoAdapter_BlackoutItemCalled();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ITEM_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_ITEM_NAME = "";

  public static final String DEFAULT_PT_IMAGE_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  /**
   * Uses the Timestamp adapter from WellKnownAdapters, so call_time is written as a nested
   * Timestamp message under tag 4 rather than as text.
   */
  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp call_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pt_image_url;

  public BlackoutItemCalled(String item_id, String round_id, String product_template_slug,
      Timestamp call_time, String item_name, String pt_image_url) {
    // Constructor for new messages: it carries no unknown fields, so encoding writes only the six
    // known fields.
    this(item_id, round_id, product_template_slug, call_time, item_name, pt_image_url, okio.ByteString.EMPTY);
  }

  public BlackoutItemCalled(String item_id, String round_id, String product_template_slug,
      Timestamp call_time, String item_name, String pt_image_url, okio.ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; the fields are then stored as
    // given, with nulls allowed and no validation.
    super(ADAPTER, unknownFields);
    this.item_id = item_id;
    this.round_id = round_id;
    this.product_template_slug = product_template_slug;
    this.call_time = call_time;
    this.item_name = item_name;
    this.pt_image_url = pt_image_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_id = item_id;
    builder.round_id = round_id;
    builder.product_template_slug = product_template_slug;
    builder.call_time = call_time;
    builder.item_name = item_name;
    builder.pt_image_url = pt_image_url;
    // Copying the unknown fields means build() on an unchanged builder returns a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackoutItemCalled)) return false;
    BlackoutItemCalled o = (BlackoutItemCalled) other;
    // Unknown fields count toward equality, so two messages with the same six fields but different
    // unrecognised bytes from decoding are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(call_time, o.call_time)
        && Internal.equals(item_name, o.item_name)
        && Internal.equals(pt_image_url, o.pt_image_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field hashCode, where 0 means not yet computed; a
    // message whose hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (call_time != null ? call_time.hashCode() : 0);
      result = result * 37 + (item_name != null ? item_name.hashCode() : 0);
      result = result * 37 + (pt_image_url != null ? pt_image_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item_id != null) builder.append(", item_id=").append(item_id);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (call_time != null) builder.append(", call_time=").append(call_time);
    if (item_name != null) builder.append(", item_name=").append(item_name);
    if (pt_image_url != null) builder.append(", pt_image_url=").append(pt_image_url);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // with the type name removes the extra separator. With every field null the buffer is empty,
    // replace clamps its range to the length, and the result is "BlackoutItemCalled{}".
    return builder.replace(0, 2, "BlackoutItemCalled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlackoutItemCalled, Builder> {
    public String item_id;

    public String round_id;

    public String product_template_slug;

    public Timestamp call_time;

    public String item_name;

    public String pt_image_url;

    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder product_template_slug(String product_template_slug) {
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

    @Override
    public BlackoutItemCalled build() {
      // No field is checked here; unknown fields added to the builder, including those from
      // decoding, are attached to the new message.
      return new BlackoutItemCalled(item_id, round_id, product_template_slug, call_time, item_name, pt_image_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackoutItemCalled extends ProtoAdapter<BlackoutItemCalled> {
    public ProtoAdapter_BlackoutItemCalled() {
      // LENGTH_DELIMITED means this message is written with a length prefix when it is nested
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, BlackoutItemCalled.class);
    }

    @Override
    public int encodedSize(BlackoutItemCalled value) {
      // Must agree byte for byte with encode: each field adds its tagged size, a null field adds
      // nothing, and the raw unknown bytes are counted as they are.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.round_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_template_slug)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.call_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.item_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.pt_image_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackoutItemCalled value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.round_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_template_slug);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.call_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.item_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.pt_image_url);
      // Unknown fields go after all known tags, so bytes decoded from a newer schema are
      // re-emitted with their extra data at the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackoutItemCalled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a tag repeats, the later value
      // replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.call_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 5: builder.item_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.pt_image_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read and buffered by the reader instead of being dropped, and
            // they come back from endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's scope in the
      // reader.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BlackoutItemCalled redact(BlackoutItemCalled value) {
      Builder builder = value.newBuilder();
      // Only call_time goes through the Timestamp adapter's redaction; the five string fields are
      // kept as they are.
      if (builder.call_time != null) builder.call_time = WellKnownAdapters.TIMESTAMP.redact(builder.call_time);
      // Unknown fields are dropped, so the redacted copy encodes only the six known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
