/*
 * Holds one optional protobuf Timestamp, claim_time, as an immutable Wire message and converts it
 * to and from the protobuf wire format. Instances come from the constructors or from Builder.
 * ADAPTER writes the timestamp under tag 1 and then any preserved unknown fields, and reads them
 * back in one pass. Tags it does not recognise are kept rather than dropped, so a decode followed
 * by an encode carries them through unchanged.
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

public final class PubnubRaffleMetadata extends Message<PubnubRaffleMetadata, PubnubRaffleMetadata.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Every instance receives this through super(ADAPTER, ...), and encoding, decoding and redaction
   * of this type all go through it.
   */
  public static final ProtoAdapter<PubnubRaffleMetadata> ADAPTER = new ProtoAdapter_PubnubRaffleMetadata();

  @WireField(
      tag = 1,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp claim_time;

  public PubnubRaffleMetadata(Timestamp claim_time) {
    this(claim_time, ByteString.EMPTY);
  }

  public PubnubRaffleMetadata(Timestamp claim_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.claim_time = claim_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.claim_time = claim_time;
    // Copying the unknown fields means a copy changed through the builder still re-encodes tags
    // this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PubnubRaffleMetadata)) return false;
    PubnubRaffleMetadata o = (PubnubRaffleMetadata) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(claim_time, o.claim_time);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (claim_time != null ? claim_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (claim_time != null) builder.append(", claim_time=").append(claim_time);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name: ", claim_time=T" becomes "PubnubRaffleMetadata{claim_time=T}",
    // and an empty buffer gives "PubnubRaffleMetadata{}".
    return builder.replace(0, 2, "PubnubRaffleMetadata{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PubnubRaffleMetadata, Builder> {
    public Timestamp claim_time;

    public Builder() {
    }

    public Builder claim_time(Timestamp claim_time) {
      this.claim_time = claim_time;
      return this;
    }

    @Override
    public PubnubRaffleMetadata build() {
      return new PubnubRaffleMetadata(claim_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PubnubRaffleMetadata extends ProtoAdapter<PubnubRaffleMetadata> {
    public ProtoAdapter_PubnubRaffleMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, PubnubRaffleMetadata.class);
    }

    @Override
    public int encodedSize(PubnubRaffleMetadata value) {
      // Must equal exactly what encode writes: the tagged timestamp, which is 0 bytes when null,
      // plus the raw unknown-field bytes.
      return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.claim_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PubnubRaffleMetadata value) throws IOException {
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.claim_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PubnubRaffleMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; if tag 1 appears twice, the later
      // value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.claim_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Consumes the field and records it so that endMessageAndGetUnknownFields can hand it
            // back.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PubnubRaffleMetadata redact(PubnubRaffleMetadata value) {
      Builder builder = value.newBuilder();
      if (builder.claim_time != null) builder.claim_time = WellKnownAdapters.TIMESTAMP.redact(builder.claim_time);
      // Unknown fields are dropped rather than carried into the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
