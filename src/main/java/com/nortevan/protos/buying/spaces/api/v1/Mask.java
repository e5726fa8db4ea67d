/*
 * Describes a mask as a Wire protobuf message with three optional strings (slug, model_url and
 * image_url under tags 1 to 3) and an optional boolean is_scn under tag 4. The nested adapter
 * encodes the fields in tag order, followed by any preserved unknown bytes. It decodes by feeding
 * each recognized tag into a Builder, whose build() yields the immutable Mask. newBuilder() goes
 * the other way and seeds a Builder from an existing Mask, so a modified copy can be built.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Mask extends Message<Mask, Mask.Builder> {
  public static final ProtoAdapter<Mask> ADAPTER = new ProtoAdapter_Mask();

  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_MODEL_URL = "";

  public static final String DEFAULT_SLUG = "";

  /**
   * is_scn is a boxed Boolean, so null (field absent) stays distinct from this false default in
   * equals, hashCode and toString.
   */
  public static final Boolean DEFAULT_IS_SCN = false;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String slug;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String model_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_scn;

  public Mask(String slug, String model_url, String image_url, Boolean is_scn) {
    // Used for masks built in code, which carry no unknown fields.
    this(slug, model_url, image_url, is_scn, ByteString.EMPTY);
  }

  public Mask(String slug, String model_url, String image_url, Boolean is_scn,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.slug = slug;
    this.model_url = model_url;
    this.image_url = image_url;
    this.is_scn = is_scn;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.slug = slug;
    builder.model_url = model_url;
    builder.image_url = image_url;
    builder.is_scn = is_scn;
    // Unknown fields are copied along, so an unchanged rebuild still equals the original under
    // equals, which compares them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Mask)) return false;
    Mask o = (Mask) other;
    // Unknown fields first, then each nullable field compared pairwise; a difference in any one of
    // the five makes the masks unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(slug, o.slug)
        && Internal.equals(model_url, o.model_url)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(is_scn, o.is_scn);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Folds in declaration order with multiplier 37: ((((u*37 + h(slug))*37 + h(model_url))*37 +
      // h(image_url))*37 + h(is_scn)), with absent fields adding 0. Swapping the slug and
      // model_url values therefore generally changes the hash.
      result = unknownFields().hashCode();
      result = result * 37 + (slug != null ? slug.hashCode() : 0);
      result = result * 37 + (model_url != null ? model_url.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (is_scn != null ? is_scn.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (slug != null) builder.append(", slug=").append(slug);
    if (model_url != null) builder.append(", model_url=").append(model_url);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (is_scn != null) builder.append(", is_scn=").append(is_scn);
    // With only slug "a" set, the builder holds ", slug=a" and the result is Mask{slug=a}; with
    // nothing set it is Mask{}.
    return builder.replace(0, 2, "Mask{").append('}').toString();
  }

  private static final class ProtoAdapter_Mask extends ProtoAdapter<Mask> {
    ProtoAdapter_Mask() {
      super(FieldEncoding.LENGTH_DELIMITED, Mask.class);
    }

    @Override
    public int encodedSize(Mask value) {
      // Fields left null add nothing, because Wire's encodedSizeWithTag returns 0 for a null
      // value; the total must match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.model_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_url)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_scn)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Mask value) throws IOException {
      // Writes the known fields in tag order 1 to 4 and then the raw unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_scn);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Mask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice keeps its last value, since each setter overwrites the previous one.
          case 1: builder.slug(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.model_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.is_scn(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skips the field and buffers it, so that endMessageAndGetUnknownFields can return it
            // for re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Mask redact(Mask value) {
      Builder builder = value.newBuilder();
      // No Mask field is redacted itself; only the unknown fields are stripped, and slug, both
      // URLs and is_scn are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * decode and newBuilder write the public fields; the fluent setters do the same and return this
   * for chaining.
   */
  public static final class Builder extends Message.Builder<Mask, Builder> {
    public String slug;

    public String model_url;

    public String image_url;

    public Boolean is_scn;

    public Builder() {
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    public Builder model_url(String model_url) {
      this.model_url = model_url;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    public Builder is_scn(Boolean is_scn) {
      this.is_scn = is_scn;
      return this;
    }

    @Override
    public Mask build() {
      return new Mask(slug, model_url, image_url, is_scn, super.buildUnknownFields());
    }
  }
}
