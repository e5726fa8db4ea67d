/*
 * Holds one immutable protobuf record of five optional fields (two strings, two 32-bit counts and
 * a Duration) and converts it to and from the wire format through the nested adapter. Instances
 * come from the constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder
 * tag by tag; newBuilder goes the other way so a copy can be edited. Bytes under tags other than 1
 * to 5 are kept as unknown fields, take part in equals and hashCode, and are written back after
 * the known fields on encode. Any field may be null, meaning it was never set.
 */
package com.dravalio.trivia.api.v1;

import com.google.protobuf.Duration;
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

public final class GameProfileResult extends Message<GameProfileResult, GameProfileResult.Builder> {
  public static final ProtoAdapter<GameProfileResult> ADAPTER = new ProtoAdapter_GameProfileResult();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied here: neither the constructors nor decode substitute
   * them, so a field that was never set or is absent from the input stays null rather than
   * becoming "" or 0.
   */
  public static final String DEFAULT_GAME_ASSET_URL = "";

  public static final Integer DEFAULT_TOTAL_CORRECT = 0;

  public static final Integer DEFAULT_TOTAL_ANSWERED = 0;

  public static final String DEFAULT_GAME_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String game_asset_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer total_correct;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer total_answered;

  @WireField(
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#DURATION",
      tag = 4
  )
  public final Duration speed;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String game_id;

  public GameProfileResult(String game_asset_url, Integer total_correct, Integer total_answered,
      Duration speed, String game_id) {
    this(game_asset_url, total_correct, total_answered, speed, game_id, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given, with no null or range checks; unknownFields holds the raw bytes
   * of unrecognised tags, and the shorter constructor passes an empty ByteString.
   */
  public GameProfileResult(String game_asset_url, Integer total_correct, Integer total_answered,
      Duration speed, String game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_asset_url = game_asset_url;
    this.total_correct = total_correct;
    this.total_answered = total_answered;
    this.speed = speed;
    this.game_id = game_id;
  }

  /**
   * Copies every field and the unknown bytes, so building the untouched builder gives a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_asset_url = game_asset_url;
    builder.total_correct = total_correct;
    builder.total_answered = total_answered;
    builder.speed = speed;
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared first, so two messages with the same five fields but different
   * unrecognised fields are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameProfileResult)) return false;
    GameProfileResult o = (GameProfileResult) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_asset_url, o.game_asset_url)
        && Internal.equals(total_correct, o.total_correct)
        && Internal.equals(total_answered, o.total_answered)
        && Internal.equals(speed, o.speed)
        && Internal.equals(game_id, o.game_id);
  }

  /**
   * The hash is cached in the inherited hashCode field, and a computed 0 looks like "not yet
   * computed", so it is redone on every call. Each step is result*37 plus the field's hash, with
   * null counting as 0; with unknown-bytes hash u and only game_id set (hash g), the result is
   * u*37^5 + g, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_asset_url != null ? game_asset_url.hashCode() : 0);
      result = result * 37 + (total_correct != null ? total_correct.hashCode() : 0);
      result = result * 37 + (total_answered != null ? total_answered.hashCode() : 0);
      result = result * 37 + (speed != null ? speed.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each set field is prefixed with ", " and replace(0, 2, ...) swaps the first separator for the
   * class name. With only total_correct=3 set this gives GameProfileResult{total_correct=3}, and
   * with nothing set the empty buffer gives GameProfileResult{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_asset_url != null) builder.append(", game_asset_url=").append(game_asset_url);
    if (total_correct != null) builder.append(", total_correct=").append(total_correct);
    if (total_answered != null) builder.append(", total_answered=").append(total_answered);
    if (speed != null) builder.append(", speed=").append(speed);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    return builder.replace(0, 2, "GameProfileResult{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields; each setter only assigns and returns this, so calling
   * one twice keeps the last value.
   */
  public static final class Builder extends Message.Builder<GameProfileResult, Builder> {
    public String game_asset_url;

    public Integer total_correct;

    public Integer total_answered;

    public Duration speed;

    public String game_id;

    public Builder() {
    }

    public Builder game_asset_url(String game_asset_url) {
      this.game_asset_url = game_asset_url;
      return this;
    }

    public Builder total_correct(Integer total_correct) {
      this.total_correct = total_correct;
      return this;
    }

    public Builder total_answered(Integer total_answered) {
      this.total_answered = total_answered;
      return this;
    }

    public Builder speed(Duration speed) {
      this.speed = speed;
      return this;
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public GameProfileResult build() {
      return new GameProfileResult(game_asset_url, total_correct, total_answered, speed, game_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameProfileResult extends ProtoAdapter<GameProfileResult> {
    public ProtoAdapter_GameProfileResult() {
      super(FieldEncoding.LENGTH_DELIMITED, GameProfileResult.class);
    }

    /**
     * Must count exactly the bytes encode writes, which are the five tagged fields plus the stored
     * unknown bytes; a field added to encode has to be added here too.
     */
    @Override
    public int encodedSize(GameProfileResult value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_asset_url)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_correct)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.total_answered)
          + WellKnownAdapters.DURATION.encodedSizeWithTag(4, value.speed)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.game_id)
          + value.unknownFields().size();
    }

    /**
     * Known fields go out in tag order 1 to 5 and then the unknown bytes, so unknown fields that
     * arrived between known ones end up after them on re-encode.
     */
    @Override
    public void encode(ProtoWriter writer, GameProfileResult value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_asset_url);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_correct);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total_answered);
      WellKnownAdapters.DURATION.encodeWithTag(writer, 4, value.speed);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message. A tag that appears twice
     * overwrites the earlier value through the builder setter, so a later speed replaces the
     * earlier Duration whole.
     */
    @Override
    public GameProfileResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.total_correct(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.total_answered(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.speed(WellKnownAdapters.DURATION.decode(reader)); break;
          case 5: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 5 are not dropped: the reader keeps their bytes, and
          // endMessageAndGetUnknownFields returns them for the token from beginMessage.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with the unknown bytes cleared and speed passed through the Duration
     * adapter's redact; the two strings and two counts are copied unchanged.
     */
    @Override
    public GameProfileResult redact(GameProfileResult value) {
      Builder builder = value.newBuilder();
      if (builder.speed != null) builder.speed = WellKnownAdapters.DURATION.redact(builder.speed);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
