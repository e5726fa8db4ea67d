/*
 * Defines an immutable protobuf message for a drop: a Timestamp under tag 1, a Boolean under tag
 * 2, and unrecognized fields kept as raw bytes. Instances come from a constructor or from the
 * nested Builder, and newBuilder() copies one back for editing. The nested adapter reads and
 * writes the time through the WellKnownAdapters TIMESTAMP adapter and the flag through Wire's BOOL
 * adapter, and carries the unknown bytes across unchanged.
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

public final class PubnubDropMetadata extends Message<PubnubDropMetadata, PubnubDropMetadata.Builder> {
  public static final ProtoAdapter<PubnubDropMetadata> ADAPTER = new ProtoAdapter_PubnubDropMetadata();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never applies this default, so a missing tag 2 leaves apple_pay_only null rather than
   * false.
   */
  public static final Boolean DEFAULT_APPLE_PAY_ONLY = false;

  /**
   * Time of the drop
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp drop_time;

  /**
   * True when drop includes only items that can be paid by Apple Pay
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean apple_pay_only;

  /**
   * Passes ByteString.EMPTY, so the message has no unknown fields.
   */
  public PubnubDropMetadata(Timestamp drop_time, Boolean apple_pay_only) {
    this(drop_time, apple_pay_only, ByteString.EMPTY);
  }

  public PubnubDropMetadata(Timestamp drop_time, Boolean apple_pay_only, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.drop_time = drop_time;
    this.apple_pay_only = apple_pay_only;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.drop_time = drop_time;
    builder.apple_pay_only = apple_pay_only;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PubnubDropMetadata)) return false;
    PubnubDropMetadata o = (PubnubDropMetadata) other;
    // Internal.equals treats two nulls as equal, but a null flag is not equal to false, so those
    // two messages differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(drop_time, o.drop_time)
        && Internal.equals(apple_pay_only, o.apple_pay_only);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, where zero means not yet computed;
    // a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (drop_time != null ? drop_time.hashCode() : 0);
      result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (drop_time != null) builder.append(", drop_time=").append(drop_time);
    if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
    // Swaps the leading ", " for the class name, e.g. only apple_pay_only true gives
    // PubnubDropMetadata{apple_pay_only=true}.
    return builder.replace(0, 2, "PubnubDropMetadata{").append('}').toString();
  }

  /**
   * build() copies the current values, so the builder can be changed and reused afterwards.
   */
  public static final class Builder extends Message.Builder<PubnubDropMetadata, Builder> {
    public Timestamp drop_time;

    public Boolean apple_pay_only;

    public Builder() {
    }

    /**
     * Time of the drop
     */
    public Builder drop_time(Timestamp drop_time) {
      this.drop_time = drop_time;
      return this;
    }

    /**
     * True when drop includes only items that can be paid by Apple Pay
     */
    public Builder apple_pay_only(Boolean apple_pay_only) {
      this.apple_pay_only = apple_pay_only;
      return this;
    }

    @Override
    public PubnubDropMetadata build() {
      return new PubnubDropMetadata(drop_time, apple_pay_only, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PubnubDropMetadata extends ProtoAdapter<PubnubDropMetadata> {
    public ProtoAdapter_PubnubDropMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, PubnubDropMetadata.class);
    }

    @Override
    public int encodedSize(PubnubDropMetadata value) {
      // Example: apple_pay_only true alone costs 2 bytes, one key byte for tag 2 and one value
      // byte; a null field adds nothing.
      return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.drop_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.apple_pay_only)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PubnubDropMetadata value) throws IOException {
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.drop_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.apple_pay_only);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PubnubDropMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.drop_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 2: builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognized tags are buffered by the reader and attached to the builder after the
          // loop, so they survive re-encoding.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PubnubDropMetadata redact(PubnubDropMetadata value) {
      Builder builder = value.newBuilder();
      // drop_time goes through the TIMESTAMP adapter's own redact, and apple_pay_only is kept as
      // is; the null check skips an absent time.
      if (builder.drop_time != null) builder.drop_time = WellKnownAdapters.TIMESTAMP.redact(builder.drop_time);
      // Unknown bytes are dropped on every redaction, whatever they hold.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
