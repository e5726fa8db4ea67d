/*
 * Carries a drop id and an asset id as string fields 1 and 2 and converts them to and from
 * protobuf bytes with Wire. Both are optional and null means absent; a Builder collects them and
 * build passes them to the constructor together with any unknown bytes. The adapter decodes by
 * feeding setters in a loop until the message ends, and encodes the two strings in tag order
 * followed by the unknown bytes. The message stays fixed once built, and hashCode caches its first
 * result.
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
 * The captcha answer: the drop and the chosen asset.
 */
public final class SubmitDropCaptchaRequest extends Message<SubmitDropCaptchaRequest, SubmitDropCaptchaRequest.Builder> {
  public static final ProtoAdapter<SubmitDropCaptchaRequest> ADAPTER = new ProtoAdapter_SubmitDropCaptchaRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String drop_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String asset_id;

  public SubmitDropCaptchaRequest(String drop_id, String asset_id) {
    this(drop_id, asset_id, ByteString.EMPTY);
  }

  /**
   * No checks are made, so either id may be null, and the encoder then leaves that field out.
   */
  public SubmitDropCaptchaRequest(String drop_id, String asset_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.drop_id = drop_id;
    this.asset_id = asset_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.drop_id = drop_id;
    builder.asset_id = asset_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitDropCaptchaRequest)) return false;
    SubmitDropCaptchaRequest o = (SubmitDropCaptchaRequest) other;
    // Both ids and the unknown bytes must match; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(drop_id, o.drop_id)
        && Internal.equals(asset_id, o.asset_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached on first use, with zero meaning unset. Example: drop_id "a" (hash 97) and asset_id
    // null give (u*37+97)*37, where u is the unknown-bytes hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
      result = result * 37 + (asset_id != null ? asset_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (drop_id != null) builder.append(", drop_id=").append(drop_id);
    if (asset_id != null) builder.append(", asset_id=").append(asset_id);
    // With only drop_id "d" set, this prints "SubmitDropCaptchaRequest{drop_id=d}"; with nothing
    // set, "SubmitDropCaptchaRequest{}".
    return builder.replace(0, 2, "SubmitDropCaptchaRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitDropCaptchaRequest, Builder> {
    public String drop_id;
    public String asset_id;

    public Builder() {
    }

    /**
     * Chained setters just assign; calling one twice keeps the last value.
     */
    public Builder drop_id(String drop_id) {
      this.drop_id = drop_id;
      return this;
    }

    public Builder asset_id(String asset_id) {
      this.asset_id = asset_id;
      return this;
    }

    @Override
    public SubmitDropCaptchaRequest build() {
      // Attaches the unknown bytes the builder holds, which decode fills after reading.
      return new SubmitDropCaptchaRequest(drop_id, asset_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitDropCaptchaRequest extends ProtoAdapter<SubmitDropCaptchaRequest> {
    ProtoAdapter_SubmitDropCaptchaRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitDropCaptchaRequest.class);
    }

    @Override
    public int encodedSize(SubmitDropCaptchaRequest value) {
      // Sums exactly what encode writes: each non-null string with its tag and length, then the
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.drop_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.asset_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitDropCaptchaRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.drop_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asset_id);
      // Unknown bytes are written last, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitDropCaptchaRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Ends at -1 from nextTag; a repeated field 1 or 2 keeps its last value, and other tags are
      // saved as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.asset_id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Closes the message begun by beginMessage and keeps the skipped fields for re-encoding.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitDropCaptchaRequest redact(SubmitDropCaptchaRequest value) {
      Builder builder = value.newBuilder();
      // Neither id is redacted; only unknown bytes are dropped, as they cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
