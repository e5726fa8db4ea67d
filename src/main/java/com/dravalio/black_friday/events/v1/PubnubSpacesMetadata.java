/*
 * Stores one optional Timestamp, group_start_time, in an immutable Wire message with protobuf
 * encoding and decoding. Construction goes through the two constructors or Builder, and newBuilder
 * copies the current values, including unknown fields, for editing. ADAPTER writes the timestamp
 * under tag 1 and then the preserved unknown bytes. When reading, it routes tag 1 to the timestamp
 * adapter and keeps every other tag in unknownFields.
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

/**
 * Pubnub Space metadata
 */
public final class PubnubSpacesMetadata extends Message<PubnubSpacesMetadata, PubnubSpacesMetadata.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Passed to every instance via super(ADAPTER, ...), which ties the generic Message machinery to
   * the size, encode and decode code below.
   */
  public static final ProtoAdapter<PubnubSpacesMetadata> ADAPTER = new ProtoAdapter_PubnubSpacesMetadata();

  @WireField(
      tag = 1,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp group_start_time;

  public PubnubSpacesMetadata(Timestamp group_start_time) {
    this(group_start_time, ByteString.EMPTY);
  }

  public PubnubSpacesMetadata(Timestamp group_start_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_start_time = group_start_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_start_time = group_start_time;
    // Without this copy, a message rebuilt from newBuilder would lose the tags that decode could
    // not map to a field.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PubnubSpacesMetadata)) return false;
    PubnubSpacesMetadata o = (PubnubSpacesMetadata) other;
    // Unknown fields are compared first, then the timestamp through null-safe Internal.equals, so
    // two null timestamps count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_start_time, o.group_start_time);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Lazily fills the hash cache inherited from Message; a real hash of 0 cannot be told apart
    // from "not computed", so it is simply recomputed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_start_time != null ? group_start_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_start_time != null) builder.append(", group_start_time=").append(group_start_time);
    // Present fields get a ", " prefix, and replace(0, 2, ...) overwrites that first separator
    // with "PubnubSpacesMetadata{"; with nothing set, the empty buffer becomes
    // "PubnubSpacesMetadata{}".
    return builder.replace(0, 2, "PubnubSpacesMetadata{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PubnubSpacesMetadata, Builder> {
    public Timestamp group_start_time;

    public Builder() {
    }

    public Builder group_start_time(Timestamp group_start_time) {
      this.group_start_time = group_start_time;
      return this;
    }

    @Override
    public PubnubSpacesMetadata build() {
      return new PubnubSpacesMetadata(group_start_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PubnubSpacesMetadata extends ProtoAdapter<PubnubSpacesMetadata> {
    public ProtoAdapter_PubnubSpacesMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, PubnubSpacesMetadata.class);
    }

    @Override
    public int encodedSize(PubnubSpacesMetadata value) {
      // Kept in step with encode: the tagged timestamp size, 0 when null, plus the size of the
      // unknown bytes written after it.
      return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.group_start_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PubnubSpacesMetadata value) throws IOException {
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.group_start_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PubnubSpacesMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at this message's end; a repeated tag 1 keeps only
      // its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PubnubSpacesMetadata redact(PubnubSpacesMetadata value) {
      Builder builder = value.newBuilder();
      if (builder.group_start_time != null) builder.group_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.group_start_time);
      // Redaction keeps the redacted timestamp and clears the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
