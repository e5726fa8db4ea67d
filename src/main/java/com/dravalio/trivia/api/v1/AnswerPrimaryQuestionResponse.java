/*
 * Defines an immutable Wire protocol-buffer message for a reply that carries an answered question,
 * a streak flag, answer results and a Session. It has two nested messages:
 * AnsweredPrimaryQuestion, with three string ids, and PrimaryQuestionResults, with a repeated list
 * of AnswerFrequency entries that each pair an id with an int32 percentage. Each message follows
 * the same pattern: public final fields hold the values, a mutable Builder collects them and
 * build() creates the message, and a private ProtoAdapter kept in the static ADAPTER converts
 * between the message and bytes. Decoding walks the tags into a Builder, and encoding writes the
 * fields in tag order and then replays any unknown fields, so bytes from newer schemas survive a
 * round trip. Redaction rebuilds a message through newBuilder, recursing into nested messages and
 * dropping unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class AnswerPrimaryQuestionResponse extends Message<AnswerPrimaryQuestionResponse, AnswerPrimaryQuestionResponse.Builder> {
  /**
   * Every instance uses this one adapter: the constructors hand it to Message. The WireField
   * annotations name adapters by strings ending in "#ADAPTER", so this field must keep its name.
   */
  public static final ProtoAdapter<AnswerPrimaryQuestionResponse> ADAPTER = new ProtoAdapter_AnswerPrimaryQuestionResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and the Builder never apply this default. A response that is built or decoded
   * without tag 2 holds null, not false, so code reading streak_triggered must handle null.
   */
  public static final Boolean DEFAULT_STREAK_TRIGGERED = false;

  /**
   * Each tag number here must match the number used in the adapter's encodedSize, encode and
   * decode below. Changing one without the others breaks the wire format.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.trivia.api.v1.AnswerPrimaryQuestionResponse$AnsweredPrimaryQuestion#ADAPTER"
  )
  public final AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion answered_primary_question;

  /**
   * BOOL is written as a one-byte varint after a one-byte tag. An explicit false is still written,
   * because only null is skipped.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean streak_triggered;

  @WireField(
      tag = 3,
      adapter = "com.dravalio.trivia.api.v1.AnswerPrimaryQuestionResponse$PrimaryQuestionResults#ADAPTER"
  )
  public final AnswerPrimaryQuestionResponse.PrimaryQuestionResults primary_question_results;

  @WireField(
      tag = 4,
      adapter = "com.dravalio.trivia.api.v1.Session#ADAPTER"
  )
  public final Session session;

  /**
   * Convenience constructor for responses built in code. There are no unknown fields, so it passes
   * ByteString.EMPTY on.
   */
  public AnswerPrimaryQuestionResponse(AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion answered_primary_question, Boolean streak_triggered, AnswerPrimaryQuestionResponse.PrimaryQuestionResults primary_question_results, Session session) {
    this(answered_primary_question, streak_triggered, primary_question_results, session, ByteString.EMPTY);
  }

  /**
   * Builder.build and the adapter's decode both end up here. unknownFields carries tags this class
   * does not recognise, so encode can write them back unchanged.
   */
  public AnswerPrimaryQuestionResponse(AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion answered_primary_question, Boolean streak_triggered, AnswerPrimaryQuestionResponse.PrimaryQuestionResults primary_question_results, Session session, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.answered_primary_question = answered_primary_question;
    this.streak_triggered = streak_triggered;
    this.primary_question_results = primary_question_results;
    this.session = session;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.answered_primary_question = answered_primary_question;
    builder.streak_triggered = streak_triggered;
    builder.primary_question_results = primary_question_results;
    builder.session = session;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnswerPrimaryQuestionResponse)) return false;
    AnswerPrimaryQuestionResponse o = (AnswerPrimaryQuestionResponse) other;
    // Unknown fields take part in equality. Two responses with the same known fields but different
    // extra tags from a newer sender are therefore not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(answered_primary_question, o.answered_primary_question)
        && Internal.equals(streak_triggered, o.streak_triggered)
        && Internal.equals(primary_question_results, o.primary_question_results)
        && Internal.equals(session, o.session);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message that caches the result, and 0 means not yet
    // computed. A message whose real hash comes out as 0 is recomputed on every call, which costs
    // time but stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, a running value of 1 followed by a field hashing to 5 gives
      // 1*37+5 = 42.
      result = result * 37 + (answered_primary_question != null ? answered_primary_question.hashCode() : 0);
      result = result * 37 + (streak_triggered != null ? streak_triggered.hashCode() : 0);
      result = result * 37 + (primary_question_results != null ? primary_question_results.hashCode() : 0);
      result = result * 37 + (session != null ? session.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the replace below swaps the first
    // two characters for the class name and a brace. With no fields set the buffer is empty,
    // replace clamps its end to length 0, and the result is "AnswerPrimaryQuestionResponse{}".
    StringBuilder builder = new StringBuilder();
    if (answered_primary_question != null) builder.append(", answered_primary_question=").append(answered_primary_question);
    if (streak_triggered != null) builder.append(", streak_triggered=").append(streak_triggered);
    if (primary_question_results != null) builder.append(", primary_question_results=").append(primary_question_results);
    if (session != null) builder.append(", session=").append(session);
    return builder.replace(0, 2, "AnswerPrimaryQuestionResponse{").append('}').toString();
  }

  /**
   * The public fields can be set directly, as newBuilder and redact do, or through the chained
   * setters. Nothing is validated, so build accepts any field left null.
   */
  public static final class Builder extends Message.Builder<AnswerPrimaryQuestionResponse, Builder> {
    public AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion answered_primary_question;

    public Boolean streak_triggered;

    public AnswerPrimaryQuestionResponse.PrimaryQuestionResults primary_question_results;

    public Session session;

    public Builder() {
    }

    public Builder answered_primary_question(AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion answered_primary_question) {
      this.answered_primary_question = answered_primary_question;
      return this;
    }

    public Builder streak_triggered(Boolean streak_triggered) {
      this.streak_triggered = streak_triggered;
      return this;
    }

    public Builder primary_question_results(AnswerPrimaryQuestionResponse.PrimaryQuestionResults primary_question_results) {
      this.primary_question_results = primary_question_results;
      return this;
    }

    public Builder session(Session session) {
      this.session = session;
      return this;
    }

    @Override
    public AnswerPrimaryQuestionResponse build() {
      // Passes on the unknown fields gathered through addUnknownFields, whether they came from
      // newBuilder or from decode.
      return new AnswerPrimaryQuestionResponse(answered_primary_question, streak_triggered, primary_question_results, session, super.buildUnknownFields());
    }
  }

  /**
   * Messages are length-delimited on the wire. When this message is nested inside another, its
   * encodedSize is written as the length prefix, so encodedSize and encode must count exactly the
   * same bytes.
   */
  private static final class ProtoAdapter_AnswerPrimaryQuestionResponse extends ProtoAdapter<AnswerPrimaryQuestionResponse> {
    public ProtoAdapter_AnswerPrimaryQuestionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AnswerPrimaryQuestionResponse.class);
    }

    @Override
    public int encodedSize(AnswerPrimaryQuestionResponse value) {
      // Each encodedSizeWithTag returns 0 for a null field, matching encode, which writes nothing
      // for null. For example, streak_triggered = true adds 2 bytes (one key byte for tag 2 and
      // one varint byte). A session whose body is 10 bytes adds one key byte, one length byte and
      // the 10 body bytes, 12 in all.
      return AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion.ADAPTER.encodedSizeWithTag(1, value.answered_primary_question)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.streak_triggered)
          + AnswerPrimaryQuestionResponse.PrimaryQuestionResults.ADAPTER.encodedSizeWithTag(3, value.primary_question_results)
          + Session.ADAPTER.encodedSizeWithTag(4, value.session)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnswerPrimaryQuestionResponse value) throws IOException {
      // Fields go out in ascending tag order. A decoder accepts any order, but a fixed order makes
      // equal messages encode to the same bytes.
      AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion.ADAPTER.encodeWithTag(writer, 1, value.answered_primary_question);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.streak_triggered);
      AnswerPrimaryQuestionResponse.PrimaryQuestionResults.ADAPTER.encodeWithTag(writer, 3, value.primary_question_results);
      Session.ADAPTER.encodeWithTag(writer, 4, value.session);
      // Unknown fields are written raw after the known ones; they already include their own keys.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnswerPrimaryQuestionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs later, to close this
      // same nesting level and hand back the unknown bytes read inside it.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the later
      // value replaces the earlier one, because each case simply calls the setter again. For tags
      // 1, 3 and 4 the nested messages are not merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.answered_primary_question(AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion.ADAPTER.decode(reader)); break;
          case 2: builder.streak_triggered(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.primary_question_results(AnswerPrimaryQuestionResponse.PrimaryQuestionResults.ADAPTER.decode(reader)); break;
          case 4: builder.session(Session.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read and buffered rather than dropped, so a newer sender's
            // fields stay in unknownFields and encode writes them out again.
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown bytes are attached before build, so decoding and then encoding reproduces
      // them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AnswerPrimaryQuestionResponse redact(AnswerPrimaryQuestionResponse value) {
      // Starts from a builder filled with the value's fields. Each nested message is redacted
      // through its own adapter, streak_triggered is kept as it is, and unknown fields are
      // cleared, so the result carries only tags this class can interpret.
      Builder builder = value.newBuilder();
      if (builder.answered_primary_question != null) builder.answered_primary_question = AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion.ADAPTER.redact(builder.answered_primary_question);
      if (builder.primary_question_results != null) builder.primary_question_results = AnswerPrimaryQuestionResponse.PrimaryQuestionResults.ADAPTER.redact(builder.primary_question_results);
      if (builder.session != null) builder.session = Session.ADAPTER.redact(builder.session);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Three independent string fields with tags 1 to 3, compared, hashed and printed field by field
   * in the same way as the outer message.
   */
  public static final class AnsweredPrimaryQuestion extends Message<AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion, AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion.Builder> {
    public static final ProtoAdapter<AnsweredPrimaryQuestion> ADAPTER = new ProtoAdapter_AnsweredPrimaryQuestion();

    private static final long serialVersionUID = 0L;

    /**
     * As with the outer default, these empty-string constants are never put in place of missing
     * values; an absent id stays null.
     */
    public static final String DEFAULT_QUESTION_ID = "";

    public static final String DEFAULT_USER_ANSWER_ID = "";

    public static final String DEFAULT_CORRECT_ANSWER_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String question_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_answer_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String correct_answer_id;

    public AnsweredPrimaryQuestion(String question_id, String user_answer_id, String correct_answer_id) {
      this(question_id, user_answer_id, correct_answer_id, ByteString.EMPTY);
    }

    /**
     * Every construction path, including build and decode, reaches this constructor. The unknown
     * bytes it keeps are written back by encode.
     */
    public AnsweredPrimaryQuestion(String question_id, String user_answer_id, String correct_answer_id,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = question_id;
      this.user_answer_id = user_answer_id;
      this.correct_answer_id = correct_answer_id;
    }

    @Override
    public AnsweredPrimaryQuestion.Builder newBuilder() {
      AnsweredPrimaryQuestion.Builder builder = new AnsweredPrimaryQuestion.Builder();
      builder.question_id = question_id;
      builder.user_answer_id = user_answer_id;
      builder.correct_answer_id = correct_answer_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AnsweredPrimaryQuestion)) return false;
      AnsweredPrimaryQuestion o = (AnsweredPrimaryQuestion) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(user_answer_id, o.user_answer_id)
          && Internal.equals(correct_answer_id, o.correct_answer_id);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (user_answer_id != null ? user_answer_id.hashCode() : 0);
        result = result * 37 + (correct_answer_id != null ? correct_answer_id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (user_answer_id != null) builder.append(", user_answer_id=").append(user_answer_id);
      if (correct_answer_id != null) builder.append(", correct_answer_id=").append(correct_answer_id);
      return builder.replace(0, 2, "AnsweredPrimaryQuestion{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AnswerPrimaryQuestionResponse.AnsweredPrimaryQuestion, AnsweredPrimaryQuestion.Builder> {
      public String question_id;

      public String user_answer_id;

      public String correct_answer_id;

      public Builder() {
      }

      public AnsweredPrimaryQuestion.Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      public AnsweredPrimaryQuestion.Builder user_answer_id(String user_answer_id) {
        this.user_answer_id = user_answer_id;
        return this;
      }

      public AnsweredPrimaryQuestion.Builder correct_answer_id(String correct_answer_id) {
        this.correct_answer_id = correct_answer_id;
        return this;
      }

      @Override
      public AnsweredPrimaryQuestion build() {
        return new AnsweredPrimaryQuestion(question_id, user_answer_id, correct_answer_id, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AnsweredPrimaryQuestion extends ProtoAdapter<AnsweredPrimaryQuestion> {
      public ProtoAdapter_AnsweredPrimaryQuestion() {
        super(FieldEncoding.LENGTH_DELIMITED, AnsweredPrimaryQuestion.class);
      }

      @Override
      public int encodedSize(AnsweredPrimaryQuestion value) {
        // STRING sizes count UTF-8 bytes. For example, a question_id of "q42" costs one key byte,
        // one length byte and three data bytes, 5 in all, and a null id costs nothing.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_answer_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.correct_answer_id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AnsweredPrimaryQuestion value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_answer_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.correct_answer_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AnsweredPrimaryQuestion decode(ProtoReader reader) throws IOException {
        AnsweredPrimaryQuestion.Builder builder = new AnsweredPrimaryQuestion.Builder();
        long token = reader.beginMessage();
        // As in the outer decode, a repeated tag replaces the earlier string, and tags other than
        // 1 to 3 end up in the unknown fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.user_answer_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.correct_answer_id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public AnsweredPrimaryQuestion redact(AnsweredPrimaryQuestion value) {
        AnsweredPrimaryQuestion.Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds a single repeated field with tag 4. Tags 1 to 3 are not defined here, so if they arrive
   * they are kept as unknown fields and written back after the list.
   */
  public static final class PrimaryQuestionResults extends Message<AnswerPrimaryQuestionResponse.PrimaryQuestionResults, AnswerPrimaryQuestionResponse.PrimaryQuestionResults.Builder> {
    public static final ProtoAdapter<PrimaryQuestionResults> ADAPTER = new ProtoAdapter_PrimaryQuestionResults();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 4,
        adapter = "com.dravalio.trivia.api.v1.AnswerPrimaryQuestionResponse$PrimaryQuestionResults$AnswerFrequency#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AnswerFrequency> answer_frequencies;

    public PrimaryQuestionResults(List<AnswerFrequency> answer_frequencies) {
      this(answer_frequencies, ByteString.EMPTY);
    }

    public PrimaryQuestionResults(List<AnswerFrequency> answer_frequencies, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Every constructor path stores the list through Internal.immutableCopyOf, and equals,
      // hashCode and toString below use it without a null guard.
      this.answer_frequencies = Internal.immutableCopyOf("answer_frequencies", answer_frequencies);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Gives the builder a list of its own through Internal.copyOf; redact then rewrites that
      // list element by element.
      builder.answer_frequencies = Internal.copyOf(answer_frequencies);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PrimaryQuestionResults)) return false;
      PrimaryQuestionResults o = (PrimaryQuestionResults) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && answer_frequencies.equals(o.answer_frequencies);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + answer_frequencies.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is left out entirely, which gives "PrimaryQuestionResults{}".
      if (!answer_frequencies.isEmpty()) builder.append(", answer_frequencies=").append(answer_frequencies);
      return builder.replace(0, 2, "PrimaryQuestionResults{").append('}').toString();
    }

    /**
     * One answer's share, as an id and an int32 percentage. Nothing checks the range, so values
     * below 0 or above 100, or a set of entries that does not sum to 100, pass through unchanged.
     */
    public static final class AnswerFrequency extends Message<AnswerPrimaryQuestionResponse.PrimaryQuestionResults.AnswerFrequency, AnswerPrimaryQuestionResponse.PrimaryQuestionResults.AnswerFrequency.Builder> {
      public static final ProtoAdapter<AnswerFrequency> ADAPTER = new ProtoAdapter_AnswerFrequency();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_ANSWER_ID = "";

      /**
       * This default is never applied; a missing percentage is null. hashCode treats null as 0,
       * but equals keeps null distinct from an explicit 0, so two such entries can share a hash
       * without being equal.
       */
      public static final Integer DEFAULT_PERCENTAGE = 0;

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String answer_id;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer percentage;

      public AnswerFrequency(String answer_id, Integer percentage) {
        this(answer_id, percentage, ByteString.EMPTY);
      }

      public AnswerFrequency(String answer_id, Integer percentage, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.answer_id = answer_id;
        this.percentage = percentage;
      }

      @Override
      public AnswerPrimaryQuestionResponse.PrimaryQuestionResults.AnswerFrequency.Builder newBuilder() {
        AnswerPrimaryQuestionResponse.PrimaryQuestionResults.AnswerFrequency.Builder builder = new AnswerPrimaryQuestionResponse.PrimaryQuestionResults.AnswerFrequency.Builder();
        builder.answer_id = answer_id;
        builder.percentage = percentage;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AnswerFrequency)) return false;
        AnswerFrequency o = (AnswerFrequency) other;
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(answer_id, o.answer_id)
            && Internal.equals(percentage, o.percentage);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (answer_id != null ? answer_id.hashCode() : 0);
          result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (answer_id != null) builder.append(", answer_id=").append(answer_id);
        if (percentage != null) builder.append(", percentage=").append(percentage);
        return builder.replace(0, 2, "AnswerFrequency{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AnswerPrimaryQuestionResponse.PrimaryQuestionResults.AnswerFrequency, AnswerFrequency.Builder> {
        public String answer_id;

        public Integer percentage;

        public Builder() {
        }

        public AnswerFrequency.Builder answer_id(String answer_id) {
          this.answer_id = answer_id;
          return this;
        }

        public AnswerFrequency.Builder percentage(Integer percentage) {
          this.percentage = percentage;
          return this;
        }

        @Override
        public AnswerFrequency build() {
          return new AnswerFrequency(answer_id, percentage, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AnswerFrequency extends ProtoAdapter<AnswerFrequency> {
        public ProtoAdapter_AnswerFrequency() {
          super(FieldEncoding.LENGTH_DELIMITED, AnswerFrequency.class);
        }

        @Override
        public int encodedSize(AnswerFrequency value) {
          // INT32 uses a varint. A percentage of 50 costs one key byte plus one value byte. A
          // negative value is sign-extended to 64 bits and takes ten value bytes, 11 in all.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.answer_id)
              + ProtoAdapter.INT32.encodedSizeWithTag(2, value.percentage)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AnswerFrequency value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.answer_id);
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.percentage);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AnswerFrequency decode(ProtoReader reader) throws IOException {
          AnswerFrequency.Builder builder = new AnswerFrequency.Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.answer_id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.percentage(ProtoAdapter.INT32.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public AnswerFrequency redact(AnswerFrequency value) {
          // As with AnsweredPrimaryQuestion, both fields are kept and only the unknown fields are
          // cleared.
          AnswerFrequency.Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class Builder extends Message.Builder<AnswerPrimaryQuestionResponse.PrimaryQuestionResults, PrimaryQuestionResults.Builder> {
      public List<AnswerFrequency> answer_frequencies;

      public Builder() {
        // Starts with an empty mutable list so decode can append each tag-4 entry directly,
        // without going through the setter.
        answer_frequencies = Internal.newMutableList();
      }

      /**
       * Rejects lists that contain null elements, then keeps the caller's list object itself.
       * Changes the caller makes to that list before build are still seen; the message that build
       * makes stores it through Internal.immutableCopyOf.
       */
      public PrimaryQuestionResults.Builder answer_frequencies(List<AnswerFrequency> answer_frequencies) {
        Internal.checkElementsNotNull(answer_frequencies);
        this.answer_frequencies = answer_frequencies;
        return this;
      }

      @Override
      public PrimaryQuestionResults build() {
        return new PrimaryQuestionResults(answer_frequencies, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PrimaryQuestionResults extends ProtoAdapter<PrimaryQuestionResults> {
      public ProtoAdapter_PrimaryQuestionResults() {
        super(FieldEncoding.LENGTH_DELIMITED, PrimaryQuestionResults.class);
      }

      @Override
      public int encodedSize(PrimaryQuestionResults value) {
        // asRepeated writes one tag-4 record per element, each with its own length prefix. Two
        // entries whose bodies are 5 and 7 bytes cost (1+1+5)+(1+1+7) = 16 bytes, and an empty
        // list costs 0.
        return AnswerPrimaryQuestionResponse.PrimaryQuestionResults.AnswerFrequency.ADAPTER.asRepeated().encodedSizeWithTag(4, value.answer_frequencies)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PrimaryQuestionResults value) throws IOException {
        AnswerPrimaryQuestionResponse.PrimaryQuestionResults.AnswerFrequency.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.answer_frequencies);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PrimaryQuestionResults decode(ProtoReader reader) throws IOException {
        PrimaryQuestionResults.Builder builder = new PrimaryQuestionResults.Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-4 record decodes one AnswerFrequency and appends it, so the entries keep
            // the order in which they arrived, duplicates included.
            case 4: builder.answer_frequencies.add(AnswerPrimaryQuestionResponse.PrimaryQuestionResults.AnswerFrequency.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PrimaryQuestionResults redact(PrimaryQuestionResults value) {
        PrimaryQuestionResults.Builder builder = value.newBuilder();
        // Applies the AnswerFrequency adapter's redact to each element of the builder's list. The
        // call returns nothing, so the list is updated in place before build reads it.
        Internal.redactElements(builder.answer_frequencies, AnswerPrimaryQuestionResponse.PrimaryQuestionResults.AnswerFrequency.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
