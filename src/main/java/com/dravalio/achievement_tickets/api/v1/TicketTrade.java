/*
 * Holds no declared fields, so whatever a TicketTrade carries on the wire sits in an opaque
 * ByteString of unknown fields and is written back byte for byte. ADAPTER decodes by passing every
 * tag into that buffer, encodes by writing the buffer, and gives its length as the message size.
 * Two instances are equal exactly when these bytes are equal, and the hash is computed from the
 * same bytes.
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
 * One open or past trade of achievement tickets between users. The app reads none of its fields, so every field is kept as an unknown field and written back unchanged.
 */
public final class TicketTrade extends Message<TicketTrade, TicketTrade.Builder> {
  public static final ProtoAdapter<TicketTrade> ADAPTER = new ProtoAdapter_TicketTrade();

  private static final long serialVersionUID = 0L;

  public TicketTrade() {
    this(ByteString.EMPTY);
  }

  public TicketTrade(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketTrade)) return false;
    TicketTrade o = (TicketTrade) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no fields the buffer is empty, so replace(0, 2, ...) acts on an empty range. The result
    // is always "TicketTrade{}", whatever bytes are held.
    return builder.replace(0, 2, "TicketTrade{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TicketTrade, Builder> {
    public Builder() {
    }

    @Override
    public TicketTrade build() {
      // The message is built only from the unknown fields added to the builder, for example by
      // newBuilder or decode.
      return new TicketTrade(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TicketTrade extends ProtoAdapter<TicketTrade> {
    ProtoAdapter_TicketTrade() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketTrade.class);
    }

    @Override
    public int encodedSize(TicketTrade value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketTrade value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketTrade decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag, whatever its number, goes to readUnknownField, which records its raw bytes for
      // endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TicketTrade redact(TicketTrade value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted TicketTrade always encodes to
      // zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
