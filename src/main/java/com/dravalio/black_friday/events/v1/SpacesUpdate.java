/*
 * Holds one update about a group as an immutable protobuf message: an update type, a minute count,
 * a description and a start timestamp. Instances come from Builder or from ADAPTER, which turns
 * them to and from bytes. Decoding reads tags into a fresh Builder, keeps any tag it does not know
 * as raw unknown-field bytes, and then builds the message. Encoding writes the four fields by tag
 * and then appends those bytes. Any field may be null, which means it is absent on the wire.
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

import java.io.IOException;

import okio.ByteString;

public final class SpacesUpdate extends Message<SpacesUpdate, SpacesUpdate.Builder> {
  /**
   * Single shared codec that encode, decode and redact go through; the constructor also hands it
   * to the superclass.
   */
  public static final ProtoAdapter<SpacesUpdate> ADAPTER = new ProtoAdapter_SpacesUpdate();

  private static final long serialVersionUID = 0L;

  public static final SpacesUpdateType DEFAULT_TYPE = SpacesUpdateType.SPACES_UPDATE_TYPE_INVALID;

  /**
   * The constructors and Builder never substitute these defaults, so a field left unset stays null
   * and a reader wanting the default value must apply these constants itself.
   */
  public static final Long DEFAULT_MINUTES_UNTIL = 0L;

  public static final String DEFAULT_GROUP_DESCRIPTION = "";

  @WireField(
      tag = 1,
      adapter = "com.dravalio.black_friday.events.v1.SpacesUpdateType#ADAPTER"
  )
  public final SpacesUpdateType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long minutes_until;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_description;

  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp group_start_time;

  /**
   * Convenience form that starts the message with no unknown fields.
   */
  public SpacesUpdate(SpacesUpdateType type, Long minutes_until, String group_description,
      Timestamp group_start_time) {
    this(type, minutes_until, group_description, group_start_time, ByteString.EMPTY);
  }

  public SpacesUpdate(SpacesUpdateType type, Long minutes_until, String group_description,
      Timestamp group_start_time, ByteString unknownFields) {
    // The superclass keeps the adapter and the raw unknown-field bytes, which equals, hashCode,
    // newBuilder and encode all read.
    super(ADAPTER, unknownFields);
    this.type = type;
    this.minutes_until = minutes_until;
    this.group_description = group_description;
    this.group_start_time = group_start_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.minutes_until = minutes_until;
    builder.group_description = group_description;
    builder.group_start_time = group_start_time;
    // Copying the unknown fields lets a builder that is rebuilt without changes encode to the same
    // content.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpacesUpdate)) return false;
    SpacesUpdate o = (SpacesUpdate) other;
    // Unknown fields take part in equality. Two messages with equal known fields still differ if
    // one carries extra raw bytes, such as an unrecognised type number kept by decode.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(minutes_until, o.minutes_until)
        && Internal.equals(group_description, o.group_description)
        && Internal.equals(group_start_time, o.group_start_time);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A message
    // whose hash really works out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (minutes_until != null ? minutes_until.hashCode() : 0);
      result = result * 37 + (group_description != null ? group_description.hashCode() : 0);
      result = result * 37 + (group_start_time != null ? group_start_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (minutes_until != null) builder.append(", minutes_until=").append(minutes_until);
    if (group_description != null) builder.append(", group_description=").append(group_description);
    if (group_start_time != null) builder.append(", group_start_time=").append(group_start_time);
    // Every appended piece starts with ", ", so replacing the first two characters gives for
    // example "SpacesUpdate{type=SPACES_GROUP_OPEN, minutes_until=5}". With all fields null the
    // buffer is empty, the end of the replace is clamped to 0, and the result is "SpacesUpdate{}".
    // Unknown fields never appear here.
    return builder.replace(0, 2, "SpacesUpdate{").append('}').toString();
  }

  /**
   * Mutable holder with no validation: its public fields can be set directly or through the
   * chaining setters, and nothing is required before build.
   */
  public static final class Builder extends Message.Builder<SpacesUpdate, Builder> {
    public SpacesUpdateType type;

    public Long minutes_until;

    public String group_description;

    public Timestamp group_start_time;

    public Builder() {
    }

    public Builder type(SpacesUpdateType type) {
      this.type = type;
      return this;
    }

    public Builder minutes_until(Long minutes_until) {
      this.minutes_until = minutes_until;
      return this;
    }

    public Builder group_description(String group_description) {
      this.group_description = group_description;
      return this;
    }

    public Builder group_start_time(Timestamp group_start_time) {
      this.group_start_time = group_start_time;
      return this;
    }

    @Override
    public SpacesUpdate build() {
      // buildUnknownFields returns the bytes gathered by addUnknownField and addUnknownFields,
      // which is how decode's unknown tags and newBuilder's copies reach the message.
      return new SpacesUpdate(type, minutes_until, group_description, group_start_time, super.buildUnknownFields());
    }
  }

  /**
   * A message nested inside another is written as a length prefix followed by its bytes, hence
   * LENGTH_DELIMITED.
   */
  private static final class ProtoAdapter_SpacesUpdate extends ProtoAdapter<SpacesUpdate> {
    public ProtoAdapter_SpacesUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, SpacesUpdate.class);
    }

    @Override
    public int encodedSize(SpacesUpdate value) {
      // Wire adapters count 0 for a null value and write nothing for it. The total must equal
      // exactly what encode writes, so a new field needs both a term here and a line in encode.
      return SpacesUpdateType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.minutes_until)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_description)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.group_start_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpacesUpdate value) throws IOException {
      SpacesUpdateType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.minutes_until);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_description);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.group_start_time);
      // Unknown fields are written after all known ones. A decoded message whose unknown tags sat
      // between known tags re-encodes in a different byte order, yet still decodes to an equal
      // message.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpacesUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed to close this read and to collect the bytes captured
      // by readUnknownField.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the setter
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(SpacesUpdateType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number on the wire with no matching constant, such as 9, makes the enum adapter
              // throw. The number is kept as a VARINT unknown field under tag 1 so it survives
              // re-encoding, while type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.minutes_until(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.group_description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.group_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Skips this field's value and records it for endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SpacesUpdate redact(SpacesUpdate value) {
      // Works on a copy, so the input message is untouched. Only group_start_time goes through the
      // timestamp adapter's redact; type, minutes_until and group_description pass through
      // unchanged, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.group_start_time != null) builder.group_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.group_start_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
