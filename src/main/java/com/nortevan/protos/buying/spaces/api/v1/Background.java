/*
 * Defines an immutable protocol-buffer message that holds one optional MediaAsset under field tag
 * 1, using the Wire runtime. Callers create instances through the constructors or the nested
 * Builder. The nested adapter turns instances into bytes and back. Fields with unrecognised tags
 * are kept as raw unknown fields, so decoding and re-encoding carries them through unchanged.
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

public final class Background extends Message<Background, Background.Builder> {
  public static final ProtoAdapter<Background> ADAPTER = new ProtoAdapter_Background();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset asset;

  public Background(MediaAsset asset) {
    this(asset, ByteString.EMPTY);
  }

  public Background(MediaAsset asset, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.asset = asset;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.asset = asset;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Background)) return false;
    Background o = (Background) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(asset, o.asset);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed", so
    // a value whose hash works out to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (asset != null ? asset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (asset != null) builder.append(", asset=").append(asset);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // swapped for the class prefix; with asset null the buffer is empty and the result is
    // "Background{}".
    return builder.replace(0, 2, "Background{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Background, Builder> {
    public MediaAsset asset;

    public Builder() {
    }

    public Builder asset(MediaAsset asset) {
      this.asset = asset;
      return this;
    }

    @Override
    public Background build() {
      return new Background(asset, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Background extends ProtoAdapter<Background> {
    public ProtoAdapter_Background() {
      super(FieldEncoding.LENGTH_DELIMITED, Background.class);
    }

    @Override
    public int encodedSize(Background value) {
      // Wire's sized-with-tag call returns 0 for a null asset, so an absent field adds only the
      // unknown-field bytes; this total must match what encode writes.
      return MediaAsset.ADAPTER.encodedSizeWithTag(1, value.asset)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Background value) throws IOException {
      MediaAsset.ADAPTER.encodeWithTag(writer, 1, value.asset);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Background decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode replaces the builder's asset, so the last
          // occurrence is the one kept.
          case 1: builder.asset(MediaAsset.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields gathered while reading are attached after the loop, so build() carries them
      // into the new message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Background redact(Background value) {
      Builder builder = value.newBuilder();
      // Only the nested asset is redacted, and unknown fields are dropped because their contents
      // cannot be inspected for sensitive data.
      if (builder.asset != null) builder.asset = MediaAsset.ADAPTER.redact(builder.asset);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
