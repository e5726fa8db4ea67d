/*
 * Pairs a ticket type with a count as an immutable Wire protobuf message with a Builder and a
 * private adapter. The adapter's decode reads into a Builder. An enum number this build doesn't
 * know is kept as an unknown varint field instead of failing decoding. encode writes unknown
 * fields after the known ones, so that number is sent on again. Either field may be null when
 * absent.
 */
package com.nortevan.protos.buying.drops.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import buying.achievement_tickets.types.v1.AchievementTicketType;

import java.io.IOException;

import okio.ByteString;

/**
 * The achievement tickets a drop entry takes: the ticket type and how many. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class EntryTickets extends Message<EntryTickets, EntryTickets.Builder> {
  public static final ProtoAdapter<EntryTickets> ADAPTER = new ProtoAdapter_EntryTickets();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType ticket_type;

  /**
   * Encoded as an INT64 varint. A small non-negative count such as 5 takes one byte, while any
   * negative count takes ten bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ticket_count;

  public EntryTickets(AchievementTicketType ticket_type, Long ticket_count) {
    this(ticket_type, ticket_count, ByteString.EMPTY);
  }

  public EntryTickets(AchievementTicketType ticket_type, Long ticket_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket_type = ticket_type;
    this.ticket_count = ticket_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket_type = ticket_type;
    builder.ticket_count = ticket_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EntryTickets)) return false;
    EntryTickets o = (EntryTickets) other;
    // Unknown fields are compared too, so a message holding an unrecognised ticket type equals
    // only one holding the same number.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ticket_type, o.ticket_type)
        && Internal.equals(ticket_count, o.ticket_count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash folds in the unknown fields and then each field with multiplier 37, with null as
      // 0. It is cached in the inherited field.
      result = unknownFields().hashCode();
      result = result * 37 + (ticket_type != null ? ticket_type.hashCode() : 0);
      result = result * 37 + (ticket_count != null ? ticket_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    if (ticket_count != null) builder.append(", ticket_count=").append(ticket_count);
    return builder.replace(0, 2, "EntryTickets{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EntryTickets, Builder> {
    public AchievementTicketType ticket_type;

    public Long ticket_count;

    public Builder() {
    }

    public Builder ticket_type(AchievementTicketType ticket_type) {
      this.ticket_type = ticket_type;
      return this;
    }

    public Builder ticket_count(Long ticket_count) {
      this.ticket_count = ticket_count;
      return this;
    }

    @Override
    public EntryTickets build() {
      return new EntryTickets(ticket_type, ticket_count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EntryTickets extends ProtoAdapter<EntryTickets> {
    ProtoAdapter_EntryTickets() {
      super(FieldEncoding.LENGTH_DELIMITED, EntryTickets.class);
    }

    @Override
    public int encodedSize(EntryTickets value) {
      // A null field adds no bytes. A present ticket type costs a one-byte key plus its number as
      // a varint.
      return AchievementTicketType.ADAPTER.encodedSizeWithTag(1, value.ticket_type)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.ticket_count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EntryTickets value) throws IOException {
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 1, value.ticket_type);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ticket_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EntryTickets decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An unknown enum number, say 99, makes the ticket-type adapter throw. The catch
            // stores tag 1 with varint 99 among the unknown fields and leaves ticket_type null, so
            // the number survives re-encoding.
            try {
              builder.ticket_type(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 2 overwrites, so the last count read wins.
          case 2: builder.ticket_count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds the fields the reader skipped. Any value saved by the catch above was already added
      // to the builder directly, so both end up in its unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EntryTickets redact(EntryTickets value) {
      // Ticket type and count are kept and only unknown fields go, which also drops an
      // unrecognised ticket type saved there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
