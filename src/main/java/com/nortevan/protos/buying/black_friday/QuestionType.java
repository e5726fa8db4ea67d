/*
 * Maps the protobuf enum numbers 0 to 3 to question-type constants and back. The nested
 * EnumAdapter turns a decoded wire integer into a constant through fromValue, and getValue
 * supplies the number that is written when encoding.
 */
package com.nortevan.protos.buying.black_friday;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum QuestionType implements WireEnum {
  QUESTION_TYPE_INVALID(0),

  TEXT_WITH_STATIC_IMG(1),

  TEXT_WITH_IMG_SEL(2),

  VIDEO_WITH_TEXT(3);

  public static final ProtoAdapter<QuestionType> ADAPTER = new ProtoAdapter_QuestionType();

  private final int value;

  QuestionType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static QuestionType fromValue(int value) {
    // A number outside 0 to 3 gives null rather than an exception, so every caller, the adapter
    // included, has to handle a null result.
    switch (value) {
      case 0: return QUESTION_TYPE_INVALID;
      case 1: return TEXT_WITH_STATIC_IMG;
      case 2: return TEXT_WITH_IMG_SEL;
      case 3: return VIDEO_WITH_TEXT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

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
