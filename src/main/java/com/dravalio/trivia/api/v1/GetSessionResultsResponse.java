/*
 * Defines the immutable protobuf message that carries one player's results for a single trivia
 * session, plus the nested Accuracy message that it uses twice. Values are built either by hand
 * through the mutable Builder, or by the ADAPTER, which reads wire bytes tag by tag into a Builder
 * and then calls build(). Encoding walks the fields in tag order and appends any unrecognised
 * bytes last. newBuilder() copies a message back into a Builder for edits, and redact() uses that
 * path. Each message keeps the unknown-field bytes it was built with and caches its hash code
 * after the first call.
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

/**
 * An immutable value: every field is final, and the three repeated fields are frozen into copies
 * by the constructor. Changing a tag number in any WireField annotation breaks compatibility with
 * bytes that were already encoded.
 */
public final class GetSessionResultsResponse extends Message<GetSessionResultsResponse, GetSessionResultsResponse.Builder> {
  /**
   * A single adapter shared by every instance. It is handed to the superclass in the constructor,
   * and the annotations in this file find adapters like it by the name ADAPTER, so renaming it
   * breaks those lookups.
   */
  public static final ProtoAdapter<GetSessionResultsResponse> ADAPTER = new ProtoAdapter_GetSessionResultsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * These are the proto3 zero values for the scalar fields. The message never fills them in
   * itself: a field left unset stays null, and readers can fall back to these constants.
   */
  public static final Boolean DEFAULT_IS_LIVE = false;

  public static final String DEFAULT_HOST = "";

  public static final String DEFAULT_THEME = "";

  public static final Integer DEFAULT_TICKETS_EARNED = 0;

  public static final String DEFAULT_BONUS_QUESTION_SHARE_DESCRIPTION = "";

  /**
   * Whether the session is live
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean is_live;

  /**
   * The host of the show
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String host;

  /**
   * The theme of the trivia
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String theme;

  /**
   * A singular nested message at tag 4. It is null when absent, and redact() passes it through
   * Round's own adapter.
   */
  @WireField(
      adapter = "com.dravalio.trivia.api.v1.Round#ADAPTER",
      tag = 4
  )
  public final Round round;

  /**
   * Accuracy report from this session
   */
  @WireField(
      adapter = "com.dravalio.trivia.api.v1.GetSessionResultsResponse$Accuracy#ADAPTER",
      tag = 5
  )
  public final Accuracy accuracy;

  /**
   * Speed report from this session
   */
  @WireField(
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#DURATION",
      tag = 6
  )
  public final Duration speed;

  /**
   * The full list of penalties for this player
   */
  @WireField(
      label = WireField.Label.REPEATED,
      adapter = "com.dravalio.trivia.api.v1.Penalty#ADAPTER",
      tag = 7
  )
  public final List<Penalty> penalties;

  /**
   * The users game finish time
   */
  @WireField(
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#DURATION",
      tag = 8
  )
  public final Duration finish_time;

  /**
   * The users ranking, for a global trivia
   */
  @WireField(
      adapter = "com.dravalio.trivia.api.v1.ProfileRanking#ADAPTER",
      tag = 9
  )
  public final ProfileRanking global_trivia_ranking;

  /**
   * The users ranking, for a country trivia
   */
  @WireField(
      adapter = "com.dravalio.trivia.api.v1.ProfileRanking#ADAPTER",
      tag = 10
  )
  public final ProfileRanking country_trivia_ranking;

  /**
   * The number of tickets earned
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 11
  )
  public final Integer tickets_earned;

  /**
   * The badges earned
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 12,
      label = WireField.Label.REPEATED
  )
  public final List<String> badges_earned;

  /**
   * Accuracy report for the bonus question
   */
  @WireField(
      adapter = "com.dravalio.trivia.api.v1.GetSessionResultsResponse$Accuracy#ADAPTER",
      tag = 13
  )
  public final Accuracy bonus_question_accuracy;

  /**
   * The types of the badges earned
   */
  @WireField(
      adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER",
      tag = 14,
      label = WireField.Label.REPEATED
  )
  public final List<AchievementBadgeType> badge_types_earned;

  /**
   * The description for sharing for the bonus question of a game
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 15
  )
  public final String bonus_question_share_description;

  /**
   * Convenience form for messages built in code, with no unrecognised wire data to carry along.
   */
  public GetSessionResultsResponse(Boolean is_live, String host, String theme, Round round,
      Accuracy accuracy, Duration speed, List<Penalty> penalties, Duration finish_time,
      ProfileRanking global_trivia_ranking, ProfileRanking country_trivia_ranking,
      Integer tickets_earned, List<String> badges_earned, Accuracy bonus_question_accuracy,
      List<AchievementBadgeType> badge_types_earned, String bonus_question_share_description) {
    // ByteString.EMPTY stands for "no unknown fields", so this message re-encodes only its known
    // tags.
    this(is_live, host, theme, round, accuracy, speed, penalties, finish_time, global_trivia_ranking, country_trivia_ranking, tickets_earned, badges_earned, bonus_question_accuracy, badge_types_earned, bonus_question_share_description, ByteString.EMPTY);
  }

  public GetSessionResultsResponse(Boolean is_live, String host, String theme, Round round,
      Accuracy accuracy, Duration speed, List<Penalty> penalties, Duration finish_time,
      ProfileRanking global_trivia_ranking, ProfileRanking country_trivia_ranking,
      Integer tickets_earned, List<String> badges_earned, Accuracy bonus_question_accuracy,
      List<AchievementBadgeType> badge_types_earned, String bonus_question_share_description,
      ByteString unknownFields) {
    // Binds the adapter and keeps the unrecognised bytes, so that decoding and then re-encoding
    // does not drop fields this class has no tag for.
    super(ADAPTER, unknownFields);
    this.is_live = is_live;
    this.host = host;
    this.theme = theme;
    this.round = round;
    this.accuracy = accuracy;
    this.speed = speed;
    // The list is stored as an immutable copy labelled with its field name. Later changes to a
    // Builder's list therefore cannot reach this message, and the list fields are never null
    // afterwards, which lets equals and hashCode call them directly.
    this.penalties = Internal.immutableCopyOf("penalties", penalties);
    this.finish_time = finish_time;
    this.global_trivia_ranking = global_trivia_ranking;
    this.country_trivia_ranking = country_trivia_ranking;
    this.tickets_earned = tickets_earned;
    this.badges_earned = Internal.immutableCopyOf("badges_earned", badges_earned);
    this.bonus_question_accuracy = bonus_question_accuracy;
    this.badge_types_earned = Internal.immutableCopyOf("badge_types_earned", badge_types_earned);
    this.bonus_question_share_description = bonus_question_share_description;
  }

  /**
   * Copies the state back into a mutable Builder. The lists go through Internal.copyOf, so adding
   * to builder.penalties cannot alter this immutable message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_live = is_live;
    builder.host = host;
    builder.theme = theme;
    builder.round = round;
    builder.accuracy = accuracy;
    builder.speed = speed;
    builder.penalties = Internal.copyOf(penalties);
    builder.finish_time = finish_time;
    builder.global_trivia_ranking = global_trivia_ranking;
    builder.country_trivia_ranking = country_trivia_ranking;
    builder.tickets_earned = tickets_earned;
    builder.badges_earned = Internal.copyOf(badges_earned);
    builder.bonus_question_accuracy = bonus_question_accuracy;
    builder.badge_types_earned = Internal.copyOf(badge_types_earned);
    builder.bonus_question_share_description = bonus_question_share_description;
    // Carries the unrecognised bytes across, so a message rebuilt from this builder still
    // round-trips them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSessionResultsResponse)) return false;
    GetSessionResultsResponse o = (GetSessionResultsResponse) other;
    // Unknown fields are compared first. Two messages with the same known values but different
    // unrecognised bytes are not equal. Singular fields use the null-safe Internal.equals, while
    // the lists are compared directly because the constructor always stores a list.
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
        && badges_earned.equals(o.badges_earned)
        && Internal.equals(bonus_question_accuracy, o.bonus_question_accuracy)
        && badge_types_earned.equals(o.badge_types_earned)
        && Internal.equals(bonus_question_share_description, o.bonus_question_share_description);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose real hash works out to 0 is therefore recomputed on every call. Each field
    // folds in as result*37 + fieldHash, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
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
      result = result * 37 + badges_earned.hashCode();
      result = result * 37 + (bonus_question_accuracy != null ? bonus_question_accuracy.hashCode() : 0);
      result = result * 37 + badge_types_earned.hashCode();
      result = result * 37 + (bonus_question_share_description != null ? bonus_question_share_description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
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
    if (!badges_earned.isEmpty()) builder.append(", badges_earned=").append(badges_earned);
    if (bonus_question_accuracy != null) builder.append(", bonus_question_accuracy=").append(bonus_question_accuracy);
    if (!badge_types_earned.isEmpty()) builder.append(", badge_types_earned=").append(badge_types_earned);
    if (bonus_question_share_description != null) builder.append(", bonus_question_share_description=").append(bonus_question_share_description);
    // Every present field is written with a leading ", ". replace(0, 2, …) swaps the first ", "
    // for the type name and brace. With no fields set, the empty buffer becomes
    // "GetSessionResultsResponse{}", because replace clamps the end index to the length.
    return builder.replace(0, 2, "GetSessionResultsResponse{").append('}').toString();
  }

  /**
   * A mutable staging area with public fields. The decoder writes into it directly, and build()
   * turns it into an immutable message. It holds no validation beyond the null-element checks on
   * the list setters.
   */
  public static final class Builder extends Message.Builder<GetSessionResultsResponse, Builder> {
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

    public List<String> badges_earned;

    public Accuracy bonus_question_accuracy;

    public List<AchievementBadgeType> badge_types_earned;

    public String bonus_question_share_description;

    /**
     * The lists start empty and mutable because decode() appends to them with add() rather than
     * going through the setters.
     */
    public Builder() {
      penalties = Internal.newMutableList();
      badges_earned = Internal.newMutableList();
      badge_types_earned = Internal.newMutableList();
    }

    /**
     * Whether the session is live
     */
    public Builder is_live(Boolean is_live) {
      this.is_live = is_live;
      return this;
    }

    /**
     * The host of the show
     */
    public Builder host(String host) {
      this.host = host;
      return this;
    }

    /**
     * The theme of the trivia
     */
    public Builder theme(String theme) {
      this.theme = theme;
      return this;
    }

    public Builder round(Round round) {
      this.round = round;
      return this;
    }

    /**
     * Accuracy report from this session
     */
    public Builder accuracy(Accuracy accuracy) {
      this.accuracy = accuracy;
      return this;
    }

    /**
     * Speed report from this session
     */
    public Builder speed(Duration speed) {
      this.speed = speed;
      return this;
    }

    /**
     * The full list of penalties for this player
     */
    public Builder penalties(List<Penalty> penalties) {
      // Rejects a list that holds a null element. The caller's list object itself is stored
      // without a copy, so changes the caller makes before build() still show up; build() then
      // freezes a copy.
      Internal.checkElementsNotNull(penalties);
      this.penalties = penalties;
      return this;
    }

    /**
     * The users game finish time
     */
    public Builder finish_time(Duration finish_time) {
      this.finish_time = finish_time;
      return this;
    }

    /**
     * The users ranking, for a global trivia
     */
    public Builder global_trivia_ranking(ProfileRanking global_trivia_ranking) {
      this.global_trivia_ranking = global_trivia_ranking;
      return this;
    }

    /**
     * The users ranking, for a country trivia
     */
    public Builder country_trivia_ranking(ProfileRanking country_trivia_ranking) {
      this.country_trivia_ranking = country_trivia_ranking;
      return this;
    }

    /**
     * The number of tickets earned
     */
    public Builder tickets_earned(Integer tickets_earned) {
      this.tickets_earned = tickets_earned;
      return this;
    }

    /**
     * The badges earned
     */
    public Builder badges_earned(List<String> badges_earned) {
      Internal.checkElementsNotNull(badges_earned);
      this.badges_earned = badges_earned;
      return this;
    }

    /**
     * Accuracy report for the bonus question
     */
    public Builder bonus_question_accuracy(Accuracy bonus_question_accuracy) {
      this.bonus_question_accuracy = bonus_question_accuracy;
      return this;
    }

    /**
     * The types of the badges earned
     */
    public Builder badge_types_earned(List<AchievementBadgeType> badge_types_earned) {
      Internal.checkElementsNotNull(badge_types_earned);
      this.badge_types_earned = badge_types_earned;
      return this;
    }

    /**
     * The description for sharing for the bonus question of a game
     */
    public Builder bonus_question_share_description(String bonus_question_share_description) {
      this.bonus_question_share_description = bonus_question_share_description;
      return this;
    }

    /**
     * super.buildUnknownFields() gathers the bytes added through addUnknownField(s), so
     * unrecognised data read by decode() ends up in the message.
     */
    @Override
    public GetSessionResultsResponse build() {
      return new GetSessionResultsResponse(is_live, host, theme, round, accuracy, speed, penalties, finish_time, global_trivia_ranking, country_trivia_ranking, tickets_earned, badges_earned, bonus_question_accuracy, badge_types_earned, bonus_question_share_description, super.buildUnknownFields());
    }
  }

  /**
   * Converts between messages and protobuf bytes. It is reached only through the ADAPTER field.
   */
  private static final class ProtoAdapter_GetSessionResultsResponse extends ProtoAdapter<GetSessionResultsResponse> {
    public ProtoAdapter_GetSessionResultsResponse() {
      // LENGTH_DELIMITED is how a message is framed when nested inside another, with a byte count
      // followed by the field bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetSessionResultsResponse.class);
    }

    @Override
    public int encodedSize(GetSessionResultsResponse value) {
      // Must agree byte for byte with encode(), because this size becomes the length prefix when
      // the message is nested. Example: tickets_earned = 7 at tag 11 costs 2 bytes, one for the
      // key (11<<3 = 88, under 128) and one for the varint 7. A negative INT32 costs 10 bytes for
      // the value alone.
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
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.badges_earned)
          + Accuracy.ADAPTER.encodedSizeWithTag(13, value.bonus_question_accuracy)
          + AchievementBadgeType.ADAPTER.asRepeated().encodedSizeWithTag(14, value.badge_types_earned)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.bonus_question_share_description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSessionResultsResponse value) throws IOException {
      // Fields are written in ascending tag order, and each null singular field and empty list
      // writes nothing.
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
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.badges_earned);
      Accuracy.ADAPTER.encodeWithTag(writer, 13, value.bonus_question_accuracy);
      AchievementBadgeType.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.badge_types_earned);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.bonus_question_share_description);
      // The unrecognised bytes are appended verbatim after all known fields, so re-encoding keeps
      // them but may move them relative to the originals.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSessionResultsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message within the reader, and it must be passed back to
      // endMessageAndGetUnknownFields once the loop ends.
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Singular fields go through the setters, so if a tag repeats in the input, the last
          // value read wins.
          case 1: builder.is_live(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.host(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.theme(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.round(Round.ADAPTER.decode(reader)); break;
          case 5: builder.accuracy(Accuracy.ADAPTER.decode(reader)); break;
          case 6: builder.speed(WellKnownAdapters.DURATION.decode(reader)); break;
          // Repeated fields append one element per occurrence, keeping input order.
          case 7: builder.penalties.add(Penalty.ADAPTER.decode(reader)); break;
          case 8: builder.finish_time(WellKnownAdapters.DURATION.decode(reader)); break;
          case 9: builder.global_trivia_ranking(ProfileRanking.ADAPTER.decode(reader)); break;
          case 10: builder.country_trivia_ranking(ProfileRanking.ADAPTER.decode(reader)); break;
          case 11: builder.tickets_earned(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.badges_earned.add(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.bonus_question_accuracy(Accuracy.ADAPTER.decode(reader)); break;
          // An enum number that AchievementBadgeType does not know is not dropped. It is stored as
          // an unknown varint under tag 14, so re-encoding still emits it, although it will not
          // appear in badge_types_earned.
          case 14: {
            try {
              builder.badge_types_earned.add(AchievementBadgeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.bonus_question_share_description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is kept by the reader as unknown data, to be collected when the
            // message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches every unknown field the reader gathered for this message before building.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetSessionResultsResponse redact(GetSessionResultsResponse value) {
      // Starts from a builder copy, so the original message is left untouched. Nested messages are
      // redacted recursively through their own adapters. Strings, the boolean, tickets_earned and
      // the two non-message lists are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.round != null) builder.round = Round.ADAPTER.redact(builder.round);
      if (builder.accuracy != null) builder.accuracy = Accuracy.ADAPTER.redact(builder.accuracy);
      if (builder.speed != null) builder.speed = WellKnownAdapters.DURATION.redact(builder.speed);
      // Redacts each penalty in place inside the builder's list, which newBuilder() already
      // copied.
      Internal.redactElements(builder.penalties, Penalty.ADAPTER);
      if (builder.finish_time != null) builder.finish_time = WellKnownAdapters.DURATION.redact(builder.finish_time);
      if (builder.global_trivia_ranking != null) builder.global_trivia_ranking = ProfileRanking.ADAPTER.redact(builder.global_trivia_ranking);
      if (builder.country_trivia_ranking != null) builder.country_trivia_ranking = ProfileRanking.ADAPTER.redact(builder.country_trivia_ranking);
      if (builder.bonus_question_accuracy != null) builder.bonus_question_accuracy = Accuracy.ADAPTER.redact(builder.bonus_question_accuracy);
      // Unrecognised bytes are dropped, because nothing is known about what they contain.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A nested message holding two independent counts, correct answers and answered questions.
   * Nothing here checks one count against the other.
   */
  public static final class Accuracy extends Message<Accuracy, Accuracy.Builder> {
    public static final ProtoAdapter<Accuracy> ADAPTER = new ProtoAdapter_Accuracy();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TOTAL_CORRECT = 0;

    public static final Integer DEFAULT_TOTAL_ANSWERED = 0;

    /**
     * Total number of correct answers
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 1
    )
    public final Integer total_correct;

    /**
     * Total number of answered questions
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 2
    )
    public final Integer total_answered;

    /**
     * Builds an Accuracy with no unrecognised wire data.
     */
    public Accuracy(Integer total_correct, Integer total_answered) {
      this(total_correct, total_answered, ByteString.EMPTY);
    }

    public Accuracy(Integer total_correct, Integer total_answered, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.total_correct = total_correct;
      this.total_answered = total_answered;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.total_correct = total_correct;
      builder.total_answered = total_answered;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Accuracy)) return false;
      Accuracy o = (Accuracy) other;
      // Unknown fields take part in equality here too, so identical counts with different extra
      // bytes compare unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(total_correct, o.total_correct)
          && Internal.equals(total_answered, o.total_answered);
    }

    @Override
    public int hashCode() {
      // Example: with unknown-field hash u, total_correct = 3 and total_answered = 5 give (u*37 +
      // 3)*37 + 5 = u*1369 + 116. The result is cached unless it comes out to 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (total_correct != null ? total_correct.hashCode() : 0);
        result = result * 37 + (total_answered != null ? total_answered.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (total_correct != null) builder.append(", total_correct=").append(total_correct);
      if (total_answered != null) builder.append(", total_answered=").append(total_answered);
      // Example: only total_correct = 3 set produces ", total_correct=3", which becomes
      // "Accuracy{total_correct=3}".
      return builder.replace(0, 2, "Accuracy{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Accuracy, Builder> {
      public Integer total_correct;

      public Integer total_answered;

      /**
       * There are no lists to prepare, so both counts start null.
       */
      public Builder() {
      }

      /**
       * Total number of correct answers
       */
      public Builder total_correct(Integer total_correct) {
        this.total_correct = total_correct;
        return this;
      }

      /**
       * Total number of answered questions
       */
      public Builder total_answered(Integer total_answered) {
        this.total_answered = total_answered;
        return this;
      }

      @Override
      public Accuracy build() {
        // Unknown fields collected on the builder are carried into the message.
        return new Accuracy(total_correct, total_answered, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Accuracy extends ProtoAdapter<Accuracy> {
      public ProtoAdapter_Accuracy() {
        super(FieldEncoding.LENGTH_DELIMITED, Accuracy.class);
      }

      @Override
      public int encodedSize(Accuracy value) {
        // Example: counts of 3 and 5 take 2 bytes each, one key byte plus one varint byte, for 4
        // bytes before any unknown data.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.total_correct)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_answered)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Accuracy value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_correct);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_answered);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Accuracy decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // If a count appears twice, the later value replaces the earlier one through the setter,
        // and other tags are kept as unknown data.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.total_correct(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.total_answered(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Accuracy redact(Accuracy value) {
        // Both counts survive redaction; only the unknown bytes are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
