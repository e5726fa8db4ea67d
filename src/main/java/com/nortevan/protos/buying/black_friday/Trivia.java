/*
 * Defines Trivia, an immutable Wire protobuf message with 21 tagged fields: strings, timestamps,
 * two int64 counts, one nested TriviaQuestion and two repeated TriviaQuestion lists. Values are
 * assembled in the mutable Builder, whose build() hands its fields and buffered unknown fields to
 * the constructor, which freezes the two lists. The private adapter turns messages into bytes and
 * back: decode fills a fresh Builder tag by tag and then builds, while encode and encodedSize walk
 * the fields in the same tag order. newBuilder copies a message back into a Builder, which redact
 * uses to produce a stripped copy. Unknown fields ride along through construction, encoding and
 * decoding, but redact drops them.
 */
package com.nortevan.protos.buying.black_friday;

import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;
import java.util.List;

public final class Trivia extends Message<Trivia, Trivia.Builder> {
  /**
   * The shared codec used for every Trivia; passed to the superclass in the constructor, so it is
   * declared first and is set before any instance is built.
   */
  public static final ProtoAdapter<Trivia> ADAPTER = new ProtoAdapter_Trivia();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are published values only: nothing in this class applies them, so a
   * field left unset in the Builder stays null in the built message.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_IMAGE_SHARE_ASSET_URL = "";

  public static final String DEFAULT_VIDEO_SHARE_ASSET_URL = "";

  public static final String DEFAULT_SHARE_TEXT = "";

  public static final String DEFAULT_SHARE_LINK = "";

  public static final String DEFAULT_THEME_ASSET_URL = "";

  public static final String DEFAULT_THEME_TEXT = "";

  public static final String DEFAULT_HOST_ASSET_URL = "";

  public static final String DEFAULT_HOST_HANDLE = "";

  /**
   * Boxed Long to match the nullable Long fields it describes.
   */
  public static final Long DEFAULT_BONUS_CREDIT_AMOUNT = 0L;

  public static final String DEFAULT_HOST_POSTER_ASSET_URL = "";

  public static final String DEFAULT_THEME_POSTER_ASSET_URL = "";

  /**
   * Reuses the bonus credit default, so both int64 defaults are 0L; changing one of them here
   * changes both.
   */
  public static final Long DEFAULT_NUMBER_OF_BONUS_WINNERS = DEFAULT_BONUS_CREDIT_AMOUNT;

  /**
   * Tag numbers on these annotations must match the ones hard-coded in the adapter's encode,
   * encodedSize and decode; a mismatch would write one number and read another.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The four tagged Timestamp fields 2 to 5, and tag 21, all go through the project's TIMESTAMP
   * adapter, which is also what redact applies to them.
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp bonus_start_time;

  @WireField(
      tag = 5,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp bonus_end_time;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_share_asset_url;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_share_asset_url;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String theme_asset_url;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String theme_text;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host_asset_url;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host_handle;

  /**
   * Repeated field: each element is written as its own tag-14 entry, and decode appends one
   * element per entry it meets. The list is never null once built, which is why equals and
   * hashCode use it without null checks.
   */
  @WireField(
      tag = 14,
      adapter = "com.nortevan.protos.buying.black_friday.TriviaQuestion#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TriviaQuestion> questions;

  /**
   * Kept separate from questions under its own tag 15 and handled the same way, including
   * element-wise redaction.
   */
  @WireField(
      tag = 15,
      adapter = "com.nortevan.protos.buying.black_friday.TriviaQuestion#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TriviaQuestion> locked_questions;

  /**
   * Nullable Long, so "not set" (null, contributing nothing to the encoding) is distinct from an
   * explicit 0.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long bonus_credit_amount;

  /**
   * Single nested message rather than a list, so a later tag-17 entry in the input replaces an
   * earlier one.
   */
  @WireField(
      tag = 17,
      adapter = "com.nortevan.protos.buying.black_friday.TriviaQuestion#ADAPTER"
  )
  public final TriviaQuestion bonus_question;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host_poster_asset_url;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String theme_poster_asset_url;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long number_of_bonus_winners;

  @WireField(
      tag = 21,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp question_end_time;

  /**
   * Takes every scalar field from the builder by reference; only the two lists are turned into
   * immutable copies, so the builder can keep being changed or reused after build() without
   * altering this message.
   */
  public Trivia(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.start_time = builder.start_time;
    this.end_time = builder.end_time;
    this.bonus_start_time = builder.bonus_start_time;
    this.bonus_end_time = builder.bonus_end_time;
    this.image_share_asset_url = builder.image_share_asset_url;
    this.video_share_asset_url = builder.video_share_asset_url;
    this.share_text = builder.share_text;
    this.share_link = builder.share_link;
    this.theme_asset_url = builder.theme_asset_url;
    this.theme_text = builder.theme_text;
    this.host_asset_url = builder.host_asset_url;
    this.host_handle = builder.host_handle;
    // Internal.immutableCopyOf is given the field name so that a failure on a bad list can report
    // which field it was.
    this.questions = Internal.immutableCopyOf("questions", builder.questions);
    this.locked_questions = Internal.immutableCopyOf("locked_questions", builder.locked_questions);
    this.bonus_credit_amount = builder.bonus_credit_amount;
    this.bonus_question = builder.bonus_question;
    this.host_poster_asset_url = builder.host_poster_asset_url;
    this.theme_poster_asset_url = builder.theme_poster_asset_url;
    this.number_of_bonus_winners = builder.number_of_bonus_winners;
    this.question_end_time = builder.question_end_time;
  }

  @Override
  public Builder newBuilder() {
    // The reverse of the constructor: fields are carried over one by one so that editing the
    // builder and calling build() yields a modified copy while this message stays unchanged.
    Builder builder = new Builder();
    builder.id = id;
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.bonus_start_time = bonus_start_time;
    builder.bonus_end_time = bonus_end_time;
    builder.image_share_asset_url = image_share_asset_url;
    builder.video_share_asset_url = video_share_asset_url;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.theme_asset_url = theme_asset_url;
    builder.theme_text = theme_text;
    builder.host_asset_url = host_asset_url;
    builder.host_handle = host_handle;
    // The message's own lists are immutable, so the builder receives them through Internal.copyOf
    // rather than the same list objects, keeping add calls on the builder away from this message.
    builder.questions = Internal.copyOf(questions);
    builder.locked_questions = Internal.copyOf(locked_questions);
    builder.bonus_credit_amount = bonus_credit_amount;
    builder.bonus_question = bonus_question;
    builder.host_poster_asset_url = host_poster_asset_url;
    builder.theme_poster_asset_url = theme_poster_asset_url;
    builder.number_of_bonus_winners = number_of_bonus_winners;
    builder.question_end_time = question_end_time;
    // Carries the unknown fields over too, so a builder round trip keeps data from tags this class
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuit before comparing 22 values.
    if (other == this) return true;
    if (!(other instanceof Trivia)) return false;
    Trivia o = (Trivia) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different extra tags are not equal. Internal.equals handles nulls for the nullable fields;
    // the lists are compared directly because they are never null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(bonus_start_time, o.bonus_start_time)
        && Internal.equals(bonus_end_time, o.bonus_end_time)
        && Internal.equals(image_share_asset_url, o.image_share_asset_url)
        && Internal.equals(video_share_asset_url, o.video_share_asset_url)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(theme_asset_url, o.theme_asset_url)
        && Internal.equals(theme_text, o.theme_text)
        && Internal.equals(host_asset_url, o.host_asset_url)
        && Internal.equals(host_handle, o.host_handle)
        && questions.equals(o.questions)
        && locked_questions.equals(o.locked_questions)
        && Internal.equals(bonus_credit_amount, o.bonus_credit_amount)
        && Internal.equals(bonus_question, o.bonus_question)
        && Internal.equals(host_poster_asset_url, o.host_poster_asset_url)
        && Internal.equals(theme_poster_asset_url, o.theme_poster_asset_url)
        && Internal.equals(number_of_bonus_winners, o.number_of_bonus_winners)
        && Internal.equals(question_end_time, o.question_end_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, with 0 meaning "not yet computed"; a message
    // whose real hash happens to be 0 is simply recomputed on each call. The cache is safe only
    // because every field is final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Standard 37-multiplier fold in declaration order, with null counting as 0: for example,
      // starting from result r and an id whose hash is h gives r*37 + h, and that value is
      // multiplied by 37 again before the next field is added.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (bonus_start_time != null ? bonus_start_time.hashCode() : 0);
      result = result * 37 + (bonus_end_time != null ? bonus_end_time.hashCode() : 0);
      result = result * 37 + (image_share_asset_url != null ? image_share_asset_url.hashCode() : 0);
      result = result * 37 + (video_share_asset_url != null ? video_share_asset_url.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (theme_asset_url != null ? theme_asset_url.hashCode() : 0);
      result = result * 37 + (theme_text != null ? theme_text.hashCode() : 0);
      result = result * 37 + (host_asset_url != null ? host_asset_url.hashCode() : 0);
      result = result * 37 + (host_handle != null ? host_handle.hashCode() : 0);
      // Lists are never null, so they are hashed directly; an empty list contributes its own fixed
      // hash.
      result = result * 37 + questions.hashCode();
      result = result * 37 + locked_questions.hashCode();
      result = result * 37 + (bonus_credit_amount != null ? bonus_credit_amount.hashCode() : 0);
      result = result * 37 + (bonus_question != null ? bonus_question.hashCode() : 0);
      result = result * 37 + (host_poster_asset_url != null ? host_poster_asset_url.hashCode() : 0);
      result = result * 37 + (theme_poster_asset_url != null ? theme_poster_asset_url.hashCode() : 0);
      result = result * 37 + (number_of_bonus_winners != null ? number_of_bonus_winners.hashCode() : 0);
      result = result * 37 + (question_end_time != null ? question_end_time.hashCode() : 0);
      // Written back only after the full computation, so a partly computed value is never cached.
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only set fields are printed: nulls and empty lists are skipped, keeping the output short for
    // sparse messages.
    StringBuilder builder = new StringBuilder();
    // Every piece starts with ", " so that pieces can be added in any combination without tracking
    // whether one came before.
    if (id != null) builder.append(", id=").append(id);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (bonus_start_time != null) builder.append(", bonus_start_time=").append(bonus_start_time);
    if (bonus_end_time != null) builder.append(", bonus_end_time=").append(bonus_end_time);
    if (image_share_asset_url != null) builder.append(", image_share_asset_url=").append(image_share_asset_url);
    if (video_share_asset_url != null) builder.append(", video_share_asset_url=").append(video_share_asset_url);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (theme_asset_url != null) builder.append(", theme_asset_url=").append(theme_asset_url);
    if (theme_text != null) builder.append(", theme_text=").append(theme_text);
    if (host_asset_url != null) builder.append(", host_asset_url=").append(host_asset_url);
    if (host_handle != null) builder.append(", host_handle=").append(host_handle);
    if (!questions.isEmpty()) builder.append(", questions=").append(questions);
    if (!locked_questions.isEmpty()) builder.append(", locked_questions=").append(locked_questions);
    if (bonus_credit_amount != null) builder.append(", bonus_credit_amount=").append(bonus_credit_amount);
    if (bonus_question != null) builder.append(", bonus_question=").append(bonus_question);
    if (host_poster_asset_url != null) builder.append(", host_poster_asset_url=").append(host_poster_asset_url);
    if (theme_poster_asset_url != null) builder.append(", theme_poster_asset_url=").append(theme_poster_asset_url);
    if (number_of_bonus_winners != null) builder.append(", number_of_bonus_winners=").append(number_of_bonus_winners);
    if (question_end_time != null) builder.append(", question_end_time=").append(question_end_time);
    // Swaps the first two characters, the leading ", ", for "Trivia{". With only id "a" set, ",
    // id=a" becomes "Trivia{id=a}". With nothing set, the buffer is empty, StringBuilder.replace
    // clamps the end to the length 0, and the result is "Trivia{}".
    return builder.replace(0, 2, "Trivia{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields; decode appends directly to its lists, and build() is
   * the only path to a Trivia from outside the adapter.
   */
  public static final class Builder extends Message.Builder<Trivia, Builder> {
    public String id;

    public Timestamp start_time;

    public Timestamp end_time;

    public Timestamp bonus_start_time;

    public Timestamp bonus_end_time;

    public String image_share_asset_url;

    public String video_share_asset_url;

    public String share_text;

    public String share_link;

    public String theme_asset_url;

    public String theme_text;

    public String host_asset_url;

    public String host_handle;

    public List<TriviaQuestion> questions;

    public List<TriviaQuestion> locked_questions;

    public Long bonus_credit_amount;

    public TriviaQuestion bonus_question;

    public String host_poster_asset_url;

    public String theme_poster_asset_url;

    public Long number_of_bonus_winners;

    public Timestamp question_end_time;

    /**
     * Lists start empty and mutable so that decode can add to them straight away and build() never
     * sees a null list unless a caller assigns one.
     */
    public Builder() {
      questions = Internal.newMutableList();
      locked_questions = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder start_time(Timestamp start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder end_time(Timestamp end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder bonus_start_time(Timestamp bonus_start_time) {
      this.bonus_start_time = bonus_start_time;
      return this;
    }

    public Builder bonus_end_time(Timestamp bonus_end_time) {
      this.bonus_end_time = bonus_end_time;
      return this;
    }

    public Builder image_share_asset_url(String image_share_asset_url) {
      this.image_share_asset_url = image_share_asset_url;
      return this;
    }

    public Builder video_share_asset_url(String video_share_asset_url) {
      this.video_share_asset_url = video_share_asset_url;
      return this;
    }

    public Builder share_text(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public Builder share_link(String share_link) {
      this.share_link = share_link;
      return this;
    }

    public Builder theme_asset_url(String theme_asset_url) {
      this.theme_asset_url = theme_asset_url;
      return this;
    }

    public Builder theme_text(String theme_text) {
      this.theme_text = theme_text;
      return this;
    }

    public Builder host_asset_url(String host_asset_url) {
      this.host_asset_url = host_asset_url;
      return this;
    }

    public Builder host_handle(String host_handle) {
      this.host_handle = host_handle;
      return this;
    }

    public Builder questions(List<TriviaQuestion> questions) {
      // Rejects lists holding null elements at the moment they are set, rather than failing later
      // during encoding.
      Internal.checkElementsNotNull(questions);
      // Stores the caller's list object itself; changes the caller makes to it before build()
      // still show up, while the constructor's immutable copy cuts that link afterwards.
      this.questions = questions;
      return this;
    }

    public Builder locked_questions(List<TriviaQuestion> locked_questions) {
      Internal.checkElementsNotNull(locked_questions);
      this.locked_questions = locked_questions;
      return this;
    }

    public Builder bonus_credit_amount(Long bonus_credit_amount) {
      this.bonus_credit_amount = bonus_credit_amount;
      return this;
    }

    public Builder bonus_question(TriviaQuestion bonus_question) {
      this.bonus_question = bonus_question;
      return this;
    }

    public Builder host_poster_asset_url(String host_poster_asset_url) {
      this.host_poster_asset_url = host_poster_asset_url;
      return this;
    }

    public Builder theme_poster_asset_url(String theme_poster_asset_url) {
      this.theme_poster_asset_url = theme_poster_asset_url;
      return this;
    }

    public Builder number_of_bonus_winners(Long number_of_bonus_winners) {
      this.number_of_bonus_winners = number_of_bonus_winners;
      return this;
    }

    public Builder question_end_time(Timestamp question_end_time) {
      this.question_end_time = question_end_time;
      return this;
    }

    @Override
    public Trivia build() {
      // buildUnknownFields collects whatever unknown data was added through addUnknownFields, such
      // as the data decode gathers from unrecognised tags.
      return new Trivia(this, super.buildUnknownFields());
    }
  }

  /**
   * Private codec behind ADAPTER; a message is written as length-delimited bytes when it is nested
   * inside another message.
   */
  private static final class ProtoAdapter_Trivia extends ProtoAdapter<Trivia> {
    public ProtoAdapter_Trivia() {
      // LENGTH_DELIMITED tells an enclosing message to write a length prefix before Trivia's
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Trivia.class);
    }

    @Override
    public int encodedSize(Trivia value) {
      // Must add up to exactly the number of bytes encode writes, since callers use it to size
      // length prefixes. Each term covers the tag plus the value for one field, with unset (null)
      // fields contributing nothing; the repeated adapter sums one tagged entry per list element,
      // and the unknown fields are counted at their raw byte length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.end_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.bonus_start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(5, value.bonus_end_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.image_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.video_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.share_link)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.theme_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.theme_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.host_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.host_handle)
          + TriviaQuestion.ADAPTER.asRepeated().encodedSizeWithTag(14, value.questions)
          + TriviaQuestion.ADAPTER.asRepeated().encodedSizeWithTag(15, value.locked_questions)
          + ProtoAdapter.INT64.encodedSizeWithTag(16, value.bonus_credit_amount)
          + TriviaQuestion.ADAPTER.encodedSizeWithTag(17, value.bonus_question)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.host_poster_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.theme_poster_asset_url)
          + ProtoAdapter.INT64.encodedSizeWithTag(20, value.number_of_bonus_winners)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(21, value.question_end_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Trivia value) throws IOException {
      // Writes fields in ascending tag order, matching encodedSize term for term; null fields are
      // skipped by the adapters.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.end_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.bonus_start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 5, value.bonus_end_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.video_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.share_link);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.theme_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.theme_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.host_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.host_handle);
      // asRepeated writes each TriviaQuestion as its own tag-14 entry, so an empty list writes
      // nothing at all.
      TriviaQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.questions);
      TriviaQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.locked_questions);
      ProtoAdapter.INT64.encodeWithTag(writer, 16, value.bonus_credit_amount);
      TriviaQuestion.ADAPTER.encodeWithTag(writer, 17, value.bonus_question);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.host_poster_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.theme_poster_asset_url);
      ProtoAdapter.INT64.encodeWithTag(writer, 20, value.number_of_bonus_winners);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 21, value.question_end_time);
      // Unknown fields are appended as the raw bytes they were read as, after all known fields, so
      // data from unrecognised tags survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Trivia decode(ProtoReader reader) throws IOException {
      // A fresh Builder collects the values, so fields missing from the input stay null and both
      // lists stay empty.
      Builder builder = new Builder();
      // The token from beginMessage marks where this message's bytes end; it must be passed back
      // to endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued tags the setter overwrites, so if a tag appears twice the last value
          // wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 3: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.bonus_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 5: builder.bonus_end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 6: builder.image_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.video_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.theme_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.theme_text(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.host_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.host_handle(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append instead of overwrite: two tag-14 entries in the input give a
          // questions list of two elements, in input order.
          case 14: builder.questions.add(TriviaQuestion.ADAPTER.decode(reader)); break;
          case 15: builder.locked_questions.add(TriviaQuestion.ADAPTER.decode(reader)); break;
          case 16: builder.bonus_credit_amount(ProtoAdapter.INT64.decode(reader)); break;
          case 17: builder.bonus_question(TriviaQuestion.ADAPTER.decode(reader)); break;
          case 18: builder.host_poster_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.theme_poster_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.number_of_bonus_winners(ProtoAdapter.INT64.decode(reader)); break;
          case 21: builder.question_end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Unrecognised tags are read and kept by the reader rather than dropped, so newer
            // senders' fields are not lost.
            reader.readUnknownField(tag);
          }
        }
      }
      // Moves the unknown fields gathered since beginMessage into the builder before building,
      // which is what lets encode write them back out.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Trivia redact(Trivia value) {
      // Works on a builder copy, so the message passed in is left unchanged and a new, separate
      // message is returned.
      Builder builder = value.newBuilder();
      // Only Timestamp and TriviaQuestion values are handed to their adapters' redact; the string
      // and Long fields are copied through unchanged. The null check is needed because unset
      // fields stay null.
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      if (builder.bonus_start_time != null) builder.bonus_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.bonus_start_time);
      if (builder.bonus_end_time != null) builder.bonus_end_time = WellKnownAdapters.TIMESTAMP.redact(builder.bonus_end_time);
      // Redacts each element of the builder's list in turn; the builder's lists were obtained from
      // newBuilder rather than being the message's own lists.
      Internal.redactElements(builder.questions, TriviaQuestion.ADAPTER);
      Internal.redactElements(builder.locked_questions, TriviaQuestion.ADAPTER);
      if (builder.bonus_question != null) builder.bonus_question = TriviaQuestion.ADAPTER.redact(builder.bonus_question);
      if (builder.question_end_time != null) builder.question_end_time = WellKnownAdapters.TIMESTAMP.redact(builder.question_end_time);
      // Unknown fields are dropped entirely, since their content cannot be inspected to decide
      // what to keep.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
