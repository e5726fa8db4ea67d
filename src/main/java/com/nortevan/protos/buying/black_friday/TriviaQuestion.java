/*
 * Holds one trivia question as an immutable protobuf message and converts it to and from wire
 * format through the nested adapter. Values are set on the mutable Builder, whose build() hands
 * them to the constructor along with any collected unknown fields. newBuilder() goes the other
 * way, so a message can be copied and altered. decode fills a Builder tag by tag and builds once
 * the message ends, while encode and encodedSize write fields 1 to 7 in order and then the unknown
 * bytes.
 */
package com.nortevan.protos.buying.black_friday;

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

public final class TriviaQuestion extends Message<TriviaQuestion, TriviaQuestion.Builder> {
  /**
   * The constructor passes this to super, so every instance serializes through
   * ProtoAdapter_TriviaQuestion.
   */
  public static final ProtoAdapter<TriviaQuestion> ADAPTER = new ProtoAdapter_TriviaQuestion();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults: an unset field stays null, and readers
   * substitute the matching constant themselves.
   */
  public static final Long DEFAULT_NUMBER = 0L;

  public static final QuestionType DEFAULT_TEMPLATE = QuestionType.QUESTION_TYPE_INVALID;

  public static final String DEFAULT_ASSET_URL = "";

  public static final String DEFAULT_TEXT = "";

  public static final Long DEFAULT_TICKET_QUANTITY = 0L;

  public static final String DEFAULT_POSTER_ASSET_URL = "";

  /**
   * Scalar fields are boxed and may be null to mean absent; encodeWithTag writes nothing for null,
   * so absent fields cost no bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long number;

  @WireField(
      tag = 2,
      adapter = "com.nortevan.protos.buying.black_friday.QuestionType#ADAPTER"
  )
  public final QuestionType template;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String asset_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ticket_quantity;

  /**
   * Unlike the scalar fields, this list is treated as never null by equals, hashCode and toString,
   * because the constructor always runs it through Internal.immutableCopyOf.
   */
  @WireField(
      tag = 6,
      adapter = "com.nortevan.protos.buying.black_friday.TriviaAnswer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TriviaAnswer> answers;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String poster_asset_url;

  public TriviaQuestion(Long number, QuestionType template, String asset_url, String text,
      Long ticket_quantity, List<TriviaAnswer> answers, String poster_asset_url) {
    // Starts with no unknown fields, which suits messages built in code rather than decoded.
    this(number, template, asset_url, text, ticket_quantity, answers, poster_asset_url, ByteString.EMPTY);
  }

  public TriviaQuestion(Long number, QuestionType template, String asset_url, String text,
      Long ticket_quantity, List<TriviaAnswer> answers, String poster_asset_url,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.number = number;
    this.template = template;
    this.asset_url = asset_url;
    this.text = text;
    this.ticket_quantity = ticket_quantity;
    this.answers = Internal.immutableCopyOf("answers", answers);
    this.poster_asset_url = poster_asset_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.number = number;
    builder.template = template;
    builder.asset_url = asset_url;
    builder.text = text;
    builder.ticket_quantity = ticket_quantity;
    // A mutable list is handed out so that builder edits, such as adding answers, cannot reach
    // this message's unmodifiable list.
    builder.answers = Internal.copyOf(answers);
    builder.poster_asset_url = poster_asset_url;
    // Carrying unknown fields over lets a decode, edit and encode round trip keep tags this schema
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TriviaQuestion)) return false;
    TriviaQuestion o = (TriviaQuestion) other;
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unknown data are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(number, o.number)
        && Internal.equals(template, o.template)
        && Internal.equals(asset_url, o.asset_url)
        && Internal.equals(text, o.text)
        && Internal.equals(ticket_quantity, o.ticket_quantity)
        && answers.equals(o.answers)
        && Internal.equals(poster_asset_url, o.poster_asset_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class, with 0 meaning not yet computed. A value that really
    // hashes to 0 is therefore recomputed on each call, which is still correct.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (template != null ? template.hashCode() : 0);
      result = result * 37 + (asset_url != null ? asset_url.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (ticket_quantity != null ? ticket_quantity.hashCode() : 0);
      result = result * 37 + answers.hashCode();
      result = result * 37 + (poster_asset_url != null ? poster_asset_url.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (number != null) builder.append(", number=").append(number);
    if (template != null) builder.append(", template=").append(template);
    if (asset_url != null) builder.append(", asset_url=").append(asset_url);
    if (text != null) builder.append(", text=").append(text);
    if (ticket_quantity != null) builder.append(", ticket_quantity=").append(ticket_quantity);
    if (!answers.isEmpty()) builder.append(", answers=").append(answers);
    if (poster_asset_url != null) builder.append(", poster_asset_url=").append(poster_asset_url);
    // The first two characters, always the leading ", ", are swapped for the prefix. With only
    // number=5 and text=Q this gives TriviaQuestion{number=5, text=Q}. With nothing set, the
    // builder is empty and replace clamps to give TriviaQuestion{}.
    return builder.replace(0, 2, "TriviaQuestion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TriviaQuestion, Builder> {
    /**
     * Fields are public and unchecked; build() accepts any combination, including all null.
     */
    public Long number;

    public QuestionType template;

    public String asset_url;

    public String text;

    public Long ticket_quantity;

    public List<TriviaAnswer> answers;

    public String poster_asset_url;

    public Builder() {
      // Starting with an empty mutable list lets decode append answers directly without calling
      // the setter.
      answers = Internal.newMutableList();
    }

    public Builder number(Long number) {
      this.number = number;
      return this;
    }

    public Builder template(QuestionType template) {
      this.template = template;
      return this;
    }

    public Builder asset_url(String asset_url) {
      this.asset_url = asset_url;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder ticket_quantity(Long ticket_quantity) {
      this.ticket_quantity = ticket_quantity;
      return this;
    }

    /**
     * Null elements are rejected here, but the caller's list is stored as is. Later changes to it
     * are seen until build(), whose constructor makes the immutable copy.
     */
    public Builder answers(List<TriviaAnswer> answers) {
      Internal.checkElementsNotNull(answers);
      this.answers = answers;
      return this;
    }

    public Builder poster_asset_url(String poster_asset_url) {
      this.poster_asset_url = poster_asset_url;
      return this;
    }

    @Override
    public TriviaQuestion build() {
      // buildUnknownFields gathers whatever addUnknownField and addUnknownFields collected,
      // including out-of-range enum values from decode.
      return new TriviaQuestion(number, template, asset_url, text, ticket_quantity, answers, poster_asset_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TriviaQuestion extends ProtoAdapter<TriviaQuestion> {
    public ProtoAdapter_TriviaQuestion() {
      // LENGTH_DELIMITED makes an embedded TriviaQuestion be written as length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, TriviaQuestion.class);
    }

    @Override
    public int encodedSize(TriviaQuestion value) {
      // This must match encode byte for byte, because the size is used as the length prefix when
      // this message is nested.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.number)
          + QuestionType.ADAPTER.encodedSizeWithTag(2, value.template)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.text)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.ticket_quantity)
          + TriviaAnswer.ADAPTER.asRepeated().encodedSizeWithTag(6, value.answers)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.poster_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TriviaQuestion value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.number);
      QuestionType.ADAPTER.encodeWithTag(writer, 2, value.template);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ticket_quantity);
      TriviaAnswer.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.answers);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.poster_asset_url);
      // Unknown fields go last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TriviaQuestion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. Tags may come in any order; a repeated
      // scalar tag overwrites the earlier value, while tag 6 accumulates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.number(ProtoAdapter.INT64.decode(reader)); break;
          case 2: {
            try {
              builder.template(QuestionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no QuestionType constant is kept as a varint unknown field under tag
              // 2, so re-encoding preserves it while template stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ticket_quantity(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.answers.add(TriviaAnswer.ADAPTER.decode(reader)); break;
          case 7: builder.poster_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped fields are buffered by the reader and handed back by
            // endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TriviaQuestion redact(TriviaQuestion value) {
      // Only the nested answers are redacted, each through TriviaAnswer's adapter. Unknown fields
      // are dropped, and the other fields are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.answers, TriviaAnswer.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
