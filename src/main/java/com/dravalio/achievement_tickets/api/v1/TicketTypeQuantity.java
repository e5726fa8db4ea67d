/*
 * Declares no fields, so its whole content lives in the inherited unknown-field ByteString.
 * ADAPTER copies every decoded tag into that buffer and writes the buffer back on encode, so
 * decoding and then encoding gives the same field records. Equality, hashing and size all depend
 * on those bytes alone.
 */
package com.dravalio.achievement_tickets.api.v1;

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
 * How many tickets of one type a request uses. The app sets none of its fields, so every field is kept as an unknown field and written back unchanged.
 */
public final class TicketTypeQuantity extends Message<TicketTypeQuantity, TicketTypeQuantity.Builder> {
  public static final ProtoAdapter<TicketTypeQuantity> ADAPTER = new ProtoAdapter_TicketTypeQuantity();

  private static final long serialVersionUID = 0L;

  /**
   * Creates an instance with no content, which encodes to zero bytes.
   */
  public TicketTypeQuantity() {
    this(ByteString.EMPTY);
  }

  public TicketTypeQuantity(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder holds only unknown fields, so copying them is enough for build() to recreate an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketTypeQuantity)) return false;
    TicketTypeQuantity o = (TicketTypeQuantity) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Equal byte content gives equal hashes, which keeps hashCode consistent with equals. A hash
      // of 0 is recomputed on each call, because 0 marks the cache as empty.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Always returns "TicketTypeQuantity{}"; the held bytes are never shown.
    return builder.replace(0, 2, "TicketTypeQuantity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TicketTypeQuantity, Builder> {
    public Builder() {
    }

    @Override
    public TicketTypeQuantity build() {
      return new TicketTypeQuantity(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TicketTypeQuantity extends ProtoAdapter<TicketTypeQuantity> {
    ProtoAdapter_TicketTypeQuantity() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketTypeQuantity.class);
    }

    @Override
    public int encodedSize(TicketTypeQuantity value) {
      // The size is just the count of unknown bytes, which the writer places in front as the
      // length prefix when this message is nested in another.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketTypeQuantity value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketTypeQuantity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag lands here, because the switch has no other case.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TicketTypeQuantity redact(TicketTypeQuantity value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields empties the message, so redaction yields an instance equal to
      // new TicketTypeQuantity().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
