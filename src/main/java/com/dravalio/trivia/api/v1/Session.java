/*
 * Holds two counters, a bonus flag, a list of id strings and a SessionType as an immutable
 * protobuf message on the Wire runtime. Callers build one through Builder or the constructors, and
 * newBuilder copies a message back into a Builder so it can be changed and rebuilt.
 * ProtoAdapter_Session converts instances to tagged protobuf bytes and back: decode fills a
 * Builder tag by tag, then calls build. Bytes under tags the adapter doesn't know are kept as
 * unknownFields and written out again, so a decode-encode round trip keeps them.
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

public final class Session extends Message<Session, Session.Builder> {
  public static final ProtoAdapter<Session> ADAPTER = new ProtoAdapter_Session();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply these defaults, so a field that was not set stays null rather
   * than taking the value here.
   */
  public static final Integer DEFAULT_NUMBER_OF_QUESTIONS_ANSWERED = 0;

  public static final Integer DEFAULT_NUMBER_OF_QUESTIONS_CORRECT = 0;

  public static final Boolean DEFAULT_BONUS_QUESTION_UNLOCKED = false;

  public static final SessionType DEFAULT_SESSION_TYPE = SessionType.SESSION_TYPE_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number_of_questions_answered;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number_of_questions_correct;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean bonus_question_unlocked;

  /**
   * Never null once constructed, because the constructor always stores a copy; an absent field is
   * an empty list.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> answered_question_ids;

  /**
   * Can be null even after decoding bytes that carried tag 5, when the number there matched no
   * constant; that number is then held in unknownFields (see decode).
   */
  @WireField(
      tag = 5,
      adapter = "com.dravalio.trivia.api.v1.SessionType#ADAPTER"
  )
  public final SessionType session_type;

  public Session(Integer number_of_questions_answered, Integer number_of_questions_correct,
      Boolean bonus_question_unlocked, List<String> answered_question_ids,
      SessionType session_type) {
    this(number_of_questions_answered, number_of_questions_correct, bonus_question_unlocked, answered_question_ids, session_type, ByteString.EMPTY);
  }

  public Session(Integer number_of_questions_answered, Integer number_of_questions_correct,
      Boolean bonus_question_unlocked, List<String> answered_question_ids,
      SessionType session_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.number_of_questions_answered = number_of_questions_answered;
    this.number_of_questions_correct = number_of_questions_correct;
    this.bonus_question_unlocked = bonus_question_unlocked;
    // Stores an unmodifiable copy, so later edits to the builder's or caller's list don't reach
    // this message.
    this.answered_question_ids = Internal.immutableCopyOf("answered_question_ids", answered_question_ids);
    this.session_type = session_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.number_of_questions_answered = number_of_questions_answered;
    builder.number_of_questions_correct = number_of_questions_correct;
    builder.bonus_question_unlocked = bonus_question_unlocked;
    // Gives the builder its own mutable copy, so adding ids to the builder leaves this message
    // unchanged.
    builder.answered_question_ids = Internal.copyOf(answered_question_ids);
    builder.session_type = session_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Session)) return false;
    Session o = (Session) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown bytes are unequal; the list is compared with plain equals because it is
    // never null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(number_of_questions_answered, o.number_of_questions_answered)
        && Internal.equals(number_of_questions_correct, o.number_of_questions_correct)
        && Internal.equals(bonus_question_unlocked, o.bonus_question_unlocked)
        && answered_question_ids.equals(o.answered_question_ids)
        && Internal.equals(session_type, o.session_type);
  }

  @Override
  public int hashCode() {
    // Uses the cached hashCode field inherited from Message, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call, which is harmless because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (number_of_questions_answered != null ? number_of_questions_answered.hashCode() : 0);
      result = result * 37 + (number_of_questions_correct != null ? number_of_questions_correct.hashCode() : 0);
      result = result * 37 + (bonus_question_unlocked != null ? bonus_question_unlocked.hashCode() : 0);
      result = result * 37 + answered_question_ids.hashCode();
      result = result * 37 + (session_type != null ? session_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (number_of_questions_answered != null) builder.append(", number_of_questions_answered=").append(number_of_questions_answered);
    if (number_of_questions_correct != null) builder.append(", number_of_questions_correct=").append(number_of_questions_correct);
    if (bonus_question_unlocked != null) builder.append(", bonus_question_unlocked=").append(bonus_question_unlocked);
    if (!answered_question_ids.isEmpty()) builder.append(", answered_question_ids=").append(answered_question_ids);
    if (session_type != null) builder.append(", session_type=").append(session_type);
    // Each appended part begins with ", ", and replace(0, 2, ...) swaps the first separator for
    // the prefix: with only number_of_questions_correct=2 set, ", number_of_questions_correct=2"
    // becomes "Session{number_of_questions_correct=2}", and with nothing set the empty buffer
    // becomes "Session{}".
    return builder.replace(0, 2, "Session{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Session, Builder> {
    public Integer number_of_questions_answered;

    public Integer number_of_questions_correct;

    public Boolean bonus_question_unlocked;

    public List<String> answered_question_ids;

    public SessionType session_type;

    public Builder() {
      // Starts with an empty mutable list so decode can append ids one at a time with add.
      answered_question_ids = Internal.newMutableList();
    }

    public Builder number_of_questions_answered(Integer number_of_questions_answered) {
      this.number_of_questions_answered = number_of_questions_answered;
      return this;
    }

    public Builder number_of_questions_correct(Integer number_of_questions_correct) {
      this.number_of_questions_correct = number_of_questions_correct;
      return this;
    }

    public Builder bonus_question_unlocked(Boolean bonus_question_unlocked) {
      this.bonus_question_unlocked = bonus_question_unlocked;
      return this;
    }

    public Builder answered_question_ids(List<String> answered_question_ids) {
      // Rejects null elements but keeps the caller's list itself, so the caller's later edits show
      // in the builder until build copies it.
      Internal.checkElementsNotNull(answered_question_ids);
      this.answered_question_ids = answered_question_ids;
      return this;
    }

    public Builder session_type(SessionType session_type) {
      this.session_type = session_type;
      return this;
    }

    @Override
    public Session build() {
      // The constructor copies the list here, so the built message is not tied to this builder.
      return new Session(number_of_questions_answered, number_of_questions_correct, bonus_question_unlocked, answered_question_ids, session_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Session extends ProtoAdapter<Session> {
    public ProtoAdapter_Session() {
      // LENGTH_DELIMITED because a message is stored inside another one as length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Session.class);
    }

    @Override
    public int encodedSize(Session value) {
      // Must name the same tags and adapters as encode; if the two drift apart, the reported size
      // no longer matches the bytes written.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.number_of_questions_answered)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.number_of_questions_correct)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.bonus_question_unlocked)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.answered_question_ids)
          + SessionType.ADAPTER.encodedSizeWithTag(5, value.session_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Session value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number_of_questions_answered);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.number_of_questions_correct);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bonus_question_unlocked);
      // Each id is written as its own tag-4 entry, which is why decode appends one id per tag.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.answered_question_ids);
      SessionType.ADAPTER.encodeWithTag(writer, 5, value.session_type);
      // Unknown fields go out as raw bytes after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Session decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessageAndGetUnknownFields below, which closes this message and
      // returns the unknown fields read in between.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice overwrites through its setter, so the last value wins.
          case 1: builder.number_of_questions_answered(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.number_of_questions_correct(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.bonus_question_unlocked(ProtoAdapter.BOOL.decode(reader)); break;
          // Appends, so ids keep their order on the wire.
          case 4: builder.answered_question_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.session_type(SessionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For an unrecognised number such as 7, SessionType.fromValue gives null and the
              // enum adapter throws; 7 is saved as a varint under tag 5, session_type stays null,
              // and encode writes 7 back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Buffers the skipped field inside the reader so it comes back from
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Session redact(Session value) {
      Builder builder = value.newBuilder();
      // Keeps every known field and drops only unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
