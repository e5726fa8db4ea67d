/*
 * Holds four optional float components, w, x, y and z at tags 1 to 4, as an immutable Wire
 * protobuf message, and keeps unknown fields as raw bytes. Values come in through the
 * constructors, the Builder's chained setters, or the adapter's decode. They go out through encode
 * in tag order, followed by the unknown bytes. Nothing here normalizes the four values or checks
 * their range: each is stored and compared exactly as given, and any of them may be null.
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

public final class Quaternion extends Message<Quaternion, Quaternion.Builder> {
  public static final ProtoAdapter<Quaternion> ADAPTER = new ProtoAdapter_Quaternion();

  private static final long serialVersionUID = 0L;

  public static final Float DEFAULT_W = 0.0F;

  public static final Float DEFAULT_X = 0.0F;

  public static final Float DEFAULT_Y = 0.0F;

  public static final Float DEFAULT_Z = 0.0F;

  /**
   * A null component means absent: encode, encodedSize and toString skip it, and equals compares
   * it as null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float w;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float x;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float y;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float z;

  public Quaternion(Float w, Float x, Float y, Float z) {
    this(w, x, y, z, ByteString.EMPTY);
  }

  public Quaternion(Float w, Float x, Float y, Float z, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.w = w;
    builder.x = x;
    builder.y = y;
    builder.z = z;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Quaternion)) return false;
    Quaternion o = (Quaternion) other;
    // Internal.equals defers to Float.equals, so NaN equals NaN while 0.0F and -0.0F are unequal.
    // The unknown fields must also match byte for byte.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(w, o.w)
        && Internal.equals(x, o.x)
        && Internal.equals(y, o.y)
        && Internal.equals(z, o.z);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in tag order as result * 37 + field hash, using 0 for null, which is the
      // same order equals compares them in.
      result = result * 37 + (w != null ? w.hashCode() : 0);
      result = result * 37 + (x != null ? x.hashCode() : 0);
      result = result * 37 + (y != null ? y.hashCode() : 0);
      result = result * 37 + (z != null ? z.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (w != null) builder.append(", w=").append(w);
    if (x != null) builder.append(", x=").append(x);
    if (y != null) builder.append(", y=").append(y);
    if (z != null) builder.append(", z=").append(z);
    return builder.replace(0, 2, "Quaternion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Quaternion, Builder> {
    public Float w;

    public Float x;

    public Float y;

    public Float z;

    public Builder() {
    }

    public Builder w(Float w) {
      this.w = w;
      return this;
    }

    public Builder x(Float x) {
      this.x = x;
      return this;
    }

    public Builder y(Float y) {
      this.y = y;
      return this;
    }

    public Builder z(Float z) {
      this.z = z;
      return this;
    }

    @Override
    public Quaternion build() {
      // Setters may be called in any order or skipped. build takes whatever is set at that moment,
      // together with the collected unknown fields.
      return new Quaternion(w, x, y, z, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Quaternion extends ProtoAdapter<Quaternion> {
    ProtoAdapter_Quaternion() {
      super(FieldEncoding.LENGTH_DELIMITED, Quaternion.class);
    }

    @Override
    public int encodedSize(Quaternion value) {
      // FLOAT uses the fixed 32-bit wire type, so each non-null component costs one tag byte plus
      // four data bytes. With all four set and no unknown fields the size is 4 * 5 = 20, and with
      // only w set it is 5.
      return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.w)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.x)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.y)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.z)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Quaternion value) throws IOException {
      ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.w);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.x);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.y);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.z);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Quaternion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order, and a repeated tag overwrites the earlier value. Tags other
      // than 1 to 4 are buffered as unknown until endMessageAndGetUnknownFields hands them to the
      // builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.w(ProtoAdapter.FLOAT.decode(reader)); break;
          case 2: builder.x(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.y(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.z(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Quaternion redact(Quaternion value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
