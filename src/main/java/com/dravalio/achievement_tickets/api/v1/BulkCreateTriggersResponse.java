/*
 * Returns a list of point triggers as a Wire protobuf message whose only field is repeated tag 1.
 * decode gathers each tag-1 entry into the Builder's list and any other tag into unknown fields;
 * build passes both to the constructor, which stores an immutable copy of the list. encode and
 * encodedSize walk the list in order, one tag-1 record per trigger, then add the preserved unknown
 * bytes.
 */
package com.dravalio.achievement_tickets.api.v1;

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

public final class BulkCreateTriggersResponse extends Message<BulkCreateTriggersResponse, BulkCreateTriggersResponse.Builder> {
  public static final ProtoAdapter<BulkCreateTriggersResponse> ADAPTER = new ProtoAdapter_BulkCreateTriggersResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.PointTrigger#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PointTrigger> triggers;

  public BulkCreateTriggersResponse(List<PointTrigger> triggers) {
    this(triggers, ByteString.EMPTY);
  }

  public BulkCreateTriggersResponse(List<PointTrigger> triggers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Fails on a null list or a null element; an empty list is allowed and yields a response with
    // no triggers.
    this.triggers = Internal.immutableCopyOf("triggers", triggers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets its own mutable list, so edits there leave this response unchanged.
    builder.triggers = Internal.copyOf(triggers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BulkCreateTriggersResponse)) return false;
    BulkCreateTriggersResponse o = (BulkCreateTriggersResponse) other;
    // Unknown bytes are compared first, then the trigger lists position by position.
    return unknownFields().equals(o.unknownFields())
        && triggers.equals(o.triggers);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Combined as unknown-field hash times 37 plus list hash; a stored 0 means not cached, so a
      // true 0 is recomputed each call.
      result = result * 37 + triggers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The field is omitted when empty, so an empty response prints "BulkCreateTriggersResponse{}".
    if (!triggers.isEmpty()) builder.append(", triggers=").append(triggers);
    return builder.replace(0, 2, "BulkCreateTriggersResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_BulkCreateTriggersResponse extends ProtoAdapter<BulkCreateTriggersResponse> {
    public ProtoAdapter_BulkCreateTriggersResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, BulkCreateTriggersResponse.class);
    }

    @Override
    public int encodedSize(BulkCreateTriggersResponse value) {
      // Must match what encode writes: one tagged, length-prefixed record per trigger plus the
      // unknown bytes.
      return PointTrigger.ADAPTER.asRepeated().encodedSizeWithTag(1, value.triggers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BulkCreateTriggersResponse value) throws IOException {
      PointTrigger.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.triggers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BulkCreateTriggersResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends in arrival order; the list stays mutable until build freezes it.
          case 1: builder.triggers.add(PointTrigger.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BulkCreateTriggersResponse redact(BulkCreateTriggersResponse value) {
      Builder builder = value.newBuilder();
      // Each trigger is replaced by its adapter's redacted form before the response's unknown
      // fields are cleared.
      Internal.redactElements(builder.triggers, PointTrigger.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BulkCreateTriggersResponse, Builder> {
    public List<PointTrigger> triggers;

    public Builder() {
      triggers = Internal.newMutableList();
    }

    public Builder triggers(List<PointTrigger> triggers) {
      // Null elements are rejected; the list itself is stored by reference and copied only when
      // build runs.
      Internal.checkElementsNotNull(triggers);
      this.triggers = triggers;
      return this;
    }

    @Override
    public BulkCreateTriggersResponse build() {
      return new BulkCreateTriggersResponse(triggers, super.buildUnknownFields());
    }
  }
}
