/*
 * Pairs an AssetType with a URL string and converts the pair to and from protobuf bytes through
 * Wire. A Builder collects the two values, build produces the immutable message, and ADAPTER's
 * decode fills a Builder tag by tag. Unrecognised input is kept as unknown bytes, which encode
 * writes back after the known fields. The enum field needs extra handling on decode: an asset type
 * number that AssetType does not list is kept as an unknown field instead of failing the whole
 * decode.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Asset extends Message<Asset, Asset.Builder> {
  public static final ProtoAdapter<Asset> ADAPTER = new ProtoAdapter_Asset();

  private static final long serialVersionUID = 0L;

  public static final AssetType DEFAULT_ASSET_TYPE = AssetType.ASSET_TYPE_INVALID;

  public static final String DEFAULT_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.dravalio.trivia.api.v1.AssetType#ADAPTER"
  )
  public final AssetType asset_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public Asset(AssetType asset_type, String url) {
    // Passes ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(asset_type, url, ByteString.EMPTY);
  }

  public Asset(AssetType asset_type, String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.asset_type = asset_type;
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.asset_type = asset_type;
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Asset)) return false;
    Asset o = (Asset) other;
    // Equality includes the unknown bytes, and these can hold an unrecognised asset type number
    // that decode kept.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(asset_type, o.asset_type)
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // asset_type's hash is weighted by 37 and url's by 1. An enum's hashCode is identity-based,
      // so this value can differ between JVM runs.
      result = result * 37 + (asset_type != null ? asset_type.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (asset_type != null) builder.append(", asset_type=").append(asset_type);
    if (url != null) builder.append(", url=").append(url);
    // With only url "u" set this yields Asset{url=u}; with neither field set it yields Asset{}.
    return builder.replace(0, 2, "Asset{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Asset, Builder> {
    public AssetType asset_type;

    public String url;

    public Builder() {
    }

    public Builder asset_type(AssetType asset_type) {
      this.asset_type = asset_type;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public Asset build() {
      return new Asset(asset_type, url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Asset extends ProtoAdapter<Asset> {
    public ProtoAdapter_Asset() {
      super(FieldEncoding.LENGTH_DELIMITED, Asset.class);
    }

    @Override
    public int encodedSize(Asset value) {
      // Must equal the bytes that encode writes: the enum's number under tag 1, the URL under tag
      // 2, then the unknown bytes.
      return AssetType.ADAPTER.encodedSizeWithTag(1, value.asset_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Asset value) throws IOException {
      AssetType.ADAPTER.encodeWithTag(writer, 1, value.asset_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Asset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An asset type number with no AssetType constant, say 7, makes the adapter throw. The
            // catch keeps 7 as a varint unknown field under tag 1 and leaves asset_type unchanged,
            // so re-encoding writes the 7 back.
            try {
              builder.asset_type(AssetType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // This includes the unknown tag-1 values recorded in the catch above, alongside the skipped
      // tags the reader gathered.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Asset redact(Asset value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields also discards any unrecognised asset type number kept during
      // decode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
