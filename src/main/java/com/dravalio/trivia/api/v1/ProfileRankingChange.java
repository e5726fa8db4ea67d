/*
 * Defines an immutable record of a ranking movement, made of a Direction enum value and an integer
 * amount, together with its Wire protobuf codec and Builder. ProfileRanking embeds it at tag 3.
 * The adapter writes direction, then amount, then the preserved unknown bytes. Decode rebuilds the
 * record through the Builder, and enum numbers it cannot map are kept as unknown fields instead of
 * failing the decode.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ProfileRankingChange extends Message<ProfileRankingChange, ProfileRankingChange.Builder> {
  public static final ProtoAdapter<ProfileRankingChange> ADAPTER = new ProtoAdapter_ProfileRankingChange();

  private static final long serialVersionUID = 0L;

  public static final Direction DEFAULT_DIRECTION = Direction.DIRECTION_INVALID;

  public static final Integer DEFAULT_RANKING_CHANGE_AMOUNT = 0;

  /**
   * Direction of the ranking change
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.trivia.api.v1.Direction#ADAPTER"
  )
  public final Direction direction;

  /**
   * Amount of ranking change
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ranking_change_amount;

  public ProfileRankingChange(Direction direction, Integer ranking_change_amount) {
    this(direction, ranking_change_amount, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, including null, alongside the unknown bytes held by the
   * superclass.
   */
  public ProfileRankingChange(Direction direction, Integer ranking_change_amount,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.direction = direction;
    this.ranking_change_amount = ranking_change_amount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.direction = direction;
    builder.ranking_change_amount = ranking_change_amount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProfileRankingChange)) return false;
    ProfileRankingChange o = (ProfileRankingChange) other;
    // An enum number that decode could not map lives in unknownFields, so messages that differ
    // only in such a number are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(direction, o.direction)
        && Internal.equals(ranking_change_amount, o.ranking_change_amount);
  }

  @Override
  public int hashCode() {
    // Same cached-hash scheme as ProfileRanking: 0 means not computed yet, and a null field adds 0
    // after the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (direction != null ? direction.hashCode() : 0);
      result = result * 37 + (ranking_change_amount != null ? ranking_change_amount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (direction != null) builder.append(", direction=").append(direction);
    if (ranking_change_amount != null) builder.append(", ranking_change_amount=").append(ranking_change_amount);
    // With direction null and amount 4, the buffer is ", ranking_change_amount=4" and the result
    // is ProfileRankingChange{ranking_change_amount=4}.
    return builder.replace(0, 2, "ProfileRankingChange{").append('}').toString();
  }

  /**
   * Setters return the builder for chaining, and build() attaches any unknown fields recorded by
   * addUnknownField or addUnknownFields.
   */
  public static final class Builder extends Message.Builder<ProfileRankingChange, Builder> {
    public Direction direction;

    public Integer ranking_change_amount;

    public Builder() {
    }

    /**
     * Direction of the ranking change
     */
    public Builder direction(Direction direction) {
      this.direction = direction;
      return this;
    }

    /**
     * Amount of ranking change
     */
    public Builder ranking_change_amount(Integer ranking_change_amount) {
      this.ranking_change_amount = ranking_change_amount;
      return this;
    }

    @Override
    public ProfileRankingChange build() {
      return new ProfileRankingChange(direction, ranking_change_amount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProfileRankingChange extends ProtoAdapter<ProfileRankingChange> {
    public ProtoAdapter_ProfileRankingChange() {
      super(FieldEncoding.LENGTH_DELIMITED, ProfileRankingChange.class);
    }

    @Override
    public int encodedSize(ProfileRankingChange value) {
      // Must stay in step with encode, which writes the same two tags and then the unknown bytes.
      return Direction.ADAPTER.encodedSizeWithTag(1, value.direction)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ranking_change_amount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProfileRankingChange value) throws IOException {
      Direction.ADAPTER.encodeWithTag(writer, 1, value.direction);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ranking_change_amount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProfileRankingChange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number with no matching Direction constant throws; it is stored as an unknown
            // varint under tag 1 so re-encoding still emits it, and direction keeps its earlier
            // value, or null if none was set.
            try {
              builder.direction(Direction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.ranking_change_amount(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Skipped fields are appended after any enum numbers recorded in the loop, so on encode an
      // unmapped direction is written after tag 2 as part of the unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProfileRankingChange redact(ProfileRankingChange value) {
      // Only unknown fields are removed, including any unmapped direction number, while direction
      // and amount are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
