/*
 * Immutable protobuf message for a contest round: eight text fields, a 64-bit count and three
 * Timestamps. Values are built through the nested Builder and are read or written through the
 * static ADAPTER. Decoding fills a fresh Builder tag by tag and then calls build. Encoding and
 * size calculation visit the same twelve fields in ascending tag order and then append any
 * unknown-field bytes kept from decoding, so a decode-then-encode round trip keeps tags this class
 * does not model. Every field may be null: equals, hashCode and toString each check for null, and
 * Wire's tagged encoders write nothing for a null value.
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

import okio.ByteString;

/**
 * Instances do not change once built, because every field is final. To get a changed copy, call
 * newBuilder, which copies the values into a mutable Builder, then call build.
 */
public final class ContestRound extends Message<ContestRound, ContestRound.Builder> {
  /**
   * Single shared adapter that each constructor hands to the Message superclass, which is how
   * inherited encode and decode calls find this type's wire logic.
   */
  public static final ProtoAdapter<ContestRound> ADAPTER = new ProtoAdapter_ContestRound();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold the proto default for each field (empty string or zero). Builder
   * fields that are never set stay null rather than taking these values.
   */
  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_NOTE = "";

  public static final String DEFAULT_SHARE_IMAGE_ASSET_URL = "";

  public static final String DEFAULT_SHARE_VIDEO_ASSET_URL = "";

  public static final String DEFAULT_SHARE_TEXT = "";

  public static final String DEFAULT_SHARE_LINK = "";

  public static final String DEFAULT_BANNER_TEXT = "";

  public static final Long DEFAULT_PARTICIPATION_TICKET_AMOUNT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String note;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_image_asset_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_video_asset_url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String banner_text;

  /**
   * Boxed Long so that an absent value (null) can be told apart from zero. It is written as a
   * varint: 5 takes the one-byte key 72 (tag 9, wire type 0) plus one byte, while any negative
   * value takes ten bytes.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long participation_ticket_amount;

  /**
   * Tags 10 to 12 are sized, encoded, decoded and redacted by WellKnownAdapters.TIMESTAMP, so
   * those four adapter methods must agree on it.
   */
  @WireField(
      tag = 10,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_start_time;

  @WireField(
      tag = 11,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 12,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  /**
   * Convenience constructor for values built in code, which carry an empty unknown-field buffer.
   */
  public ContestRound(String round_id, String description, String note,
      String share_image_asset_url, String share_video_asset_url, String share_text,
      String share_link, String banner_text, Long participation_ticket_amount,
      Timestamp pre_start_time, Timestamp start_time, Timestamp end_time) {
    this(round_id, description, note, share_image_asset_url, share_video_asset_url, share_text, share_link, banner_text, participation_ticket_amount, pre_start_time, start_time, end_time, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build and by the delegating constructor. It stores each
   * reference exactly as given, with no validation and no defaults, so nulls stay null.
   */
  public ContestRound(String round_id, String description, String note,
      String share_image_asset_url, String share_video_asset_url, String share_text,
      String share_link, String banner_text, Long participation_ticket_amount,
      Timestamp pre_start_time, Timestamp start_time, Timestamp end_time,
      ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes, and unknownFields() returns this buffer
    // later for equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.round_id = round_id;
    this.description = description;
    this.note = note;
    this.share_image_asset_url = share_image_asset_url;
    this.share_video_asset_url = share_video_asset_url;
    this.share_text = share_text;
    this.share_link = share_link;
    this.banner_text = banner_text;
    this.participation_ticket_amount = participation_ticket_amount;
    this.pre_start_time = pre_start_time;
    this.start_time = start_time;
    this.end_time = end_time;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field reference into a new Builder, so later changes to the Builder leave this
    // instance untouched.
    Builder builder = new Builder();
    builder.round_id = round_id;
    builder.description = description;
    builder.note = note;
    builder.share_image_asset_url = share_image_asset_url;
    builder.share_video_asset_url = share_video_asset_url;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.banner_text = banner_text;
    builder.participation_ticket_amount = participation_ticket_amount;
    builder.pre_start_time = pre_start_time;
    builder.start_time = start_time;
    builder.end_time = end_time;
    // Carries the unknown bytes over, so a copy rebuilt from this Builder still encodes the tags
    // this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The instanceof test also rejects null.
    if (!(other instanceof ContestRound)) return false;
    ContestRound o = (ContestRound) other;
    // Unknown bytes are compared first, so two messages whose known fields match but whose
    // preserved unknown tags differ are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(description, o.description)
        && Internal.equals(note, o.note)
        && Internal.equals(share_image_asset_url, o.share_image_asset_url)
        && Internal.equals(share_video_asset_url, o.share_video_asset_url)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(banner_text, o.banner_text)
        && Internal.equals(participation_ticket_amount, o.participation_ticket_amount)
        && Internal.equals(pre_start_time, o.pre_start_time)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call. Caching works only because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 when the
      // field is null.
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (share_image_asset_url != null ? share_image_asset_url.hashCode() : 0);
      result = result * 37 + (share_video_asset_url != null ? share_video_asset_url.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (banner_text != null ? banner_text.hashCode() : 0);
      result = result * 37 + (participation_ticket_amount != null ? participation_ticket_amount.hashCode() : 0);
      result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " separator, and null fields are skipped.
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (description != null) builder.append(", description=").append(description);
    if (note != null) builder.append(", note=").append(note);
    if (share_image_asset_url != null) builder.append(", share_image_asset_url=").append(share_image_asset_url);
    if (share_video_asset_url != null) builder.append(", share_video_asset_url=").append(share_video_asset_url);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (banner_text != null) builder.append(", banner_text=").append(banner_text);
    if (participation_ticket_amount != null) builder.append(", participation_ticket_amount=").append(participation_ticket_amount);
    if (pre_start_time != null) builder.append(", pre_start_time=").append(pre_start_time);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    // replace(0, 2, ...) swaps the first ", " for the class prefix. With only round_id "r1" set,
    // ", round_id=r1" becomes "ContestRound{round_id=r1}". With every field null the buffer is
    // empty, replace clamps the end to length 0, and the result is "ContestRound{}".
    return builder.replace(0, 2, "ContestRound{").append('}').toString();
  }

  /**
   * Mutable staging object whose public fields start null. Each setter returns this for chaining,
   * and build can be called more than once, making a new ContestRound from the current values each
   * time.
   */
  public static final class Builder extends Message.Builder<ContestRound, Builder> {
    public String round_id;

    public String description;

    public String note;

    public String share_image_asset_url;

    public String share_video_asset_url;

    public String share_text;

    public String share_link;

    public String banner_text;

    public Long participation_ticket_amount;

    public Timestamp pre_start_time;

    public Timestamp start_time;

    public Timestamp end_time;

    public Builder() {
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public Builder share_image_asset_url(String share_image_asset_url) {
      this.share_image_asset_url = share_image_asset_url;
      return this;
    }

    public Builder share_video_asset_url(String share_video_asset_url) {
      this.share_video_asset_url = share_video_asset_url;
      return this;
    }

    public Builder share_text(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public Builder share_link(String share_link) {
      this.share_link = share_link;
      return this;
    }

    public Builder banner_text(String banner_text) {
      this.banner_text = banner_text;
      return this;
    }

    public Builder participation_ticket_amount(Long participation_ticket_amount) {
      this.participation_ticket_amount = participation_ticket_amount;
      return this;
    }

    public Builder pre_start_time(Timestamp pre_start_time) {
      this.pre_start_time = pre_start_time;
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

    @Override
    public ContestRound build() {
      // buildUnknownFields returns the bytes added through addUnknownFields, either by newBuilder
      // or by the adapter's decode.
      return new ContestRound(round_id, description, note, share_image_asset_url, share_video_asset_url, share_text, share_link, banner_text, participation_ticket_amount, pre_start_time, start_time, end_time, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED, because a ContestRound nested in another message is written as a
   * length-prefixed run of bytes.
   */
  private static final class ProtoAdapter_ContestRound extends ProtoAdapter<ContestRound> {
    public ProtoAdapter_ContestRound() {
      super(FieldEncoding.LENGTH_DELIMITED, ContestRound.class);
    }

    @Override
    public int encodedSize(ContestRound value) {
      // Must add up to exactly the bytes that encode writes, since the enclosing writer uses this
      // total as the length prefix. A round_id of "abc" alone costs key 10 (tag 1, wire type 2), a
      // length byte 3 and three data bytes, 5 in all, and each null field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.round_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.note)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.share_image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.share_video_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.share_link)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.banner_text)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.participation_ticket_amount)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(10, value.pre_start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(11, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(12, value.end_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContestRound value) throws IOException {
      // Fields go out in ascending tag order, and each null field writes nothing.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.round_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.note);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.share_image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.share_video_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.share_link);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.banner_text);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.participation_ticket_amount);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 10, value.pre_start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 11, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 12, value.end_time);
      // Unknown bytes always go last, after every known tag, whatever their position in the input
      // was.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContestRound decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
      // message and collect its unknown bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter overwrites the earlier value, so the last
          // one read wins. This also holds for the Timestamp tags 10 to 12.
          case 1: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.share_image_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.share_video_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.banner_text(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.participation_ticket_amount(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.pre_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 11: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 12: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Skips past a field this class does not model, while the reader keeps its bytes for
            // endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Has to run after the loop, once every tag of this message has been consumed.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ContestRound redact(ContestRound value) {
      // Works on a copy, so the value passed in is not modified.
      Builder builder = value.newBuilder();
      // Only the three Timestamps go through their adapter's redact. The text fields and the count
      // are copied through unchanged.
      if (builder.pre_start_time != null) builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      // Unknown bytes are dropped entirely, so a redacted message carries only the known fields
      // handled above.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
