/*
 * Holds one size label and the quantity ordered for that size as an immutable protobuf message,
 * with tag 1 for the size string and tag 2 for the 64-bit quantity. Instances come from the
 * constructors or the Builder. newBuilder copies every field and the unknown bytes back out, so a
 * changed copy can be made without touching the original. The private adapter writes the two
 * fields in tag order and then replays unknown bytes. When reading, it fills a Builder tag by tag
 * before building.
 */
package com.dravalio.order_reservation.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SizeCount extends Message<SizeCount, SizeCount.Builder> {
  public static final ProtoAdapter<SizeCount> ADAPTER = new ProtoAdapter_SizeCount();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_QTY = 0L;

  public static final String DEFAULT_SIZE = "";

  /**
   * サイズ
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  /**
   * サイズ毎の発注数
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long qty;

  public SizeCount(String size, Long qty) {
    // Starts with no unknown fields, so the message carries only size and qty.
    this(size, qty, ByteString.EMPTY);
  }

  public SizeCount(String size, Long qty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.size = size;
    this.qty = qty;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.size = size;
    builder.qty = qty;
    // Unknown fields are carried over so that a copy rebuilt from this builder still keeps bytes
    // this class has no field for.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SizeCount)) return false;
    SizeCount o = (SizeCount) other;
    // Unknown fields take part in equality: two messages with the same size and qty but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(size, o.size)
        && Internal.equals(qty, o.qty);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // value whose hash is really 0 is worked out again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0, and multiplying by 37 at each step makes field order part of the
      // result.
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (qty != null ? qty.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (size != null) builder.append(", size=").append(size);
    if (qty != null) builder.append(", qty=").append(qty);
    // Each present field is prefixed by ", ", and replacing the first two characters swaps that
    // leading separator for the class name. For example, size "27.0" and qty 3 give
    // "SizeCount{size=27.0, qty=3}", and with both null the empty buffer becomes "SizeCount{}".
    return builder.replace(0, 2, "SizeCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SizeCount, Builder> {
    public String size;

    public Long qty;

    public Builder() {
    }

    /**
     * サイズ
     */
    public Builder size(String size) {
      // Setters overwrite any earlier value, store null as given and return this builder for
      // chaining.
      this.size = size;
      return this;
    }

    /**
     * サイズ毎の発注数
     */
    public Builder qty(Long qty) {
      this.qty = qty;
      return this;
    }

    @Override
    public SizeCount build() {
      // buildUnknownFields hands over whatever was added through addUnknownFields, such as the
      // bytes decode gathers.
      return new SizeCount(size, qty, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SizeCount extends ProtoAdapter<SizeCount> {
    public ProtoAdapter_SizeCount() {
      super(FieldEncoding.LENGTH_DELIMITED, SizeCount.class);
    }

    @Override
    public int encodedSize(SizeCount value) {
      // Must agree byte for byte with encode: the two tagged fields plus the raw unknown bytes
      // that encode appends.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.size)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.qty)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SizeCount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.size);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.qty);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SizeCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop. If a tag
      // appears twice, the later value replaces the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.qty(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read and kept by the reader rather than dropped, then attached
            // after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close the same nesting level and
      // collect the unknown fields seen inside it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SizeCount redact(SizeCount value) {
      // Redaction keeps size and qty as they are and only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
