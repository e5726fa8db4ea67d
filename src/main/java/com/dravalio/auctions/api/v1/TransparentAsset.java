/*
 * Wraps an asset message as raw bytes only. Decode sends every tag into the unknown buffer, encode
 * writes that buffer out, and encodedSize reports its length. Equality and the cached hash come
 * from the same bytes, so two assets match only when their bytes match exactly, field order
 * included.
 */
package com.dravalio.auctions.api.v1;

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
 * A transparent picture of an auction. The app reads none of its fields, so every field is kept as an unknown field and written back unchanged.
 */
public final class TransparentAsset extends Message<TransparentAsset, TransparentAsset.Builder> {
  public static final ProtoAdapter<TransparentAsset> ADAPTER = new ProtoAdapter_TransparentAsset();

  private static final long serialVersionUID = 0L;

  public TransparentAsset() {
    this(ByteString.EMPTY);
  }

  public TransparentAsset(ByteString unknownFields) {
    // The given bytes are the whole content; no field is parsed from them.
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
    if (!(other instanceof TransparentAsset)) return false;
    TransparentAsset o = (TransparentAsset) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash of the bytes is cached in the inherited field and is worked out again on each
      // call only if it comes out as 0.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so this always gives "TransparentAsset{}", whatever bytes the asset
    // holds.
    return builder.replace(0, 2, "TransparentAsset{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TransparentAsset, Builder> {
    public Builder() {
    }

    @Override
    public TransparentAsset build() {
      return new TransparentAsset(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TransparentAsset extends ProtoAdapter<TransparentAsset> {
    ProtoAdapter_TransparentAsset() {
      super(FieldEncoding.LENGTH_DELIMITED, TransparentAsset.class);
    }

    @Override
    public int encodedSize(TransparentAsset value) {
      // This must match the bytes encode writes. Both are the unknown buffer, so a buffer of 40
      // bytes gives 40.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TransparentAsset value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TransparentAsset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // readUnknownField keeps each field, whatever its wire type, for
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TransparentAsset redact(TransparentAsset value) {
      Builder builder = value.newBuilder();
      // All content is unknown bytes, so redacting gives an empty asset that encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
