/*
 * Holds three optional string fields (tags 1 to 3) as an immutable protobuf message, built through
 * the nested Builder and turned to and from bytes by the ADAPTER singleton. Decoding reads tags
 * one by one into a Builder, keeps unrecognized tags as raw bytes, then calls build. Encoding
 * writes the fields in tag order and then those saved bytes, so data this class does not know
 * survives a decode and re-encode.
 */
package com.dravalio.community_users.api.v1;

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

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these DEFAULT_ values: a field left unset stays null.
   */
  public static final String DEFAULT_SLUG = "";

  public static final String DEFAULT_MODEL_URL = "";

  public static final String DEFAULT_IMAGE_URL = "";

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

  public Mask(String slug, String model_url, String image_url) {
    this(slug, model_url, image_url, ByteString.EMPTY);
  }

  public Mask(String slug, String model_url, String image_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.slug = slug;
    this.model_url = model_url;
    this.image_url = image_url;
  }

  /**
   * Seeds a Builder with this message's values and unknown bytes, so a caller can change one field
   * and build a new Mask while this one stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.slug = slug;
    builder.model_url = model_url;
    builder.image_url = image_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Mask)) return false;
    Mask o = (Mask) other;
    // Unknown bytes count toward equality, so two messages with equal fields but different
    // unrecognized data are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(slug, o.slug)
        && Internal.equals(model_url, o.model_url)
        && Internal.equals(image_url, o.image_url);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where zero means not yet computed, so a hash that
    // really is zero is recomputed on each call. With unknown-bytes hash u and field hashes s, m,
    // i the value is ((u*37 + s)*37 + m)*37 + i, with int overflow wrapping and a null field
    // counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (slug != null ? slug.hashCode() : 0);
      result = result * 37 + (model_url != null ? model_url.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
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
    // Each present field adds a leading ", " that replace swaps for the prefix: with only slug "a"
    // set, ", slug=a" becomes "Mask{slug=a}". With every field null the buffer is empty, replace
    // clamps its end to 0, and the result is "Mask{}".
    return builder.replace(0, 2, "Mask{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Mask, Builder> {
    public String slug;

    public String model_url;

    public String image_url;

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

    @Override
    public Mask build() {
      return new Mask(slug, model_url, image_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Mask extends ProtoAdapter<Mask> {
    public ProtoAdapter_Mask() {
      super(FieldEncoding.LENGTH_DELIMITED, Mask.class);
    }

    @Override
    public int encodedSize(Mask value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.model_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Mask value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Mask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice keeps the later value,
      // because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.slug(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.model_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Mask redact(Mask value) {
      // Redaction only drops the unknown bytes; all three strings pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
