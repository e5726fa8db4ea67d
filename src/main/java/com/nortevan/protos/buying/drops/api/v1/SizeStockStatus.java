/*
 * Describes one size of a drop: a size string, a boxed in-stock flag and a presentation size
 * string under fields 1 to 3, read and written through Wire. Any field may be null; null means
 * absent, and the adapter neither writes nor counts an absent field. A Builder is filled either by
 * a caller or by the adapter's decode loop, and build passes the values to the constructor
 * unchanged. Equality, hashing and toString cover the three fields plus any unknown bytes kept
 * from decoding.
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
 * Whether one size of a drop is still in stock, with the size as shown to the user. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class SizeStockStatus extends Message<SizeStockStatus, SizeStockStatus.Builder> {
  public static final ProtoAdapter<SizeStockStatus> ADAPTER = new ProtoAdapter_SizeStockStatus();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  /**
   * Boxed Boolean, so null (field absent) stays distinct from an explicit false.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean in_stock;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String presentation_size;

  public SizeStockStatus(String size, Boolean in_stock, String presentation_size) {
    this(size, in_stock, presentation_size, ByteString.EMPTY);
  }

  /**
   * Values are stored as given with no checks, so a message with all fields null is allowed.
   */
  public SizeStockStatus(String size, Boolean in_stock, String presentation_size, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.size = size;
    this.in_stock = in_stock;
    this.presentation_size = presentation_size;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.size = size;
    builder.in_stock = in_stock;
    builder.presentation_size = presentation_size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SizeStockStatus)) return false;
    SizeStockStatus o = (SizeStockStatus) other;
    // Internal.equals treats two nulls as equal; unknown bytes take part in the comparison as
    // well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(size, o.size)
        && Internal.equals(in_stock, o.in_stock)
        && Internal.equals(presentation_size, o.presentation_size);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and cached in the inherited field. For example, size "9" (hash 57), in_stock
    // true (1231) and presentation_size null give ((u*37+57)*37+1231)*37+0, where u is the hash of
    // the unknown bytes.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (in_stock != null ? in_stock.hashCode() : 0);
      result = result * 37 + (presentation_size != null ? presentation_size.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (size != null) builder.append(", size=").append(size);
    if (in_stock != null) builder.append(", in_stock=").append(in_stock);
    if (presentation_size != null) builder.append(", presentation_size=").append(presentation_size);
    // Only non-null fields are printed; size "9" with in_stock false gives
    // "SizeStockStatus{size=9, in_stock=false}", and all null gives "SizeStockStatus{}".
    return builder.replace(0, 2, "SizeStockStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SizeStockStatus, Builder> {
    public String size;

    public Boolean in_stock;

    public String presentation_size;

    public Builder() {
    }

    /**
     * Setters only assign and return the builder, so calls can be chained in any order.
     */
    public Builder size(String size) {
      this.size = size;
      return this;
    }

    public Builder in_stock(Boolean in_stock) {
      this.in_stock = in_stock;
      return this;
    }

    public Builder presentation_size(String presentation_size) {
      this.presentation_size = presentation_size;
      return this;
    }

    @Override
    public SizeStockStatus build() {
      // Unknown bytes gathered by the builder are attached here, so they survive a decode and
      // re-encode.
      return new SizeStockStatus(size, in_stock, presentation_size, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SizeStockStatus extends ProtoAdapter<SizeStockStatus> {
    ProtoAdapter_SizeStockStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, SizeStockStatus.class);
    }

    @Override
    public int encodedSize(SizeStockStatus value) {
      // Must match encode field by field. A null field counts as zero bytes; the unknown bytes are
      // added at the end.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.size)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.in_stock)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.presentation_size)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SizeStockStatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.size);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.in_stock);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.presentation_size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SizeStockStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag gives -1. If a tag repeats, the later value replaces the earlier one
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.in_stock(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.presentation_size(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop: it closes the message opened by beginMessage and returns the skipped
      // tags as bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SizeStockStatus redact(SizeStockStatus value) {
      Builder builder = value.newBuilder();
      // There are no nested messages to redact, so only the unknown bytes are removed and the
      // three fields are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
