/*
 * Immutable protobuf message for the public results of one trivia session: live flag, host, theme,
 * round, accuracy, speed and finish durations, penalties, global and country rankings, tickets
 * earned, badge types earned, username, flag asset URL and country code. Instances come from the
 * constructors, from Builder.build(), or from ADAPTER.decode, which fills a Builder tag by tag and
 * then builds. newBuilder() turns a message back into a mutable Builder, and redact uses that path
 * to produce a scrubbed copy. Bytes for tags the decoder does not recognise are kept as unknown
 * fields, compared in equals, hashed, and written back out by encode.
 */
package com.dravalio.trivia.api.v1;

import buying.achievement_tickets.types.v1.AchievementBadgeType;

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
import java.util.List;

import okio.ByteString;

public final class GetPublicSessionResultsResponse extends Message<GetPublicSessionResultsResponse, GetPublicSessionResultsResponse.Builder> {
  /**
   * The one codec for this message; the constructor hands it to Message, and nested field
   * annotations name other types' ADAPTER fields the same way.
   */
  public static final ProtoAdapter<GetPublicSessionResultsResponse> ADAPTER = new ProtoAdapter_GetPublicSessionResultsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for the scalar fields; the constructors and decode store an absent field as null
   * rather than substituting these.
   */
  public static final Boolean DEFAULT_IS_LIVE = false;

  public static final String DEFAULT_HOST = "";

  public static final String DEFAULT_THEME = "";

  public static final Integer DEFAULT_TICKETS_EARNED = 0;

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_FLAG_ASSET_URL = "";

  public static final String DEFAULT_COUNTRY_CODE = "";

  /**
   * The tag numbers on these annotations are the field's identity in encoded bytes and must match
   * the numbers used in encodedSize, encode and decode below; renumbering one makes older encoded
   * data decode into the wrong field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_live;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String theme;

  @WireField(
      tag = 4,
      adapter = "com.dravalio.trivia.api.v1.Round#ADAPTER"
  )
  public final Round round;

  @WireField(
      tag = 5,
      adapter = "com.dravalio.trivia.api.v1.Accuracy#ADAPTER"
  )
  public final Accuracy accuracy;

  @WireField(
      tag = 6,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#DURATION"
  )
  public final Duration speed;

  /**
   * Repeated field; each tag-7 entry read by decode is appended in the order it arrives.
   */
  @WireField(
      tag = 7,
      adapter = "com.dravalio.trivia.api.v1.Penalty#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Penalty> penalties;

  @WireField(
      tag = 8,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#DURATION"
  )
  public final Duration finish_time;

  @WireField(
      tag = 9,
      adapter = "com.dravalio.trivia.api.v1.ProfileRanking#ADAPTER"
  )
  public final ProfileRanking global_trivia_ranking;

  @WireField(
      tag = 10,
      adapter = "com.dravalio.trivia.api.v1.ProfileRanking#ADAPTER"
  )
  public final ProfileRanking country_trivia_ranking;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tickets_earned;

  /**
   * Repeated enum field; decode keeps numbers it cannot map to a constant as unknown tag-12
   * varints instead of adding them here.
   */
  @WireField(
      tag = 12,
      adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AchievementBadgeType> badge_types_earned;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String flag_asset_url;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  public GetPublicSessionResultsResponse(Boolean is_live, String host, String theme, Round round,
      Accuracy accuracy, Duration speed, List<Penalty> penalties, Duration finish_time,
      ProfileRanking global_trivia_ranking, ProfileRanking country_trivia_ranking,
      Integer tickets_earned, List<AchievementBadgeType> badge_types_earned, String username,
      String flag_asset_url, String country_code) {
    // Starts with no unknown fields, so equals, hashCode and encode see only the known fields
    // passed in.
    this(is_live, host, theme, round, accuracy, speed, penalties, finish_time, global_trivia_ranking, country_trivia_ranking, tickets_earned, badge_types_earned, username, flag_asset_url, country_code, ByteString.EMPTY);
  }

  public GetPublicSessionResultsResponse(Boolean is_live, String host, String theme, Round round,
      Accuracy accuracy, Duration speed, List<Penalty> penalties, Duration finish_time,
      ProfileRanking global_trivia_ranking, ProfileRanking country_trivia_ranking,
      Integer tickets_earned, List<AchievementBadgeType> badge_types_earned, String username,
      String flag_asset_url, String country_code, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes; unknownFields() later returns them.
    super(ADAPTER, unknownFields);
    this.is_live = is_live;
    this.host = host;
    this.theme = theme;
    this.round = round;
    this.accuracy = accuracy;
    this.speed = speed;
    // The list fields are the only ones passed through Internal.immutableCopyOf; equals, hashCode
    // and toString call methods on both lists with no null check, so they rely on a list always
    // being stored here.
    this.penalties = Internal.immutableCopyOf("penalties", penalties);
    this.finish_time = finish_time;
    this.global_trivia_ranking = global_trivia_ranking;
    this.country_trivia_ranking = country_trivia_ranking;
    this.tickets_earned = tickets_earned;
    this.badge_types_earned = Internal.immutableCopyOf("badge_types_earned", badge_types_earned);
    this.username = username;
    this.flag_asset_url = flag_asset_url;
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    // Hands every field, including the unknown-field bytes, to a fresh Builder, so
    // newBuilder().build() gives an equal message.
    Builder builder = new Builder();
    builder.is_live = is_live;
    builder.host = host;
    builder.theme = theme;
    builder.round = round;
    builder.accuracy = accuracy;
    builder.speed = speed;
    // Internal.copyOf gives the builder its own list, which redact then changes in place through
    // Internal.redactElements.
    builder.penalties = Internal.copyOf(penalties);
    builder.finish_time = finish_time;
    builder.global_trivia_ranking = global_trivia_ranking;
    builder.country_trivia_ranking = country_trivia_ranking;
    builder.tickets_earned = tickets_earned;
    builder.badge_types_earned = Internal.copyOf(badge_types_earned);
    builder.username = username;
    builder.flag_asset_url = flag_asset_url;
    builder.country_code = country_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPublicSessionResultsResponse)) return false;
    GetPublicSessionResultsResponse o = (GetPublicSessionResultsResponse) other;
    // Unknown fields are compared first: two messages with identical known fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_live, o.is_live)
        && Internal.equals(host, o.host)
        && Internal.equals(theme, o.theme)
        && Internal.equals(round, o.round)
        && Internal.equals(accuracy, o.accuracy)
        && Internal.equals(speed, o.speed)
        && penalties.equals(o.penalties)
        && Internal.equals(finish_time, o.finish_time)
        && Internal.equals(global_trivia_ranking, o.global_trivia_ranking)
        && Internal.equals(country_trivia_ranking, o.country_trivia_ranking)
        && Internal.equals(tickets_earned, o.tickets_earned)
        && badge_types_earned.equals(o.badge_types_earned)
        && Internal.equals(username, o.username)
        && Internal.equals(flag_asset_url, o.flag_asset_url)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; this
    // is sound only because every field is final, and a message whose hash really works out to 0
    // recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null; for example, if the unknown fields hash to h and is_live is null, the value after
      // the next line is h*37.
      result = unknownFields().hashCode();
      result = result * 37 + (is_live != null ? is_live.hashCode() : 0);
      result = result * 37 + (host != null ? host.hashCode() : 0);
      result = result * 37 + (theme != null ? theme.hashCode() : 0);
      result = result * 37 + (round != null ? round.hashCode() : 0);
      result = result * 37 + (accuracy != null ? accuracy.hashCode() : 0);
      result = result * 37 + (speed != null ? speed.hashCode() : 0);
      result = result * 37 + penalties.hashCode();
      result = result * 37 + (finish_time != null ? finish_time.hashCode() : 0);
      result = result * 37 + (global_trivia_ranking != null ? global_trivia_ranking.hashCode() : 0);
      result = result * 37 + (country_trivia_ranking != null ? country_trivia_ranking.hashCode() : 0);
      result = result * 37 + (tickets_earned != null ? tickets_earned.hashCode() : 0);
      result = result * 37 + badge_types_earned.hashCode();
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (flag_asset_url != null ? flag_asset_url.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a ", name=value" part, null fields and empty lists add nothing, and
    // the final replace swaps the leading ", " for the class name and brace.
    StringBuilder builder = new StringBuilder();
    if (is_live != null) builder.append(", is_live=").append(is_live);
    if (host != null) builder.append(", host=").append(host);
    if (theme != null) builder.append(", theme=").append(theme);
    if (round != null) builder.append(", round=").append(round);
    if (accuracy != null) builder.append(", accuracy=").append(accuracy);
    if (speed != null) builder.append(", speed=").append(speed);
    if (!penalties.isEmpty()) builder.append(", penalties=").append(penalties);
    if (finish_time != null) builder.append(", finish_time=").append(finish_time);
    if (global_trivia_ranking != null) builder.append(", global_trivia_ranking=").append(global_trivia_ranking);
    if (country_trivia_ranking != null) builder.append(", country_trivia_ranking=").append(country_trivia_ranking);
    if (tickets_earned != null) builder.append(", tickets_earned=").append(tickets_earned);
    if (!badge_types_earned.isEmpty()) builder.append(", badge_types_earned=").append(badge_types_earned);
    if (username != null) builder.append(", username=").append(username);
    if (flag_asset_url != null) builder.append(", flag_asset_url=").append(flag_asset_url);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // With only host set to "x" the buffer is ", host=x" and the result is
    // GetPublicSessionResultsResponse{host=x}; with nothing set the buffer is empty, replace
    // clamps its end to length 0, and the result is GetPublicSessionResultsResponse{}.
    return builder.replace(0, 2, "GetPublicSessionResultsResponse{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields that decode and redact read and assign directly; each
   * setter returns this so calls can be chained before build().
   */
  public static final class Builder extends Message.Builder<GetPublicSessionResultsResponse, Builder> {
    public Boolean is_live;

    public String host;

    public String theme;

    public Round round;

    public Accuracy accuracy;

    public Duration speed;

    public List<Penalty> penalties;

    public Duration finish_time;

    public ProfileRanking global_trivia_ranking;

    public ProfileRanking country_trivia_ranking;

    public Integer tickets_earned;

    public List<AchievementBadgeType> badge_types_earned;

    public String username;

    public String flag_asset_url;

    public String country_code;

    /**
     * The lists start out empty and mutable, because decode adds repeated entries straight into
     * them instead of going through the setters.
     */
    public Builder() {
      penalties = Internal.newMutableList();
      badge_types_earned = Internal.newMutableList();
    }

    public Builder is_live(Boolean is_live) {
      this.is_live = is_live;
      return this;
    }

    public Builder host(String host) {
      this.host = host;
      return this;
    }

    public Builder theme(String theme) {
      this.theme = theme;
      return this;
    }

    public Builder round(Round round) {
      this.round = round;
      return this;
    }

    public Builder accuracy(Accuracy accuracy) {
      this.accuracy = accuracy;
      return this;
    }

    public Builder speed(Duration speed) {
      this.speed = speed;
      return this;
    }

    public Builder penalties(List<Penalty> penalties) {
      // Internal.checkElementsNotNull is applied to the list before it is taken; the list itself
      // is assigned as given, and build() passes that same reference to the constructor.
      Internal.checkElementsNotNull(penalties);
      this.penalties = penalties;
      return this;
    }

    public Builder finish_time(Duration finish_time) {
      this.finish_time = finish_time;
      return this;
    }

    public Builder global_trivia_ranking(ProfileRanking global_trivia_ranking) {
      this.global_trivia_ranking = global_trivia_ranking;
      return this;
    }

    public Builder country_trivia_ranking(ProfileRanking country_trivia_ranking) {
      this.country_trivia_ranking = country_trivia_ranking;
      return this;
    }

    /**
     * Stored as given; the value is written as a protobuf int32 by ADAPTER.
     */
    public Builder tickets_earned(Integer tickets_earned) {
      this.tickets_earned = tickets_earned;
      return this;
    }

    /**
     * Same element check as penalties(); decode bypasses this setter and adds to the existing
     * list.
     */
    public Builder badge_types_earned(List<AchievementBadgeType> badge_types_earned) {
      Internal.checkElementsNotNull(badge_types_earned);
      this.badge_types_earned = badge_types_earned;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder flag_asset_url(String flag_asset_url) {
      this.flag_asset_url = flag_asset_url;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public GetPublicSessionResultsResponse build() {
      // super.buildUnknownFields() supplies the bytes gathered through addUnknownField and
      // addUnknownFields, including those taken over from newBuilder().
      return new GetPublicSessionResultsResponse(is_live, host, theme, round, accuracy, speed, penalties, finish_time, global_trivia_ranking, country_trivia_ranking, tickets_earned, badge_types_earned, username, flag_asset_url, country_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPublicSessionResultsResponse extends ProtoAdapter<GetPublicSessionResultsResponse> {
    public ProtoAdapter_GetPublicSessionResultsResponse() {
      // Encoded as a length-delimited field wherever this message is nested inside another.
      super(FieldEncoding.LENGTH_DELIMITED, GetPublicSessionResultsResponse.class);
    }

    @Override
    public int encodedSize(GetPublicSessionResultsResponse value) {
      // Must add up to exactly the bytes encode writes: the same adapters, the same tags, and the
      // unknown-field bytes at the end, so a field added to encode has to be added here too.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_live)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.host)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.theme)
          + Round.ADAPTER.encodedSizeWithTag(4, value.round)
          + Accuracy.ADAPTER.encodedSizeWithTag(5, value.accuracy)
          + WellKnownAdapters.DURATION.encodedSizeWithTag(6, value.speed)
          + Penalty.ADAPTER.asRepeated().encodedSizeWithTag(7, value.penalties)
          + WellKnownAdapters.DURATION.encodedSizeWithTag(8, value.finish_time)
          + ProfileRanking.ADAPTER.encodedSizeWithTag(9, value.global_trivia_ranking)
          + ProfileRanking.ADAPTER.encodedSizeWithTag(10, value.country_trivia_ranking)
          + ProtoAdapter.INT32.encodedSizeWithTag(11, value.tickets_earned)
          + AchievementBadgeType.ADAPTER.asRepeated().encodedSizeWithTag(12, value.badge_types_earned)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.flag_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPublicSessionResultsResponse value) throws IOException {
      // Known fields go out in ascending tag order, then the unknown-field bytes are written
      // unchanged, so a decode-encode round trip keeps data this version does not understand.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_live);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.theme);
      Round.ADAPTER.encodeWithTag(writer, 4, value.round);
      Accuracy.ADAPTER.encodeWithTag(writer, 5, value.accuracy);
      WellKnownAdapters.DURATION.encodeWithTag(writer, 6, value.speed);
      Penalty.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.penalties);
      WellKnownAdapters.DURATION.encodeWithTag(writer, 8, value.finish_time);
      ProfileRanking.ADAPTER.encodeWithTag(writer, 9, value.global_trivia_ranking);
      ProfileRanking.ADAPTER.encodeWithTag(writer, 10, value.country_trivia_ranking);
      ProtoAdapter.INT32.encodeWithTag(writer, 11, value.tickets_earned);
      AchievementBadgeType.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.badge_types_earned);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.flag_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPublicSessionResultsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessageAndGetUnknownFields below; nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a singular tag a later occurrence overwrites an earlier one: if tag 2 arrives as
          // "a" and then "b", host ends up "b".
          case 1: builder.is_live(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.host(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.theme(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.round(Round.ADAPTER.decode(reader)); break;
          case 5: builder.accuracy(Accuracy.ADAPTER.decode(reader)); break;
          case 6: builder.speed(WellKnownAdapters.DURATION.decode(reader)); break;
          // Repeated tags append, so three tag-7 entries give a three-element list in wire order.
          case 7: builder.penalties.add(Penalty.ADAPTER.decode(reader)); break;
          case 8: builder.finish_time(WellKnownAdapters.DURATION.decode(reader)); break;
          case 9: builder.global_trivia_ranking(ProfileRanking.ADAPTER.decode(reader)); break;
          case 10: builder.country_trivia_ranking(ProfileRanking.ADAPTER.decode(reader)); break;
          case 11: builder.tickets_earned(ProtoAdapter.INT32.decode(reader)); break;
          case 12: {
            try {
              // A number with no matching AchievementBadgeType constant throws
              // EnumConstantNotFoundException instead of adding an element.
              builder.badge_types_earned.add(AchievementBadgeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Such a number is recorded as an unknown varint under tag 12, so encode writes it
              // back out, though it comes after all known fields instead of in its original
              // position in the list.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.flag_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read and set aside by the reader and comes back in the bytes
            // returned at the end of the message.
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds the reader's collected unknown bytes to any tag-12 values already recorded by
      // addUnknownField above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetPublicSessionResultsResponse redact(GetPublicSessionResultsResponse value) {
      // Works on a builder copy, so the message passed in is left unchanged.
      Builder builder = value.newBuilder();
      // Only nested message and Duration fields are passed to their own adapters' redact; strings,
      // the boolean, the ticket count and the badge list are kept as they are.
      if (builder.round != null) builder.round = Round.ADAPTER.redact(builder.round);
      if (builder.accuracy != null) builder.accuracy = Accuracy.ADAPTER.redact(builder.accuracy);
      if (builder.speed != null) builder.speed = WellKnownAdapters.DURATION.redact(builder.speed);
      // Redacts each penalty in place, which is why newBuilder() gives the builder its own list.
      Internal.redactElements(builder.penalties, Penalty.ADAPTER);
      if (builder.finish_time != null) builder.finish_time = WellKnownAdapters.DURATION.redact(builder.finish_time);
      if (builder.global_trivia_ranking != null) builder.global_trivia_ranking = ProfileRanking.ADAPTER.redact(builder.global_trivia_ranking);
      if (builder.country_trivia_ranking != null) builder.country_trivia_ranking = ProfileRanking.ADAPTER.redact(builder.country_trivia_ranking);
      // Unknown fields are dropped completely, so the redacted copy keeps only data that was
      // decoded into a known field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
