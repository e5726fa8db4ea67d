/*
 * Holds one immutable set of placement values, six nullable floats and a nested Quaternion, and
 * converts it to and from protocol buffer bytes. Values enter through the Builder or through
 * ADAPTER.decode, which feeds each tagged field into a Builder and then builds. encodedSize and
 * encode walk the same seven tags and then append any unknown fields saved while decoding, so
 * unrecognized data survives a round trip. newBuilder copies a message back into a Builder, which
 * is how redact makes its altered copy.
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

public final class Placement extends Message<Placement, Placement.Builder> {
  public static final ProtoAdapter<Placement> ADAPTER = new ProtoAdapter_Placement();

  private static final long serialVersionUID = 0L;

  public static final Float DEFAULT_X = 0.0F;

  public static final Float DEFAULT_Y = 0.0F;

  public static final Float DEFAULT_SCALE_HEIGHT = 0.0F;

  public static final Float DEFAULT_ROTATION = 0.0F;

  public static final Float DEFAULT_Z = 0.0F;

  public static final Float DEFAULT_ASPECT_RATIO = 0.0F;

  /**
   * Fields are null when unset or absent from decoded input, and a null field is neither sized nor
   * written. Each tag must agree with the decode switch and with encode and encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float x;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float y;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float scale_height;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float rotation;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float z;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float aspect_ratio;

  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.Quaternion#ADAPTER"
  )
  public final Quaternion quaternion;

  public Placement(Float x, Float y, Float scale_height, Float rotation, Float z,
      Float aspect_ratio, Quaternion quaternion) {
    this(x, y, scale_height, rotation, z, aspect_ratio, quaternion, ByteString.EMPTY);
  }

  public Placement(Float x, Float y, Float scale_height, Float rotation, Float z,
      Float aspect_ratio, Quaternion quaternion, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.x = x;
    this.y = y;
    this.scale_height = scale_height;
    this.rotation = rotation;
    this.z = z;
    this.aspect_ratio = aspect_ratio;
    this.quaternion = quaternion;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so building the untouched builder yields an equal
    // message; the quaternion reference is shared, not rebuilt.
    Builder builder = new Builder();
    builder.x = x;
    builder.y = y;
    builder.scale_height = scale_height;
    builder.rotation = rotation;
    builder.z = z;
    builder.aspect_ratio = aspect_ratio;
    builder.quaternion = quaternion;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Placement)) return false;
    Placement o = (Placement) other;
    // Unknown fields count, so messages with identical known values but different unrecognized
    // bytes are unequal; Internal.equals lets a null field equal only a null one.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(x, o.x)
        && Internal.equals(y, o.y)
        && Internal.equals(scale_height, o.scale_height)
        && Internal.equals(rotation, o.rotation)
        && Internal.equals(z, o.z)
        && Internal.equals(aspect_ratio, o.aspect_ratio)
        && Internal.equals(quaternion, o.quaternion);
  }

  @Override
  public int hashCode() {
    // Caches into the inherited hashCode field, where 0 means not yet computed, so a message whose
    // hash is really 0 recomputes on each call. Field order matters: with unknown-field hash h,
    // only x set gives (h*37+hx)*37^6, while only y set gives (h*37*37+hy)*37^5; overflow simply
    // wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (x != null ? x.hashCode() : 0);
      result = result * 37 + (y != null ? y.hashCode() : 0);
      result = result * 37 + (scale_height != null ? scale_height.hashCode() : 0);
      result = result * 37 + (rotation != null ? rotation.hashCode() : 0);
      result = result * 37 + (z != null ? z.hashCode() : 0);
      result = result * 37 + (aspect_ratio != null ? aspect_ratio.hashCode() : 0);
      result = result * 37 + (quaternion != null ? quaternion.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every set field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for the
    // class name and brace, e.g. x=1.0 and z=2.0 give "Placement{x=1.0, z=2.0}". With nothing set,
    // replace clamps its end to length 0 and the result is "Placement{}".
    StringBuilder builder = new StringBuilder();
    if (x != null) builder.append(", x=").append(x);
    if (y != null) builder.append(", y=").append(y);
    if (scale_height != null) builder.append(", scale_height=").append(scale_height);
    if (rotation != null) builder.append(", rotation=").append(rotation);
    if (z != null) builder.append(", z=").append(z);
    if (aspect_ratio != null) builder.append(", aspect_ratio=").append(aspect_ratio);
    if (quaternion != null) builder.append(", quaternion=").append(quaternion);
    return builder.replace(0, 2, "Placement{").append('}').toString();
  }

  private static final class ProtoAdapter_Placement extends ProtoAdapter<Placement> {
    ProtoAdapter_Placement() {
      super(FieldEncoding.LENGTH_DELIMITED, Placement.class);
    }

    @Override
    public int encodedSize(Placement value) {
      // Must equal the bytes encode writes, since it supplies the length prefix when a Placement
      // is nested in another message. Each set float costs 5 bytes, a 1-byte key plus a fixed
      // 4-byte value, so only x and y set with no unknown fields gives 10.
      return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.x)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.y)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.scale_height)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.rotation)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.z)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.aspect_ratio)
          + Quaternion.ADAPTER.encodedSizeWithTag(7, value.quaternion)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Placement value) throws IOException {
      // Writes tags in ascending order, then the saved unknown bytes verbatim.
      ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.x);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.y);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.scale_height);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.rotation);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.z);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.aspect_ratio);
      Quaternion.ADAPTER.encodeWithTag(writer, 7, value.quaternion);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Placement decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessageAndGetUnknownFields, and nextTag returns
      // -1 at the end of this message. A repeated tag keeps its last value because each case
      // overwrites the builder field, so a second quaternion replaces the first.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.x(ProtoAdapter.FLOAT.decode(reader)); break;
          case 2: builder.y(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.scale_height(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.rotation(ProtoAdapter.FLOAT.decode(reader)); break;
          case 5: builder.z(ProtoAdapter.FLOAT.decode(reader)); break;
          case 6: builder.aspect_ratio(ProtoAdapter.FLOAT.decode(reader)); break;
          case 7: builder.quaternion(Quaternion.ADAPTER.decode(reader)); break;
          default: {
            // Consumes the unrecognized field while the reader keeps its bytes, to be returned
            // when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Placement redact(Placement value) {
      // Only the nested quaternion goes through its own redact; the floats are kept unchanged and
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.quaternion != null) builder.quaternion = Quaternion.ADAPTER.redact(builder.quaternion);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields and chained setters all accept null; build() combines them with unknown fields
   * added via addUnknownFields.
   */
  public static final class Builder extends Message.Builder<Placement, Builder> {
    public Float x;

    public Float y;

    public Float scale_height;

    public Float rotation;

    public Float z;

    public Float aspect_ratio;

    public Quaternion quaternion;

    public Builder() {
    }

    public Builder x(Float x) {
      this.x = x;
      return this;
    }

    public Builder y(Float y) {
      this.y = y;
      return this;
    }

    public Builder scale_height(Float scale_height) {
      this.scale_height = scale_height;
      return this;
    }

    public Builder rotation(Float rotation) {
      this.rotation = rotation;
      return this;
    }

    public Builder z(Float z) {
      this.z = z;
      return this;
    }

    public Builder aspect_ratio(Float aspect_ratio) {
      this.aspect_ratio = aspect_ratio;
      return this;
    }

    public Builder quaternion(Quaternion quaternion) {
      this.quaternion = quaternion;
      return this;
    }

    @Override
    public Placement build() {
      return new Placement(x, y, scale_height, rotation, z, aspect_ratio, quaternion, super.buildUnknownFields());
    }
  }
}
