/*
 * Immutable protobuf message holding one timestamp and four strings, with a mutable Builder and a
 * private adapter that converts it to and from tagged wire fields. Messages are made through the
 * constructors or the Builder, and decoding fills a fresh Builder before calling build(). A field
 * missing from the input stays null rather than taking its DEFAULT_ constant, and equals,
 * hashCode, toString and the adapter all treat null as not set. Tags this class does not know are
 * kept as raw bytes, so they are written out again on encode and count toward equality.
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

import okio.ByteString;

public final class PubnubBlackoutItemMetadata extends Message<PubnubBlackoutItemMetadata, PubnubBlackoutItemMetadata.Builder> {
  /**
   * Shared by every instance through super(ADAPTER, ...), so encoding, decoding and size queries
   * for this type all go through this one object.
   */
  public static final ProtoAdapter<PubnubBlackoutItemMetadata> ADAPTER = new ProtoAdapter_PubnubBlackoutItemMetadata();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_ITEM_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_IMAGE_URL = "";

  /**
   * Tag 1 is decoded with the well-known Timestamp adapter rather than as a string; each tag
   * number here must match the one used in encodedSize, encode and the decode switch.
   */
  @WireField(
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP",
      tag = 1
  )
  public final Timestamp call_time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String round_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String item_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String product_template_slug;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String image_url;

  public PubnubBlackoutItemMetadata(Timestamp call_time, String round_id,
      String item_id, String product_template_slug, String image_url) {
    // For messages with no unknown fields: passes ByteString.EMPTY on to the full constructor.
    this(call_time, round_id, item_id, product_template_slug, image_url, ByteString.EMPTY);
  }

  public PubnubBlackoutItemMetadata(Timestamp call_time, String round_id,
      String item_id, String product_template_slug, String image_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.call_time = call_time;
    this.round_id = round_id;
    this.item_id = item_id;
    this.product_template_slug = product_template_slug;
    this.image_url = image_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so building the copy unchanged gives a message
    // equal to this one.
    Builder builder = new Builder();
    builder.call_time = call_time;
    builder.round_id = round_id;
    builder.item_id = item_id;
    builder.product_template_slug = product_template_slug;
    builder.image_url = image_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PubnubBlackoutItemMetadata)) return false;
    PubnubBlackoutItemMetadata o = (PubnubBlackoutItemMetadata) other;
    // Unknown bytes are compared first, so two messages whose five fields match but that carry
    // different unknown fields are unequal; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(call_time, o.call_time)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(image_url, o.image_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; each
    // step multiplies by 37 and adds the next field's hash, with a null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (call_time != null ? call_time.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (call_time != null) builder.append(", call_time=").append(call_time);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (item_id != null) builder.append(", item_id=").append(item_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    // Each set field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name: with only item_id "a7" set, ", item_id=a7" becomes
    // "PubnubBlackoutItemMetadata{item_id=a7}", and with nothing set it gives
    // "PubnubBlackoutItemMetadata{}".
    return builder.replace(0, 2, "PubnubBlackoutItemMetadata{").append('}').toString();
  }

  /**
   * No field is required and build() accepts nulls; setters overwrite and return this for
   * chaining.
   */
  public static final class Builder extends Message.Builder<PubnubBlackoutItemMetadata, Builder> {
    public Timestamp call_time;

    public String round_id;

    public String item_id;

    public String product_template_slug;

    public String image_url;

    public Builder() {
    }

    public Builder call_time(Timestamp call_time) {
      this.call_time = call_time;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    @Override
    public PubnubBlackoutItemMetadata build() {
      // buildUnknownFields() returns the bytes gathered through addUnknownFields, whether from
      // newBuilder() or from decode.
      return new PubnubBlackoutItemMetadata(call_time, round_id, item_id, product_template_slug, image_url, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PubnubBlackoutItemMetadata extends ProtoAdapter<PubnubBlackoutItemMetadata> {
    public ProtoAdapter_PubnubBlackoutItemMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, PubnubBlackoutItemMetadata.class);
    }

    @Override
    public int encodedSize(PubnubBlackoutItemMetadata value) {
      // A null field adds 0 bytes because encodeWithTag writes nothing for it; this sum has to
      // equal what encode writes, including the raw unknown bytes.
      return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.call_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.round_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.item_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PubnubBlackoutItemMetadata value) throws IOException {
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.call_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.round_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_url);
      // Unknown bytes go out after the known fields, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PubnubBlackoutItemMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage pairs with endMessageAndGetUnknownFields below, and nextTag
      // returns -1 at the end of this message; a repeated tag overwrites the earlier value because
      // each setter replaces it.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.call_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 2: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips a field with an unrecognised tag, keeping it for the unknown-field bytes
            // returned at the end.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PubnubBlackoutItemMetadata redact(PubnubBlackoutItemMetadata value) {
      Builder builder = value.newBuilder();
      // Only call_time goes through its adapter's redact; the four strings are kept as they are,
      // and unknown fields are dropped.
      if (builder.call_time != null) builder.call_time = WellKnownAdapters.TIMESTAMP.redact(builder.call_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
