/*
 * Holds one trivia answer choice as an immutable protobuf message and converts it to and from wire
 * bytes. It has a 64-bit number, two strings, and a BoolValue wrapper for correctness. Values are
 * gathered on the nested Builder and fixed by build(). newBuilder() copies them, with any unknown
 * fields, back for edits. The private adapter writes tags 1 to 4 in order, sending tag 4 through
 * WellKnownAdapters.BOOL_VALUE. It decodes by routing each tag to the matching setter and keeps
 * any tags it does not recognise as unknown fields.
 */
package com.nortevan.protos.buying.black_friday;

import com.google.protobuf.BoolValue;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * One answer choice of a trivia question: its number, picture and text, and whether it is the correct one when revealed. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class TriviaAnswer extends Message<TriviaAnswer, TriviaAnswer.Builder> {
  public static final ProtoAdapter<TriviaAnswer> ADAPTER = new ProtoAdapter_TriviaAnswer();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long number;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String asset_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_correct;

  /**
   * Starts with no unknown fields, and any argument may be null.
   */
  public TriviaAnswer(Long number, String asset_url, String text, BoolValue is_correct) {
    this(number, asset_url, text, is_correct, ByteString.EMPTY);
  }

  public TriviaAnswer(Long number, String asset_url, String text, BoolValue is_correct, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.number = number;
    this.asset_url = asset_url;
    this.text = text;
    this.is_correct = is_correct;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.number = number;
    builder.asset_url = asset_url;
    builder.text = text;
    builder.is_correct = is_correct;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TriviaAnswer)) return false;
    TriviaAnswer o = (TriviaAnswer) other;
    // A null is_correct is not equal to a wrapper holding false, so a hidden result and a wrong
    // answer compare differently.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(number, o.number)
        && Internal.equals(asset_url, o.asset_url)
        && Internal.equals(text, o.text)
        && Internal.equals(is_correct, o.is_correct);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Zero means the hash is not cached yet. With unknown hash u and field hashes n, a, t and c,
      // the result is (((u*37 + n)*37 + a)*37 + t)*37 + c, and each null field contributes 0.
      result = unknownFields().hashCode();
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (asset_url != null ? asset_url.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (is_correct != null ? is_correct.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (number != null) builder.append(", number=").append(number);
    if (asset_url != null) builder.append(", asset_url=").append(asset_url);
    if (text != null) builder.append(", text=").append(text);
    if (is_correct != null) builder.append(", is_correct=").append(is_correct);
    // With only number 2 and text set, the output starts "TriviaAnswer{number=2, text=", because
    // the leading ", " of the first field is replaced by the class name.
    return builder.replace(0, 2, "TriviaAnswer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TriviaAnswer, Builder> {
    public Long number;

    public String asset_url;

    public String text;

    public BoolValue is_correct;

    public Builder() {
    }

    public Builder number(Long number) {
      this.number = number;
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

    public Builder is_correct(BoolValue is_correct) {
      this.is_correct = is_correct;
      return this;
    }

    @Override
    public TriviaAnswer build() {
      // No field is required, so a choice with no number or no text still builds.
      return new TriviaAnswer(number, asset_url, text, is_correct, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TriviaAnswer extends ProtoAdapter<TriviaAnswer> {
    ProtoAdapter_TriviaAnswer() {
      super(FieldEncoding.LENGTH_DELIMITED, TriviaAnswer.class);
    }

    @Override
    public int encodedSize(TriviaAnswer value) {
      // Each term matches one call in encode, and both must list the same tags and adapters,
      // because an enclosing message uses this size for its length prefix.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.number)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(4, value.is_correct)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TriviaAnswer value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.number);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
      // The wrapper's encoding comes from WellKnownAdapters.BOOL_VALUE rather than the plain BOOL
      // adapter, so it is written as its own nested value under tag 4.
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 4, value.is_correct);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TriviaAnswer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. If a tag occurs more than once, the last value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.number(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          // The same adapter that wrote tag 4 reads it back, giving a BoolValue rather than a
          // plain Boolean.
          case 4: builder.is_correct(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by the reader and attached at
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TriviaAnswer redact(TriviaAnswer value) {
      Builder builder = value.newBuilder();
      // None of the four fields is marked for redaction, so this only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
