/*
 * Holds one contest round as a Wire message of five fields: start and end times as javalite
 * Timestamps, a RoundStatus, a list of ContestPrize and a UserSurpriseDrop. The times are read and
 * written through WellKnownAdapters.TIMESTAMP, which converts them via java.time.Instant; the
 * other fields use their types' own adapters. decode collects tags into a Builder, keeping unknown
 * tags and unrecognised round status numbers as raw unknown fields, and build() turns the builder
 * into the immutable message. encode writes the fields in tag order, followed by the unknown
 * bytes.
 */
package com.nortevan.protos.buying.black_friday;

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

/**
 * One round of the contest: its start and end, its status, its prizes and the surprise drop active in it. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class GetContestRoundResponse extends Message<GetContestRoundResponse, GetContestRoundResponse.Builder> {
  public static final ProtoAdapter<GetContestRoundResponse> ADAPTER = new ProtoAdapter_GetContestRoundResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  @WireField(
      tag = 3,
      adapter = "com.nortevan.protos.buying.black_friday.RoundStatus#ADAPTER"
  )
  public final RoundStatus round_status;

  /**
   * Each prize is a separate tag-4 entry on the wire, in list order.
   */
  @WireField(
      tag = 4,
      adapter = "com.nortevan.protos.buying.black_friday.ContestPrize#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ContestPrize> prizes;

  @WireField(
      tag = 5,
      adapter = "com.nortevan.protos.buying.black_friday.UserSurpriseDrop#ADAPTER"
  )
  public final UserSurpriseDrop active_surprise_drop;

  public GetContestRoundResponse(Timestamp start_time, Timestamp end_time, RoundStatus round_status, List<ContestPrize> prizes, UserSurpriseDrop active_surprise_drop) {
    this(start_time, end_time, round_status, prizes, active_surprise_drop, ByteString.EMPTY);
  }

  public GetContestRoundResponse(Timestamp start_time, Timestamp end_time, RoundStatus round_status, List<ContestPrize> prizes, UserSurpriseDrop active_surprise_drop, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_time = start_time;
    this.end_time = end_time;
    this.round_status = round_status;
    // prizes is the one field not stored as passed. equals, hashCode and toString below call
    // methods on it without a null check, so it must hold a list.
    this.prizes = Internal.immutableCopyOf("prizes", prizes);
    this.active_surprise_drop = active_surprise_drop;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.round_status = round_status;
    builder.prizes = Internal.copyOf(prizes);
    builder.active_surprise_drop = active_surprise_drop;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetContestRoundResponse)) return false;
    GetContestRoundResponse o = (GetContestRoundResponse) other;
    // Unknown fields count toward equality, and prizes are compared element by element in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(round_status, o.round_status)
        && prizes.equals(o.prizes)
        && Internal.equals(active_surprise_drop, o.active_surprise_drop);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (round_status != null ? round_status.hashCode() : 0);
      // The prize list hashes by content, and each null single field contributes 0. With only
      // prizes set, the result is ((((u*37+0)*37+0)*37+0)*37+p)*37+0, where u is the unknown-field
      // hash and p the list hash.
      result = result * 37 + prizes.hashCode();
      result = result * 37 + (active_surprise_drop != null ? active_surprise_drop.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (round_status != null) builder.append(", round_status=").append(round_status);
    // An empty prize list is left out like a null field; if nothing is set, the result is
    // GetContestRoundResponse{}.
    if (!prizes.isEmpty()) builder.append(", prizes=").append(prizes);
    if (active_surprise_drop != null) builder.append(", active_surprise_drop=").append(active_surprise_drop);
    return builder.replace(0, 2, "GetContestRoundResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetContestRoundResponse, Builder> {
    public Timestamp start_time;

    public Timestamp end_time;

    public RoundStatus round_status;

    /**
     * Starts as an empty mutable list, so decode can append prizes one by one without calling the
     * setter.
     */
    public List<ContestPrize> prizes = Internal.newMutableList();

    public UserSurpriseDrop active_surprise_drop;

    public Builder() {
    }

    public Builder start_time(Timestamp start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder end_time(Timestamp end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder round_status(RoundStatus round_status) {
      this.round_status = round_status;
      return this;
    }

    public Builder prizes(List<ContestPrize> prizes) {
      // Null elements are refused up front; the list itself is kept as given until build passes it
      // to the constructor.
      Internal.checkElementsNotNull(prizes);
      this.prizes = prizes;
      return this;
    }

    public Builder active_surprise_drop(UserSurpriseDrop active_surprise_drop) {
      this.active_surprise_drop = active_surprise_drop;
      return this;
    }

    @Override
    public GetContestRoundResponse build() {
      return new GetContestRoundResponse(start_time, end_time, round_status, prizes, active_surprise_drop, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetContestRoundResponse extends ProtoAdapter<GetContestRoundResponse> {
    ProtoAdapter_GetContestRoundResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetContestRoundResponse.class);
    }

    @Override
    public int encodedSize(GetContestRoundResponse value) {
      // Each adapter returns 0 for a null field, and asRepeated returns 0 for an empty list, so
      // the total is just the present fields plus the unknown bytes.
      return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.end_time)
          + RoundStatus.ADAPTER.encodedSizeWithTag(3, value.round_status)
          + ContestPrize.ADAPTER.asRepeated().encodedSizeWithTag(4, value.prizes)
          + UserSurpriseDrop.ADAPTER.encodedSizeWithTag(5, value.active_surprise_drop)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetContestRoundResponse value) throws IOException {
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.end_time);
      RoundStatus.ADAPTER.encodeWithTag(writer, 3, value.round_status);
      // asRepeated writes one tag-4 record per prize rather than a packed block, since these are
      // messages.
      ContestPrize.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.prizes);
      UserSurpriseDrop.ADAPTER.encodeWithTag(writer, 5, value.active_surprise_drop);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetContestRoundResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 2: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // A status number RoundStatus does not define makes its adapter throw
          // EnumConstantNotFoundException. The number is then saved as an unknown varint at tag 3,
          // so re-encoding writes it back instead of losing it. For example, a round_status of 9
          // leaves round_status null and adds an unknown field 3 = 9.
          case 3: {
            try {
              builder.round_status(RoundStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-4 record appends one prize to the builder's list, so the order on the wire
          // becomes the list order.
          case 4: builder.prizes.add(ContestPrize.ADAPTER.decode(reader)); break;
          case 5: builder.active_surprise_drop(UserSurpriseDrop.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Fields skipped by readUnknownField arrive here; together with any tag-3 fallback already
      // added, they all sit on the builder before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetContestRoundResponse redact(GetContestRoundResponse value) {
      // Prizes are redacted element by element, in place in the builder's list. The timestamps go
      // through TIMESTAMP, whose redact returns them unchanged, and round_status, an enum, is kept
      // as is.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.prizes, ContestPrize.ADAPTER);
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      if (builder.active_surprise_drop != null) builder.active_surprise_drop = UserSurpriseDrop.ADAPTER.redact(builder.active_surprise_drop);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
