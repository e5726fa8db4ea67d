/*
 * Carries one contest round as an immutable protobuf message and converts it to and from bytes.
 * Timestamps go through the shared WellKnownAdapters.TIMESTAMP codec, round_status through the
 * RoundStatus enum adapter and each prize through ContestPrize.ADAPTER. Instances come from
 * Builder.build() or the constructors, which freeze the prize list, while newBuilder() returns a
 * Builder holding a mutable copy. The private adapter, published as ADAPTER, sizes, encodes,
 * decodes and redacts instances, and its decode keeps an unrecognized round status number instead
 * of failing.
 */
package com.nortevan.protos.buying.raffle.api.v1;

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
 * One round of the contest: its start and end, its status and banner, the entries counted in it and its prizes. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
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
      adapter = "com.nortevan.protos.buying.raffle.api.v1.RoundStatus#ADAPTER"
  )
  public final RoundStatus round_status;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String banner_text;

  /**
   * Boxed Long so that an unset count is null and left off the wire, while an explicit 0 is still
   * written.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long total_entries_count;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long available_entries_count;

  /**
   * Repeated: each prize is written as its own tag-7 entry, and decode appends one element per
   * entry in wire order.
   */
  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.ContestPrize#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ContestPrize> prizes;

  /**
   * Adds no unknown fields; prizes must not be null, since the copy in the full constructor
   * rejects a null list.
   */
  public GetContestRoundResponse(Timestamp start_time, Timestamp end_time, RoundStatus round_status, String banner_text, Long total_entries_count, Long available_entries_count, List<ContestPrize> prizes) {
    this(start_time, end_time, round_status, banner_text, total_entries_count, available_entries_count, prizes, ByteString.EMPTY);
  }

  public GetContestRoundResponse(Timestamp start_time, Timestamp end_time, RoundStatus round_status, String banner_text, Long total_entries_count, Long available_entries_count, List<ContestPrize> prizes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_time = start_time;
    this.end_time = end_time;
    this.round_status = round_status;
    this.banner_text = banner_text;
    this.total_entries_count = total_entries_count;
    this.available_entries_count = available_entries_count;
    // The unmodifiable copy keeps later changes to the caller's or a builder's list from reaching
    // this message; a null list is rejected with a message naming "prizes".
    this.prizes = Internal.immutableCopyOf("prizes", prizes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.round_status = round_status;
    builder.banner_text = banner_text;
    builder.total_entries_count = total_entries_count;
    builder.available_entries_count = available_entries_count;
    // A fresh mutable copy, so appending to or redacting the builder's list leaves this message
    // unchanged.
    builder.prizes = Internal.copyOf(prizes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetContestRoundResponse)) return false;
    GetContestRoundResponse o = (GetContestRoundResponse) other;
    // prizes is never null after construction, so it is compared directly, while the other fields
    // may be null and go through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(round_status, o.round_status)
        && Internal.equals(banner_text, o.banner_text)
        && Internal.equals(total_entries_count, o.total_entries_count)
        && Internal.equals(available_entries_count, o.available_entries_count)
        && prizes.equals(o.prizes);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not computed; each field folds in as
    // result * 37 + h, with h = 0 for a null field, and prizes needs no null test because the
    // constructor never stores null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (round_status != null ? round_status.hashCode() : 0);
      result = result * 37 + (banner_text != null ? banner_text.hashCode() : 0);
      result = result * 37 + (total_entries_count != null ? total_entries_count.hashCode() : 0);
      result = result * 37 + (available_entries_count != null ? available_entries_count.hashCode() : 0);
      result = result * 37 + prizes.hashCode();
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
    if (banner_text != null) builder.append(", banner_text=").append(banner_text);
    if (total_entries_count != null) builder.append(", total_entries_count=").append(total_entries_count);
    if (available_entries_count != null) builder.append(", available_entries_count=").append(available_entries_count);
    // An empty prize list is omitted just like a null field; on the wire an empty repeated field
    // also writes no bytes, so absent and empty look the same.
    if (!prizes.isEmpty()) builder.append(", prizes=").append(prizes);
    // Replacing the first ", " with the prefix gives e.g. "GetContestRoundResponse{banner_text=x,
    // total_entries_count=5}", or "GetContestRoundResponse{}" when nothing is set.
    return builder.replace(0, 2, "GetContestRoundResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetContestRoundResponse, Builder> {
    public Timestamp start_time;

    public Timestamp end_time;

    public RoundStatus round_status;

    public String banner_text;

    public Long total_entries_count;

    public Long available_entries_count;

    /**
     * Starts non-null and mutable so decode can append prizes one at a time without a setter.
     */
    public List<ContestPrize> prizes = Internal.newMutableList();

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

    public Builder banner_text(String banner_text) {
      this.banner_text = banner_text;
      return this;
    }

    public Builder total_entries_count(Long total_entries_count) {
      this.total_entries_count = total_entries_count;
      return this;
    }

    public Builder available_entries_count(Long available_entries_count) {
      this.available_entries_count = available_entries_count;
      return this;
    }

    /**
     * Rejects a list holding null elements but stores the given list object itself; build() makes
     * the copy, so changes to this list before build() show up in the result.
     */
    public Builder prizes(List<ContestPrize> prizes) {
      Internal.checkElementsNotNull(prizes);
      this.prizes = prizes;
      return this;
    }

    @Override
    public GetContestRoundResponse build() {
      return new GetContestRoundResponse(start_time, end_time, round_status, banner_text, total_entries_count, available_entries_count, prizes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetContestRoundResponse extends ProtoAdapter<GetContestRoundResponse> {
    ProtoAdapter_GetContestRoundResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetContestRoundResponse.class);
    }

    @Override
    public int encodedSize(GetContestRoundResponse value) {
      // Sum of each field's tagged size plus the raw unknown bytes; it must equal what encode
      // writes because it becomes the length prefix when this message is nested. Null fields and
      // an empty prize list add 0.
      return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.end_time)
          + RoundStatus.ADAPTER.encodedSizeWithTag(3, value.round_status)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.banner_text)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.total_entries_count)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.available_entries_count)
          + ContestPrize.ADAPTER.asRepeated().encodedSizeWithTag(7, value.prizes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetContestRoundResponse value) throws IOException {
      // Fields are written in tag order, followed by the unknown bytes; unset fields produce no
      // bytes.
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.end_time);
      RoundStatus.ADAPTER.encodeWithTag(writer, 3, value.round_status);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.banner_text);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.total_entries_count);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.available_entries_count);
      ContestPrize.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.prizes);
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
          // For a number RoundStatus does not list, the adapter throws and the number is kept as a
          // varint unknown field under tag 3, so re-encoding still carries it while round_status
          // stays null.
          case 3: {
            try {
              builder.round_status(RoundStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.banner_text(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.total_entries_count(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.available_entries_count(ProtoAdapter.INT64.decode(reader)); break;
          // Appends rather than replaces: three tag-7 entries yield a three-element list in wire
          // order.
          case 7: builder.prizes.add(ContestPrize.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The reader's skipped-field bytes are added after anything the builder already holds, so a
      // kept round status number comes before the other unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetContestRoundResponse redact(GetContestRoundResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each prize with ContestPrize.ADAPTER.redact of it on the builder's own copy,
      // leaving the original message's list untouched.
      Internal.redactElements(builder.prizes, ContestPrize.ADAPTER);
      // Timestamps are redacted only when present; round_status, banner_text and both counts pass
      // through unchanged.
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
