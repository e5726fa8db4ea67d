/*
 * A Wire protobuf message type with a Builder and a private adapter. The adapter's decode walks
 * the tags, hands each one to the reader as unknown, and attaches what the reader collected to the
 * Builder before build(). newBuilder() copies those bytes, so copying and rebuilding leaves the
 * encoding unchanged.
 */
package com.nortevan.protos.buying.drops.api.v1;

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
 * One captcha picture of a drop as the admin requests set it. The app reads none of its fields, so every field is kept as an unknown field and written back unchanged.
 */
public final class CaptchaAsset extends Message<CaptchaAsset, CaptchaAsset.Builder> {
  public static final ProtoAdapter<CaptchaAsset> ADAPTER = new ProtoAdapter_CaptchaAsset();

  private static final long serialVersionUID = 0L;

  public CaptchaAsset() {
    this(ByteString.EMPTY);
  }

  public CaptchaAsset(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CaptchaAsset)) return false;
    CaptchaAsset o = (CaptchaAsset) other;
    // Only the unknown-field bytes are compared, so the order of fields inside them matters.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is that of the unknown-field bytes. It is cached after the first call unless it
      // comes out as 0.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Never shows content: the empty buffer gives CaptchaAsset{}, because replace clamps its end
    // index to the buffer length.
    return builder.replace(0, 2, "CaptchaAsset{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CaptchaAsset, Builder> {
    public Builder() {
    }

    @Override
    public CaptchaAsset build() {
      return new CaptchaAsset(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CaptchaAsset extends ProtoAdapter<CaptchaAsset> {
    ProtoAdapter_CaptchaAsset() {
      super(FieldEncoding.LENGTH_DELIMITED, CaptchaAsset.class);
    }

    @Override
    public int encodedSize(CaptchaAsset value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CaptchaAsset value) throws IOException {
      // The adapter declares LENGTH_DELIMITED, so a parent writes a length prefix around a nested
      // CaptchaAsset. This method writes just the kept bytes inside that prefix.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CaptchaAsset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
      Builder builder = value.newBuilder();
      // With no declared fields, redaction leaves an empty message equal to new CaptchaAsset().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
