/*
 * Defines an immutable ranking message and its Wire protobuf codec. It has six optional fields:
 * rank, total users, a nested change record, country code, flag URL and a finish duration.
 * Messages come from the constructors or the Builder, and newBuilder copies every field and the
 * unknown fields back out so a message can be edited and rebuilt. The private adapter writes tags
 * 1 to 6 in order and then the preserved unknown bytes, while decode fills a Builder tag by tag
 * and calls build. Fields with no value stay null rather than taking a default.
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

/**
 * Ranking position of the user
 */
public final class ProfileRanking extends Message<ProfileRanking, ProfileRanking.Builder> {
  /**
   * Single codec instance that every constructor call hands to the Message superclass, so it must
   * exist before any ProfileRanking is built.
   */
  public static final ProtoAdapter<ProfileRanking> ADAPTER = new ProtoAdapter_ProfileRanking();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RANK = 0;

  public static final Integer DEFAULT_TOTAL_USERS = 0;

  public static final String DEFAULT_COUNTRY_CODE = "";

  public static final String DEFAULT_FLAG_ASSET_URL = "";

  /**
   * Rank position of the user
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rank;

  /**
   * Total amount of users ranked
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_users;

  /**
   * Data regarding the change of ranking position
   */
  @WireField(
      tag = 3,
      adapter = "com.dravalio.trivia.api.v1.ProfileRankingChange#ADAPTER"
  )
  public final ProfileRankingChange ranking_change;

  /**
   * Country code to get the country flag
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  /**
   * Flag asset URL
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String flag_asset_url;

  /**
   * Elapsed duration, encoded at tag 6 through the WellKnownAdapters DURATION adapter rather than
   * a Wire built-in adapter, and it may be null.
   */
  @WireField(
      tag = 6,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#DURATION"
  )
  public final Duration finish_time;

  /**
   * Convenience constructor for messages with no unknown fields, delegating with an empty
   * ByteString.
   */
  public ProfileRanking(Integer rank, Integer total_users, ProfileRankingChange ranking_change,
      String country_code, String flag_asset_url, Duration finish_time) {
    this(rank, total_users, ranking_change, country_code, flag_asset_url, finish_time, ByteString.EMPTY);
  }

  public ProfileRanking(Integer rank, Integer total_users, ProfileRankingChange ranking_change,
      String country_code, String flag_asset_url, Duration finish_time, ByteString unknownFields) {
    // The superclass keeps the adapter and unknown fields, and the values below are stored exactly
    // as given with no null check or default substitution.
    super(ADAPTER, unknownFields);
    this.rank = rank;
    this.total_users = total_users;
    this.ranking_change = ranking_change;
    this.country_code = country_code;
    this.flag_asset_url = flag_asset_url;
    this.finish_time = finish_time;
  }

  /**
   * Copies every field and the preserved unknown fields into a fresh Builder, so calling build()
   * on it unchanged yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rank = rank;
    builder.total_users = total_users;
    builder.ranking_change = ranking_change;
    builder.country_code = country_code;
    builder.flag_asset_url = flag_asset_url;
    builder.finish_time = finish_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProfileRanking)) return false;
    ProfileRanking o = (ProfileRanking) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes compare unequal, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rank, o.rank)
        && Internal.equals(total_users, o.total_users)
        && Internal.equals(ranking_change, o.ranking_change)
        && Internal.equals(country_code, o.country_code)
        && Internal.equals(flag_asset_url, o.flag_asset_url)
        && Internal.equals(finish_time, o.finish_time);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from Message where 0 means not yet computed, so a message whose
    // hash really is 0 recomputes it on every call and still gets the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null; with unknown-field
      // hash h and only rank 5 set, this line gives h*37+5 and each of the five later nulls
      // multiplies that by 37 again.
      result = result * 37 + (rank != null ? rank.hashCode() : 0);
      result = result * 37 + (total_users != null ? total_users.hashCode() : 0);
      result = result * 37 + (ranking_change != null ? ranking_change.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (flag_asset_url != null ? flag_asset_url.hashCode() : 0);
      result = result * 37 + (finish_time != null ? finish_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading comma and space, and replace swaps the first
    // two characters for the prefix; rank 3 and total_users 10 give ProfileRanking{rank=3,
    // total_users=10}, and all-null fields give ProfileRanking{}.
    StringBuilder builder = new StringBuilder();
    if (rank != null) builder.append(", rank=").append(rank);
    if (total_users != null) builder.append(", total_users=").append(total_users);
    if (ranking_change != null) builder.append(", ranking_change=").append(ranking_change);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (flag_asset_url != null) builder.append(", flag_asset_url=").append(flag_asset_url);
    if (finish_time != null) builder.append(", finish_time=").append(finish_time);
    return builder.replace(0, 2, "ProfileRanking{").append('}').toString();
  }

  /**
   * Mutable public fields collect values both during decode and by hand, and each setter returns
   * the builder for chaining and accepts null to clear a field.
   */
  public static final class Builder extends Message.Builder<ProfileRanking, Builder> {
    public Integer rank;

    public Integer total_users;

    public ProfileRankingChange ranking_change;

    public String country_code;

    public String flag_asset_url;

    public Duration finish_time;

    public Builder() {
    }

    /**
     * Rank position of the user
     */
    public Builder rank(Integer rank) {
      this.rank = rank;
      return this;
    }

    /**
     * Total amount of users ranked
     */
    public Builder total_users(Integer total_users) {
      this.total_users = total_users;
      return this;
    }

    /**
     * Data regarding the change of ranking position
     */
    public Builder ranking_change(ProfileRankingChange ranking_change) {
      this.ranking_change = ranking_change;
      return this;
    }

    /**
     * Country code to get the country flag
     */
    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    /**
     * Flag asset URL
     */
    public Builder flag_asset_url(String flag_asset_url) {
      this.flag_asset_url = flag_asset_url;
      return this;
    }

    public Builder finish_time(Duration finish_time) {
      this.finish_time = finish_time;
      return this;
    }

    @Override
    public ProfileRanking build() {
      // Unknown fields added through addUnknownFields are taken from the base builder here, and no
      // field is required, so null fields go through unchanged.
      return new ProfileRanking(rank, total_users, ranking_change, country_code, flag_asset_url, finish_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProfileRanking extends ProtoAdapter<ProfileRanking> {
    public ProtoAdapter_ProfileRanking() {
      // LENGTH_DELIMITED marks this message as a length-prefixed value when another message embeds
      // it.
      super(FieldEncoding.LENGTH_DELIMITED, ProfileRanking.class);
    }

    @Override
    public int encodedSize(ProfileRanking value) {
      // Must add up exactly what encode writes, for the same fields and tags, because the size is
      // used for length prefixes; adding a field means updating this method, encode and decode
      // together.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.rank)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_users)
          + ProfileRankingChange.ADAPTER.encodedSizeWithTag(3, value.ranking_change)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.country_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.flag_asset_url)
          + WellKnownAdapters.DURATION.encodedSizeWithTag(6, value.finish_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProfileRanking value) throws IOException {
      // Fields are written in ascending tag order, followed by the raw unknown-field bytes kept
      // from decoding.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rank);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_users);
      ProfileRankingChange.ADAPTER.encodeWithTag(writer, 3, value.ranking_change);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.flag_asset_url);
      WellKnownAdapters.DURATION.encodeWithTag(writer, 6, value.finish_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProfileRanking decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is required by endMessageAndGetUnknownFields to close this
      // message's scope and collect the skipped fields.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and if a tag appears twice the later setter
      // call overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rank(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.total_users(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.ranking_change(ProfileRankingChange.ADAPTER.decode(reader)); break;
          case 4: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.flag_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.finish_time(WellKnownAdapters.DURATION.decode(reader)); break;
          default: {
            // Unrecognised tags are read and kept by the reader, so they survive a
            // decode-then-encode round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProfileRanking redact(ProfileRanking value) {
      // Starts from a full copy; the nested change and the duration are redacted by their own
      // adapters, integer and string fields are kept as they are, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.ranking_change != null) builder.ranking_change = ProfileRankingChange.ADAPTER.redact(builder.ranking_change);
      if (builder.finish_time != null) builder.finish_time = WellKnownAdapters.DURATION.redact(builder.finish_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
