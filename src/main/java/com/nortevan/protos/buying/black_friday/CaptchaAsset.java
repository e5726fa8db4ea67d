/*
 * Protobuf message, built on the Wire library, with two optional fields: an image URL string under
 * tag 1 and a correct flag under tag 2, plus unrecognised fields kept as raw bytes. The nested
 * adapter converts it to and from wire form. encode writes both tagged fields and then the unknown
 * bytes, while decode reads tags in a loop into a Builder and keeps unrecognised tags so they
 * survive a round trip. newBuilder copies every value, unknown fields included, back into a
 * mutable Builder.
 */
package com.nortevan.protos.buying.black_friday;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CaptchaAsset extends Message<CaptchaAsset, CaptchaAsset.Builder> {
  public static final ProtoAdapter<CaptchaAsset> ADAPTER = new ProtoAdapter_CaptchaAsset();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published for callers; neither constructor nor decode assigns them, so
   * an absent field stays null rather than becoming empty or false.
   */
  public static final String DEFAULT_IMAGE_URL = "";

  public static final Boolean DEFAULT_CORRECT = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean correct;

  public CaptchaAsset(String image_url, Boolean correct) {
    this(image_url, correct, ByteString.EMPTY);
  }

  public CaptchaAsset(String image_url, Boolean correct, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image_url = image_url;
    this.correct = correct;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.image_url = image_url;
    builder.correct = correct;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CaptchaAsset)) return false;
    CaptchaAsset o = (CaptchaAsset) other;
    // Unknown fields take part in equality, so two messages with the same URL and flag but
    // different extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(correct, o.correct);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose real hash is 0 is therefore recomputed on every call, which gives the same
    // value each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (correct != null ? correct.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (correct != null) builder.append(", correct=").append(correct);
    // Each present field starts with ", ", so replacing the first two characters turns that
    // separator into the class prefix: with only correct=true the result is
    // "CaptchaAsset{correct=true}". With both fields null the builder is empty, replace just
    // inserts the prefix, and the result is "CaptchaAsset{}".
    return builder.replace(0, 2, "CaptchaAsset{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CaptchaAsset, Builder> {
    public String image_url;

    public Boolean correct;

    public Builder() {
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    public Builder correct(Boolean correct) {
      this.correct = correct;
      return this;
    }

    @Override
    public CaptchaAsset build() {
      // buildUnknownFields gathers the bytes added through addUnknownFields, carrying them into
      // the immutable message.
      return new CaptchaAsset(image_url, correct, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CaptchaAsset extends ProtoAdapter<CaptchaAsset> {
    ProtoAdapter_CaptchaAsset() {
      super(FieldEncoding.LENGTH_DELIMITED, CaptchaAsset.class);
    }

    @Override
    public int encodedSize(CaptchaAsset value) {
      // Must equal exactly what encode writes. Wire's encodedSizeWithTag gives 0 for a null value,
      // so unset fields add nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_url)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.correct)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CaptchaAsset value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.correct);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CaptchaAsset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A repeated tag 1 or 2 overwrites
      // the earlier value, so the last one wins; any other tag is consumed by readUnknownField and
      // kept for endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.correct(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CaptchaAsset redact(CaptchaAsset value) {
      // Both known fields are kept unchanged; only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
