/*
 * Describes one raffle status change as an immutable Wire message with four optional fields: an
 * enum kind, two 64-bit counts and a claim timestamp. ADAPTER writes the fields in tag order 1 to
 * 4 and then the preserved unknown bytes, and encodedSize sums the same parts so that length
 * prefixes match. When decoding, an enum number that RaffleUpdateType does not know is not lost:
 * it goes into unknownFields under tag 1 and type stays null. newBuilder copies every field and
 * the unknown bytes, so an edited copy still re-encodes them.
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

public final class RaffleUpdate extends Message<RaffleUpdate, RaffleUpdate.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RaffleUpdate> ADAPTER = new ProtoAdapter_RaffleUpdate();

  /**
   * Declared protobuf defaults; the constructors and decode leave absent fields null rather than
   * filling in these values.
   */
  public static final RaffleUpdateType DEFAULT_TYPE = RaffleUpdateType.RAFFLE_UPDATE_TYPE_INVALID;

  public static final Long DEFAULT_MINUTES_UNTIL = 0L;

  public static final Long DEFAULT_ITEMS_ADDED = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.black_friday.events.v1.RaffleUpdateType#ADAPTER"
  )
  public final RaffleUpdateType type;

  /**
   * Minutes until raffle stuff happens
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long minutes_until;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long items_added;

  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp claim_time;

  public RaffleUpdate(RaffleUpdateType type, Long minutes_until, Long items_added,
      Timestamp claim_time) {
    // Starts with empty unknown fields; decode and Builder.build go through the five-argument form
    // to keep them.
    this(type, minutes_until, items_added, claim_time, ByteString.EMPTY);
  }

  public RaffleUpdate(RaffleUpdateType type, Long minutes_until, Long items_added,
      Timestamp claim_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.minutes_until = minutes_until;
    this.items_added = items_added;
    this.claim_time = claim_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.minutes_until = minutes_until;
    builder.items_added = items_added;
    builder.claim_time = claim_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RaffleUpdate)) return false;
    RaffleUpdate o = (RaffleUpdate) other;
    // Because unknown fields are compared, two messages with type null but different unrecognised
    // type numbers are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(minutes_until, o.minutes_until)
        && Internal.equals(items_added, o.items_added)
        && Internal.equals(claim_time, o.claim_time);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with a multiplier of 37 in declaration order, with null
      // contributing 0; reordering these lines changes every cached hash.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (minutes_until != null ? minutes_until.hashCode() : 0);
      result = result * 37 + (items_added != null ? items_added.hashCode() : 0);
      result = result * 37 + (claim_time != null ? claim_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (minutes_until != null) builder.append(", minutes_until=").append(minutes_until);
    if (items_added != null) builder.append(", items_added=").append(items_added);
    if (claim_time != null) builder.append(", claim_time=").append(claim_time);
    // Only non-null fields appear, for example ", type=RAFFLE_OPEN, minutes_until=5" becomes
    // "RaffleUpdate{type=RAFFLE_OPEN, minutes_until=5}".
    return builder.replace(0, 2, "RaffleUpdate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RaffleUpdate, Builder> {
    public RaffleUpdateType type;

    /**
     * Minutes until raffle stuff happens
     */
    public Long minutes_until;

    public Long items_added;

    public Timestamp claim_time;

    public Builder() {
    }

    public Builder type(RaffleUpdateType type) {
      this.type = type;
      return this;
    }

    /**
     * Minutes until raffle stuff happens
     */
    public Builder minutes_until(Long minutes_until) {
      this.minutes_until = minutes_until;
      return this;
    }

    public Builder items_added(Long items_added) {
      this.items_added = items_added;
      return this;
    }

    public Builder claim_time(Timestamp claim_time) {
      this.claim_time = claim_time;
      return this;
    }

    @Override
    public RaffleUpdate build() {
      return new RaffleUpdate(type, minutes_until, items_added, claim_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RaffleUpdate extends ProtoAdapter<RaffleUpdate> {
    public ProtoAdapter_RaffleUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, RaffleUpdate.class);
    }

    @Override
    public int encodedSize(RaffleUpdate value) {
      // Sizes must match encode: with type RAFFLE_OPEN (1), minutes_until 5 and the rest null,
      // that is 2 bytes for tag and value of field 1, 2 bytes for field 2 and 0 for each null, 4
      // in total.
      return RaffleUpdateType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.minutes_until)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.items_added)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.claim_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RaffleUpdate value) throws IOException {
      RaffleUpdateType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.minutes_until);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.items_added);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.claim_time);
      // Preserved unknown bytes, including an unrecognised type number, are written after tag 4,
      // so their position can differ from the input order; protobuf readers accept fields in any
      // order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RaffleUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If the wire holds 9 for tag 1, the adapter throws; type stays null and 9 is stored
            // as a tag 1 varint unknown field, so re-encoding still emits 9.
            try {
              builder.type(RaffleUpdateType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // As in every branch, a second occurrence of a tag overwrites the earlier value.
          case 2: builder.minutes_until(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.items_added(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.claim_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RaffleUpdate redact(RaffleUpdate value) {
      Builder builder = value.newBuilder();
      // Only claim_time passes through a redacting adapter; type and both counts are copied
      // unchanged.
      if (builder.claim_time != null) builder.claim_time = WellKnownAdapters.TIMESTAMP.redact(builder.claim_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
