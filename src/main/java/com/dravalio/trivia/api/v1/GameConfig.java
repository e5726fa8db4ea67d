/*
 * Defines the protobuf message that configures one trivia game, plus its nested messages for
 * primary questions, answer choices, the bonus question, product template groups, the playing
 * period and assets, and two enums, all built on the Wire runtime. Every message type follows one
 * pattern: a mutable Builder collects values, build() hands them and any preserved unknown bytes
 * to a constructor that freezes lists, and a private ProtoAdapter decodes, encodes, sizes and
 * redacts instances by field tag. Decoding walks tags in a loop, sends each known tag to a builder
 * setter or list, and keeps any other tag as unknown bytes that re-encoding writes back.
 * GameConfig holds the other messages, so its adapter calls their adapters for every tag that
 * carries a nested message.
 */
package com.dravalio.trivia.api.v1;

import com.google.protobuf.Duration;
import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;
import java.util.List;

/**
 * Immutable top-level configuration: every field is final and the one list is unmodifiable, so a
 * change means newBuilder(), editing the builder, then build() again. Instances come only from
 * Builder.build() or ADAPTER.decode.
 */
public final class GameConfig extends Message<GameConfig, GameConfig.Builder> {
  /**
   * Shared adapter passed to Message in the constructor and called by code that reads or writes a
   * GameConfig as bytes; it is the private ProtoAdapter_GameConfig defined further down.
   */
  public static final ProtoAdapter<GameConfig> ADAPTER = new ProtoAdapter_GameConfig();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants record proto default values, but the constructor never substitutes
   * them, so a field that was never set is null on the message rather than an empty string, false
   * or 0.
   */
  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_HOST = "";

  public static final String DEFAULT_THEME = "";

  public static final Boolean DEFAULT_IS_PUBLISHED = false;

  public static final Integer DEFAULT_MINIMUM_ANSWERED_CORRECTLY_FOR_ACCESS_TO_BONUS_QUESTION = 0;

  /**
   * Defined by referring to the constant above rather than its own literal, so both defaults are 0
   * and editing the first one changes this one too.
   */
  public static final Integer DEFAULT_NUMBER_OF_QUESTIONS_ANSWERED_CORRECTLY_FOR_A_STREAK = DEFAULT_MINIMUM_ANSWERED_CORRECTLY_FOR_ACCESS_TO_BONUS_QUESTION;

  /**
   * Title of the game
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * (Optional) Name of the host of the show
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host;

  /**
   * (Optional) Theme of the game, eg Halloween, Thanksgiving, Holiday Season, etc
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String theme;

  /**
   * Entry time of the game
   */
  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  @Deprecated
  public final Timestamp entry_time;

  /**
   * Whether the game is published
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_published;

  /**
   * Primary questions of the specific game
   */
  @WireField(
      tag = 6,
      adapter = "com.dravalio.trivia.api.v1.GameConfig$PrimaryQuestion#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PrimaryQuestion> primary_questions;

  /**
   * Bonus question for the specific game
   */
  @WireField(
      tag = 7,
      adapter = "com.dravalio.trivia.api.v1.GameConfig$BonusQuestion#ADAPTER"
  )
  public final BonusQuestion bonus_question;

  /**
   * Periods of the game, when Live and NonLive game-play starts and ends
   */
  @WireField(
      tag = 8,
      adapter = "com.dravalio.trivia.api.v1.GameConfig$PlayingPeriod#ADAPTER"
  )
  public final PlayingPeriod playing_period;

  /**
   * Number of correctly answered questions for reaching the 'Bonus Question'.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer minimum_answered_correctly_for_access_to_bonus_question;

  /**
   * Number of questions required for a streak
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number_of_questions_answered_correctly_for_a_streak;

  /**
   * Assets of the game
   */
  @WireField(
      tag = 11,
      adapter = "com.dravalio.trivia.api.v1.GameConfig$GameImageAssets#ADAPTER"
  )
  @Deprecated
  public final GameImageAssets game_image_assets;

  /**
   * The duration of the NonLive game-play
   */
  @WireField(
      tag = 12,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#DURATION"
  )
  public final Duration non_live_duration;

  /**
   * Lobby assets of the game
   * eg images or videos
   */
  @WireField(
      tag = 13,
      adapter = "com.dravalio.trivia.api.v1.GameConfig$Asset#ADAPTER"
  )
  public final Asset lobby_asset;

  /**
   * Schedule assets of the game
   * eg images or videos
   */
  @WireField(
      tag = 14,
      adapter = "com.dravalio.trivia.api.v1.GameConfig$Asset#ADAPTER"
  )
  public final Asset schedule_asset;

  /**
   * Lobby audio of the game
   */
  @WireField(
      tag = 15,
      adapter = "com.dravalio.trivia.api.v1.GameConfig$Asset#ADAPTER"
  )
  public final Asset lobby_audio_asset;

  /**
   * Live how to assets of the game
   * eg images or videos
   */
  @WireField(
      tag = 16,
      adapter = "com.dravalio.trivia.api.v1.GameConfig$Asset#ADAPTER"
  )
  public final Asset live_how_to_asset;

  /**
   * Copies each builder field as-is, nulls included, and does no cross-field checks; for example,
   * a bonus threshold larger than the number of primary questions is accepted. Only the list is
   * copied, so later edits to the builder's list do not reach this message and the builder can go
   * on being used.
   */
  public GameConfig(Builder builder, ByteString unknownFields) {
    // Gives Message the adapter and the unknown bytes; equals, hashCode, toString-free paths and
    // newBuilder below read those bytes back through unknownFields().
    super(ADAPTER, unknownFields);
    this.title = builder.title;
    this.host = builder.host;
    this.theme = builder.theme;
    // Deprecated fields such as entry_time and game_image_assets are still copied, compared,
    // encoded and decoded exactly like the others, so their tags keep round-tripping.
    this.entry_time = builder.entry_time;
    this.is_published = builder.is_published;
    // immutableCopyOf rejects a null list or a list holding null, naming primary_questions in the
    // error, and stores an unmodifiable list; because this field is therefore never null, equals,
    // hashCode and toString use it without null checks.
    this.primary_questions = Internal.immutableCopyOf("primary_questions", builder.primary_questions);
    this.bonus_question = builder.bonus_question;
    this.playing_period = builder.playing_period;
    this.minimum_answered_correctly_for_access_to_bonus_question = builder.minimum_answered_correctly_for_access_to_bonus_question;
    this.number_of_questions_answered_correctly_for_a_streak = builder.number_of_questions_answered_correctly_for_a_streak;
    this.game_image_assets = builder.game_image_assets;
    this.non_live_duration = builder.non_live_duration;
    this.lobby_asset = builder.lobby_asset;
    this.schedule_asset = builder.schedule_asset;
    this.lobby_audio_asset = builder.lobby_audio_asset;
    this.live_how_to_asset = builder.live_how_to_asset;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameConfig)) return false;
    GameConfig o = (GameConfig) other;
    // Equal only when the raw unknown bytes and every field match; Internal.equals counts two
    // nulls as equal. The unknown bytes are compared byte for byte, so the same extra fields
    // stored in a different order make two otherwise identical configs unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(host, o.host)
        && Internal.equals(theme, o.theme)
        && Internal.equals(entry_time, o.entry_time)
        && Internal.equals(is_published, o.is_published)
        && primary_questions.equals(o.primary_questions)
        && Internal.equals(bonus_question, o.bonus_question)
        && Internal.equals(playing_period, o.playing_period)
        && Internal.equals(minimum_answered_correctly_for_access_to_bonus_question, o.minimum_answered_correctly_for_access_to_bonus_question)
        && Internal.equals(number_of_questions_answered_correctly_for_a_streak, o.number_of_questions_answered_correctly_for_a_streak)
        && Internal.equals(game_image_assets, o.game_image_assets)
        && Internal.equals(non_live_duration, o.non_live_duration)
        && Internal.equals(lobby_asset, o.lobby_asset)
        && Internal.equals(schedule_asset, o.schedule_asset)
        && Internal.equals(lobby_audio_asset, o.lobby_audio_asset)
        && Internal.equals(live_how_to_asset, o.live_how_to_asset);
  }

  @Override
  public int hashCode() {
    // Reads the cached value from the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown bytes' hash and folds each field as result * 37 + fieldHash, a
      // null field counting as 0; with u for that start and only title set to hash t, the title
      // step gives u * 37 + t and each of the fifteen later steps multiplies by 37 again. The int
      // arithmetic wraps on overflow without error.
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (host != null ? host.hashCode() : 0);
      result = result * 37 + (theme != null ? theme.hashCode() : 0);
      result = result * 37 + (entry_time != null ? entry_time.hashCode() : 0);
      result = result * 37 + (is_published != null ? is_published.hashCode() : 0);
      // No null check because the list is never null; an empty list still contributes its List
      // hash of 1, so an empty list and an absent field hash alike.
      result = result * 37 + primary_questions.hashCode();
      result = result * 37 + (bonus_question != null ? bonus_question.hashCode() : 0);
      result = result * 37 + (playing_period != null ? playing_period.hashCode() : 0);
      result = result * 37 + (minimum_answered_correctly_for_access_to_bonus_question != null ? minimum_answered_correctly_for_access_to_bonus_question.hashCode() : 0);
      result = result * 37 + (number_of_questions_answered_correctly_for_a_streak != null ? number_of_questions_answered_correctly_for_a_streak.hashCode() : 0);
      result = result * 37 + (game_image_assets != null ? game_image_assets.hashCode() : 0);
      result = result * 37 + (non_live_duration != null ? non_live_duration.hashCode() : 0);
      result = result * 37 + (lobby_asset != null ? lobby_asset.hashCode() : 0);
      result = result * 37 + (schedule_asset != null ? schedule_asset.hashCode() : 0);
      result = result * 37 + (lobby_audio_asset != null ? lobby_audio_asset.hashCode() : 0);
      result = result * 37 + (live_how_to_asset != null ? live_how_to_asset.hashCode() : 0);
      // Cached only after all fields are folded in; a message whose hash really comes out as 0 is
      // recomputed on every call, and always to the same value because every input is final.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends ", name=value"; null fields and, below, empty lists are left out
    // entirely rather than printed as null or [].
    if (title != null) builder.append(", title=").append(title);
    if (host != null) builder.append(", host=").append(host);
    if (theme != null) builder.append(", theme=").append(theme);
    if (entry_time != null) builder.append(", entry_time=").append(entry_time);
    if (is_published != null) builder.append(", is_published=").append(is_published);
    if (!primary_questions.isEmpty()) builder.append(", primary_questions=").append(primary_questions);
    if (bonus_question != null) builder.append(", bonus_question=").append(bonus_question);
    if (playing_period != null) builder.append(", playing_period=").append(playing_period);
    if (minimum_answered_correctly_for_access_to_bonus_question != null) builder.append(", minimum_answered_correctly_for_access_to_bonus_question=").append(minimum_answered_correctly_for_access_to_bonus_question);
    if (number_of_questions_answered_correctly_for_a_streak != null) builder.append(", number_of_questions_answered_correctly_for_a_streak=").append(number_of_questions_answered_correctly_for_a_streak);
    if (game_image_assets != null) builder.append(", game_image_assets=").append(game_image_assets);
    if (non_live_duration != null) builder.append(", non_live_duration=").append(non_live_duration);
    if (lobby_asset != null) builder.append(", lobby_asset=").append(lobby_asset);
    if (schedule_asset != null) builder.append(", schedule_asset=").append(schedule_asset);
    if (lobby_audio_asset != null) builder.append(", lobby_audio_asset=").append(lobby_audio_asset);
    if (live_how_to_asset != null) builder.append(", live_how_to_asset=").append(live_how_to_asset);
    // The replace swaps the leading ", " for the type name and brace; with only title "Quiz" set
    // the result is GameConfig{title=Quiz}, and with nothing set the buffer is empty, replace
    // clamps its end to length 0, and the result is GameConfig{}.
    return builder.replace(0, 2, "GameConfig{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Builds an editable copy: scalars, timestamps and nested messages are shared since none of
    // them can change, while the list goes through Internal.copyOf so adding to or removing from
    // the builder's primary_questions leaves this message's list untouched.
    Builder builder = new Builder();
    builder.title = title;
    builder.host = host;
    builder.theme = theme;
    builder.entry_time = entry_time;
    builder.is_published = is_published;
    builder.primary_questions = Internal.copyOf(primary_questions);
    builder.bonus_question = bonus_question;
    builder.playing_period = playing_period;
    builder.minimum_answered_correctly_for_access_to_bonus_question = minimum_answered_correctly_for_access_to_bonus_question;
    builder.number_of_questions_answered_correctly_for_a_streak = number_of_questions_answered_correctly_for_a_streak;
    builder.game_image_assets = game_image_assets;
    builder.non_live_duration = non_live_duration;
    builder.lobby_asset = lobby_asset;
    builder.schedule_asset = schedule_asset;
    builder.lobby_audio_asset = lobby_audio_asset;
    builder.live_how_to_asset = live_how_to_asset;
    // Carries the unknown bytes over, so decoding, editing one field and rebuilding keeps tags
    // this code does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable holder for one message; its public fields may be assigned directly, which skips the
   * null-element check that the list setter performs, although build() still rejects nulls through
   * immutableCopyOf.
   */
  public static final class Builder extends Message.Builder<GameConfig, Builder> {
    public String title;

    public String host;

    public String theme;

    public Timestamp entry_time;

    public Boolean is_published;

    public List<PrimaryQuestion> primary_questions;

    public BonusQuestion bonus_question;

    public PlayingPeriod playing_period;

    public Integer minimum_answered_correctly_for_access_to_bonus_question;

    public Integer number_of_questions_answered_correctly_for_a_streak;

    public GameImageAssets game_image_assets;

    public Duration non_live_duration;

    public Asset lobby_asset;

    public Asset schedule_asset;

    public Asset lobby_audio_asset;

    public Asset live_how_to_asset;

    public Builder() {
      // Starts with an empty mutable list so the decoder can append tag-6 questions to
      // builder.primary_questions directly without calling the setter.
      primary_questions = Internal.newMutableList();
    }

    /**
     * Title of the game
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * (Optional) Name of the host of the show
     */
    public Builder host(String host) {
      this.host = host;
      return this;
    }

    /**
     * (Optional) Theme of the game, eg Halloween, Thanksgiving, Holiday Season, etc
     */
    public Builder theme(String theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Entry time of the game
     */
    @Deprecated
    public Builder entry_time(Timestamp entry_time) {
      this.entry_time = entry_time;
      return this;
    }

    /**
     * Whether the game is published
     */
    public Builder is_published(Boolean is_published) {
      this.is_published = is_published;
      return this;
    }

    /**
     * Primary questions of the specific game
     */
    public Builder primary_questions(List<PrimaryQuestion> primary_questions) {
      // Throws if any element is null; the caller's own list is then kept by reference, so changes
      // the caller makes to it before build() are included, and build() copies whatever it holds
      // at that moment.
      Internal.checkElementsNotNull(primary_questions);
      this.primary_questions = primary_questions;
      return this;
    }

    /**
     * Bonus question for the specific game
     */
    public Builder bonus_question(BonusQuestion bonus_question) {
      this.bonus_question = bonus_question;
      return this;
    }

    /**
     * Periods of the game, when Live and NonLive game-play starts and ends
     */
    public Builder playing_period(PlayingPeriod playing_period) {
      this.playing_period = playing_period;
      return this;
    }

    /**
     * Number of correctly answered questions for reaching the 'Bonus Question'.
     */
    public Builder minimum_answered_correctly_for_access_to_bonus_question(
        Integer minimum_answered_correctly_for_access_to_bonus_question) {
      // Accepts any Integer, negative values and null included; nothing in the builder compares it
      // with the number of primary questions or with the streak setting below.
      this.minimum_answered_correctly_for_access_to_bonus_question = minimum_answered_correctly_for_access_to_bonus_question;
      return this;
    }

    /**
     * Number of questions required for a streak
     */
    public Builder number_of_questions_answered_correctly_for_a_streak(
        Integer number_of_questions_answered_correctly_for_a_streak) {
      this.number_of_questions_answered_correctly_for_a_streak = number_of_questions_answered_correctly_for_a_streak;
      return this;
    }

    /**
     * Assets of the game
     */
    @Deprecated
    public Builder game_image_assets(GameImageAssets game_image_assets) {
      this.game_image_assets = game_image_assets;
      return this;
    }

    /**
     * The duration of the NonLive game-play
     */
    public Builder non_live_duration(Duration non_live_duration) {
      this.non_live_duration = non_live_duration;
      return this;
    }

    /**
     * Lobby assets of the game
     * eg images or videos
     */
    public Builder lobby_asset(Asset lobby_asset) {
      this.lobby_asset = lobby_asset;
      return this;
    }

    /**
     * Schedule assets of the game
     * eg images or videos
     */
    public Builder schedule_asset(Asset schedule_asset) {
      this.schedule_asset = schedule_asset;
      return this;
    }

    /**
     * Lobby audio of the game
     */
    public Builder lobby_audio_asset(Asset lobby_audio_asset) {
      this.lobby_audio_asset = lobby_audio_asset;
      return this;
    }

    /**
     * Live how to assets of the game
     * eg images or videos
     */
    public Builder live_how_to_asset(Asset live_how_to_asset) {
      this.live_how_to_asset = live_how_to_asset;
      return this;
    }

    @Override
    public GameConfig build() {
      // Gathers the unknown fields added so far into one ByteString and passes the builder itself
      // to the constructor; calling build() again without changes yields another equal message.
      return new GameConfig(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameConfig extends ProtoAdapter<GameConfig> {
    public ProtoAdapter_GameConfig() {
      // LENGTH_DELIMITED means that when a GameConfig is written as a field of another message it
      // appears as a length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GameConfig.class);
    }

    @Override
    public GameConfig decode(ProtoReader reader) throws IOException {
      // A fresh builder per call; a tag that appears twice for a single-value field makes the
      // later setter call replace the earlier value, and for nested messages such as
      // bonus_question the earlier one is replaced, not merged.
      Builder builder = new Builder();
      // The token from beginMessage marks where this message started and must be handed back to
      // endMessageAndGetUnknownFields once the loop ends.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up, which is also what stops a
      // nested decode at its own boundary rather than at the end of the whole input.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.host(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.theme(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.entry_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 5: builder.is_published(ProtoAdapter.BOOL.decode(reader)); break;
          // Repeated field: each tag-6 occurrence decodes one PrimaryQuestion and appends it, so
          // list order follows the order on the wire.
          case 6: builder.primary_questions.add(PrimaryQuestion.ADAPTER.decode(reader)); break;
          case 7: builder.bonus_question(BonusQuestion.ADAPTER.decode(reader)); break;
          case 8: builder.playing_period(PlayingPeriod.ADAPTER.decode(reader)); break;
          case 9: builder.minimum_answered_correctly_for_access_to_bonus_question(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.number_of_questions_answered_correctly_for_a_streak(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.game_image_assets(GameImageAssets.ADAPTER.decode(reader)); break;
          case 12: builder.non_live_duration(WellKnownAdapters.DURATION.decode(reader)); break;
          case 13: builder.lobby_asset(Asset.ADAPTER.decode(reader)); break;
          case 14: builder.schedule_asset(Asset.ADAPTER.decode(reader)); break;
          case 15: builder.lobby_audio_asset(Asset.ADAPTER.decode(reader)); break;
          case 16: builder.live_how_to_asset(Asset.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by the reader, which buffers their bytes so they can be
            // collected after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaching the buffered unknown bytes before build() is what lets encode write them back
      // out unchanged.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, GameConfig value) throws IOException {
      // Writes known fields in ascending tag order; encodeWithTag writes nothing for a null value,
      // so unset fields cost no bytes, while a non-null false or 0 is still written.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.theme);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.entry_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_published);
      // asRepeated writes one tag-6 record per list element, each length-prefixed through
      // PrimaryQuestion's adapter; an empty list writes nothing.
      PrimaryQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.primary_questions);
      BonusQuestion.ADAPTER.encodeWithTag(writer, 7, value.bonus_question);
      PlayingPeriod.ADAPTER.encodeWithTag(writer, 8, value.playing_period);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.minimum_answered_correctly_for_access_to_bonus_question);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.number_of_questions_answered_correctly_for_a_streak);
      GameImageAssets.ADAPTER.encodeWithTag(writer, 11, value.game_image_assets);
      WellKnownAdapters.DURATION.encodeWithTag(writer, 12, value.non_live_duration);
      Asset.ADAPTER.encodeWithTag(writer, 13, value.lobby_asset);
      Asset.ADAPTER.encodeWithTag(writer, 14, value.schedule_asset);
      Asset.ADAPTER.encodeWithTag(writer, 15, value.lobby_audio_asset);
      Asset.ADAPTER.encodeWithTag(writer, 16, value.live_how_to_asset);
      // Unknown bytes go after all known fields, so an unknown tag that sat between known ones in
      // the input moves to the end after a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GameConfig value) {
      // Must add up exactly the bytes encode writes, field for field, because the runtime writes
      // this size as the length prefix before calling encode; title "Quiz" costs one key byte (tag
      // 1, wire type 2 gives 10), one length byte and four bytes, six in all, and tags 16 and
      // above need a two-byte key since 16 << 3 | 2 is 130, above 127.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.host)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.theme)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.entry_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_published)
          + PrimaryQuestion.ADAPTER.asRepeated().encodedSizeWithTag(6, value.primary_questions)
          + BonusQuestion.ADAPTER.encodedSizeWithTag(7, value.bonus_question)
          + PlayingPeriod.ADAPTER.encodedSizeWithTag(8, value.playing_period)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.minimum_answered_correctly_for_access_to_bonus_question)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.number_of_questions_answered_correctly_for_a_streak)
          + GameImageAssets.ADAPTER.encodedSizeWithTag(11, value.game_image_assets)
          + WellKnownAdapters.DURATION.encodedSizeWithTag(12, value.non_live_duration)
          + Asset.ADAPTER.encodedSizeWithTag(13, value.lobby_asset)
          + Asset.ADAPTER.encodedSizeWithTag(14, value.schedule_asset)
          + Asset.ADAPTER.encodedSizeWithTag(15, value.lobby_audio_asset)
          + Asset.ADAPTER.encodedSizeWithTag(16, value.live_how_to_asset)
          + value.unknownFields().size();
    }

    @Override
    public GameConfig redact(GameConfig value) {
      // Starts from an editable copy; scalar and string fields such as title, host and the two int
      // thresholds pass through unchanged.
      Builder builder = value.newBuilder();
      // Each nested value is replaced by its own adapter's redact result, and null fields are
      // skipped rather than passed to redact.
      if (builder.entry_time != null) builder.entry_time = WellKnownAdapters.TIMESTAMP.redact(builder.entry_time);
      // redactElements replaces each list element in place with its redacted form; this edits the
      // builder's own copy from newBuilder, never the original message's list.
      Internal.redactElements(builder.primary_questions, PrimaryQuestion.ADAPTER);
      if (builder.bonus_question != null) builder.bonus_question = BonusQuestion.ADAPTER.redact(builder.bonus_question);
      if (builder.playing_period != null) builder.playing_period = PlayingPeriod.ADAPTER.redact(builder.playing_period);
      if (builder.game_image_assets != null) builder.game_image_assets = GameImageAssets.ADAPTER.redact(builder.game_image_assets);
      if (builder.non_live_duration != null) builder.non_live_duration = WellKnownAdapters.DURATION.redact(builder.non_live_duration);
      if (builder.lobby_asset != null) builder.lobby_asset = Asset.ADAPTER.redact(builder.lobby_asset);
      if (builder.schedule_asset != null) builder.schedule_asset = Asset.ADAPTER.redact(builder.schedule_asset);
      if (builder.lobby_audio_asset != null) builder.lobby_audio_asset = Asset.ADAPTER.redact(builder.lobby_audio_asset);
      if (builder.live_how_to_asset != null) builder.live_how_to_asset = Asset.ADAPTER.redact(builder.live_how_to_asset);
      // Dropping the unknown bytes means a redacted config cannot carry along fields that this
      // code does not model.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Pairs an AssetType with a URL string; the same type fills the four GameConfig asset tags 13 to
   * 16, a question's asset and an answer's asset.
   */
  public static final class Asset extends Message<Asset, Asset.Builder> {
    public static final ProtoAdapter<Asset> ADAPTER = new ProtoAdapter_Asset();

    private static final long serialVersionUID = 0L;

    /**
     * The value-0 constant; an Asset built without a type still has asset_type null, not this
     * default.
     */
    public static final AssetType DEFAULT_ASSET_TYPE = AssetType.GAME_CONFIG_ASSET_TYPE_INVALID;

    public static final String DEFAULT_URL = "";

    /**
     * Type of the asset is used to determine how to process
     * the 'url' url.
     */
    @WireField(
        tag = 1,
        adapter = "com.dravalio.trivia.api.v1.GameConfig$AssetType#ADAPTER"
    )
    public final AssetType asset_type;

    /**
     * URL of the asset
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * Convenience form with no unknown bytes, for code that builds an Asset directly instead of
     * through its builder.
     */
    public Asset(AssetType asset_type, String url) {
      this(asset_type, url, ByteString.EMPTY);
    }

    /**
     * Unlike GameConfig, nested messages take their field values as constructor arguments; with no
     * lists here, nothing needs copying or checking.
     */
    public Asset(AssetType asset_type, String url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.asset_type = asset_type;
      this.url = url;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Asset)) return false;
      Asset o = (Asset) other;
      // Equal when unknown bytes, type and URL all match; two assets with the same URL but
      // different types differ.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(asset_type, o.asset_type)
          && Internal.equals(url, o.url);
    }

    @Override
    public int hashCode() {
      // Same cached scheme as GameConfig: unknown bytes' hash, then result * 37 plus the type
      // hash, then result * 37 plus the URL hash, nulls counting as 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (asset_type != null ? asset_type.hashCode() : 0);
        result = result * 37 + (url != null ? url.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (asset_type != null) builder.append(", asset_type=").append(asset_type);
      if (url != null) builder.append(", url=").append(url);
      // An image asset with URL a.png prints as Asset{asset_type=GAME_CONFIG_ASSET_TYPE_IMAGE,
      // url=a.png}; with both fields null it prints Asset{}.
      return builder.replace(0, 2, "Asset{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      // Both fields are immutable values, so sharing them is enough; unknown bytes are carried so
      // a rebuild keeps them.
      Builder builder = new Builder();
      builder.asset_type = asset_type;
      builder.url = url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<Asset, Builder> {
      public AssetType asset_type;

      public String url;

      /**
       * No lists to prepare, so every field simply starts null.
       */
      public Builder() {
      }

      /**
       * Type of the asset is used to determine how to process
       * the 'url' url.
       */
      public Builder asset_type(AssetType asset_type) {
        this.asset_type = asset_type;
        return this;
      }

      /**
       * URL of the asset
       */
      public Builder url(String url) {
        this.url = url;
        return this;
      }

      @Override
      public Asset build() {
        // Passes the collected unknown bytes alongside the two fields.
        return new Asset(asset_type, url, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Asset extends ProtoAdapter<Asset> {
      public ProtoAdapter_Asset() {
        // Written as a length-delimited record wherever an Asset is embedded in another message.
        super(FieldEncoding.LENGTH_DELIMITED, Asset.class);
      }

      @Override
      public Asset decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A number with no AssetType constant makes the enum adapter throw
            // EnumConstantNotFoundException after the varint has been read; catching it keeps the
            // raw number as an unknown varint under tag 1, so re-encoding writes it back. For
            // value 7, fromValue returns null, asset_type keeps any earlier value or stays null,
            // and unknown fields gain tag 1 with 7.
            case 1: {
              try {
                builder.asset_type(AssetType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Later tag-2 occurrences replace the URL read earlier.
            case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Unknown fields from the catch above were added during the loop, so they come before the
        // reader's buffered unknown tags in the rebuilt bytes.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, Asset value) throws IOException {
        // AssetType.ADAPTER writes the constant's getValue() as a varint; a null type writes
        // nothing, and a number kept in unknown fields is written by the line after next.
        AssetType.ADAPTER.encodeWithTag(writer, 1, value.asset_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(Asset value) {
        // Must match encode: one key byte plus one varint byte for any of the four types, plus the
        // URL's key, length and bytes.
        return AssetType.ADAPTER.encodedSizeWithTag(1, value.asset_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
            + value.unknownFields().size();
      }

      @Override
      public Asset redact(Asset value) {
        // Asset holds no nested messages, so redacting only drops unknown bytes and keeps the type
        // and URL.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * AssetType is used to determine the type of display for images or assets
   */
  public enum AssetType implements WireEnum {
    /**
     * The numbers in parentheses are the wire values; renumbering a constant changes what already
     * stored bytes decode to.
     */
    GAME_CONFIG_ASSET_TYPE_INVALID(0),

    GAME_CONFIG_ASSET_TYPE_IMAGE(1),

    GAME_CONFIG_ASSET_TYPE_VIDEO(2),

    GAME_CONFIG_ASSET_TYPE_AUDIO(3);

    public static final ProtoAdapter<AssetType> ADAPTER = new ProtoAdapter_AssetType();

    private final int value;

    /**
     * Stores the wire number returned by getValue.
     */
    private AssetType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static AssetType fromValue(int value) {
      // Maps a wire number to its constant and returns null for any other number, which the enum
      // adapter turns into the exception that Asset's decode catches.
      switch (value) {
        case 0: return GAME_CONFIG_ASSET_TYPE_INVALID;
        case 1: return GAME_CONFIG_ASSET_TYPE_IMAGE;
        case 2: return GAME_CONFIG_ASSET_TYPE_VIDEO;
        case 3: return GAME_CONFIG_ASSET_TYPE_AUDIO;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // The number written to the wire for this constant.
      return value;
    }

    /**
     * Backs ADAPTER, letting the Wire EnumAdapter translate varints through fromValue.
     */
    private static final class ProtoAdapter_AssetType extends EnumAdapter<AssetType> {
      ProtoAdapter_AssetType() {
        super(AssetType.class);
      }

      @Override
      protected AssetType fromValue(int value) {
        return AssetType.fromValue(value);
      }
    }
  }

  /**
   * Group of product template ids.
   */
  public static final class ProductTemplateGroup extends Message<ProductTemplateGroup, ProductTemplateGroup.Builder> {
    /**
     * Wraps a list of int32 ids so that several such lists can be repeated inside BonusQuestion
     * under one tag.
     */
    public static final ProtoAdapter<ProductTemplateGroup> ADAPTER = new ProtoAdapter_ProductTemplateGroup();

    private static final long serialVersionUID = 0L;

    /**
     * List of correct product template ids in the group
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REPEATED
    )
    public final List<Integer> ids;

    /**
     * ids must be a non-null list without null elements; the constructor it delegates to copies it
     * into an unmodifiable list.
     */
    public ProductTemplateGroup(List<Integer> ids) {
      this(ids, ByteString.EMPTY);
    }

    public ProductTemplateGroup(List<Integer> ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The field name passed here appears in the error when ids is null or contains null.
      this.ids = Internal.immutableCopyOf("ids", ids);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ProductTemplateGroup)) return false;
      ProductTemplateGroup o = (ProductTemplateGroup) other;
      // Equal when unknown bytes match and the id lists hold the same values in the same order;
      // [1, 2] and [2, 1] differ.
      return unknownFields().equals(o.unknownFields())
          && ids.equals(o.ids);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The list is never null, so no null check; an empty list contributes the List hash of 1.
        result = result * 37 + ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!ids.isEmpty()) builder.append(", ids=").append(ids);
      // Ids [4, 9] print as ProductTemplateGroup{ids=[4, 9]}, and an empty list prints
      // ProductTemplateGroup{}.
      return builder.replace(0, 2, "ProductTemplateGroup{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // copyOf gives the builder its own list, so adding ids to it leaves this message unchanged.
      builder.ids = Internal.copyOf(ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<ProductTemplateGroup, Builder> {
      public List<Integer> ids;

      public Builder() {
        // Empty mutable list so decode can append each id straight to builder.ids.
        ids = Internal.newMutableList();
      }

      /**
       * List of correct product template ids in the group
       */
      public Builder ids(List<Integer> ids) {
        // Throws on a null element, then keeps the caller's list itself until build() copies it.
        Internal.checkElementsNotNull(ids);
        this.ids = ids;
        return this;
      }

      @Override
      public ProductTemplateGroup build() {
        // The constructor copies ids here, so the builder's list may be reused afterwards.
        return new ProductTemplateGroup(ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ProductTemplateGroup extends ProtoAdapter<ProductTemplateGroup> {
      public ProtoAdapter_ProductTemplateGroup() {
        super(FieldEncoding.LENGTH_DELIMITED, ProductTemplateGroup.class);
      }

      @Override
      public ProductTemplateGroup decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 occurrence appends one int32, keeping wire order and any duplicates.
            case 1: builder.ids.add(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, ProductTemplateGroup value) throws IOException {
        // asRepeated writes each id as its own tag-1 varint rather than one packed block; a
        // negative id takes ten value bytes, as int32 values are sign-extended on the wire.
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(ProductTemplateGroup value) {
        // Sums one key plus varint size per id, which must agree with the way encode writes them.
        return ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.ids)
            + value.unknownFields().size();
      }

      @Override
      public ProductTemplateGroup redact(ProductTemplateGroup value) {
        // Ids are plain integers, so redacting only drops unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Options for a bonus question in a game. A bonus question will be asked if
   * users reach at least N correct answers in the primary trivia questions.
   */
  public static final class BonusQuestion extends Message<BonusQuestion, BonusQuestion.Builder> {
    /**
     * Holds the question text, an int32 max_items_correct, a deprecated string space_group_id, the
     * correct answers both as deprecated flat ids under tag 4 and as groups under tag 6, and a
     * short share description.
     */
    public static final ProtoAdapter<BonusQuestion> ADAPTER = new ProtoAdapter_BonusQuestion();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_TEXT = "";

    /**
     * Like the other defaults, not applied to an unset field, which stays null.
     */
    public static final Integer DEFAULT_MAX_ITEMS_CORRECT = 0;

    public static final String DEFAULT_SPACE_GROUP_ID = "";

    public static final String DEFAULT_SHARE_DESCRIPTION = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String question_text;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer max_items_correct;

    @Deprecated
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String space_group_id;

    @Deprecated
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REPEATED
    )
    public final List<Integer> correct_product_template_ids;

    /**
     * Short description of the bonus question answer.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_description;

    /**
     * Groups of product template ids representing the correct answer to the bonus question.
     */
    @WireField(
        tag = 6,
        adapter = "com.dravalio.trivia.api.v1.GameConfig$ProductTemplateGroup#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ProductTemplateGroup> correct_product_template_groups;

    public BonusQuestion(String question_text, Integer max_items_correct, String space_group_id,
        List<Integer> correct_product_template_ids, String share_description,
        List<ProductTemplateGroup> correct_product_template_groups) {
      // Both list arguments must be non-null; pass empty lists when there are no ids or no groups.
      this(question_text, max_items_correct, space_group_id, correct_product_template_ids, share_description, correct_product_template_groups, ByteString.EMPTY);
    }

    public BonusQuestion(String question_text, Integer max_items_correct, String space_group_id,
        List<Integer> correct_product_template_ids, String share_description,
        List<ProductTemplateGroup> correct_product_template_groups, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_text = question_text;
      this.max_items_correct = max_items_correct;
      this.space_group_id = space_group_id;
      // Each list is copied under its own field name, so an error says which of the two held a
      // null.
      this.correct_product_template_ids = Internal.immutableCopyOf("correct_product_template_ids", correct_product_template_ids);
      this.share_description = share_description;
      this.correct_product_template_groups = Internal.immutableCopyOf("correct_product_template_groups", correct_product_template_groups);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BonusQuestion)) return false;
      BonusQuestion o = (BonusQuestion) other;
      // Lists are compared with their own equals since neither can be null; the order of ids and
      // of groups matters.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_text, o.question_text)
          && Internal.equals(max_items_correct, o.max_items_correct)
          && Internal.equals(space_group_id, o.space_group_id)
          && correct_product_template_ids.equals(o.correct_product_template_ids)
          && Internal.equals(share_description, o.share_description)
          && correct_product_template_groups.equals(o.correct_product_template_groups);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_text != null ? question_text.hashCode() : 0);
        result = result * 37 + (max_items_correct != null ? max_items_correct.hashCode() : 0);
        result = result * 37 + (space_group_id != null ? space_group_id.hashCode() : 0);
        // Both lists are never null and are hashed without checks; an empty list adds 1 to the
        // fold.
        result = result * 37 + correct_product_template_ids.hashCode();
        result = result * 37 + (share_description != null ? share_description.hashCode() : 0);
        result = result * 37 + correct_product_template_groups.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_text != null) builder.append(", question_text=").append(question_text);
      if (max_items_correct != null) builder.append(", max_items_correct=").append(max_items_correct);
      if (space_group_id != null) builder.append(", space_group_id=").append(space_group_id);
      // Empty lists are left out of the printout, the same way null strings and Integers are.
      if (!correct_product_template_ids.isEmpty()) builder.append(", correct_product_template_ids=").append(correct_product_template_ids);
      if (share_description != null) builder.append(", share_description=").append(share_description);
      if (!correct_product_template_groups.isEmpty()) builder.append(", correct_product_template_groups=").append(correct_product_template_groups);
      return builder.replace(0, 2, "BonusQuestion{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_text = question_text;
      builder.max_items_correct = max_items_correct;
      builder.space_group_id = space_group_id;
      // Each list gets its own copy in the builder, so edits to either list on the builder never
      // reach this message.
      builder.correct_product_template_ids = Internal.copyOf(correct_product_template_ids);
      builder.share_description = share_description;
      builder.correct_product_template_groups = Internal.copyOf(correct_product_template_groups);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<BonusQuestion, Builder> {
      public String question_text;

      public Integer max_items_correct;

      public String space_group_id;

      public List<Integer> correct_product_template_ids;

      public String share_description;

      public List<ProductTemplateGroup> correct_product_template_groups;

      public Builder() {
        // Both lists start empty and mutable so decode can append to them without the setters.
        correct_product_template_ids = Internal.newMutableList();
        correct_product_template_groups = Internal.newMutableList();
      }

      public Builder question_text(String question_text) {
        this.question_text = question_text;
        return this;
      }

      public Builder max_items_correct(Integer max_items_correct) {
        this.max_items_correct = max_items_correct;
        return this;
      }

      @Deprecated
      public Builder space_group_id(String space_group_id) {
        this.space_group_id = space_group_id;
        return this;
      }

      @Deprecated
      public Builder correct_product_template_ids(List<Integer> correct_product_template_ids) {
        // Deprecated but still checked for null elements like any other list setter.
        Internal.checkElementsNotNull(correct_product_template_ids);
        this.correct_product_template_ids = correct_product_template_ids;
        return this;
      }

      /**
       * Short description of the bonus question answer.
       */
      public Builder share_description(String share_description) {
        this.share_description = share_description;
        return this;
      }

      /**
       * Groups of product template ids representing the correct answer to the bonus question.
       */
      public Builder correct_product_template_groups(
          List<ProductTemplateGroup> correct_product_template_groups) {
        // Throws if any group is null; the caller's list is kept until build() copies it.
        Internal.checkElementsNotNull(correct_product_template_groups);
        this.correct_product_template_groups = correct_product_template_groups;
        return this;
      }

      @Override
      public BonusQuestion build() {
        // Argument order must match the constructor's parameter order; the two string fields and
        // the two lists sit next to same-typed neighbours, so swapping them would still compile.
        return new BonusQuestion(question_text, max_items_correct, space_group_id, correct_product_template_ids, share_description, correct_product_template_groups, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BonusQuestion extends ProtoAdapter<BonusQuestion> {
      public ProtoAdapter_BonusQuestion() {
        // Embedded in GameConfig under tag 7 as a length-prefixed record.
        super(FieldEncoding.LENGTH_DELIMITED, BonusQuestion.class);
      }

      @Override
      public BonusQuestion decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_text(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.max_items_correct(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.space_group_id(ProtoAdapter.STRING.decode(reader)); break;
            // Deprecated tag 4 is still read; each occurrence appends one id, independent of the
            // groups read under tag 6.
            case 4: builder.correct_product_template_ids.add(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.share_description(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-6 occurrence decodes one whole ProductTemplateGroup and appends it.
            case 6: builder.correct_product_template_groups.add(ProductTemplateGroup.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, BonusQuestion value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_text);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.max_items_correct);
        // Deprecated tags 3 and 4 are still written whenever space_group_id is non-null or the id
        // list is non-empty.
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.space_group_id);
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.correct_product_template_ids);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.share_description);
        ProductTemplateGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.correct_product_template_groups);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(BonusQuestion value) {
        // Must mirror encode, including the deprecated tags and both repeated lists.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_text)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.max_items_correct)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.space_group_id)
            + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.correct_product_template_ids)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.share_description)
            + ProductTemplateGroup.ADAPTER.asRepeated().encodedSizeWithTag(6, value.correct_product_template_groups)
            + value.unknownFields().size();
      }

      @Override
      public BonusQuestion redact(BonusQuestion value) {
        // Only the group list holds messages, so only it is redacted element by element; the flat
        // int ids and the strings stay as they are.
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.correct_product_template_groups, ProductTemplateGroup.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Periods of the game, with a start time and end time. These represent
   * when Live and NonLive game-play starts and ends for the specific game.
   */
  public static final class PlayingPeriod extends Message<PlayingPeriod, PlayingPeriod.Builder> {
    /**
     * Four timestamps bounding live and non-live play; nothing in this type checks that any of
     * them is set or that they fall in order, so each may be null and any combination of values is
     * accepted.
     */
    public static final ProtoAdapter<PlayingPeriod> ADAPTER = new ProtoAdapter_PlayingPeriod();

    private static final long serialVersionUID = 0L;

    /**
     * Inclusive time that live gameplay starts.
     */
    @WireField(
        tag = 1,
        adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp live_start_time_inclusive_bound;

    /**
     * Inclusive time indicating the last time that a user is allowed to initially enter the game.
     */
    @WireField(
        tag = 2,
        adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp live_last_entry_time_inclusive_bound;

    /**
     * Exclusive bound on the time that live gameplay ends.
     */
    @WireField(
        tag = 3,
        adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp live_end_time_exclusive_bound;

    /**
     * Exclusive bound on the time that NonLive gameplay ends.
     */
    @WireField(
        tag = 4,
        adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp non_live_end_time_exclusive_bound;

    public PlayingPeriod(Timestamp live_start_time_inclusive_bound,
        Timestamp live_last_entry_time_inclusive_bound, Timestamp live_end_time_exclusive_bound,
        Timestamp non_live_end_time_exclusive_bound) {
      // Delegates with no unknown bytes.
      this(live_start_time_inclusive_bound, live_last_entry_time_inclusive_bound, live_end_time_exclusive_bound, non_live_end_time_exclusive_bound, ByteString.EMPTY);
    }

    public PlayingPeriod(Timestamp live_start_time_inclusive_bound,
        Timestamp live_last_entry_time_inclusive_bound, Timestamp live_end_time_exclusive_bound,
        Timestamp non_live_end_time_exclusive_bound, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Timestamps are stored by reference; protobuf Timestamp messages cannot be changed after
      // building, so sharing them is enough.
      this.live_start_time_inclusive_bound = live_start_time_inclusive_bound;
      this.live_last_entry_time_inclusive_bound = live_last_entry_time_inclusive_bound;
      this.live_end_time_exclusive_bound = live_end_time_exclusive_bound;
      this.non_live_end_time_exclusive_bound = non_live_end_time_exclusive_bound;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PlayingPeriod)) return false;
      PlayingPeriod o = (PlayingPeriod) other;
      // Timestamp equality is protobuf value equality, so two separately built timestamps with the
      // same seconds and nanos compare equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(live_start_time_inclusive_bound, o.live_start_time_inclusive_bound)
          && Internal.equals(live_last_entry_time_inclusive_bound, o.live_last_entry_time_inclusive_bound)
          && Internal.equals(live_end_time_exclusive_bound, o.live_end_time_exclusive_bound)
          && Internal.equals(non_live_end_time_exclusive_bound, o.non_live_end_time_exclusive_bound);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Same cached 37-fold as the other messages, over the four timestamps in tag order.
        result = result * 37 + (live_start_time_inclusive_bound != null ? live_start_time_inclusive_bound.hashCode() : 0);
        result = result * 37 + (live_last_entry_time_inclusive_bound != null ? live_last_entry_time_inclusive_bound.hashCode() : 0);
        result = result * 37 + (live_end_time_exclusive_bound != null ? live_end_time_exclusive_bound.hashCode() : 0);
        result = result * 37 + (non_live_end_time_exclusive_bound != null ? non_live_end_time_exclusive_bound.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // A timestamp prints through its own toString, so the output spans that type's text form.
      if (live_start_time_inclusive_bound != null) builder.append(", live_start_time_inclusive_bound=").append(live_start_time_inclusive_bound);
      if (live_last_entry_time_inclusive_bound != null) builder.append(", live_last_entry_time_inclusive_bound=").append(live_last_entry_time_inclusive_bound);
      if (live_end_time_exclusive_bound != null) builder.append(", live_end_time_exclusive_bound=").append(live_end_time_exclusive_bound);
      if (non_live_end_time_exclusive_bound != null) builder.append(", non_live_end_time_exclusive_bound=").append(non_live_end_time_exclusive_bound);
      return builder.replace(0, 2, "PlayingPeriod{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Shares the four timestamps and carries the unknown bytes.
      builder.live_start_time_inclusive_bound = live_start_time_inclusive_bound;
      builder.live_last_entry_time_inclusive_bound = live_last_entry_time_inclusive_bound;
      builder.live_end_time_exclusive_bound = live_end_time_exclusive_bound;
      builder.non_live_end_time_exclusive_bound = non_live_end_time_exclusive_bound;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<PlayingPeriod, Builder> {
      public Timestamp live_start_time_inclusive_bound;

      public Timestamp live_last_entry_time_inclusive_bound;

      public Timestamp live_end_time_exclusive_bound;

      public Timestamp non_live_end_time_exclusive_bound;

      /**
       * All four timestamps start null.
       */
      public Builder() {
      }

      /**
       * Inclusive time that live gameplay starts.
       */
      public Builder live_start_time_inclusive_bound(Timestamp live_start_time_inclusive_bound) {
        this.live_start_time_inclusive_bound = live_start_time_inclusive_bound;
        return this;
      }

      /**
       * Inclusive time indicating the last time that a user is allowed to initially enter the game.
       */
      public Builder live_last_entry_time_inclusive_bound(
          Timestamp live_last_entry_time_inclusive_bound) {
        this.live_last_entry_time_inclusive_bound = live_last_entry_time_inclusive_bound;
        return this;
      }

      /**
       * Exclusive bound on the time that live gameplay ends.
       */
      public Builder live_end_time_exclusive_bound(Timestamp live_end_time_exclusive_bound) {
        this.live_end_time_exclusive_bound = live_end_time_exclusive_bound;
        return this;
      }

      /**
       * Exclusive bound on the time that NonLive gameplay ends.
       */
      public Builder non_live_end_time_exclusive_bound(
          Timestamp non_live_end_time_exclusive_bound) {
        this.non_live_end_time_exclusive_bound = non_live_end_time_exclusive_bound;
        return this;
      }

      @Override
      public PlayingPeriod build() {
        // Argument order follows tags 1 to 4; all four share the Timestamp type, so swapping two
        // would still compile.
        return new PlayingPeriod(live_start_time_inclusive_bound, live_last_entry_time_inclusive_bound, live_end_time_exclusive_bound, non_live_end_time_exclusive_bound, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PlayingPeriod extends ProtoAdapter<PlayingPeriod> {
      public ProtoAdapter_PlayingPeriod() {
        // Embedded in GameConfig under tag 8.
        super(FieldEncoding.LENGTH_DELIMITED, PlayingPeriod.class);
      }

      @Override
      public PlayingPeriod decode(ProtoReader reader) throws IOException {
        // Each tag is decoded through WellKnownAdapters.TIMESTAMP, the same adapter named in the
        // field annotations above.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.live_start_time_inclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
            case 2: builder.live_last_entry_time_inclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
            case 3: builder.live_end_time_exclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
            case 4: builder.non_live_end_time_exclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, PlayingPeriod value) throws IOException {
        // Tags 1 to 4 must stay the same numbers as in the decode switch; a null timestamp writes
        // nothing.
        WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.live_start_time_inclusive_bound);
        WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.live_last_entry_time_inclusive_bound);
        WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.live_end_time_exclusive_bound);
        WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.non_live_end_time_exclusive_bound);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(PlayingPeriod value) {
        // Must mirror encode tag for tag, plus the unknown bytes.
        return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.live_start_time_inclusive_bound)
            + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.live_last_entry_time_inclusive_bound)
            + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.live_end_time_exclusive_bound)
            + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.non_live_end_time_exclusive_bound)
            + value.unknownFields().size();
      }

      @Override
      public PlayingPeriod redact(PlayingPeriod value) {
        // Every field is a timestamp, so each non-null one is replaced by whatever
        // WellKnownAdapters.TIMESTAMP.redact returns, and null ones stay null.
        Builder builder = value.newBuilder();
        if (builder.live_start_time_inclusive_bound != null) builder.live_start_time_inclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.live_start_time_inclusive_bound);
        if (builder.live_last_entry_time_inclusive_bound != null) builder.live_last_entry_time_inclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.live_last_entry_time_inclusive_bound);
        if (builder.live_end_time_exclusive_bound != null) builder.live_end_time_exclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.live_end_time_exclusive_bound);
        if (builder.non_live_end_time_exclusive_bound != null) builder.non_live_end_time_exclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.non_live_end_time_exclusive_bound);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Images specific to a game
   */
  public static final class GameImageAssets extends Message<GameImageAssets, GameImageAssets.Builder> {
    /**
     * One URL, carried by GameConfig's deprecated tag 11.
     */
    public static final ProtoAdapter<GameImageAssets> ADAPTER = new ProtoAdapter_GameImageAssets();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied to an unset URL, which stays null.
     */
    public static final String DEFAULT_LOBBY_BACKGROUND_URL = "";

    /**
     * Lobby image background asset URL
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lobby_background_url;

    public GameImageAssets(String lobby_background_url) {
      // Delegates with no unknown bytes.
      this(lobby_background_url, ByteString.EMPTY);
    }

    public GameImageAssets(String lobby_background_url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.lobby_background_url = lobby_background_url;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GameImageAssets)) return false;
      GameImageAssets o = (GameImageAssets) other;
      // Equal when unknown bytes and the URL both match, two null URLs counting as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(lobby_background_url, o.lobby_background_url);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Folds the single URL hash into the unknown bytes' hash, a null URL adding 0.
        result = result * 37 + (lobby_background_url != null ? lobby_background_url.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (lobby_background_url != null) builder.append(", lobby_background_url=").append(lobby_background_url);
      // URL bg.png prints as GameImageAssets{lobby_background_url=bg.png}; a null URL prints
      // GameImageAssets{}.
      return builder.replace(0, 2, "GameImageAssets{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the URL and the unknown bytes.
      builder.lobby_background_url = lobby_background_url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<GameImageAssets, Builder> {
      public String lobby_background_url;

      /**
       * The URL starts null.
       */
      public Builder() {
      }

      /**
       * Lobby image background asset URL
       */
      public Builder lobby_background_url(String lobby_background_url) {
        this.lobby_background_url = lobby_background_url;
        return this;
      }

      @Override
      public GameImageAssets build() {
        // Passes the collected unknown bytes with the URL.
        return new GameImageAssets(lobby_background_url, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GameImageAssets extends ProtoAdapter<GameImageAssets> {
      public ProtoAdapter_GameImageAssets() {
        // Embedded in GameConfig under tag 11.
        super(FieldEncoding.LENGTH_DELIMITED, GameImageAssets.class);
      }

      @Override
      public GameImageAssets decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 replaces the earlier URL.
            case 1: builder.lobby_background_url(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, GameImageAssets value) throws IOException {
        // Writes nothing for a null URL, then any unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lobby_background_url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(GameImageAssets value) {
        // Key, length and string bytes for the URL, plus unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.lobby_background_url)
            + value.unknownFields().size();
      }

      @Override
      public GameImageAssets redact(GameImageAssets value) {
        // Strings are kept, so redacting only drops unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Primary questions of the game. These are your regular questions in the game
   */
  public static final class PrimaryQuestion extends Message<PrimaryQuestion, PrimaryQuestion.Builder> {
    /**
     * A single question: id, type, optional asset, text, answer choices, a boolean answer and an
     * enabled flag; GameConfig decodes one per tag-6 occurrence.
     */
    public static final ProtoAdapter<PrimaryQuestion> ADAPTER = new ProtoAdapter_PrimaryQuestion();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final QuestionType DEFAULT_QUESTION_TYPE = QuestionType.GAME_CONFIG_PRIMARY_QUESTION_QUESTION_TYPE_INVALID;

    public static final String DEFAULT_QUESTION_TEXT = "";

    public static final Boolean DEFAULT_CORRECT_TRUE_FALSE_ANSWER = false;

    /**
     * Defined by referring to the true/false answer default, so both are false and editing one
     * constant changes the other.
     */
    public static final Boolean DEFAULT_IS_ENABLED = DEFAULT_CORRECT_TRUE_FALSE_ANSWER;

    /**
     * Id of the question
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String question_id;

    /**
     * Type of question, eg multiple choices or True/False, etc
     */
    @WireField(
        tag = 2,
        adapter = "com.dravalio.trivia.api.v1.GameConfig$PrimaryQuestion$QuestionType#ADAPTER"
    )
    public final QuestionType question_type;

    /**
     * Asset of the question
     */
    @WireField(
        tag = 3,
        adapter = "com.dravalio.trivia.api.v1.GameConfig$Asset#ADAPTER"
    )
    public final Asset question_asset;

    /**
     * Text of the question
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String question_text;

    /**
     * List of multiple choices for a question that should have multiple choice type
     */
    @WireField(
        tag = 5,
        adapter = "com.dravalio.trivia.api.v1.GameConfig$PrimaryQuestion$MultipleChoiceAnswer#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<MultipleChoiceAnswer> multiple_choice_answers;

    /**
     * The correct answer if the question has true_false type
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean correct_true_false_answer;

    /**
     * Whether the question is enabled or not for game play feature
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_enabled;

    public PrimaryQuestion(String question_id, QuestionType question_type, Asset question_asset,
        String question_text, List<MultipleChoiceAnswer> multiple_choice_answers,
        Boolean correct_true_false_answer, Boolean is_enabled) {
      // Delegates with no unknown bytes; multiple_choice_answers must be non-null, empty when the
      // question has no choices.
      this(question_id, question_type, question_asset, question_text, multiple_choice_answers, correct_true_false_answer, is_enabled, ByteString.EMPTY);
    }

    public PrimaryQuestion(String question_id, QuestionType question_type, Asset question_asset,
        String question_text, List<MultipleChoiceAnswer> multiple_choice_answers,
        Boolean correct_true_false_answer, Boolean is_enabled, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = question_id;
      this.question_type = question_type;
      this.question_asset = question_asset;
      this.question_text = question_text;
      // Rejects a null list or a null answer and stores an unmodifiable list; nothing here checks
      // the answers against question_type, so a true/false question may still carry choices.
      this.multiple_choice_answers = Internal.immutableCopyOf("multiple_choice_answers", multiple_choice_answers);
      this.correct_true_false_answer = correct_true_false_answer;
      this.is_enabled = is_enabled;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PrimaryQuestion)) return false;
      PrimaryQuestion o = (PrimaryQuestion) other;
      // Answer order matters: the same choices in a different order make two questions unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(question_type, o.question_type)
          && Internal.equals(question_asset, o.question_asset)
          && Internal.equals(question_text, o.question_text)
          && multiple_choice_answers.equals(o.multiple_choice_answers)
          && Internal.equals(correct_true_false_answer, o.correct_true_false_answer)
          && Internal.equals(is_enabled, o.is_enabled);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (question_type != null ? question_type.hashCode() : 0);
        result = result * 37 + (question_asset != null ? question_asset.hashCode() : 0);
        result = result * 37 + (question_text != null ? question_text.hashCode() : 0);
        // Never null, so hashed without a check; an empty list adds 1 to the fold.
        result = result * 37 + multiple_choice_answers.hashCode();
        result = result * 37 + (correct_true_false_answer != null ? correct_true_false_answer.hashCode() : 0);
        result = result * 37 + (is_enabled != null ? is_enabled.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (question_type != null) builder.append(", question_type=").append(question_type);
      if (question_asset != null) builder.append(", question_asset=").append(question_asset);
      if (question_text != null) builder.append(", question_text=").append(question_text);
      // Empty answer lists are left out of the printout like nulls.
      if (!multiple_choice_answers.isEmpty()) builder.append(", multiple_choice_answers=").append(multiple_choice_answers);
      if (correct_true_false_answer != null) builder.append(", correct_true_false_answer=").append(correct_true_false_answer);
      if (is_enabled != null) builder.append(", is_enabled=").append(is_enabled);
      return builder.replace(0, 2, "PrimaryQuestion{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.question_type = question_type;
      builder.question_asset = question_asset;
      builder.question_text = question_text;
      // copyOf gives the builder its own answer list, so edits there leave this question
      // unchanged.
      builder.multiple_choice_answers = Internal.copyOf(multiple_choice_answers);
      builder.correct_true_false_answer = correct_true_false_answer;
      builder.is_enabled = is_enabled;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Type of the question
     */
    public enum QuestionType implements WireEnum {
      /**
       * The numbers are wire values; changing one alters how stored questions decode.
       */
      GAME_CONFIG_PRIMARY_QUESTION_QUESTION_TYPE_INVALID(0),

      GAME_CONFIG_PRIMARY_QUESTION_QUESTION_TYPE_MULTIPLE_CHOICE(1),

      GAME_CONFIG_PRIMARY_QUESTION_QUESTION_TYPE_TRUE_FALSE(2),

      GAME_CONFIG_PRIMARY_QUESTION_QUESTION_TYPE_MULTIPLE_CHOICE_WITH_ANSWER_ASSETS(3);

      public static final ProtoAdapter<QuestionType> ADAPTER = new ProtoAdapter_QuestionType();

      private final int value;

      private QuestionType(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static QuestionType fromValue(int value) {
        // Returns null for any number outside 0 to 3, which the enum adapter turns into the
        // exception that PrimaryQuestion's decode catches.
        switch (value) {
          case 0: return GAME_CONFIG_PRIMARY_QUESTION_QUESTION_TYPE_INVALID;
          case 1: return GAME_CONFIG_PRIMARY_QUESTION_QUESTION_TYPE_MULTIPLE_CHOICE;
          case 2: return GAME_CONFIG_PRIMARY_QUESTION_QUESTION_TYPE_TRUE_FALSE;
          case 3: return GAME_CONFIG_PRIMARY_QUESTION_QUESTION_TYPE_MULTIPLE_CHOICE_WITH_ANSWER_ASSETS;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        // The varint written for this constant.
        return value;
      }

      /**
       * Backs QuestionType.ADAPTER, translating wire numbers through fromValue.
       */
      private static final class ProtoAdapter_QuestionType extends EnumAdapter<QuestionType> {
        ProtoAdapter_QuestionType() {
          super(QuestionType.class);
        }

        @Override
        protected QuestionType fromValue(int value) {
          return QuestionType.fromValue(value);
        }
      }
    }

    /**
     * One answer of a multiple choice question
     */
    public static final class MultipleChoiceAnswer extends Message<MultipleChoiceAnswer, MultipleChoiceAnswer.Builder> {
      /**
       * One answer choice; nothing here limits how many answers of a question have is_correct
       * true, so none or several are accepted.
       */
      public static final ProtoAdapter<MultipleChoiceAnswer> ADAPTER = new ProtoAdapter_MultipleChoiceAnswer();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_ANSWER_ID = "";

      public static final String DEFAULT_ANSWER_TEXT = "";

      /**
       * Not applied to an unset is_correct, which stays null.
       */
      public static final Boolean DEFAULT_IS_CORRECT = false;

      /**
       * Id of the answer
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String answer_id;

      /**
       * Text of the answer to be shown in the user screen
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String answer_text;

      /**
       * Whether this answer is correct for the question or not
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean is_correct;

      /**
       * Asset of the answer, for answers that are not text only.
       */
      @WireField(
          tag = 4,
          adapter = "com.dravalio.trivia.api.v1.GameConfig$Asset#ADAPTER"
      )
      public final Asset answer_asset;

      public MultipleChoiceAnswer(String answer_id, String answer_text, Boolean is_correct,
          Asset answer_asset) {
        // Delegates with no unknown bytes.
        this(answer_id, answer_text, is_correct, answer_asset, ByteString.EMPTY);
      }

      public MultipleChoiceAnswer(String answer_id, String answer_text, Boolean is_correct,
          Asset answer_asset, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores all four values as given; a null answer_asset is allowed, as is a null
        // is_correct.
        this.answer_id = answer_id;
        this.answer_text = answer_text;
        this.is_correct = is_correct;
        this.answer_asset = answer_asset;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MultipleChoiceAnswer)) return false;
        MultipleChoiceAnswer o = (MultipleChoiceAnswer) other;
        // Equal when unknown bytes and all four fields match, comparing the nested asset with
        // Asset.equals.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(answer_id, o.answer_id)
            && Internal.equals(answer_text, o.answer_text)
            && Internal.equals(is_correct, o.is_correct)
            && Internal.equals(answer_asset, o.answer_asset);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // The usual 37-fold over id, text, is_correct and the nested asset's hash.
          result = result * 37 + (answer_id != null ? answer_id.hashCode() : 0);
          result = result * 37 + (answer_text != null ? answer_text.hashCode() : 0);
          result = result * 37 + (is_correct != null ? is_correct.hashCode() : 0);
          result = result * 37 + (answer_asset != null ? answer_asset.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (answer_id != null) builder.append(", answer_id=").append(answer_id);
        if (answer_text != null) builder.append(", answer_text=").append(answer_text);
        if (is_correct != null) builder.append(", is_correct=").append(is_correct);
        if (answer_asset != null) builder.append(", answer_asset=").append(answer_asset);
        // An answer with id a1, text Paris and is_correct true prints as
        // MultipleChoiceAnswer{answer_id=a1, answer_text=Paris, is_correct=true}.
        return builder.replace(0, 2, "MultipleChoiceAnswer{").append('}').toString();
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        // Shares the immutable values, including the nested Asset, and carries the unknown bytes.
        builder.answer_id = answer_id;
        builder.answer_text = answer_text;
        builder.is_correct = is_correct;
        builder.answer_asset = answer_asset;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      public static final class Builder extends Message.Builder<MultipleChoiceAnswer, Builder> {
        public String answer_id;

        public String answer_text;

        public Boolean is_correct;

        public Asset answer_asset;

        /**
         * All four fields start null.
         */
        public Builder() {
        }

        /**
         * Id of the answer
         */
        public Builder answer_id(String answer_id) {
          this.answer_id = answer_id;
          return this;
        }

        /**
         * Text of the answer to be shown in the user screen
         */
        public Builder answer_text(String answer_text) {
          this.answer_text = answer_text;
          return this;
        }

        /**
         * Whether this answer is correct for the question or not
         */
        public Builder is_correct(Boolean is_correct) {
          this.is_correct = is_correct;
          return this;
        }

        /**
         * Asset of the answer, for answers that are not text only.
         */
        public Builder answer_asset(Asset answer_asset) {
          this.answer_asset = answer_asset;
          return this;
        }

        @Override
        public MultipleChoiceAnswer build() {
          // Passes the collected unknown bytes with the four fields.
          return new MultipleChoiceAnswer(answer_id, answer_text, is_correct, answer_asset, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_MultipleChoiceAnswer extends ProtoAdapter<MultipleChoiceAnswer> {
        public ProtoAdapter_MultipleChoiceAnswer() {
          // Embedded in PrimaryQuestion under tag 5, one record per answer.
          super(FieldEncoding.LENGTH_DELIMITED, MultipleChoiceAnswer.class);
        }

        @Override
        public MultipleChoiceAnswer decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.answer_id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.answer_text(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.is_correct(ProtoAdapter.BOOL.decode(reader)); break;
              // Decoded through Asset's adapter, so an unknown asset type number inside it stays
              // in that Asset's own unknown bytes, not in this answer's.
              case 4: builder.answer_asset(Asset.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, MultipleChoiceAnswer value) throws IOException {
          // Null fields write nothing; a false is_correct that was set explicitly is still
          // written.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.answer_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.answer_text);
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_correct);
          Asset.ADAPTER.encodeWithTag(writer, 4, value.answer_asset);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(MultipleChoiceAnswer value) {
          // Must mirror encode; is_correct true costs one key byte (tag 3, varint type gives 24)
          // plus one value byte.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.answer_id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.answer_text)
              + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_correct)
              + Asset.ADAPTER.encodedSizeWithTag(4, value.answer_asset)
              + value.unknownFields().size();
        }

        @Override
        public MultipleChoiceAnswer redact(MultipleChoiceAnswer value) {
          // Only answer_asset is a nested message, so it alone is redacted; id, text and
          // is_correct stay.
          Builder builder = value.newBuilder();
          if (builder.answer_asset != null) builder.answer_asset = Asset.ADAPTER.redact(builder.answer_asset);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Mutable holder for one question; its list field may be assigned directly, skipping the
     * setter's null-element check.
     */
    public static final class Builder extends Message.Builder<PrimaryQuestion, Builder> {
      public String question_id;

      public QuestionType question_type;

      public Asset question_asset;

      public String question_text;

      public List<MultipleChoiceAnswer> multiple_choice_answers;

      public Boolean correct_true_false_answer;

      public Boolean is_enabled;

      public Builder() {
        // Empty mutable list so decode can append answers directly.
        multiple_choice_answers = Internal.newMutableList();
      }

      /**
       * Id of the question
       */
      public Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      /**
       * Type of question, eg multiple choices or True/False, etc
       */
      public Builder question_type(QuestionType question_type) {
        this.question_type = question_type;
        return this;
      }

      /**
       * Asset of the question
       */
      public Builder question_asset(Asset question_asset) {
        this.question_asset = question_asset;
        return this;
      }

      /**
       * Text of the question
       */
      public Builder question_text(String question_text) {
        this.question_text = question_text;
        return this;
      }

      /**
       * List of multiple choices for a question that should have multiple choice type
       */
      public Builder multiple_choice_answers(List<MultipleChoiceAnswer> multiple_choice_answers) {
        // Throws on a null answer, then keeps the caller's list itself until build() copies it.
        Internal.checkElementsNotNull(multiple_choice_answers);
        this.multiple_choice_answers = multiple_choice_answers;
        return this;
      }

      /**
       * The correct answer if the question has true_false type
       */
      public Builder correct_true_false_answer(Boolean correct_true_false_answer) {
        this.correct_true_false_answer = correct_true_false_answer;
        return this;
      }

      /**
       * Whether the question is enabled or not for game play feature
       */
      public Builder is_enabled(Boolean is_enabled) {
        this.is_enabled = is_enabled;
        return this;
      }

      @Override
      public PrimaryQuestion build() {
        // Argument order must match the constructor; the two string and two Boolean parameters sit
        // next to same-typed neighbours, so swapping them would still compile.
        return new PrimaryQuestion(question_id, question_type, question_asset, question_text, multiple_choice_answers, correct_true_false_answer, is_enabled, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PrimaryQuestion extends ProtoAdapter<PrimaryQuestion> {
      public ProtoAdapter_PrimaryQuestion() {
        // Embedded in GameConfig under tag 6.
        super(FieldEncoding.LENGTH_DELIMITED, PrimaryQuestion.class);
      }

      @Override
      public PrimaryQuestion decode(ProtoReader reader) throws IOException {
        // A fresh builder per question; a later occurrence of a single-value tag replaces the
        // earlier value.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            // An unknown type number makes the enum adapter throw once the varint is read; it is
            // kept as a tag-2 unknown varint so re-encoding writes it back, while question_type
            // keeps any earlier value or stays null. For value 9, fromValue returns null and
            // unknown fields gain tag 2 with 9.
            case 2: {
              try {
                builder.question_type(QuestionType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.question_asset(Asset.ADAPTER.decode(reader)); break;
            case 4: builder.question_text(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-5 occurrence decodes one whole answer and appends it in wire order.
            case 5: builder.multiple_choice_answers.add(MultipleChoiceAnswer.ADAPTER.decode(reader)); break;
            case 6: builder.correct_true_false_answer(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.is_enabled(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Buffered unknown tags are added after any unknown type numbers caught above.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, PrimaryQuestion value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        // A null question_type writes nothing here; an unknown number caught during decode is
        // written later with the other unknown bytes.
        QuestionType.ADAPTER.encodeWithTag(writer, 2, value.question_type);
        Asset.ADAPTER.encodeWithTag(writer, 3, value.question_asset);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.question_text);
        // One length-prefixed tag-5 record per answer, none for an empty list.
        MultipleChoiceAnswer.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.multiple_choice_answers);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.correct_true_false_answer);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_enabled);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(PrimaryQuestion value) {
        // Must mirror encode field for field, since the total becomes this question's length
        // prefix inside GameConfig.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id)
            + QuestionType.ADAPTER.encodedSizeWithTag(2, value.question_type)
            + Asset.ADAPTER.encodedSizeWithTag(3, value.question_asset)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.question_text)
            + MultipleChoiceAnswer.ADAPTER.asRepeated().encodedSizeWithTag(5, value.multiple_choice_answers)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.correct_true_false_answer)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_enabled)
            + value.unknownFields().size();
      }

      @Override
      public PrimaryQuestion redact(PrimaryQuestion value) {
        Builder builder = value.newBuilder();
        // The question asset is redacted through Asset's adapter when present; id, type, text and
        // both Booleans stay.
        if (builder.question_asset != null) builder.question_asset = Asset.ADAPTER.redact(builder.question_asset);
        // Each answer is replaced in the builder's copied list by its redacted form, which also
        // drops each answer's unknown bytes.
        Internal.redactElements(builder.multiple_choice_answers, MultipleChoiceAnswer.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
