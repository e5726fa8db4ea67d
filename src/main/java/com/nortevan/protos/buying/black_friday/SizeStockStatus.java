/*
 * Pairs a size string with an optional in_stock flag as a two-field Wire message, built through
 * Builder and read or written by the private adapter. Both fields are nullable, so an absent field
 * stays null after decode rather than taking a default. encode writes size, then in_stock, then
 * any unknown bytes; redact only drops the unknown bytes.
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

/**
 * Whether one size of a surprise drop is still in stock; null in_stock is read as out of stock by the callers. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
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
   * Boxed so that absent and false differ: null writes no tag 2, while false is written as a
   * varint 0 and decodes back as false.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean in_stock;

  public SizeStockStatus(String size, Boolean in_stock) {
    this(size, in_stock, ByteString.EMPTY);
  }

  /**
   * Neither field is validated, and both may be null.
   */
  public SizeStockStatus(String size, Boolean in_stock, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.size = size;
    this.in_stock = in_stock;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.size = size;
    builder.in_stock = in_stock;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SizeStockStatus)) return false;
    SizeStockStatus o = (SizeStockStatus) other;
    // in_stock compares null, true and false as three distinct values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(size, o.size)
        && Internal.equals(in_stock, o.in_stock);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (size != null ? size.hashCode() : 0);
      // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag contributes 0.
      result = result * 37 + (in_stock != null ? in_stock.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (size != null) builder.append(", size=").append(size);
    if (in_stock != null) builder.append(", in_stock=").append(in_stock);
    // A size M that is out of stock prints SizeStockStatus{size=M, in_stock=false}; a null field
    // is left out entirely.
    return builder.replace(0, 2, "SizeStockStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SizeStockStatus, Builder> {
    public String size;

    public Boolean in_stock;

    public Builder() {
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    public Builder in_stock(Boolean in_stock) {
      this.in_stock = in_stock;
      return this;
    }

    @Override
    public SizeStockStatus build() {
      return new SizeStockStatus(size, in_stock, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SizeStockStatus extends ProtoAdapter<SizeStockStatus> {
    ProtoAdapter_SizeStockStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, SizeStockStatus.class);
    }

    @Override
    public int encodedSize(SizeStockStatus value) {
      // A null size and a null in_stock each add 0 bytes, while a false flag still costs two
      // bytes, its tag and its value.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.size)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.in_stock)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SizeStockStatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.size);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.in_stock);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SizeStockStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          // A later tag 2 overrides an earlier one, as with size at tag 1.
          case 2: builder.in_stock(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unknown tags are consumed here and reappear from endMessageAndGetUnknownFields
            // below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SizeStockStatus redact(SizeStockStatus value) {
      // Both fields are kept as they are; only the unknown bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
