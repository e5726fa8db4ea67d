/*
 * Wire protobuf message with four optional fields: text at tag 1, a Font at tag 2, a float size at
 * tag 3 and a colour string at tag 4. Each field may be null, meaning absent. Absent fields are
 * skipped by encode, contribute zero to encodedSize and are left out of toString. Decoding fills a
 * Builder field by field, later occurrences of a tag overwriting earlier ones. A font number with
 * no matching Font constant is kept as an unknown varint, so re-encoding does not lose it.
 */
package com.nortevan.protos.buying.spaces.api.v1;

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
 * A space's text item: what it says, its font, size and colour.
 */
public final class Text extends Message<Text, Text.Builder> {
  public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 2,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.Font#ADAPTER"
  )
  public final Font font;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float font_size;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  public Text(String text, Font font, Float font_size, String color) {
    // No checks are made, so any field may be null and the message is still valid.
    this(text, font, font_size, color, ByteString.EMPTY);
  }

  public Text(String text, Font font, Float font_size, String color, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
    this.font = font;
    this.font_size = font_size;
    this.color = color;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    builder.font = font;
    builder.font_size = font_size;
    builder.color = color;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Text)) return false;
    Text o = (Text) other;
    // Internal.equals treats two nulls as equal, so two messages with the same absent fields
    // compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text, o.text)
        && Internal.equals(font, o.font)
        && Internal.equals(font_size, o.font_size)
        && Internal.equals(color, o.color);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each null field adds 0 after the running value is multiplied by 37, so field position
      // still affects the hash.
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (font != null ? font.hashCode() : 0);
      result = result * 37 + (font_size != null ? font_size.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields print. With text "Hi" and size 12.0 the result is Text{text=Hi,
    // font_size=12.0}, and with nothing set it is Text{}.
    if (text != null) builder.append(", text=").append(text);
    if (font != null) builder.append(", font=").append(font);
    if (font_size != null) builder.append(", font_size=").append(font_size);
    if (color != null) builder.append(", color=").append(color);
    return builder.replace(0, 2, "Text{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Text, Builder> {
    public String text;
    public Font font;
    public Float font_size;
    public String color;

    /**
     * All four fields start null, so an unset field is simply absent on the wire.
     */
    public Builder() {
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder font(Font font) {
      this.font = font;
      return this;
    }

    public Builder font_size(Float font_size) {
      this.font_size = font_size;
      return this;
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    @Override
    public Text build() {
      return new Text(text, font, font_size, color, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
    ProtoAdapter_Text() {
      super(FieldEncoding.LENGTH_DELIMITED, Text.class);
    }

    @Override
    public int encodedSize(Text value) {
      // Null fields add zero bytes. This sum must match exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          + Font.ADAPTER.encodedSizeWithTag(2, value.font)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.font_size)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.color)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Text value) throws IOException {
      // Fields are written in tag order, followed by any unknown bytes kept from decoding.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      Font.ADAPTER.encodeWithTag(writer, 2, value.font);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.font_size);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.color);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Text decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last one read wins.
          case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.font(Font.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised enum number is stored as an unknown varint under tag 2 while font
              // stays null. A re-encode writes it after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.font_size(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are captured as raw bytes and returned with the message.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Text redact(Text value) {
      // All four fields survive redaction, and only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
