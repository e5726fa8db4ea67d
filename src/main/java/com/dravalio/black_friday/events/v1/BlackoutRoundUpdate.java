/*
 * Holds one round update as an immutable protobuf message of seven optional fields, tags 1 to 7,
 * and moves it to and from the wire format through the Wire library. Decoding reads tags into a
 * Builder and ends in build(), while newBuilder() copies a message back into a Builder so it can
 * be changed and rebuilt. Encoding writes the fields in tag order and then appends any unknown
 * field bytes unchanged, so data the schema doesn't name survives a decode and re-encode. The same
 * ADAPTER is handed to every instance and also serves nested and redacted use.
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

public final class BlackoutRoundUpdate extends Message<BlackoutRoundUpdate, BlackoutRoundUpdate.Builder> {
  /**
   * Every instance passes this one adapter to its superclass constructor, so encoding and decoding
   * of any BlackoutRoundUpdate go through it.
   */
  public static final ProtoAdapter<BlackoutRoundUpdate> ADAPTER = new ProtoAdapter_BlackoutRoundUpdate();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply these DEFAULT_ constants, so a field that is
   * never set stays null, not empty or zero.
   */
  public static final String DEFAULT_ROUND_ID = "";

  public static final BlackoutRoundUpdateType DEFAULT_TYPE = BlackoutRoundUpdateType.BLACKOUT_ROUND_UPDATE_TYPE_INVALID;

  public static final String DEFAULT_THEME = "";

  public static final Long DEFAULT_MINUTES_UNTIL = 0L;

  public static final Long DEFAULT_TOTAL_WINNERS = 0L;

  /**
   * A null value is left out of encoding, and toString omits it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  /**
   * Provides the type of round update.
   */
  @WireField(
      tag = 2,
      adapter = "com.dravalio.black_friday.events.v1.BlackoutRoundUpdateType#ADAPTER"
  )
  public final BlackoutRoundUpdateType type;

  /**
   * An empty string is still set and is written, since only null counts as unset here.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String theme;

  /**
   * Minutes until the start of the next round.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long minutes_until;

  /**
   * If present, this is the start time of the round.
   */
  @WireField(
      tag = 5,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp round_start_time;

  /**
   * Boxed Long rather than long, so null can mean the field was absent.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long total_winners;

  /**
   * If present, this is the end time of the round
   */
  @WireField(
      tag = 7,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp round_end_time;

  /**
   * For messages with no unknown fields.
   */
  public BlackoutRoundUpdate(String round_id, BlackoutRoundUpdateType type, String theme,
      Long minutes_until, Timestamp round_start_time, Long total_winners,
      Timestamp round_end_time) {
    this(round_id, type, theme, minutes_until, round_start_time, total_winners, round_end_time, ByteString.EMPTY);
  }

  public BlackoutRoundUpdate(String round_id, BlackoutRoundUpdateType type, String theme,
      Long minutes_until, Timestamp round_start_time, Long total_winners,
      Timestamp round_end_time, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown field bytes that equals, hashCode, encode
    // and newBuilder read back.
    super(ADAPTER, unknownFields);
    this.round_id = round_id;
    this.type = type;
    this.theme = theme;
    this.minutes_until = minutes_until;
    this.round_start_time = round_start_time;
    this.total_winners = total_winners;
    this.round_end_time = round_end_time;
  }

  /**
   * Assigns references, so the new Builder shares the same Timestamp objects as this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.round_id = round_id;
    builder.type = type;
    builder.theme = theme;
    builder.minutes_until = minutes_until;
    builder.round_start_time = round_start_time;
    builder.total_winners = total_winners;
    builder.round_end_time = round_end_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackoutRoundUpdate)) return false;
    BlackoutRoundUpdate o = (BlackoutRoundUpdate) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(type, o.type)
        && Internal.equals(theme, o.theme)
        && Internal.equals(minutes_until, o.minutes_until)
        && Internal.equals(round_start_time, o.round_start_time)
        && Internal.equals(total_winners, o.total_winners)
        && Internal.equals(round_end_time, o.round_end_time);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that truly works out to 0 is recomputed on every call. With unknown-field hash h and only
    // round_id set with hash r, the result is h*37^7 + r*37^6, because each of the seven steps
    // multiplies by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (theme != null ? theme.hashCode() : 0);
      result = result * 37 + (minutes_until != null ? minutes_until.hashCode() : 0);
      result = result * 37 + (round_start_time != null ? round_start_time.hashCode() : 0);
      result = result * 37 + (total_winners != null ? total_winners.hashCode() : 0);
      result = result * 37 + (round_end_time != null ? round_end_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the replace at the end swaps the
    // first two characters for the class name. With only theme "x" set, ", theme=x" becomes
    // "BlackoutRoundUpdate{theme=x}", and with nothing set the result is "BlackoutRoundUpdate{}".
    StringBuilder builder = new StringBuilder();
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (type != null) builder.append(", type=").append(type);
    if (theme != null) builder.append(", theme=").append(theme);
    if (minutes_until != null) builder.append(", minutes_until=").append(minutes_until);
    if (round_start_time != null) builder.append(", round_start_time=").append(round_start_time);
    if (total_winners != null) builder.append(", total_winners=").append(total_winners);
    if (round_end_time != null) builder.append(", round_end_time=").append(round_end_time);
    return builder.replace(0, 2, "BlackoutRoundUpdate{").append('}').toString();
  }

  private static final class ProtoAdapter_BlackoutRoundUpdate extends ProtoAdapter<BlackoutRoundUpdate> {
    public ProtoAdapter_BlackoutRoundUpdate() {
      // LENGTH_DELIMITED is the encoding used when this message is nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, BlackoutRoundUpdate.class);
    }

    @Override
    public int encodedSize(BlackoutRoundUpdate value) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so unset fields add nothing. This
      // sum has to match exactly what encode writes, including the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.round_id)
          + BlackoutRoundUpdateType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.theme)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.minutes_until)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(5, value.round_start_time)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.total_winners)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(7, value.round_end_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackoutRoundUpdate value) throws IOException {
      // Null fields are skipped, and unknown fields are written last as raw bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.round_id);
      BlackoutRoundUpdateType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.theme);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.minutes_until);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 5, value.round_start_time);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.total_winners);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 7, value.round_end_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackoutRoundUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields below to close this
      // message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears more than once keeps its
      // last value, because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // An enum number with no constant makes fromValue return null, and the adapter then
              // throws. For example, value 12 is stored as an unknown varint under tag 2 so
              // re-encoding keeps it, and type keeps its earlier value, which is null if it was
              // never set.
              builder.type(BlackoutRoundUpdateType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.theme(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.minutes_until(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.round_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 6: builder.total_winners(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.round_end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader and come back from
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BlackoutRoundUpdate redact(BlackoutRoundUpdate value) {
      // Works on a copy, so the original message is unchanged. Only the two timestamps pass
      // through the TIMESTAMP adapter's redact, the strings and numbers are kept as they are, and
      // all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.round_start_time != null) builder.round_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.round_start_time);
      if (builder.round_end_time != null) builder.round_end_time = WellKnownAdapters.TIMESTAMP.redact(builder.round_end_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public mutable fields and chaining setters. No field is required, so build accepts any
   * combination, nulls included.
   */
  public static final class Builder extends Message.Builder<BlackoutRoundUpdate, Builder> {
    public String round_id;

    public BlackoutRoundUpdateType type;

    public String theme;

    public Long minutes_until;

    public Timestamp round_start_time;

    public Long total_winners;

    public Timestamp round_end_time;

    /**
     * Passing null clears the field so it is not encoded.
     */
    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    /**
     * Provides the type of round update.
     */
    public Builder type(BlackoutRoundUpdateType type) {
      this.type = type;
      return this;
    }

    public Builder theme(String theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Minutes until the start of the next round.
     */
    public Builder minutes_until(Long minutes_until) {
      this.minutes_until = minutes_until;
      return this;
    }

    /**
     * If present, this is the start time of the round.
     */
    public Builder round_start_time(Timestamp round_start_time) {
      this.round_start_time = round_start_time;
      return this;
    }

    public Builder total_winners(Long total_winners) {
      this.total_winners = total_winners;
      return this;
    }

    /**
     * If present, this is the end time of the round
     */
    public Builder round_end_time(Timestamp round_end_time) {
      this.round_end_time = round_end_time;
      return this;
    }

    @Override
    public BlackoutRoundUpdate build() {
      // Unknown fields gathered through addUnknownField and addUnknownFields, for example during
      // decode, become part of the built message.
      return new BlackoutRoundUpdate(round_id, type, theme, minutes_until, round_start_time, total_winners, round_end_time, super.buildUnknownFields());
    }
  }
}
