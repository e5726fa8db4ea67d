/*
 * Wraps a single optional Timestamp, round_end_time, in an immutable Wire message that can be
 * encoded to and decoded from protobuf bytes. Callers build it directly or through Builder, and
 * newBuilder gives an editable copy that keeps any unknown fields. ADAPTER writes round_end_time
 * under tag 1 followed by the stored unknown-field bytes. On read it collects unrecognised tags
 * back into unknownFields, so fields added by newer senders survive a round trip.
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

public final class PubnubRoundEndedMetadata extends Message<PubnubRoundEndedMetadata, PubnubRoundEndedMetadata.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The single adapter handed to each instance through super(ADAPTER, ...); size, encode, decode
   * and redact for this type all live in it.
   */
  public static final ProtoAdapter<PubnubRoundEndedMetadata> ADAPTER = new ProtoAdapter_PubnubRoundEndedMetadata();

  @WireField(
      tag = 1,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp round_end_time;

  public PubnubRoundEndedMetadata(Timestamp round_end_time) {
    this(round_end_time, ByteString.EMPTY);
  }

  public PubnubRoundEndedMetadata(Timestamp round_end_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.round_end_time = round_end_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.round_end_time = round_end_time;
    // Carrying the unknown fields into the builder keeps them in the message that build()
    // produces.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PubnubRoundEndedMetadata)) return false;
    PubnubRoundEndedMetadata o = (PubnubRoundEndedMetadata) other;
    // Unknown fields take part in equality, so two messages with the same round_end_time but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(round_end_time, o.round_end_time);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A zero in the inherited cache field means the hash is not computed yet; it is computed
    // lazily and stored on first use.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (round_end_time != null ? round_end_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (round_end_time != null) builder.append(", round_end_time=").append(round_end_time);
    // Fields are written with a leading ", " that replace(0, 2, ...) turns into the class-name
    // prefix, for example "PubnubRoundEndedMetadata{round_end_time=T}", or
    // "PubnubRoundEndedMetadata{}" when the field is null.
    return builder.replace(0, 2, "PubnubRoundEndedMetadata{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PubnubRoundEndedMetadata, Builder> {
    public Timestamp round_end_time;

    public Builder() {
    }

    public Builder round_end_time(Timestamp round_end_time) {
      this.round_end_time = round_end_time;
      return this;
    }

    @Override
    public PubnubRoundEndedMetadata build() {
      return new PubnubRoundEndedMetadata(round_end_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PubnubRoundEndedMetadata extends ProtoAdapter<PubnubRoundEndedMetadata> {
    public ProtoAdapter_PubnubRoundEndedMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, PubnubRoundEndedMetadata.class);
    }

    @Override
    public int encodedSize(PubnubRoundEndedMetadata value) {
      // This sum has to match encode byte for byte: the tagged timestamp, which adds nothing when
      // null, plus the unknown-field bytes.
      return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.round_end_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PubnubRoundEndedMetadata value) throws IOException {
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.round_end_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PubnubRoundEndedMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag reports -1 at the end of this message; a second tag 1 replaces the
      // first value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.round_end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Skips over the unrecognised field while buffering it for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PubnubRoundEndedMetadata redact(PubnubRoundEndedMetadata value) {
      Builder builder = value.newBuilder();
      if (builder.round_end_time != null) builder.round_end_time = WellKnownAdapters.TIMESTAMP.redact(builder.round_end_time);
      // The redacted copy keeps only the redacted timestamp and drops every unknown field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
