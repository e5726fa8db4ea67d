/*
 * Holds an immutable protobuf message, built with the Wire library, whose optional tag 1 is a
 * nested AnsweredBonusQuestion and whose optional tag 2 is a Session. AnsweredBonusQuestion
 * carries a repeated list of Product entries and three INT32 counters, and each Product carries a
 * string, a boolean and an optional Asset. Each class has a Builder that gathers field values and
 * a private ProtoAdapter that encodes, decodes and redacts. Decoding always fills a fresh Builder
 * and calls build(), so every instance, parsed or hand-made, goes through the same constructor.
 * Unrecognized tags are kept as raw bytes and written back out on encode.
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

public final class AnswerBonusQuestionResponse extends Message<AnswerBonusQuestionResponse, AnswerBonusQuestionResponse.Builder> {
  /**
   * The constructor hands this adapter to Message, so it must exist before any instance is made;
   * as the first static field it is set before the class can be used.
   */
  public static final ProtoAdapter<AnswerBonusQuestionResponse> ADAPTER = new ProtoAdapter_AnswerBonusQuestionResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Stays null when tag 1 is absent from the input or never set on the builder.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.trivia.api.v1.AnswerBonusQuestionResponse$AnsweredBonusQuestion#ADAPTER"
  )
  public final AnsweredBonusQuestion answered_bonus_question;

  @Deprecated
  @WireField(
      tag = 2,
      adapter = "com.dravalio.trivia.api.v1.Session#ADAPTER"
  )
  public final Session session;

  public AnswerBonusQuestionResponse(AnsweredBonusQuestion answered_bonus_question,
      Session session) {
    // Empty unknown-field bytes: a message built this way re-encodes only its known fields.
    this(answered_bonus_question, session, ByteString.EMPTY);
  }

  public AnswerBonusQuestionResponse(AnsweredBonusQuestion answered_bonus_question,
      Session session, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.answered_bonus_question = answered_bonus_question;
    this.session = session;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.answered_bonus_question = answered_bonus_question;
    builder.session = session;
    // Copying the unknown fields means that toBuilder-then-build round trips, and redact, start
    // from the same unrecognized bytes the message was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnswerBonusQuestionResponse)) return false;
    AnswerBonusQuestionResponse o = (AnswerBonusQuestionResponse) other;
    // Unknown fields are part of equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(answered_bonus_question, o.answered_bonus_question)
        && Internal.equals(session, o.session);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message; 0 means not computed yet, so a hash that
    // truly works out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (answered_bonus_question != null ? answered_bonus_question.hashCode() : 0);
      result = result * 37 + (session != null ? session.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (answered_bonus_question != null) builder.append(", answered_bonus_question=").append(answered_bonus_question);
    if (session != null) builder.append(", session=").append(session);
    // Each present field adds a ", name=value" piece, and replace(0, 2, ...) swaps the first ", "
    // for the class prefix. With both fields null the buffer is empty, StringBuilder clamps the
    // end index, and the result is "AnswerBonusQuestionResponse{}".
    return builder.replace(0, 2, "AnswerBonusQuestionResponse{").append('}').toString();
  }

  /**
   * Nested message with one repeated field and three optional INT32 fields; its list field is
   * never null on a built instance, unlike the scalars.
   */
  public static final class AnsweredBonusQuestion extends Message<AnsweredBonusQuestion, AnsweredBonusQuestion.Builder> {
    public static final ProtoAdapter<AnsweredBonusQuestion> ADAPTER = new ProtoAdapter_AnsweredBonusQuestion();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TOTAL_CORRECT = 0;

    public static final Integer DEFAULT_TOTAL_ANSWERED = 0;

    public static final Integer DEFAULT_TICKETS_EARNED = 0;

    /**
     * Order on the wire is kept: decode appends each tag 1 occurrence in the order it is read.
     */
    @WireField(
        tag = 1,
        adapter = "com.dravalio.trivia.api.v1.AnswerBonusQuestionResponse$AnsweredBonusQuestion$Product#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Product> product;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer total_correct;

    @Deprecated
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer total_answered;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer tickets_earned;

    public AnsweredBonusQuestion(List<Product> product, Integer total_correct, Integer total_answered,
        Integer tickets_earned) {
      this(product, total_correct, total_answered, tickets_earned, ByteString.EMPTY);
    }

    public AnsweredBonusQuestion(List<Product> product, Integer total_correct, Integer total_answered,
        Integer tickets_earned, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Internal.immutableCopyOf throws NullPointerException, naming "product", if the list or any
      // element is null, and it copies the list, so later changes to the caller's list do not
      // reach this message.
      this.product = Internal.immutableCopyOf("product", product);
      this.total_correct = total_correct;
      this.total_answered = total_answered;
      this.tickets_earned = tickets_earned;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // The builder gets a mutable copy, so adding to builder.product does not touch this
      // message's immutable list.
      builder.product = Internal.copyOf(product);
      builder.total_correct = total_correct;
      builder.total_answered = total_answered;
      builder.tickets_earned = tickets_earned;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AnsweredBonusQuestion)) return false;
      AnsweredBonusQuestion o = (AnsweredBonusQuestion) other;
      // List equality is order-sensitive: the same products in a different order make the messages
      // unequal.
      return unknownFields().equals(o.unknownFields())
          && product.equals(o.product)
          && Internal.equals(total_correct, o.total_correct)
          && Internal.equals(total_answered, o.total_answered)
          && Internal.equals(tickets_earned, o.tickets_earned);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // No null check is needed here because the constructor guarantees a non-null list.
        result = result * 37 + product.hashCode();
        result = result * 37 + (total_correct != null ? total_correct.hashCode() : 0);
        result = result * 37 + (total_answered != null ? total_answered.hashCode() : 0);
        result = result * 37 + (tickets_earned != null ? tickets_earned.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is left out of the string just like a null scalar.
      if (!product.isEmpty()) builder.append(", product=").append(product);
      if (total_correct != null) builder.append(", total_correct=").append(total_correct);
      if (total_answered != null) builder.append(", total_answered=").append(total_answered);
      if (tickets_earned != null) builder.append(", tickets_earned=").append(tickets_earned);
      return builder.replace(0, 2, "AnsweredBonusQuestion{").append('}').toString();
    }

    /**
     * Leaf message of the tree: one string, one boolean and an optional Asset reference, each null
     * when absent.
     */
    public static final class Product extends Message<Product, Product.Builder> {
      public static final ProtoAdapter<Product> ADAPTER = new ProtoAdapter_Product();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_PRODUCT_NAME = "";

      public static final Boolean DEFAULT_CORRECT = false;

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String product_name;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean correct;

      @WireField(
          tag = 3,
          adapter = "com.dravalio.trivia.api.v1.Asset#ADAPTER"
      )
      public final Asset product_image;

      public Product(String product_name, Boolean correct, Asset product_image) {
        this(product_name, correct, product_image, ByteString.EMPTY);
      }

      public Product(String product_name, Boolean correct, Asset product_image, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product_name = product_name;
        this.correct = correct;
        this.product_image = product_image;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.product_name = product_name;
        builder.correct = correct;
        builder.product_image = product_image;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Product)) return false;
        Product o = (Product) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(product_name, o.product_name)
            && Internal.equals(correct, o.correct)
            && Internal.equals(product_image, o.product_image);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (product_name != null ? product_name.hashCode() : 0);
          result = result * 37 + (correct != null ? correct.hashCode() : 0);
          result = result * 37 + (product_image != null ? product_image.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (product_name != null) builder.append(", product_name=").append(product_name);
        if (correct != null) builder.append(", correct=").append(correct);
        if (product_image != null) builder.append(", product_image=").append(product_image);
        return builder.replace(0, 2, "Product{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Product, Builder> {
        public String product_name;

        public Boolean correct;

        public Asset product_image;

        public Builder() {
        }

        public Builder product_name(String product_name) {
          this.product_name = product_name;
          return this;
        }

        public Builder correct(Boolean correct) {
          this.correct = correct;
          return this;
        }

        public Builder product_image(Asset product_image) {
          this.product_image = product_image;
          return this;
        }

        @Override
        public Product build() {
          // buildUnknownFields gathers the bytes added through addUnknownFields, or empty if none
          // were added.
          return new Product(product_name, correct, product_image, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Product extends ProtoAdapter<Product> {
        public ProtoAdapter_Product() {
          // LENGTH_DELIMITED tells Wire to embed this message in a parent as a tag, a byte length
          // and then the bytes.
          super(FieldEncoding.LENGTH_DELIMITED, Product.class);
        }

        @Override
        public int encodedSize(Product value) {
          // Must equal exactly what encode writes, because a parent writes this number as the
          // length prefix. Example: product_name "ab", correct true, no image and no unknown bytes
          // gives 1+1+2 for the string and 1+1 for the bool, 6 bytes in all; null fields count 0.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_name)
              + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.correct)
              + Asset.ADAPTER.encodedSizeWithTag(3, value.product_image)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Product value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_name);
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.correct);
          Asset.ADAPTER.encodeWithTag(writer, 3, value.product_image);
          // Unknown bytes always go after the known fields, so a tag that came before known ones
          // in the input comes out at the end when re-encoded.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Product decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // nextTag returns -1 at the end of this message's bytes, which ends the loop.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // If a tag repeats, the later value overwrites the earlier one in the builder.
              case 1: builder.product_name(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.correct(ProtoAdapter.BOOL.decode(reader)); break;
              case 3: builder.product_image(Asset.ADAPTER.decode(reader)); break;
              default: {
                // Skips the unrecognized field but keeps its bytes in the reader, tied to the
                // current message.
                reader.readUnknownField(tag);
              }
            }
          }
          // The token from beginMessage must be passed back here to close this nesting level and
          // get the unknown bytes collected inside it.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Product redact(Product value) {
          Builder builder = value.newBuilder();
          // Only the Asset reference is redacted, through its own adapter; product_name and
          // correct are kept as they are.
          if (builder.product_image != null) builder.product_image = Asset.ADAPTER.redact(builder.product_image);
          // Redaction always drops unknown bytes, since their contents cannot be inspected.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class Builder extends Message.Builder<AnsweredBonusQuestion, Builder> {
      public List<Product> product;

      public Integer total_correct;

      public Integer total_answered;

      public Integer tickets_earned;

      /**
       * The list starts mutable and non-null so decode can append to builder.product directly
       * without a setter.
       */
      public Builder() {
        product = Internal.newMutableList();
      }

      public Builder product(List<Product> product) {
        // Rejects a null list or null element right away. The caller's list itself is stored, and
        // the copy is made only at build().
        Internal.checkElementsNotNull(product);
        this.product = product;
        return this;
      }

      public Builder total_correct(Integer total_correct) {
        this.total_correct = total_correct;
        return this;
      }

      @Deprecated
      public Builder total_answered(Integer total_answered) {
        this.total_answered = total_answered;
        return this;
      }

      public Builder tickets_earned(Integer tickets_earned) {
        this.tickets_earned = tickets_earned;
        return this;
      }

      @Override
      public AnsweredBonusQuestion build() {
        // The copy made in the constructor freezes the list, so the builder can still be changed
        // and reused after this call.
        return new AnsweredBonusQuestion(product, total_correct, total_answered, tickets_earned, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AnsweredBonusQuestion extends ProtoAdapter<AnsweredBonusQuestion> {
      public ProtoAdapter_AnsweredBonusQuestion() {
        super(FieldEncoding.LENGTH_DELIMITED, AnsweredBonusQuestion.class);
      }

      @Override
      public int encodedSize(AnsweredBonusQuestion value) {
        // Each Product is sized as its own tag plus length prefix plus body, and an empty list
        // adds 0. An INT32 such as 5 costs 2 bytes, 1 for the tag and 1 for the varint, while a
        // negative value is sign-extended to a 10-byte varint, 11 in all.
        return Product.ADAPTER.asRepeated().encodedSizeWithTag(1, value.product)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_correct)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.total_answered)
            + ProtoAdapter.INT32.encodedSizeWithTag(4, value.tickets_earned)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AnsweredBonusQuestion value) throws IOException {
        // Written in tag order 1 to 4, with any null scalar left out entirely.
        Product.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.product);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_correct);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total_answered);
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.tickets_earned);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AnsweredBonusQuestion decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag 1 field holds one Product and is added to the list, so N occurrences give N
            // elements in read order.
            case 1: builder.product.add(Product.ADAPTER.decode(reader)); break;
            // For the scalar tags the last occurrence wins if the input repeats one.
            case 2: builder.total_correct(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.total_answered(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.tickets_earned(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public AnsweredBonusQuestion redact(AnsweredBonusQuestion value) {
        Builder builder = value.newBuilder();
        // Replaces each list element in place with its redacted copy; this is safe because
        // newBuilder gave the builder its own mutable list.
        Internal.redactElements(builder.product, Product.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<AnswerBonusQuestionResponse, Builder> {
    public AnsweredBonusQuestion answered_bonus_question;

    public Session session;

    public Builder() {
    }

    public Builder answered_bonus_question(AnsweredBonusQuestion answered_bonus_question) {
      this.answered_bonus_question = answered_bonus_question;
      return this;
    }

    @Deprecated
    public Builder session(Session session) {
      this.session = session;
      return this;
    }

    @Override
    public AnswerBonusQuestionResponse build() {
      // A null answered_bonus_question or session is allowed and simply left off the wire on
      // encode.
      return new AnswerBonusQuestionResponse(answered_bonus_question, session, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnswerBonusQuestionResponse extends ProtoAdapter<AnswerBonusQuestionResponse> {
    public ProtoAdapter_AnswerBonusQuestionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AnswerBonusQuestionResponse.class);
    }

    @Override
    public int encodedSize(AnswerBonusQuestionResponse value) {
      // Null nested messages count 0 bytes; a present one counts its tag, length prefix and
      // encodedSize.
      return AnsweredBonusQuestion.ADAPTER.encodedSizeWithTag(1, value.answered_bonus_question)
          + Session.ADAPTER.encodedSizeWithTag(2, value.session)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnswerBonusQuestionResponse value) throws IOException {
      // Order matters only for byte layout: tag 1, then tag 2, then the raw unknown bytes.
      AnsweredBonusQuestion.ADAPTER.encodeWithTag(writer, 1, value.answered_bonus_question);
      Session.ADAPTER.encodeWithTag(writer, 2, value.session);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnswerBonusQuestionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A nested message decodes its own bytes through its adapter; a second tag 1 replaces
          // the first rather than merging with it.
          case 1: builder.answered_bonus_question(AnsweredBonusQuestion.ADAPTER.decode(reader)); break;
          // The @Deprecated session is still read and kept like any other field.
          case 2: builder.session(Session.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AnswerBonusQuestionResponse redact(AnswerBonusQuestionResponse value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter, so the redaction reaches Product
      // entries and their Asset references.
      if (builder.answered_bonus_question != null) builder.answered_bonus_question = AnsweredBonusQuestion.ADAPTER.redact(builder.answered_bonus_question);
      if (builder.session != null) builder.session = Session.ADAPTER.redact(builder.session);
      // The top-level unknown bytes are cleared here; each nested redact already cleared its own.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
