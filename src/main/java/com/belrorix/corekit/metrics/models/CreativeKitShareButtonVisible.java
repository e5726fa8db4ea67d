/*
 * Defines an immutable Wire protobuf message that carries one nested CreativeKitEventBase under
 * field tag 1. Instances come from the constructors, from Builder.build() or from ADAPTER.decode,
 * and newBuilder copies a message back into a Builder for edits. The adapter writes the nested
 * field and then any retained unknown field bytes. Decoding collects unrecognised tags into the
 * builder so they survive a later re-encode.
 */
package com.belrorix.corekit.metrics.models;

import com.belrorix.corekit.internal.ToStringFormatter;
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
 * Share button visible event.
 */
public final class CreativeKitShareButtonVisible extends Message<CreativeKitShareButtonVisible, CreativeKitShareButtonVisible.Builder> {
  @WireField(
      adapter = "com.belrorix.corekit.metrics.models.CreativeKitEventBase#ADAPTER",
      tag = 1
  )
  public final CreativeKitEventBase creative_kit_event_base;

  public CreativeKitShareButtonVisible(CreativeKitEventBase creative_kit_event_base) {
    // Starts with no unknown fields; the two-argument form lets build and decode pass retained
    // bytes along.
    this(creative_kit_event_base, ByteString.EMPTY);
  }

  public CreativeKitShareButtonVisible(CreativeKitEventBase creative_kit_event_base,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.creative_kit_event_base = creative_kit_event_base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.creative_kit_event_base = creative_kit_event_base;
    // Carries the unknown fields across, so a rebuilt message re-encodes the same extra bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreativeKitShareButtonVisible)) return false;
    CreativeKitShareButtonVisible o = (CreativeKitShareButtonVisible) other;
    // Unknown fields take part in equality, so two messages with the same base but different
    // retained bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(creative_kit_event_base, o.creative_kit_event_base);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
    // truly works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (creative_kit_event_base != null ? creative_kit_event_base.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null field is left out of the text instead of being printed as null.
    if (creative_kit_event_base != null)  {
      builder.append(", creative_kit_event_base=");
      builder.append(creative_kit_event_base);
    }
    return ToStringFormatter.format(builder, 0, 2, "CreativeKitShareButtonVisible{", '}');
  }

  public static final ProtoAdapter<CreativeKitShareButtonVisible> ADAPTER = new ProtoAdapter_CreativeKitShareButtonVisible();

  private static final long serialVersionUID = 0L;

  public static final class Builder extends Message.Builder<CreativeKitShareButtonVisible, Builder> {
    public CreativeKitEventBase creative_kit_event_base;

    @Override
    public CreativeKitShareButtonVisible build() {
      return new CreativeKitShareButtonVisible(creative_kit_event_base, buildUnknownFields());
    }

    public Builder creative_kit_event_base(CreativeKitEventBase creative_kit_event_base) {
      this.creative_kit_event_base = creative_kit_event_base;
      return this;
    }
  }

  private static final class ProtoAdapter_CreativeKitShareButtonVisible extends ProtoAdapter<CreativeKitShareButtonVisible> {
    public ProtoAdapter_CreativeKitShareButtonVisible() {
      super(FieldEncoding.LENGTH_DELIMITED, CreativeKitShareButtonVisible.class);
    }

    @Override
    public int encodedSize(CreativeKitShareButtonVisible value) {
      // For a non-null base that encodes to 5 bytes this gives 1 tag byte + 1 length byte + 5 = 7,
      // plus the unknown field bytes; a null base adds nothing. The total must agree byte for byte
      // with what encode writes.
      return CreativeKitEventBase.ADAPTER.encodedSizeWithTag(1, value.creative_kit_event_base)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreativeKitShareButtonVisible value) throws IOException {
      CreativeKitEventBase.ADAPTER.encodeWithTag(writer, 1, value.creative_kit_event_base);
      // Unknown fields are written raw after the known field, exactly as decode captured them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreativeKitShareButtonVisible decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed to endMessage so the reader returns to the enclosing
      // message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier value instead of merging with it.
          case 1: builder.creative_kit_event_base(CreativeKitEventBase.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with their wire encoding and kept, so a re-encode does
            // not lose fields this class does not know.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CreativeKitShareButtonVisible redact(CreativeKitShareButtonVisible value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested base and then clears all unknown fields.
      if (builder.creative_kit_event_base != null) builder.creative_kit_event_base = CreativeKitEventBase.ADAPTER.redact(builder.creative_kit_event_base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
