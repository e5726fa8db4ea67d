/*
 * Immutable Wire protobuf message pairing a presentation string with a float value, embedded in
 * Purchase at tag 7. Instances come from the Builder or the constructors. ProtoAdapter_SizeOption
 * writes the two fields as tags 1 and 2 and reads them back into a Builder. Tags it does not
 * recognise are carried as unknown-field bytes, which equals, hashCode and encode all include.
 */
package com.nortevan.protos.buying.offers_data.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SizeOption extends Message<SizeOption, SizeOption.Builder> {
  public static final ProtoAdapter<SizeOption> ADAPTER = new ProtoAdapter_SizeOption();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRESENTATION = "";

  /**
   * Neither build nor decode applies these defaults, so an unset field stays null rather than
   * becoming "" or 0.0.
   */
  public static final Float DEFAULT_VALUE = 0.0F;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String presentation;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float value;

  public SizeOption(String presentation, Float value) {
    this(presentation, value, ByteString.EMPTY);
  }

  /**
   * Stores both values exactly as given, null included; unknownFields goes to Message.
   */
  public SizeOption(String presentation, Float value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.presentation = presentation;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.presentation = presentation;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SizeOption)) return false;
    SizeOption o = (SizeOption) other;
    // Unknown bytes are part of equality, so matching presentation and value alone are not enough.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(presentation, o.presentation)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode, with 0 meaning "not yet computed". With unknown-field
    // hash u, presentation hash p and a null value, the result is (u*37+p)*37+0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (presentation != null ? presentation.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (presentation != null) builder.append(", presentation=").append(presentation);
    if (value != null) builder.append(", value=").append(value);
    // Strips the leading ", " of the first field appended. For example, presentation "10" and
    // value 10.0 give "SizeOption{presentation=10, value=10.0}"; with both fields null the result
    // is "SizeOption{}".
    return builder.replace(0, 2, "SizeOption{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SizeOption, Builder> {
    public String presentation;

    public Float value;

    public Builder() {
    }

    public Builder presentation(String presentation) {
      this.presentation = presentation;
      return this;
    }

    public Builder value(Float value) {
      this.value = value;
      return this;
    }

    @Override
    public SizeOption build() {
      return new SizeOption(presentation, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SizeOption extends ProtoAdapter<SizeOption> {
    public ProtoAdapter_SizeOption() {
      super(FieldEncoding.LENGTH_DELIMITED, SizeOption.class);
    }

    @Override
    public int encodedSize(SizeOption value) {
      // Must match encode exactly, because this size becomes the length prefix when the message is
      // nested in Purchase. Null fields count 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.presentation)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SizeOption value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.presentation);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SizeOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value. Unrecognised tags are buffered by the reader
      // and returned through endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.presentation(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SizeOption redact(SizeOption value) {
      // Neither field is a message type, so both pass through unchanged; redaction only clears the
      // unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
