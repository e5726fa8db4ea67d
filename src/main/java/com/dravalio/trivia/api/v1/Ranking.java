/*
 * Represents one leaderboard entry as an immutable protobuf message with rank, username, country,
 * finish duration, movement direction and flag URL, any of which may be null. Instances come from
 * the constructors or the mutable Builder, and newBuilder copies an instance back into a Builder
 * for edits. The nested adapter converts instances to and from the protobuf wire format. encode
 * and encodedSize walk tags 1 to 6 in the same order and append the preserved unknown-field bytes,
 * while decode fills a Builder tag by tag. Direction maps its constants to wire integers 0 to 3.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Ranking extends Message<Ranking, Ranking.Builder> {
  /**
   * Single adapter instance passed to every Ranking through the superclass constructor; callers
   * use it to encode, decode and redact.
   */
  public static final ProtoAdapter<Ranking> ADAPTER = new ProtoAdapter_Ranking();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are proto3 zero values, but the constructors do not apply them, so a field left
   * unset stays null.
   */
  public static final Integer DEFAULT_RANK = 0;

  public static final String DEFAULT_REDACTED_USERNAME = "";

  public static final String DEFAULT_COUNTRY = "";

  public static final Direction DEFAULT_RANKING_CHANGE = Direction.RANKING_DIRECTION_INVALID;

  public static final String DEFAULT_FLAG_ASSET_URL = "";

  /**
   * Tag numbers in these annotations must match the cases in the adapter's encode and decode; each
   * field is null when absent on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rank;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String redacted_username;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country;

  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#DURATION"
  )
  public final com.google.protobuf.Duration finish_time;

  /**
   * Holds null, not a constant, when the wire carried a number Direction does not know; decode
   * keeps that number in the unknown fields instead.
   */
  @WireField(
      tag = 5,
      adapter = "com.dravalio.trivia.api.v1.Ranking$Direction#ADAPTER"
  )
  public final Direction ranking_change;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String flag_asset_url;

  public Ranking(Integer rank, String redacted_username, String country,
      com.google.protobuf.Duration finish_time, Direction ranking_change, String flag_asset_url) {
    // Convenience form with no unknown fields, for values built in code rather than decoded.
    this(rank, redacted_username, country, finish_time, ranking_change, flag_asset_url, ByteString.EMPTY);
  }

  public Ranking(Integer rank, String redacted_username, String country,
      com.google.protobuf.Duration finish_time, Direction ranking_change, String flag_asset_url,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rank = rank;
    this.redacted_username = redacted_username;
    this.country = country;
    this.finish_time = finish_time;
    this.ranking_change = ranking_change;
    this.flag_asset_url = flag_asset_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown-field bytes, so build() on an unchanged builder yields an
    // instance equal to this one.
    Builder builder = new Builder();
    builder.rank = rank;
    builder.redacted_username = redacted_username;
    builder.country = country;
    builder.finish_time = finish_time;
    builder.ranking_change = ranking_change;
    builder.flag_asset_url = flag_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ranking)) return false;
    Ranking o = (Ranking) other;
    // Unknown fields take part in equality, so two messages with the same six fields are unequal
    // if they carry different unrecognized data, such as a Direction value of 7 kept under tag 5.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rank, o.rank)
        && Internal.equals(redacted_username, o.redacted_username)
        && Internal.equals(country, o.country)
        && Internal.equals(finish_time, o.finish_time)
        && Internal.equals(ranking_change, o.ranking_change)
        && Internal.equals(flag_asset_url, o.flag_asset_url);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, which works because every field is final; a
    // computed value of 0 looks like not yet computed, so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rank != null ? rank.hashCode() : 0);
      result = result * 37 + (redacted_username != null ? redacted_username.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (finish_time != null ? finish_time.hashCode() : 0);
      result = result * 37 + (ranking_change != null ? ranking_change.hashCode() : 0);
      result = result * 37 + (flag_asset_url != null ? flag_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rank != null) builder.append(", rank=").append(rank);
    if (redacted_username != null) builder.append(", redacted_username=").append(redacted_username);
    if (country != null) builder.append(", country=").append(country);
    if (finish_time != null) builder.append(", finish_time=").append(finish_time);
    if (ranking_change != null) builder.append(", ranking_change=").append(ranking_change);
    if (flag_asset_url != null) builder.append(", flag_asset_url=").append(flag_asset_url);
    // Each present field adds a leading comma and space. Replacing the first two characters turns
    // that prefix into the class name, so rank=3 alone gives Ranking{rank=3}. With no fields set,
    // replace clamps to the empty buffer and gives Ranking{}.
    return builder.replace(0, 2, "Ranking{").append('}').toString();
  }

  /**
   * getValue gives the number written to the wire and fromValue maps it back.
   */
  public enum Direction implements WireEnum {
    RANKING_DIRECTION_INVALID(0),

    RANKING_DIRECTION_UP(1),

    RANKING_DIRECTION_DOWN(2),

    RANKING_DIRECTION_SAME(3);

    public static final ProtoAdapter<Direction> ADAPTER = new ProtoAdapter_Direction();

    private final int value;

    private Direction(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 3, which the enum adapter reports as an
     * EnumConstantNotFoundException during decode.
     */
    public static Direction fromValue(int value) {
      switch (value) {
        case 0: return RANKING_DIRECTION_INVALID;
        case 1: return RANKING_DIRECTION_UP;
        case 2: return RANKING_DIRECTION_DOWN;
        case 3: return RANKING_DIRECTION_SAME;
        default: return null;
      }
    }

    private static final class ProtoAdapter_Direction extends EnumAdapter<Direction> {
      ProtoAdapter_Direction() {
        super(Direction.class);
      }

      @Override
      protected Direction fromValue(int value) {
        return Direction.fromValue(value);
      }
    }
  }

  /**
   * Mutable counterpart with public fields; setters return this for chaining and validate nothing,
   * so any field may be left null.
   */
  public static final class Builder extends Message.Builder<Ranking, Builder> {
    public Integer rank;

    public String redacted_username;

    public String country;

    public com.google.protobuf.Duration finish_time;

    public Direction ranking_change;

    public String flag_asset_url;

    public Builder() {
    }

    public Builder rank(Integer rank) {
      this.rank = rank;
      return this;
    }

    public Builder redacted_username(String redacted_username) {
      this.redacted_username = redacted_username;
      return this;
    }

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    public Builder finish_time(com.google.protobuf.Duration finish_time) {
      this.finish_time = finish_time;
      return this;
    }

    public Builder ranking_change(Direction ranking_change) {
      this.ranking_change = ranking_change;
      return this;
    }

    public Builder flag_asset_url(String flag_asset_url) {
      this.flag_asset_url = flag_asset_url;
      return this;
    }

    @Override
    public Ranking build() {
      // Unknown fields collected through addUnknownField and addUnknownFields are attached here.
      return new Ranking(rank, redacted_username, country, finish_time, ranking_change, flag_asset_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ranking extends ProtoAdapter<Ranking> {
    public ProtoAdapter_Ranking() {
      // LENGTH_DELIMITED because an embedded Ranking is written as a length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, Ranking.class);
    }

    @Override
    public int encodedSize(Ranking value) {
      // Must agree byte for byte with encode. Each adapter yields 0 for a null value, matching
      // encode skipping it, and the unknown-field bytes are counted because encode writes them
      // raw.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.rank)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.redacted_username)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
          + com.nortevan.proto.adapter.WellKnownAdapters.DURATION.encodedSizeWithTag(4, value.finish_time)
          + Direction.ADAPTER.encodedSizeWithTag(5, value.ranking_change)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.flag_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ranking value) throws IOException {
      // encodeWithTag skips null fields, so only set fields appear; tags go out in ascending
      // order, followed by the preserved unknown bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rank);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.redacted_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country);
      com.nortevan.proto.adapter.WellKnownAdapters.DURATION.encodeWithTag(writer, 4, value.finish_time);
      Direction.ADAPTER.encodeWithTag(writer, 5, value.ranking_change);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.flag_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ranking decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds and must be passed back to
      // endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag that repeats overwrites the earlier
      // value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rank(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.redacted_username(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.country(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.finish_time(com.nortevan.proto.adapter.WellKnownAdapters.DURATION.decode(reader)); break;
          case 5: {
            try {
              builder.ranking_change(Direction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized Direction number, e.g. 7, is stored as a varint unknown field
              // under tag 5 while ranking_change stays null, so re-encoding writes 7 back
              // unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.flag_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader buffers tags other than 1 to 6 and returns them with the unknown fields
            // at the end.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Ranking redact(Ranking value) {
      Builder builder = value.newBuilder();
      // Only finish_time goes through the duration adapter's redact; rank, the strings and the
      // direction are copied unchanged.
      if (builder.finish_time != null) builder.finish_time = com.nortevan.proto.adapter.WellKnownAdapters.DURATION.redact(builder.finish_time);
      // Clearing unknown fields also drops any Direction number that decode kept under tag 5.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
