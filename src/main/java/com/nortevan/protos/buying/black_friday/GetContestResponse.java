/*
 * Defines the response message describing a contest: entry counts, share assets and text, a
 * repeated list of round summaries, the active round id, a pre-contest asset, and start and end
 * timestamps. Instances are immutable and are made either through Builder or by the nested
 * adapter's decode, which fills a Builder tag by tag and then calls build. The same tag order, 1
 * to 11, runs through encodedSize, encode and decode, and each field also appears in equals,
 * hashCode, toString, newBuilder and build, so adding a field means touching every one of these.
 * Tags the adapter does not know are carried through as unknown fields.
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

public final class GetContestResponse extends Message<GetContestResponse, GetContestResponse.Builder> {
  /**
   * A single adapter instance is handed to every message through the super constructor, and it
   * encodes, decodes and redacts this type.
   */
  public static final ProtoAdapter<GetContestResponse> ADAPTER = new ProtoAdapter_GetContestResponse();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is read in this class, and an absent field stays null in the
   * built message, so a reader that wants a zero or empty fallback has to apply these constants
   * itself.
   */
  public static final Long DEFAULT_TOTAL_ENTRIES_COUNT = 0L;

  public static final Long DEFAULT_AVAILABLE_ENTRIES_COUNT = 0L;

  public static final String DEFAULT_CONTEST_IMAGE_SHARE_ASSET_URL = "";

  public static final String DEFAULT_CONTEST_VIDEO_SHARE_ASSET_URL = "";

  public static final String DEFAULT_CONTEST_SHARE_TEXT = "";

  public static final String DEFAULT_CONTEST_SHARE_LINK = "";

  public static final String DEFAULT_ACTIVE_ROUND_ID = "";

  public static final String DEFAULT_PRE_CONTEST_ASSET_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long total_entries_count;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long available_entries_count;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contest_image_share_asset_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contest_video_share_asset_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contest_share_text;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contest_share_link;

  /**
   * Repeated field: equals, hashCode and toString call methods on it without a null check, unlike
   * every other field, and Builder starts it as an empty mutable list.
   */
  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.black_friday.RoundSummary#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoundSummary> rounds;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String active_round_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pre_contest_asset_url;

  /**
   * Timestamp values go through WellKnownAdapters.TIMESTAMP instead of a Wire built-in adapter,
   * and this holds in encodedSize, encode, decode and redact alike.
   */
  @WireField(
      tag = 10,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp contest_start_time;

  @WireField(
      tag = 11,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp contest_end_time;

  public GetContestResponse(Long total_entries_count, Long available_entries_count,
      String contest_image_share_asset_url, String contest_video_share_asset_url,
      String contest_share_text, String contest_share_link, List<RoundSummary> rounds,
      String active_round_id, String pre_contest_asset_url, Timestamp contest_start_time,
      Timestamp contest_end_time) {
    // Convenience constructor for messages built in code, with no unknown fields.
    this(total_entries_count, available_entries_count, contest_image_share_asset_url, contest_video_share_asset_url, contest_share_text, contest_share_link, rounds, active_round_id, pre_contest_asset_url, contest_start_time, contest_end_time, ByteString.EMPTY);
  }

  public GetContestResponse(Long total_entries_count, Long available_entries_count,
      String contest_image_share_asset_url, String contest_video_share_asset_url,
      String contest_share_text, String contest_share_link, List<RoundSummary> rounds,
      String active_round_id, String pre_contest_asset_url, Timestamp contest_start_time,
      Timestamp contest_end_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total_entries_count = total_entries_count;
    this.available_entries_count = available_entries_count;
    this.contest_image_share_asset_url = contest_image_share_asset_url;
    this.contest_video_share_asset_url = contest_video_share_asset_url;
    this.contest_share_text = contest_share_text;
    this.contest_share_link = contest_share_link;
    // Stores an immutable copy, so later changes to the caller's or the builder's list do not
    // reach this message.
    this.rounds = Internal.immutableCopyOf("rounds", rounds);
    this.active_round_id = active_round_id;
    this.pre_contest_asset_url = pre_contest_asset_url;
    this.contest_start_time = contest_start_time;
    this.contest_end_time = contest_end_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total_entries_count = total_entries_count;
    builder.available_entries_count = available_entries_count;
    builder.contest_image_share_asset_url = contest_image_share_asset_url;
    builder.contest_video_share_asset_url = contest_video_share_asset_url;
    builder.contest_share_text = contest_share_text;
    builder.contest_share_link = contest_share_link;
    // Gives the builder its own mutable copy, so edits to the builder, including redaction, leave
    // this message's list untouched.
    builder.rounds = Internal.copyOf(rounds);
    builder.active_round_id = active_round_id;
    builder.pre_contest_asset_url = pre_contest_asset_url;
    builder.contest_start_time = contest_start_time;
    builder.contest_end_time = contest_end_time;
    // Carries the unknown fields over, so a message rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetContestResponse)) return false;
    GetContestResponse o = (GetContestResponse) other;
    // Unknown fields take part in equality, so two responses with the same known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(total_entries_count, o.total_entries_count)
        && Internal.equals(available_entries_count, o.available_entries_count)
        && Internal.equals(contest_image_share_asset_url, o.contest_image_share_asset_url)
        && Internal.equals(contest_video_share_asset_url, o.contest_video_share_asset_url)
        && Internal.equals(contest_share_text, o.contest_share_text)
        && Internal.equals(contest_share_link, o.contest_share_link)
        && rounds.equals(o.rounds)
        && Internal.equals(active_round_id, o.active_round_id)
        && Internal.equals(pre_contest_asset_url, o.pre_contest_asset_url)
        && Internal.equals(contest_start_time, o.contest_start_time)
        && Internal.equals(contest_end_time, o.contest_end_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, where zero means not yet computed, so a message
    // whose hash comes out as zero recomputes it on every call. Each step multiplies by 37 and
    // adds the next field's hash, using 0 for a null field.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total_entries_count != null ? total_entries_count.hashCode() : 0);
      result = result * 37 + (available_entries_count != null ? available_entries_count.hashCode() : 0);
      result = result * 37 + (contest_image_share_asset_url != null ? contest_image_share_asset_url.hashCode() : 0);
      result = result * 37 + (contest_video_share_asset_url != null ? contest_video_share_asset_url.hashCode() : 0);
      result = result * 37 + (contest_share_text != null ? contest_share_text.hashCode() : 0);
      result = result * 37 + (contest_share_link != null ? contest_share_link.hashCode() : 0);
      result = result * 37 + rounds.hashCode();
      result = result * 37 + (active_round_id != null ? active_round_id.hashCode() : 0);
      result = result * 37 + (pre_contest_asset_url != null ? pre_contest_asset_url.hashCode() : 0);
      result = result * 37 + (contest_start_time != null ? contest_start_time.hashCode() : 0);
      result = result * 37 + (contest_end_time != null ? contest_end_time.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total_entries_count != null) builder.append(", total_entries_count=").append(total_entries_count);
    if (available_entries_count != null) builder.append(", available_entries_count=").append(available_entries_count);
    if (contest_image_share_asset_url != null) builder.append(", contest_image_share_asset_url=").append(contest_image_share_asset_url);
    if (contest_video_share_asset_url != null) builder.append(", contest_video_share_asset_url=").append(contest_video_share_asset_url);
    if (contest_share_text != null) builder.append(", contest_share_text=").append(contest_share_text);
    if (contest_share_link != null) builder.append(", contest_share_link=").append(contest_share_link);
    // An empty rounds list is omitted, just as null scalar fields are.
    if (!rounds.isEmpty()) builder.append(", rounds=").append(rounds);
    if (active_round_id != null) builder.append(", active_round_id=").append(active_round_id);
    if (pre_contest_asset_url != null) builder.append(", pre_contest_asset_url=").append(pre_contest_asset_url);
    if (contest_start_time != null) builder.append(", contest_start_time=").append(contest_start_time);
    if (contest_end_time != null) builder.append(", contest_end_time=").append(contest_end_time);
    // Every entry starts with ", ", and replace swaps the first one for the header. With only
    // total_entries_count=5 set, the result is GetContestResponse{total_entries_count=5}.
    return builder.replace(0, 2, "GetContestResponse{").append('}').toString();
  }

  /**
   * A mutable holder with public fields and chained setters, which decode and newBuilder both fill
   * before calling build.
   */
  public static final class Builder extends Message.Builder<GetContestResponse, Builder> {
    public Long total_entries_count;

    public Long available_entries_count;

    public String contest_image_share_asset_url;

    public String contest_video_share_asset_url;

    public String contest_share_text;

    public String contest_share_link;

    public List<RoundSummary> rounds;

    public String active_round_id;

    public String pre_contest_asset_url;

    public Timestamp contest_start_time;

    public Timestamp contest_end_time;

    public Builder() {
      // Starts with an empty mutable list, so decode can append each tag 7 element directly with
      // add.
      rounds = Internal.newMutableList();
    }

    public Builder total_entries_count(Long total_entries_count) {
      this.total_entries_count = total_entries_count;
      return this;
    }

    public Builder available_entries_count(Long available_entries_count) {
      this.available_entries_count = available_entries_count;
      return this;
    }

    public Builder contest_image_share_asset_url(String contest_image_share_asset_url) {
      this.contest_image_share_asset_url = contest_image_share_asset_url;
      return this;
    }

    public Builder contest_video_share_asset_url(String contest_video_share_asset_url) {
      this.contest_video_share_asset_url = contest_video_share_asset_url;
      return this;
    }

    public Builder contest_share_text(String contest_share_text) {
      this.contest_share_text = contest_share_text;
      return this;
    }

    public Builder contest_share_link(String contest_share_link) {
      this.contest_share_link = contest_share_link;
      return this;
    }

    /**
     * Elements are checked for null up front. The list itself is kept by reference until build
     * copies it, so changes the caller makes before build are reflected.
     */
    public Builder rounds(List<RoundSummary> rounds) {
      Internal.checkElementsNotNull(rounds);
      this.rounds = rounds;
      return this;
    }

    public Builder active_round_id(String active_round_id) {
      this.active_round_id = active_round_id;
      return this;
    }

    public Builder pre_contest_asset_url(String pre_contest_asset_url) {
      this.pre_contest_asset_url = pre_contest_asset_url;
      return this;
    }

    public Builder contest_start_time(Timestamp contest_start_time) {
      this.contest_start_time = contest_start_time;
      return this;
    }

    public Builder contest_end_time(Timestamp contest_end_time) {
      this.contest_end_time = contest_end_time;
      return this;
    }

    @Override
    public GetContestResponse build() {
      // Passes every builder field as it is, so an unset scalar field becomes null, and the
      // constructor copies rounds into an immutable list.
      return new GetContestResponse(total_entries_count, available_entries_count, contest_image_share_asset_url, contest_video_share_asset_url, contest_share_text, contest_share_link, rounds, active_round_id, pre_contest_asset_url, contest_start_time, contest_end_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetContestResponse extends ProtoAdapter<GetContestResponse> {
    public ProtoAdapter_GetContestResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetContestResponse.class);
    }

    @Override
    public int encodedSize(GetContestResponse value) {
      // Sums each field's tagged size plus the raw unknown bytes: a null field adds nothing, and
      // the repeated field adds one tagged entry per element. This must agree byte for byte with
      // encode, because the size is written as the length prefix when this message is nested.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.total_entries_count)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.available_entries_count)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.contest_image_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.contest_video_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.contest_share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.contest_share_link)
          + RoundSummary.ADAPTER.asRepeated().encodedSizeWithTag(7, value.rounds)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.active_round_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.pre_contest_asset_url)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(10, value.contest_start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(11, value.contest_end_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetContestResponse value) throws IOException {
      // Known fields are written in tag order, skipping each null one, and the unknown fields are
      // appended last, so re-encoding a decoded message may move unknown tags after the known
      // ones.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_entries_count);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.available_entries_count);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contest_image_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contest_video_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.contest_share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.contest_share_link);
      RoundSummary.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.rounds);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.active_round_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.pre_contest_asset_url);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 10, value.contest_start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 11, value.contest_end_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetContestResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until the reader signals the end of this message with -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps its last value, because each setter overwrites.
          case 1: builder.total_entries_count(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.available_entries_count(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.contest_image_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.contest_video_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.contest_share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.contest_share_link(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 7 occurrence decodes one RoundSummary and appends it, so the list order
          // follows the wire order.
          case 7: builder.rounds.add(RoundSummary.ADAPTER.decode(reader)); break;
          case 8: builder.active_round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.pre_contest_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.contest_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 11: builder.contest_end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and attached to the builder once the
            // message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetContestResponse redact(GetContestResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each RoundSummary in the builder's own copy of the list, using that type's
      // adapter.
      Internal.redactElements(builder.rounds, RoundSummary.ADAPTER);
      // Timestamps are redacted through their adapter when present, while the counts and every
      // string field are kept unchanged.
      if (builder.contest_start_time != null) builder.contest_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.contest_start_time);
      if (builder.contest_end_time != null) builder.contest_end_time = WellKnownAdapters.TIMESTAMP.redact(builder.contest_end_time);
      // Unknown fields are dropped entirely.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
