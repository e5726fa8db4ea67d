/*
 * Defines an immutable event message about a drop: an identifier, a DropUpdateType kind, a drop
 * time, a name, an apple_pay_only flag and a minute count, plus preserved unknown wire fields.
 * ADAPTER decodes tags into a Builder and builds the message, and it encodes fields 1 to 6 in tag
 * order before appending the unknown bytes. encodedSize must total the same bytes. The type field
 * depends on DropUpdateType.ADAPTER, and decode stores any enum number that DropUpdateType does
 * not define as an unknown field instead of failing.
 */
package com.dravalio.black_friday.events.v1;

import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class DropUpdate extends Message<DropUpdate, DropUpdate.Builder> {
  public static final ProtoAdapter<DropUpdate> ADAPTER = new ProtoAdapter_DropUpdate();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class; a missing field decodes to null, not to
   * an empty string, DROP_UPDATE_TYPE_INVALID, false or 0.
   */
  public static final String DEFAULT_DROP_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final DropUpdateType DEFAULT_TYPE = DropUpdateType.DROP_UPDATE_TYPE_INVALID;

  public static final Boolean DEFAULT_APPLE_PAY_ONLY = false;

  public static final Long DEFAULT_MINUTES_UNTIL = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String drop_id;

  /**
   * Null both when tag 2 was absent and when it carried a number that DropUpdateType does not
   * define; in the second case the raw number is kept in the unknown fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.dravalio.black_friday.events.v1.DropUpdateType#ADAPTER"
  )
  public final DropUpdateType type;

  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp drop_time;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean apple_pay_only;

  /**
   * Sent as a varint through ProtoAdapter.INT64 with no range check, so negative counts are
   * accepted and take ten bytes on the wire.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long minutes_until;

  public DropUpdate(String drop_id, DropUpdateType type, Timestamp drop_time, String name,
      Boolean apple_pay_only, Long minutes_until) {
    this(drop_id, type, drop_time, name, apple_pay_only, minutes_until, ByteString.EMPTY);
  }

  /**
   * Every argument may be null; only the adapter and the unknown-field bytes go to the superclass.
   */
  public DropUpdate(String drop_id, DropUpdateType type, Timestamp drop_time, String name,
      Boolean apple_pay_only, Long minutes_until, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.drop_id = drop_id;
    this.type = type;
    this.drop_time = drop_time;
    this.name = name;
    this.apple_pay_only = apple_pay_only;
    this.minutes_until = minutes_until;
  }

  /**
   * Copies the field references and unknown bytes into a fresh Builder, so edits to the builder do
   * not affect this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.drop_id = drop_id;
    builder.type = type;
    builder.drop_time = drop_time;
    builder.name = name;
    builder.apple_pay_only = apple_pay_only;
    builder.minutes_until = minutes_until;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DropUpdate)) return false;
    DropUpdate o = (DropUpdate) other;
    // Unknown fields take part in equality, so a message holding an unrecognised type number in
    // its unknown fields is not equal to one with no type at all.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(drop_id, o.drop_id)
        && Internal.equals(type, o.type)
        && Internal.equals(drop_time, o.drop_time)
        && Internal.equals(name, o.name)
        && Internal.equals(apple_pay_only, o.apple_pay_only)
        && Internal.equals(minutes_until, o.minutes_until);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass hashCode field, with 0 as the not-yet-computed marker; each field's
    // hash is folded in with a multiplier of 37, and null counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (drop_time != null ? drop_time.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
      result = result * 37 + (minutes_until != null ? minutes_until.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (drop_id != null) builder.append(", drop_id=").append(drop_id);
    if (type != null) builder.append(", type=").append(type);
    if (drop_time != null) builder.append(", drop_time=").append(drop_time);
    if (name != null) builder.append(", name=").append(name);
    if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
    if (minutes_until != null) builder.append(", minutes_until=").append(minutes_until);
    // Replaces the leading ", " of the first field written, so a message with only type DROP_OPEN
    // set prints DropUpdate{type=DROP_OPEN}.
    return builder.replace(0, 2, "DropUpdate{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields and chaining setters; build performs no validation.
   */
  public static final class Builder extends Message.Builder<DropUpdate, Builder> {
    public String drop_id;

    public DropUpdateType type;

    public Timestamp drop_time;

    public String name;

    public Boolean apple_pay_only;

    public Long minutes_until;

    public Builder() {
    }

    public Builder drop_id(String drop_id) {
      this.drop_id = drop_id;
      return this;
    }

    public Builder type(DropUpdateType type) {
      this.type = type;
      return this;
    }

    public Builder drop_time(Timestamp drop_time) {
      this.drop_time = drop_time;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder apple_pay_only(Boolean apple_pay_only) {
      this.apple_pay_only = apple_pay_only;
      return this;
    }

    public Builder minutes_until(Long minutes_until) {
      this.minutes_until = minutes_until;
      return this;
    }

    @Override
    public DropUpdate build() {
      return new DropUpdate(drop_id, type, drop_time, name, apple_pay_only, minutes_until, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DropUpdate extends ProtoAdapter<DropUpdate> {
    public ProtoAdapter_DropUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, DropUpdate.class);
    }

    @Override
    public int encodedSize(DropUpdate value) {
      // Must agree byte for byte with encode, including the enum field sized through
      // DropUpdateType.ADAPTER and the unknown bytes, since nested messages are length-prefixed
      // with this value.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.drop_id)
          + DropUpdateType.ADAPTER.encodedSizeWithTag(2, value.type)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.drop_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.apple_pay_only)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.minutes_until)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DropUpdate value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.drop_id);
      DropUpdateType.ADAPTER.encodeWithTag(writer, 2, value.type);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.drop_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.apple_pay_only);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.minutes_until);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DropUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the loop
      // to close this message and collect the fields read as unknown.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // EnumAdapter reads the varint and looks it up with DropUpdateType.fromValue; a number
            // that is not defined throws EnumConstantNotFoundException.
            try {
              builder.type(DropUpdateType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, a wire value of 9 leaves type unset and records tag 2 as an unknown
              // varint 9, so re-encoding the message still writes 9.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.drop_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.minutes_until(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Any tag above 6 is skipped into the unknown-field buffer and written out again by
            // encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DropUpdate redact(DropUpdate value) {
      // Only drop_time goes through the timestamp adapter's redact. Unknown fields, including any
      // unrecognised type number, are cleared, and the other fields are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.drop_time != null) builder.drop_time = WellKnownAdapters.TIMESTAMP.redact(builder.drop_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
