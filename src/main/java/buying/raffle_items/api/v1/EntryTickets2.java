/*
 * Holds one protobuf message that pairs an achievement ticket type (tag 1, an enum) with a ticket
 * count (tag 2, int32), along with any unrecognized wire bytes. The nested adapter decodes by
 * filling a builder tag by tag and then calling build(), which passes both values and the gathered
 * unknown bytes to the constructor. encode writes the same tags in order, followed by the raw
 * unknown bytes. newBuilder() works the other way: changes are made on a builder and built into a
 * new instance.
 */
package buying.raffle_items.api.v1;

import buying.achievement_tickets.types.v1.AchievementTicketType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class EntryTickets2 extends Message<EntryTickets2, EntryTickets2.EntryTicketsBuilder> {

  public static final ProtoAdapter<EntryTickets2> ADAPTER = new EntryTicketsAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the builder substitutes these defaults, so a field absent from the
   * input stays null in the message.
   */
  public static final AchievementTicketType DEFAULT_TICKET_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

  public static final Integer DEFAULT_TICKET_COUNT = 0;

  @WireField(
      tag = 1,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType ticket_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ticket_count;

  public EntryTickets2(AchievementTicketType ticket_type, Integer ticket_count, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket_type = ticket_type;
    this.ticket_count = ticket_count;
  }

  @Override
  public EntryTicketsBuilder newBuilder() {
    EntryTicketsBuilder builder = new EntryTicketsBuilder();
    builder.ticketType = ticket_type;
    builder.ticketCount = ticket_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EntryTickets2)) return false;
    EntryTickets2 o = (EntryTickets2) other;
    // Unknown bytes count toward equality, so two messages with the same type and count but
    // different unrecognized fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ticket_type, o.ticket_type)
        && Internal.equals(ticket_count, o.ticket_count);
  }

  @Override
  public int hashCode() {
    // hashCode is Message's cache field, where 0 means not yet computed; with both fields null the
    // result is the unknown-bytes hash times 37 times 37.
    int result = hashCode;
    if (result == 0) {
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
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // prefix, so only ticket_count=3 gives "EntryTickets{ticket_count=3}", and with no fields the
    // empty buffer yields "EntryTickets{}".
    return builder.replace(0, 2, "EntryTickets{").append('}').toString();
  }

  private static final class EntryTicketsAdapter extends ProtoAdapter<EntryTickets2> {
    public EntryTicketsAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, EntryTickets2.class);
    }

    @Override
    public int encodedSize(EntryTickets2 value) {
      // Must add up to exactly what encode writes (tag 1, tag 2, then the raw unknown bytes), so a
      // new field has to go into both.
      return AchievementTicketType.ADAPTER.encodedSizeWithTag(1, value.ticket_type)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ticket_count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EntryTickets2 value) throws IOException {
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 1, value.ticket_type);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ticket_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EntryTickets2 decode(ProtoReader reader) throws IOException {
      EntryTicketsBuilder builder = new EntryTicketsBuilder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs after the loop; the
      // loop stops when nextTag reports -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: {
            try {
              // A repeated tag overwrites the earlier value, so the last occurrence in the input
              // wins.
              builder.setTicketType(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching enum constant is kept as an unknown varint under tag 1
              // instead of failing the decode, so re-encoding preserves it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.setTicketCount(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Other tags are skipped here but buffered by the reader and returned with the token
            // below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EntryTickets2 redact(EntryTickets2 value) {
      EntryTicketsBuilder builder = value.newBuilder();
      // Neither field is marked for redaction, so only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class EntryTicketsBuilder extends Message.Builder<EntryTickets2, EntryTicketsBuilder> {
    /**
     * newBuilder assigns these directly, and build() passes them on unchecked, null included.
     */
    public AchievementTicketType ticketType;

    public Integer ticketCount;

    public EntryTicketsBuilder() {
    }

    public EntryTicketsBuilder setTicketType(AchievementTicketType ticketType) {
      this.ticketType = ticketType;
      return this;
    }

    public EntryTicketsBuilder setTicketCount(Integer ticketCount) {
      this.ticketCount = ticketCount;
      return this;
    }

    @Override
    public EntryTickets2 build() {
      return new EntryTickets2(ticketType, ticketCount, super.buildUnknownFields());
    }
  }
}
