/*
 * An immutable protobuf message, built on the Wire runtime, describing a trivia lobby: a play
 * window, a session type, a theme, a played flag and several nested Asset messages. Values are
 * created through the nested Builder or decoded from bytes by the private adapters, and newBuilder
 * copies a message back into a Builder for edits. The outer adapter hands field 2 to
 * PlayingPeriod.ADAPTER and the asset fields to Asset.ADAPTER, so encoding, sizing, decoding and
 * redaction recurse through the nested types. Unrecognised tags are kept as unknown-field bytes,
 * which affect equality and are written back on encode, so a message passed through this code
 * keeps fields it does not model.
 */
package com.dravalio.trivia.api.v1;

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
 * Every field is final and may be null; a null field is left out of encoding, equality treats two
 * nulls as equal, and toString skips it.
 */
public final class GetTriviaLobbyDetailsResponse extends Message<GetTriviaLobbyDetailsResponse, GetTriviaLobbyDetailsResponse.Builder> {
  /**
   * Shared static adapter that the constructors pass to the Message superclass; all wire-format
   * work for this type goes through it.
   */
  public static final ProtoAdapter<GetTriviaLobbyDetailsResponse> ADAPTER = new ProtoAdapter_GetTriviaLobbyDetailsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values for the scalar fields; the constructors do not apply them, so an unset
   * field stays null rather than taking these values.
   */
  public static final SessionType DEFAULT_SESSION_TYPE = SessionType.SESSION_TYPE_INVALID;

  public static final Boolean DEFAULT_PLAYED = false;

  public static final String DEFAULT_THEME = "";

  public static final String DEFAULT_BACKGROUND_IMAGE_ASSET_URL = "";

  /**
   * Field number 1 on the wire; the tag numbers in these annotations must match the ones used in
   * the adapter's encode, encodedSize and decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String background_image_asset_url;

  /**
   * Nested message holding three time bounds; decoded and encoded with PlayingPeriod.ADAPTER under
   * tag 2.
   */
  @WireField(
      tag = 2,
      adapter = "com.dravalio.trivia.api.v1.GetTriviaLobbyDetailsResponse$PlayingPeriod#ADAPTER"
  )
  public final PlayingPeriod playing_period;

  /**
   * Enum under tag 3; a wire value with no matching constant ends up in the unknown fields instead
   * of here (see decode).
   */
  @WireField(
      tag = 3,
      adapter = "com.dravalio.trivia.api.v1.SessionType#ADAPTER"
  )
  public final SessionType session_type;

  @WireField(
      tag = 4,
      adapter = "com.dravalio.trivia.api.v1.Asset#ADAPTER"
  )
  public final Asset lobby_asset;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String theme;

  /**
   * Boxed Boolean so that "not present" (null) can be told apart from false.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean played;

  @WireField(
      tag = 7,
      adapter = "com.dravalio.trivia.api.v1.Asset#ADAPTER"
  )
  public final Asset lobby_audio_asset;

  @WireField(
      tag = 8,
      adapter = "com.dravalio.trivia.api.v1.Asset#ADAPTER"
  )
  public final Asset live_how_to_asset;

  @WireField(
      tag = 9,
      adapter = "com.dravalio.trivia.api.v1.Asset#ADAPTER"
  )
  public final Asset schedule_asset;

  /**
   * Convenience constructor for messages with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public GetTriviaLobbyDetailsResponse(String background_image_asset_url, PlayingPeriod playing_period, SessionType session_type, Asset lobby_asset, String theme, Boolean played, Asset lobby_audio_asset, Asset live_how_to_asset, Asset schedule_asset) {
    this(background_image_asset_url, playing_period, session_type, lobby_asset, theme, played, lobby_audio_asset, live_how_to_asset, schedule_asset, ByteString.EMPTY);
  }

  public GetTriviaLobbyDetailsResponse(String background_image_asset_url, PlayingPeriod playing_period, SessionType session_type, Asset lobby_asset, String theme, Boolean played, Asset lobby_audio_asset, Asset live_how_to_asset, Asset schedule_asset, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes that unknownFields() later
    // returns.
    super(ADAPTER, unknownFields);
    this.background_image_asset_url = background_image_asset_url;
    this.playing_period = playing_period;
    this.session_type = session_type;
    this.lobby_asset = lobby_asset;
    this.theme = theme;
    this.played = played;
    this.lobby_audio_asset = lobby_audio_asset;
    this.live_how_to_asset = live_how_to_asset;
    this.schedule_asset = schedule_asset;
  }

  /**
   * Returns a mutable copy seeded with every field and the unknown-field bytes, so build() on an
   * unchanged copy gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.background_image_asset_url = background_image_asset_url;
    builder.playing_period = playing_period;
    builder.session_type = session_type;
    builder.lobby_asset = lobby_asset;
    builder.theme = theme;
    builder.played = played;
    builder.lobby_audio_asset = lobby_audio_asset;
    builder.live_how_to_asset = live_how_to_asset;
    builder.schedule_asset = schedule_asset;
    // Without this step the copy would drop tags this class does not model, and the rebuilt
    // message would neither equal nor re-encode like the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTriviaLobbyDetailsResponse)) return false;
    GetTriviaLobbyDetailsResponse o = (GetTriviaLobbyDetailsResponse) other;
    // Unknown fields are compared first, so two messages with equal known fields still differ when
    // one carries extra unrecognised tags; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(background_image_asset_url, o.background_image_asset_url)
        && Internal.equals(playing_period, o.playing_period)
        && Internal.equals(session_type, o.session_type)
        && Internal.equals(lobby_asset, o.lobby_asset)
        && Internal.equals(theme, o.theme)
        && Internal.equals(played, o.played)
        && Internal.equals(lobby_audio_asset, o.lobby_audio_asset)
        && Internal.equals(live_how_to_asset, o.live_how_to_asset)
        && Internal.equals(schedule_asset, o.schedule_asset);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
    // message whose hash works out to exactly 0 is recomputed on each call, which is harmless
    // because all inputs are final.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash and folds in each field in tag order as result*37 plus
      // that field's hash, with 0 for null, so the same values in other fields give different
      // results.
      result = unknownFields().hashCode();
      result = result * 37 + (background_image_asset_url != null ? background_image_asset_url.hashCode() : 0);
      result = result * 37 + (playing_period != null ? playing_period.hashCode() : 0);
      result = result * 37 + (session_type != null ? session_type.hashCode() : 0);
      result = result * 37 + (lobby_asset != null ? lobby_asset.hashCode() : 0);
      result = result * 37 + (theme != null ? theme.hashCode() : 0);
      result = result * 37 + (played != null ? played.hashCode() : 0);
      result = result * 37 + (lobby_audio_asset != null ? lobby_audio_asset.hashCode() : 0);
      result = result * 37 + (live_how_to_asset != null ? live_how_to_asset.hashCode() : 0);
      result = result * 37 + (schedule_asset != null ? schedule_asset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends ", name=value"; the leading ", " of the first one is later
    // overwritten with the class name.
    StringBuilder builder = new StringBuilder();
    if (background_image_asset_url != null) builder.append(", background_image_asset_url=").append(background_image_asset_url);
    if (playing_period != null) builder.append(", playing_period=").append(playing_period);
    if (session_type != null) builder.append(", session_type=").append(session_type);
    if (lobby_asset != null) builder.append(", lobby_asset=").append(lobby_asset);
    if (theme != null) builder.append(", theme=").append(theme);
    if (played != null) builder.append(", played=").append(played);
    if (lobby_audio_asset != null) builder.append(", lobby_audio_asset=").append(lobby_audio_asset);
    if (live_how_to_asset != null) builder.append(", live_how_to_asset=").append(live_how_to_asset);
    if (schedule_asset != null) builder.append(", schedule_asset=").append(schedule_asset);
    // For a message with only theme "abc" set, the buffer ", theme=abc" becomes
    // "GetTriviaLobbyDetailsResponse{theme=abc}"; with no fields set, replace clamps the end index
    // to the empty length and the result is "GetTriviaLobbyDetailsResponse{}".
    return builder.replace(0, 2, "GetTriviaLobbyDetailsResponse{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; setters return this so calls can be chained, and the
   * public fields can also be assigned directly, as newBuilder and the adapter do.
   */
  public static final class Builder extends Message.Builder<GetTriviaLobbyDetailsResponse, Builder> {
    public String background_image_asset_url;

    public PlayingPeriod playing_period;

    public SessionType session_type;

    public Asset lobby_asset;

    public String theme;

    public Boolean played;

    public Asset lobby_audio_asset;

    public Asset live_how_to_asset;

    public Asset schedule_asset;

    public Builder() {
    }

    /**
     * Marked deprecated to match the field; it still stores the value, which is encoded under tag
     * 1 like any other field.
     */
    @Deprecated
    public Builder background_image_asset_url(String background_image_asset_url) {
      this.background_image_asset_url = background_image_asset_url;
      return this;
    }

    public Builder playing_period(PlayingPeriod playing_period) {
      this.playing_period = playing_period;
      return this;
    }

    public Builder session_type(SessionType session_type) {
      this.session_type = session_type;
      return this;
    }

    public Builder lobby_asset(Asset lobby_asset) {
      this.lobby_asset = lobby_asset;
      return this;
    }

    public Builder theme(String theme) {
      this.theme = theme;
      return this;
    }

    public Builder played(Boolean played) {
      this.played = played;
      return this;
    }

    public Builder lobby_audio_asset(Asset lobby_audio_asset) {
      this.lobby_audio_asset = lobby_audio_asset;
      return this;
    }

    public Builder live_how_to_asset(Asset live_how_to_asset) {
      this.live_how_to_asset = live_how_to_asset;
      return this;
    }

    public Builder schedule_asset(Asset schedule_asset) {
      this.schedule_asset = schedule_asset;
      return this;
    }

    @Override
    public GetTriviaLobbyDetailsResponse build() {
      // Passes the collected unknown-field bytes from the base builder, so fields added by decode
      // or newBuilder survive into the new message.
      return new GetTriviaLobbyDetailsResponse(background_image_asset_url, playing_period, session_type, lobby_asset, theme, played, lobby_audio_asset, live_how_to_asset, schedule_asset, super.buildUnknownFields());
    }
  }

  /**
   * Three optional Timestamp bounds for the lobby's play window; the names mark the start as
   * inclusive and the ends as exclusive, but the bounds are stored as given and nothing here
   * checks their order.
   */
  public static final class PlayingPeriod extends Message<PlayingPeriod, PlayingPeriod.Builder> {
    public static final ProtoAdapter<PlayingPeriod> ADAPTER = new ProtoAdapter_PlayingPeriod();

    private static final long serialVersionUID = 0L;

    /**
     * Each bound is a protobuf Timestamp written with the TIMESTAMP adapter from
     * WellKnownAdapters, under tags 1, 2 and 3 in turn.
     */
    @WireField(
        tag = 1,
        adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp live_start_time_inclusive_bound;

    @WireField(
        tag = 2,
        adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp live_end_time_exclusive_bound;

    @WireField(
        tag = 3,
        adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp non_live_end_time_exclusive_bound;

    public PlayingPeriod(Timestamp live_start_time_inclusive_bound, Timestamp live_end_time_exclusive_bound, Timestamp non_live_end_time_exclusive_bound) {
      this(live_start_time_inclusive_bound, live_end_time_exclusive_bound, non_live_end_time_exclusive_bound, ByteString.EMPTY);
    }

    public PlayingPeriod(Timestamp live_start_time_inclusive_bound, Timestamp live_end_time_exclusive_bound, Timestamp non_live_end_time_exclusive_bound, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.live_start_time_inclusive_bound = live_start_time_inclusive_bound;
      this.live_end_time_exclusive_bound = live_end_time_exclusive_bound;
      this.non_live_end_time_exclusive_bound = non_live_end_time_exclusive_bound;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.live_start_time_inclusive_bound = live_start_time_inclusive_bound;
      builder.live_end_time_exclusive_bound = live_end_time_exclusive_bound;
      builder.non_live_end_time_exclusive_bound = non_live_end_time_exclusive_bound;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PlayingPeriod)) return false;
      PlayingPeriod o = (PlayingPeriod) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(live_start_time_inclusive_bound, o.live_start_time_inclusive_bound)
          && Internal.equals(live_end_time_exclusive_bound, o.live_end_time_exclusive_bound)
          && Internal.equals(non_live_end_time_exclusive_bound, o.non_live_end_time_exclusive_bound);
    }

    /**
     * Same cached scheme as the outer hashCode: unknown fields first, then each bound at result*37
     * plus its hash, with 0 for null.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (live_start_time_inclusive_bound != null ? live_start_time_inclusive_bound.hashCode() : 0);
        result = result * 37 + (live_end_time_exclusive_bound != null ? live_end_time_exclusive_bound.hashCode() : 0);
        result = result * 37 + (non_live_end_time_exclusive_bound != null ? non_live_end_time_exclusive_bound.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (live_start_time_inclusive_bound != null) builder.append(", live_start_time_inclusive_bound=").append(live_start_time_inclusive_bound);
      if (live_end_time_exclusive_bound != null) builder.append(", live_end_time_exclusive_bound=").append(live_end_time_exclusive_bound);
      if (non_live_end_time_exclusive_bound != null) builder.append(", non_live_end_time_exclusive_bound=").append(non_live_end_time_exclusive_bound);
      return builder.replace(0, 2, "PlayingPeriod{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlayingPeriod, Builder> {
      public Timestamp live_start_time_inclusive_bound;

      public Timestamp live_end_time_exclusive_bound;

      public Timestamp non_live_end_time_exclusive_bound;

      public Builder() {
      }

      public Builder live_start_time_inclusive_bound(Timestamp live_start_time_inclusive_bound) {
        this.live_start_time_inclusive_bound = live_start_time_inclusive_bound;
        return this;
      }

      public Builder live_end_time_exclusive_bound(Timestamp live_end_time_exclusive_bound) {
        this.live_end_time_exclusive_bound = live_end_time_exclusive_bound;
        return this;
      }

      public Builder non_live_end_time_exclusive_bound(Timestamp non_live_end_time_exclusive_bound) {
        this.non_live_end_time_exclusive_bound = non_live_end_time_exclusive_bound;
        return this;
      }

      @Override
      public GetTriviaLobbyDetailsResponse.PlayingPeriod build() {
        return new PlayingPeriod(live_start_time_inclusive_bound, live_end_time_exclusive_bound, non_live_end_time_exclusive_bound, super.buildUnknownFields());
      }
    }

    /**
     * Wire-format adapter for PlayingPeriod; as a length-delimited type, its encodedSize is the
     * body length that the outer adapter writes before the body under tag 2.
     */
    private static final class ProtoAdapter_PlayingPeriod extends ProtoAdapter<PlayingPeriod> {
      public ProtoAdapter_PlayingPeriod() {
        super(FieldEncoding.LENGTH_DELIMITED, PlayingPeriod.class);
      }

      @Override
      public int encodedSize(PlayingPeriod value) {
        // A null bound adds nothing to the size, and the raw unknown bytes are added as they are,
        // so this total must match exactly what encode writes.
        return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.live_start_time_inclusive_bound)
            + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.live_end_time_exclusive_bound)
            + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.non_live_end_time_exclusive_bound)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PlayingPeriod value) throws IOException {
        // Known fields are written in tag order and the retained unknown bytes are appended after
        // them.
        WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.live_start_time_inclusive_bound);
        WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.live_end_time_exclusive_bound);
        WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.non_live_end_time_exclusive_bound);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PlayingPeriod decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage returns a token that marks this nested message's bounds; nextTag returns -1
        // at its end, and the token is needed again to collect the unknown fields.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.live_start_time_inclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
            case 2: builder.live_end_time_exclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
            case 3: builder.non_live_end_time_exclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
            default: {
              // Tags other than 1 to 3 are read and buffered by the reader rather than dropped.
              reader.readUnknownField(tag);
            }
          }
        }
        // Must come after the loop, because the reader only hands over the buffered unknown fields
        // once the message is closed with the same token.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PlayingPeriod redact(PlayingPeriod value) {
        // Redaction works on a copy, leaving the given message unchanged, and redacts only the
        // non-null bounds.
        Builder builder = value.newBuilder();
        if (builder.live_start_time_inclusive_bound != null) builder.live_start_time_inclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.live_start_time_inclusive_bound);
        if (builder.live_end_time_exclusive_bound != null) builder.live_end_time_exclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.live_end_time_exclusive_bound);
        if (builder.non_live_end_time_exclusive_bound != null) builder.non_live_end_time_exclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.non_live_end_time_exclusive_bound);
        // Unknown fields are removed because their content cannot be inspected for redaction.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Top-level wire adapter; it delegates each field to a scalar, enum or nested-message adapter by
   * tag and keeps unrecognised data as unknown fields.
   */
  private static final class ProtoAdapter_GetTriviaLobbyDetailsResponse extends ProtoAdapter<GetTriviaLobbyDetailsResponse> {
    public ProtoAdapter_GetTriviaLobbyDetailsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTriviaLobbyDetailsResponse.class);
    }

    @Override
    public int encodedSize(GetTriviaLobbyDetailsResponse value) {
      // Sum of each field's tagged size plus the raw unknown bytes; for example, played=true costs
      // 2 bytes (tag byte 48 and value byte 1) and theme "abc" costs 5 (tag byte 42, length byte
      // 3, three bytes of text), while null fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.background_image_asset_url)
          + PlayingPeriod.ADAPTER.encodedSizeWithTag(2, value.playing_period)
          + SessionType.ADAPTER.encodedSizeWithTag(3, value.session_type)
          + Asset.ADAPTER.encodedSizeWithTag(4, value.lobby_asset)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.theme)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.played)
          + Asset.ADAPTER.encodedSizeWithTag(7, value.lobby_audio_asset)
          + Asset.ADAPTER.encodedSizeWithTag(8, value.live_how_to_asset)
          + Asset.ADAPTER.encodedSizeWithTag(9, value.schedule_asset)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTriviaLobbyDetailsResponse value) throws IOException {
      // Fields go out in ascending tag order followed by the unknown bytes, the same order
      // encodedSize adds them up in.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.background_image_asset_url);
      PlayingPeriod.ADAPTER.encodeWithTag(writer, 2, value.playing_period);
      SessionType.ADAPTER.encodeWithTag(writer, 3, value.session_type);
      Asset.ADAPTER.encodeWithTag(writer, 4, value.lobby_asset);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.theme);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.played);
      Asset.ADAPTER.encodeWithTag(writer, 7, value.lobby_audio_asset);
      Asset.ADAPTER.encodeWithTag(writer, 8, value.live_how_to_asset);
      Asset.ADAPTER.encodeWithTag(writer, 9, value.schedule_asset);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTriviaLobbyDetailsResponse decode(ProtoReader reader) throws IOException {
      // Decoding fills a fresh Builder, so a tag that appears twice ends with the later value, and
      // fields missing from the input stay null.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.background_image_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.playing_period(PlayingPeriod.ADAPTER.decode(reader)); break;
          // The enum is handled on its own so that an integer with no SessionType constant is not
          // lost.
          case 3: {
            try {
              builder.session_type(SessionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched number is stored as a varint unknown field under tag 3, so it is
              // written back unchanged on re-encode and counts in equality.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.lobby_asset(Asset.ADAPTER.decode(reader)); break;
          case 5: builder.theme(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.played(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.lobby_audio_asset(Asset.ADAPTER.decode(reader)); break;
          case 8: builder.live_how_to_asset(Asset.ADAPTER.decode(reader)); break;
          case 9: builder.schedule_asset(Asset.ADAPTER.decode(reader)); break;
          // Any other tag, including ones from newer schemas, is skipped over here but kept by the
          // reader for the call after the loop.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the unknown fields buffered during the loop; the token from beginMessage must be
      // passed back here.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetTriviaLobbyDetailsResponse redact(GetTriviaLobbyDetailsResponse value) {
      Builder builder = value.newBuilder();
      // Null checks come first so that absent nested messages stay absent instead of being handed
      // to the nested adapters.
      if (builder.playing_period != null) builder.playing_period = PlayingPeriod.ADAPTER.redact(builder.playing_period);
      if (builder.lobby_asset != null) builder.lobby_asset = Asset.ADAPTER.redact(builder.lobby_asset);
      if (builder.lobby_audio_asset != null) builder.lobby_audio_asset = Asset.ADAPTER.redact(builder.lobby_audio_asset);
      if (builder.live_how_to_asset != null) builder.live_how_to_asset = Asset.ADAPTER.redact(builder.live_how_to_asset);
      if (builder.schedule_asset != null) builder.schedule_asset = Asset.ADAPTER.redact(builder.schedule_asset);
      // Unknown fields are dropped from the redacted copy, so it can differ from the original in
      // equality and encoded size even when no known field changed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
