/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries an ordered list
 * of questions, a session start timestamp, a nested time-window block, a session-type enum and a
 * theme string. Each question holds its own ordered answers, and questions and answers may each
 * carry an optional asset. All four message types share one shape: an immutable value class, a
 * public mutable Builder whose build() produces it, and a private ProtoAdapter that sizes,
 * encodes, decodes and redacts it. Decoding fills a Builder tag by tag and keeps unrecognised tags
 * as raw unknown-field bytes; encoding writes the known fields in tag order and then those bytes.
 * Nested messages are handled by delegating to their own static ADAPTER.
 */
package com.dravalio.trivia.api.v1;

import com.google.protobuf.Duration;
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

public final class StartSessionOrGetPrimaryQuestionsResponse extends Message<StartSessionOrGetPrimaryQuestionsResponse, StartSessionOrGetPrimaryQuestionsResponse.Builder> {
  public static final ProtoAdapter<StartSessionOrGetPrimaryQuestionsResponse> ADAPTER = new ProtoAdapter_StartSessionOrGetPrimaryQuestionsResponse();

  /**
   * Neither the constructors nor build() apply these DEFAULT_ constants; a field left unset stays
   * null.
   */
  public static final SessionType DEFAULT_SESSION_TYPE = SessionType.SESSION_TYPE_INVALID;

  public static final String DEFAULT_THEME = "";

  /**
   * Message instances are Serializable; the id is pinned so the serialized form does not depend on
   * a computed value.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Repeated field: after construction it is never null, only possibly empty, and on the wire
   * every element becomes its own tag-1 record.
   */
  @WireField(adapter = "com.dravalio.trivia.api.v1.StartSessionOrGetPrimaryQuestionsResponse$AnswerablePrimaryQuestion#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
  public final List<AnswerablePrimaryQuestion> answerable_primary_questions;

  /**
   * Optional: null when tag 2 is absent, and a null value is skipped entirely when encoding.
   */
  @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 2)
  public final Timestamp session_start_time;

  @WireField(adapter = "com.dravalio.trivia.api.v1.StartSessionOrGetPrimaryQuestionsResponse$PlayingPeriod#ADAPTER", tag = 3)
  public final PlayingPeriod playing_period;

  /**
   * Can be null even when tag 4 was present on the wire, if its number matched no SessionType
   * constant; decode then keeps that number among the unknown fields instead.
   */
  @WireField(adapter = "com.dravalio.trivia.api.v1.SessionType#ADAPTER", tag = 4)
  public final SessionType session_type;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
  public final String theme;

  /**
   * Convenience form for callers with no unknown fields to carry; it delegates with
   * ByteString.EMPTY.
   */
  public StartSessionOrGetPrimaryQuestionsResponse(List<AnswerablePrimaryQuestion> answerable_primary_questions, Timestamp session_start_time, PlayingPeriod playing_period, SessionType session_type, String theme) {
    this(answerable_primary_questions, session_start_time, playing_period, session_type, theme, ByteString.EMPTY);
  }

  /**
   * Main constructor, which every other path (the second constructor, Builder.build, decode) ends
   * in; the superclass keeps the adapter and the raw unknown-field bytes.
   */
  public StartSessionOrGetPrimaryQuestionsResponse(List<AnswerablePrimaryQuestion> answerable_primary_questions, Timestamp session_start_time, PlayingPeriod playing_period, SessionType session_type, String theme, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf fails on a null list or a null element, so a message can never hold
    // a null entry, and later edits to the caller's list do not reach this message.
    this.answerable_primary_questions = Internal.immutableCopyOf("answerable_primary_questions", answerable_primary_questions);
    this.session_start_time = session_start_time;
    this.playing_period = playing_period;
    this.session_type = session_type;
    this.theme = theme;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.answerable_primary_questions = Internal.copyOf(this.answerable_primary_questions);
    builder.session_start_time = this.session_start_time;
    builder.playing_period = this.playing_period;
    builder.session_type = this.session_type;
    builder.theme = this.theme;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartSessionOrGetPrimaryQuestionsResponse)) return false;
    StartSessionOrGetPrimaryQuestionsResponse o = (StartSessionOrGetPrimaryQuestionsResponse) other;
    // Unknown bytes are compared first, so two messages with equal known fields but different
    // unknown fields are unequal; the list is compared directly because it is never null, while
    // the nullable fields go through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && this.answerable_primary_questions.equals(o.answerable_primary_questions)
        && Internal.equals(this.session_start_time, o.session_start_time)
        && Internal.equals(this.playing_period, o.playing_period)
        && Internal.equals(this.session_type, o.session_type)
        && Internal.equals(this.theme, o.theme);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with zero meaning not yet computed; a
    // message whose real hash is 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
      // all fields null, an empty list (List hash 1) and unknown-field hash u, the result is
      // u·37^5 + 37^4, wrapping on int overflow.
      result = result * 37 + this.answerable_primary_questions.hashCode();
      result = result * 37 + (session_start_time != null ? session_start_time.hashCode() : 0);
      result = result * 37 + (playing_period != null ? playing_period.hashCode() : 0);
      result = result * 37 + (session_type != null ? session_type.hashCode() : 0);
      result = result * 37 + (theme != null ? theme.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out entirely rather than printed as [], matching how null singular
    // fields are skipped.
    if (!answerable_primary_questions.isEmpty()) builder.append(", answerable_primary_questions=").append(answerable_primary_questions);
    if (session_start_time != null) builder.append(", session_start_time=").append(session_start_time);
    if (playing_period != null) builder.append(", playing_period=").append(playing_period);
    if (session_type != null) builder.append(", session_type=").append(session_type);
    if (theme != null) builder.append(", theme=").append(theme);
    // Every entry starts with ", ", and replace(0, 2, ...) swaps the first two characters for the
    // type name. Only theme "x" gives ", theme=x" →
    // "StartSessionOrGetPrimaryQuestionsResponse{theme=x}"; with nothing set the buffer is empty,
    // end clamps to 0, and the result is "...{}".
    return builder.replace(0, 2, "StartSessionOrGetPrimaryQuestionsResponse{").append('}').toString();
  }

  /**
   * Mutable staging object; its fields are public so the adapter and newBuilder can assign them
   * directly, bypassing the checking setters.
   */
  public static final class Builder extends Message.Builder<StartSessionOrGetPrimaryQuestionsResponse, Builder> {
    public List<AnswerablePrimaryQuestion> answerable_primary_questions;

    public Timestamp session_start_time;

    public PlayingPeriod playing_period;

    public SessionType session_type;

    public String theme;

    public Builder() {
      // Starts with an empty mutable list so decode can append elements without a null check.
      answerable_primary_questions = Internal.newMutableList();
    }

    public Builder answerable_primary_questions(List<AnswerablePrimaryQuestion> answerable_primary_questions) {
      // Rejects a null list or a null element up front, then keeps the caller's list by reference;
      // it is copied only when build() runs.
      Internal.checkElementsNotNull(answerable_primary_questions);
      this.answerable_primary_questions = answerable_primary_questions;
      return this;
    }

    public Builder session_start_time(Timestamp session_start_time) {
      this.session_start_time = session_start_time;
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

    public Builder theme(String theme) {
      this.theme = theme;
      return this;
    }

    @Override
    public StartSessionOrGetPrimaryQuestionsResponse build() {
      // The constructor's immutable copy detaches the built message, so the builder can keep being
      // changed and reused afterwards.
      return new StartSessionOrGetPrimaryQuestionsResponse(answerable_primary_questions, session_start_time, playing_period, session_type, theme, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is the field encoding used when this message is embedded as a field of
   * another message.
   */
  private static final class ProtoAdapter_StartSessionOrGetPrimaryQuestionsResponse extends ProtoAdapter<StartSessionOrGetPrimaryQuestionsResponse> {
    public ProtoAdapter_StartSessionOrGetPrimaryQuestionsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, StartSessionOrGetPrimaryQuestionsResponse.class);
    }

    @Override
    public int encodedSize(StartSessionOrGetPrimaryQuestionsResponse value) {
      // Must add up to exactly the bytes encode writes, with the same adapters and tags, because a
      // writer of an enclosing message uses this size as the length prefix; null fields and an
      // empty list contribute zero bytes.
      return AnswerablePrimaryQuestion.ADAPTER.asRepeated().encodedSizeWithTag(1, value.answerable_primary_questions)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.session_start_time)
          + PlayingPeriod.ADAPTER.encodedSizeWithTag(3, value.playing_period)
          + SessionType.ADAPTER.encodedSizeWithTag(4, value.session_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.theme)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartSessionOrGetPrimaryQuestionsResponse value) throws IOException {
      // asRepeated on a message adapter writes one length-delimited tag-1 record per element, in
      // list order.
      AnswerablePrimaryQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.answerable_primary_questions);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.session_start_time);
      PlayingPeriod.ADAPTER.encodeWithTag(writer, 3, value.playing_period);
      SessionType.ADAPTER.encodeWithTag(writer, 4, value.session_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.theme);
      // Unknown bytes always go last, so a decoded-then-encoded message may place its fields in a
      // different order than the input bytes had, though the same fields survive.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartSessionOrGetPrimaryQuestionsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began; it must be passed back to
      // endMessageAndGetUnknownFields once nextTag reports -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one element, so elements keep their arrival order, even when
          // other tags are interleaved.
          case 1: builder.answerable_primary_questions.add(AnswerablePrimaryQuestion.ADAPTER.decode(reader)); break;
          // Singular fields go through their setters, which replace any earlier value, so if a tag
          // arrives twice the last occurrence wins.
          case 2: builder.session_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 3: builder.playing_period(PlayingPeriod.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              // An enum number unknown to SessionType is caught rather than failing the whole
              // decode. For example, a number absent from SessionType leaves session_type as it
              // was (null if first seen) and is kept as a tag-4 varint unknown field, which encode
              // then writes back out.
              builder.session_type(SessionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.theme(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read and buffered by the reader, so fields added to the schema
            // later survive this decode and a re-encode.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Appends the unknown bytes the reader buffered after any enum numbers already added in the
      // catch above, so both reach build().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartSessionOrGetPrimaryQuestionsResponse redact(StartSessionOrGetPrimaryQuestionsResponse value) {
      // No field here is marked for redaction, so redact keeps session_type and theme, sends each
      // nested message and timestamp through its own adapter's redact, and drops unknown bytes.
      Builder builder = value.newBuilder();
      // Rewrites the builder's list element by element in place, which is why newBuilder gives the
      // builder a mutable copy rather than the message's own immutable list.
      Internal.redactElements(builder.answerable_primary_questions, AnswerablePrimaryQuestion.ADAPTER);
      // The null checks keep absent values absent instead of handing null to a nested redact.
      if (builder.session_start_time != null) builder.session_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.session_start_time);
      if (builder.playing_period != null) builder.playing_period = PlayingPeriod.ADAPTER.redact(builder.playing_period);
      // Unknown bytes cannot be checked field by field, so they are discarded; the redacted
      // message therefore re-encodes without them and may differ from the input in equals.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One question: an id, its text, an optional asset and its ordered answers, following the same
   * value, Builder and adapter pattern as the outer message.
   */
  public static final class AnswerablePrimaryQuestion extends Message<AnswerablePrimaryQuestion, AnswerablePrimaryQuestion.Builder> {
    public static final ProtoAdapter<AnswerablePrimaryQuestion> ADAPTER = new ProtoAdapter_AnswerablePrimaryQuestion();

    public static final String DEFAULT_QUESTION_ID = "";

    public static final String DEFAULT_QUESTION_TEXT = "";

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String question_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String question_text;

    @WireField(adapter = "com.dravalio.trivia.api.v1.Asset#ADAPTER", tag = 3)
    public final Asset question_asset;

    /**
     * Never null after construction; each answer is written as its own tag-4 record and decoded
     * back in the same order.
     */
    @WireField(adapter = "com.dravalio.trivia.api.v1.StartSessionOrGetPrimaryQuestionsResponse$AnswerablePrimaryQuestion$Answer#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<Answer> answers;

    public AnswerablePrimaryQuestion(String question_id, String question_text, Asset question_asset, List<Answer> answers) {
      this(question_id, question_text, question_asset, answers, ByteString.EMPTY);
    }

    public AnswerablePrimaryQuestion(String question_id, String question_text, Asset question_asset, List<Answer> answers, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = question_id;
      this.question_text = question_text;
      this.question_asset = question_asset;
      // Same null-list and null-element rule as the outer message's list, enforced at
      // construction.
      this.answers = Internal.immutableCopyOf("answers", answers);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = this.question_id;
      builder.question_text = this.question_text;
      builder.question_asset = this.question_asset;
      // The builder gets its own mutable list so redactElements in this type's redact can rewrite
      // it without touching this message.
      builder.answers = Internal.copyOf(this.answers);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AnswerablePrimaryQuestion)) return false;
      AnswerablePrimaryQuestion o = (AnswerablePrimaryQuestion) other;
      // answers is compared with plain equals because construction guarantees it is never null;
      // the other three fields may be null and use Internal.equals.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(this.question_id, o.question_id)
          && Internal.equals(this.question_text, o.question_text)
          && Internal.equals(this.question_asset, o.question_asset)
          && this.answers.equals(o.answers);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Same scheme as the outer hashCode: each nullable field adds 0 when null, and the result
        // is cached in the inherited field unless it comes out zero.
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (question_text != null ? question_text.hashCode() : 0);
        result = result * 37 + (question_asset != null ? question_asset.hashCode() : 0);
        result = result * 37 + answers.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (question_text != null) builder.append(", question_text=").append(question_text);
      if (question_asset != null) builder.append(", question_asset=").append(question_asset);
      if (!answers.isEmpty()) builder.append(", answers=").append(answers);
      // A question with only question_id "q1" prints as
      // "AnswerablePrimaryQuestion{question_id=q1}"; an empty answers list is left out.
      return builder.replace(0, 2, "AnswerablePrimaryQuestion{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AnswerablePrimaryQuestion, Builder> {
      public String question_id;

      public String question_text;

      public Asset question_asset;

      public List<Answer> answers;

      public Builder() {
        // The empty mutable list lets decode append answers directly as tag-4 records arrive.
        answers = Internal.newMutableList();
      }

      public Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      public Builder question_text(String question_text) {
        this.question_text = question_text;
        return this;
      }

      public Builder question_asset(Asset question_asset) {
        this.question_asset = question_asset;
        return this;
      }

      public Builder answers(List<Answer> answers) {
        // Fails on a null list or null entry here rather than later in build(); the list is kept
        // by reference until build() copies it.
        Internal.checkElementsNotNull(answers);
        this.answers = answers;
        return this;
      }

      @Override
      public AnswerablePrimaryQuestion build() {
        // Hands the current fields and accumulated unknown bytes to the checking constructor,
        // which copies the answers list.
        return new AnswerablePrimaryQuestion(question_id, question_text, question_asset, answers, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AnswerablePrimaryQuestion extends ProtoAdapter<AnswerablePrimaryQuestion> {
      public ProtoAdapter_AnswerablePrimaryQuestion() {
        super(FieldEncoding.LENGTH_DELIMITED, AnswerablePrimaryQuestion.class);
      }

      @Override
      public int encodedSize(AnswerablePrimaryQuestion value) {
        // Kept in step with encode below: identical tags and adapters, plus the unknown-field byte
        // count; a null id, text or asset costs nothing.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_text)
            + Asset.ADAPTER.encodedSizeWithTag(3, value.question_asset)
            + Answer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.answers)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AnswerablePrimaryQuestion value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_text);
        Asset.ADAPTER.encodeWithTag(writer, 3, value.question_asset);
        // Each answer is written as a separate nested message, after the asset and before the
        // unknown bytes.
        Answer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.answers);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AnswerablePrimaryQuestion decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Same loop as the outer decode: string and asset tags overwrite, tag 4 appends, anything
        // else is buffered as unknown.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.question_text(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.question_asset(Asset.ADAPTER.decode(reader)); break;
            case 4: builder.answers.add(Answer.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
              break;
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public AnswerablePrimaryQuestion redact(AnswerablePrimaryQuestion value) {
        Builder builder = value.newBuilder();
        // Only the asset and the answers are passed to nested redactors; question_id and
        // question_text stay as they were, and unknown bytes are dropped.
        if (builder.question_asset != null) builder.question_asset = Asset.ADAPTER.redact(builder.question_asset);
        Internal.redactElements(builder.answers, Answer.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * One answer option: an id, its text and an optional asset, with no repeated fields, so
     * construction stores values without copying.
     */
    public static final class Answer extends Message<Answer, Answer.Builder> {
      public static final ProtoAdapter<Answer> ADAPTER = new ProtoAdapter_Answer();

      public static final String DEFAULT_ANSWER_ID = "";

      public static final String DEFAULT_ANSWER_TEXT = "";

      private static final long serialVersionUID = 0L;

      @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
      public final String answer_id;

      @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
      public final String answer_text;

      @WireField(adapter = "com.dravalio.trivia.api.v1.Asset#ADAPTER", tag = 3)
      public final Asset answer_asset;

      public Answer(String answer_id, String answer_text, Asset answer_asset) {
        this(answer_id, answer_text, answer_asset, ByteString.EMPTY);
      }

      public Answer(String answer_id, String answer_text, Asset answer_asset, ByteString unknownFields) {
        // With no list to guard, all three values are stored as given, null included.
        super(ADAPTER, unknownFields);
        this.answer_id = answer_id;
        this.answer_text = answer_text;
        this.answer_asset = answer_asset;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.answer_id = this.answer_id;
        builder.answer_text = this.answer_text;
        builder.answer_asset = this.answer_asset;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Answer)) return false;
        Answer o = (Answer) other;
        // Equal only when the unknown bytes and all three nullable fields match.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(this.answer_id, o.answer_id)
            && Internal.equals(this.answer_text, o.answer_text)
            && Internal.equals(this.answer_asset, o.answer_asset);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Hash builds up over unknown bytes, id, text and asset in that order, with a null
          // counting as 0; cached like the other types.
          result = result * 37 + (answer_id != null ? answer_id.hashCode() : 0);
          result = result * 37 + (answer_text != null ? answer_text.hashCode() : 0);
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
        if (answer_asset != null) builder.append(", answer_asset=").append(answer_asset);
        // An answer with answer_id "a1" and answer_text "Yes" prints as "Answer{answer_id=a1,
        // answer_text=Yes}"; with no field set it prints "Answer{}".
        return builder.replace(0, 2, "Answer{").append('}').toString();
      }

      /**
       * No constructor is declared because there is no list to initialise; every field starts
       * null.
       */
      public static final class Builder extends Message.Builder<Answer, Builder> {
        public String answer_id;

        public String answer_text;

        public Asset answer_asset;

        public Builder answer_id(String answer_id) {
          this.answer_id = answer_id;
          return this;
        }

        public Builder answer_text(String answer_text) {
          this.answer_text = answer_text;
          return this;
        }

        public Builder answer_asset(Asset answer_asset) {
          this.answer_asset = answer_asset;
          return this;
        }

        @Override
        public Answer build() {
          // No checks run here; any field may still be null in the built answer.
          return new Answer(answer_id, answer_text, answer_asset, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Answer extends ProtoAdapter<Answer> {
        public ProtoAdapter_Answer() {
          super(FieldEncoding.LENGTH_DELIMITED, Answer.class);
        }

        @Override
        public int encodedSize(Answer value) {
          // A null field adds zero bytes, so an answer with nothing set sizes to just its
          // unknown-field bytes.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.answer_id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.answer_text)
              + Asset.ADAPTER.encodedSizeWithTag(3, value.answer_asset)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Answer value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.answer_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.answer_text);
          Asset.ADAPTER.encodeWithTag(writer, 3, value.answer_asset);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Answer decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // Tags 1 to 3 overwrite their field; the last occurrence wins, and other tags are kept
          // as unknown bytes.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.answer_id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.answer_text(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.answer_asset(Asset.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
                break;
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Answer redact(Answer value) {
          Builder builder = value.newBuilder();
          // Only the asset goes through a nested redactor; the id and text are kept, and unknown
          // bytes are cleared.
          if (builder.answer_asset != null) builder.answer_asset = Asset.ADAPTER.redact(builder.answer_asset);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * A block of three timestamps and one duration, each optional and independent; the class stores
   * and transports them but computes nothing from them.
   */
  public static final class PlayingPeriod extends Message<PlayingPeriod, PlayingPeriod.Builder> {
    public static final ProtoAdapter<PlayingPeriod> ADAPTER = new ProtoAdapter_PlayingPeriod();

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 1)
    public final Timestamp live_start_time_inclusive_bound;

    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 2)
    public final Timestamp live_end_time_exclusive_bound;

    /**
     * The only Duration in this file; it is sized, encoded, decoded and redacted through the
     * DURATION adapter, while the other three fields use TIMESTAMP.
     */
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#DURATION", tag = 3)
    public final Duration non_live_duration;

    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 4)
    public final Timestamp non_live_end_time_exclusive_bound;

    public PlayingPeriod(Timestamp live_start_time_inclusive_bound, Timestamp live_end_time_exclusive_bound, Duration non_live_duration, Timestamp non_live_end_time_exclusive_bound) {
      this(live_start_time_inclusive_bound, live_end_time_exclusive_bound, non_live_duration, non_live_end_time_exclusive_bound, ByteString.EMPTY);
    }

    public PlayingPeriod(Timestamp live_start_time_inclusive_bound, Timestamp live_end_time_exclusive_bound, Duration non_live_duration, Timestamp non_live_end_time_exclusive_bound, ByteString unknownFields) {
      // All four values are stored exactly as given, with no check of how they relate to one
      // another.
      super(ADAPTER, unknownFields);
      this.live_start_time_inclusive_bound = live_start_time_inclusive_bound;
      this.live_end_time_exclusive_bound = live_end_time_exclusive_bound;
      this.non_live_duration = non_live_duration;
      this.non_live_end_time_exclusive_bound = non_live_end_time_exclusive_bound;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.live_start_time_inclusive_bound = this.live_start_time_inclusive_bound;
      builder.live_end_time_exclusive_bound = this.live_end_time_exclusive_bound;
      builder.non_live_duration = this.non_live_duration;
      builder.non_live_end_time_exclusive_bound = this.non_live_end_time_exclusive_bound;
      builder.addUnknownFields(unknownFields());
      // Unknown bytes carry over, so a copy made through the builder keeps any fields this version
      // of the type does not know.
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PlayingPeriod)) return false;
      PlayingPeriod o = (PlayingPeriod) other;
      // Two periods are equal only if all four time values match, nulls included, and their
      // unknown bytes are the same.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(this.live_start_time_inclusive_bound, o.live_start_time_inclusive_bound)
          && Internal.equals(this.live_end_time_exclusive_bound, o.live_end_time_exclusive_bound)
          && Internal.equals(this.non_live_duration, o.non_live_duration)
          && Internal.equals(this.non_live_end_time_exclusive_bound, o.non_live_end_time_exclusive_bound);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Same 37-multiplier hash over unknown bytes and the four fields in tag order; null adds
        // 0.
        result = unknownFields().hashCode();
        result = result * 37 + (live_start_time_inclusive_bound != null ? live_start_time_inclusive_bound.hashCode() : 0);
        result = result * 37 + (live_end_time_exclusive_bound != null ? live_end_time_exclusive_bound.hashCode() : 0);
        result = result * 37 + (non_live_duration != null ? non_live_duration.hashCode() : 0);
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
      if (non_live_duration != null) builder.append(", non_live_duration=").append(non_live_duration);
      if (non_live_end_time_exclusive_bound != null) builder.append(", non_live_end_time_exclusive_bound=").append(non_live_end_time_exclusive_bound);
      // A period with only non_live_duration set prints as "PlayingPeriod{non_live_duration=...}",
      // using the duration's own toString.
      return builder.replace(0, 2, "PlayingPeriod{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlayingPeriod, Builder> {
      public Timestamp live_start_time_inclusive_bound;

      public Timestamp live_end_time_exclusive_bound;

      public Duration non_live_duration;

      public Timestamp non_live_end_time_exclusive_bound;

      public Builder live_start_time_inclusive_bound(Timestamp live_start_time_inclusive_bound) {
        this.live_start_time_inclusive_bound = live_start_time_inclusive_bound;
        return this;
      }

      public Builder live_end_time_exclusive_bound(Timestamp live_end_time_exclusive_bound) {
        this.live_end_time_exclusive_bound = live_end_time_exclusive_bound;
        return this;
      }

      public Builder non_live_duration(Duration non_live_duration) {
        this.non_live_duration = non_live_duration;
        return this;
      }

      public Builder non_live_end_time_exclusive_bound(Timestamp non_live_end_time_exclusive_bound) {
        this.non_live_end_time_exclusive_bound = non_live_end_time_exclusive_bound;
        return this;
      }

      @Override
      public PlayingPeriod build() {
        // Builds with whatever is set; unset fields stay null and are then left off the wire.
        return new PlayingPeriod(live_start_time_inclusive_bound, live_end_time_exclusive_bound, non_live_duration, non_live_end_time_exclusive_bound, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PlayingPeriod extends ProtoAdapter<PlayingPeriod> {
      public ProtoAdapter_PlayingPeriod() {
        super(FieldEncoding.LENGTH_DELIMITED, PlayingPeriod.class);
      }

      @Override
      public int encodedSize(PlayingPeriod value) {
        // Sizes each time field by tag; the sum must equal what encode writes, since an enclosing
        // message uses it as this block's length prefix.
        return WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(1, value.live_start_time_inclusive_bound)
            + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.live_end_time_exclusive_bound)
            + WellKnownAdapters.DURATION.encodedSizeWithTag(3, value.non_live_duration)
            + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.non_live_end_time_exclusive_bound)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PlayingPeriod value) throws IOException {
        WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 1, value.live_start_time_inclusive_bound);
        WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.live_end_time_exclusive_bound);
        WellKnownAdapters.DURATION.encodeWithTag(writer, 3, value.non_live_duration);
        WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.non_live_end_time_exclusive_bound);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PlayingPeriod decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Each tag maps to one field and overwrites it, so a repeated tag keeps its last value;
        // unrecognised tags are buffered as unknown bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.live_start_time_inclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
            case 2: builder.live_end_time_exclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
            case 3: builder.non_live_duration(WellKnownAdapters.DURATION.decode(reader)); break;
            case 4: builder.non_live_end_time_exclusive_bound(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
              break;
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PlayingPeriod redact(PlayingPeriod value) {
        Builder builder = value.newBuilder();
        // Every present time value is passed through the adapter's redact, and absent ones stay
        // null.
        if (builder.live_start_time_inclusive_bound != null) builder.live_start_time_inclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.live_start_time_inclusive_bound);
        if (builder.live_end_time_exclusive_bound != null) builder.live_end_time_exclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.live_end_time_exclusive_bound);
        if (builder.non_live_duration != null) builder.non_live_duration = WellKnownAdapters.DURATION.redact(builder.non_live_duration);
        if (builder.non_live_end_time_exclusive_bound != null) builder.non_live_end_time_exclusive_bound = WellKnownAdapters.TIMESTAMP.redact(builder.non_live_end_time_exclusive_bound);
        // Unknown bytes are dropped here as in every other redact of this file.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
