/*
 * Describes one raffle round from a participant's view: its id, start and end timestamps, a
 * wrapped winner flag and the prizes won, and serializes it with Wire. Timestamp and BoolValue
 * fields are encoded through the project's WellKnownAdapters, and each PrizeWon element through
 * PrizeWon's own adapter, so changing those adapters changes this message's bytes. The constructor
 * stores an immutable copy of the prize list, newBuilder hands out a mutable copy, and build
 * copies it again. Decoding fills a fresh Builder tag by tag and appends prizes in the order they
 * appear on the wire.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.google.protobuf.BoolValue;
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
import java.util.List;

import okio.ByteString;

public final class RoundSummary extends Message<RoundSummary, RoundSummary.Builder> {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROUND_ID = "";

  public static final ProtoAdapter<RoundSummary> ADAPTER = new ProtoAdapter_RoundSummary();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  /**
   * Held as the BoolValue wrapper, so null (not sent) can be told apart from a sent false.
   */
  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_winner;

  /**
   * A repeated field: an empty list, not null, means no prizes.
   */
  @WireField(
      tag = 5,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.PrizeWon#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PrizeWon> prizes_won;

  public RoundSummary(String round_id, Timestamp start_time, Timestamp end_time, BoolValue is_winner,
      List<PrizeWon> prizes_won) {
    this(round_id, start_time, end_time, is_winner, prizes_won, ByteString.EMPTY);
  }

  public RoundSummary(String round_id, Timestamp start_time, Timestamp end_time, BoolValue is_winner,
      List<PrizeWon> prizes_won, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.round_id = round_id;
    this.start_time = start_time;
    this.end_time = end_time;
    this.is_winner = is_winner;
    // Copying means later changes to the caller's list do not reach this instance.
    this.prizes_won = Internal.immutableCopyOf("prizes_won", prizes_won);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.round_id = round_id;
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.is_winner = is_winner;
    // The builder gets its own mutable copy, so editing it leaves this instance unchanged.
    builder.prizes_won = Internal.copyOf(prizes_won);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoundSummary)) return false;
    RoundSummary o = (RoundSummary) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(is_winner, o.is_winner)
        && prizes_won.equals(o.prizes_won);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (is_winner != null ? is_winner.hashCode() : 0);
      result = result * 37 + prizes_won.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (is_winner != null) builder.append(", is_winner=").append(is_winner);
    // An empty prize list is left out. For example, round_id "r1" with nothing else set prints
    // "RoundSummary{round_id=r1}".
    if (!prizes_won.isEmpty()) builder.append(", prizes_won=").append(prizes_won);
    return builder.replace(0, 2, "RoundSummary{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoundSummary, Builder> {
    public String round_id;

    public Timestamp start_time;

    public Timestamp end_time;

    public BoolValue is_winner;

    public List<PrizeWon> prizes_won;

    public Builder() {
      // Starting with an empty mutable list lets decode append prizes without a null check.
      prizes_won = Internal.newMutableList();
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder start_time(Timestamp start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder end_time(Timestamp end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder is_winner(BoolValue is_winner) {
      this.is_winner = is_winner;
      return this;
    }

    public Builder prizes_won(List<PrizeWon> prizes_won) {
      // Null elements are rejected here. The list itself is stored as given and is not copied
      // until build.
      Internal.checkElementsNotNull(prizes_won);
      this.prizes_won = prizes_won;
      return this;
    }

    @Override
    public RoundSummary build() {
      return new RoundSummary(round_id, start_time, end_time, is_winner, prizes_won, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoundSummary extends ProtoAdapter<RoundSummary> {
    public ProtoAdapter_RoundSummary() {
      super(FieldEncoding.LENGTH_DELIMITED, RoundSummary.class);
    }

    @Override
    public int encodedSize(RoundSummary value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.round_id)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.end_time)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(4, value.is_winner)
          + PrizeWon.ADAPTER.asRepeated().encodedSizeWithTag(5, value.prizes_won)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoundSummary value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.round_id);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.end_time);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 4, value.is_winner);
      // Fields are written in tag order, and the unknown bytes are appended last.
      PrizeWon.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.prizes_won);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoundSummary decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 3: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.is_winner(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          // Every tag-5 record appends one prize, so the list grows in wire order. For tags 1 to
          // 4, a repeated occurrence overwrites the earlier value.
          case 5: builder.prizes_won.add(PrizeWon.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoundSummary redact(RoundSummary value) {
      Builder builder = value.newBuilder();
      // Nested values are redacted through their own adapters, and only when present. round_id is
      // kept as it is.
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      if (builder.is_winner != null) builder.is_winner = WellKnownAdapters.BOOL_VALUE.redact(builder.is_winner);
      // Each prize in the builder's list is replaced with its redacted form before the summary is
      // rebuilt.
      Internal.redactElements(builder.prizes_won, PrizeWon.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
