/*
 * Carries an ordered list of point-trigger creation requests as one Wire protobuf message with a
 * single repeated field on tag 1. Decoding appends each tag-1 entry to the Builder's mutable list
 * in arrival order, and build hands that list to the constructor, which freezes it into an
 * immutable copy. Encoding writes each element as its own tag-1 entry followed by the preserved
 * unknown bytes, and redact applies the element adapter's redaction to every entry.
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

public final class BulkCreateTriggersRequest extends Message<BulkCreateTriggersRequest, BulkCreateTriggersRequest.Builder> {
  public static final ProtoAdapter<BulkCreateTriggersRequest> ADAPTER = new ProtoAdapter_BulkCreateTriggersRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.CreatePointTriggerRequest#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CreatePointTriggerRequest> point_triggers;

  public BulkCreateTriggersRequest(List<CreatePointTriggerRequest> point_triggers) {
    this(point_triggers, ByteString.EMPTY);
  }

  public BulkCreateTriggersRequest(List<CreatePointTriggerRequest> point_triggers,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf rejects a null list or one holding null, and stores an immutable copy so
    // later changes to the caller's list do not reach the message.
    this.point_triggers = Internal.immutableCopyOf("point_triggers", point_triggers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding to the Builder's list never touches this message's frozen list.
    builder.point_triggers = Internal.copyOf(point_triggers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BulkCreateTriggersRequest)) return false;
    BulkCreateTriggersRequest o = (BulkCreateTriggersRequest) other;
    // List equality is ordered and element-wise, so the same triggers in a different order are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && point_triggers.equals(o.point_triggers);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The result is the unknown-field hash times 37 plus the list hash; with 2 and 5 that is 79,
      // cached until the message is discarded.
      result = result * 37 + point_triggers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, giving "BulkCreateTriggersRequest{}".
    if (!point_triggers.isEmpty()) builder.append(", point_triggers=").append(point_triggers);
    return builder.replace(0, 2, "BulkCreateTriggersRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_BulkCreateTriggersRequest extends ProtoAdapter<BulkCreateTriggersRequest> {
    public ProtoAdapter_BulkCreateTriggersRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BulkCreateTriggersRequest.class);
    }

    @Override
    public int encodedSize(BulkCreateTriggersRequest value) {
      // asRepeated sizes each element as a separate tag-1 record with its own length prefix; an
      // empty list adds 0.
      return CreatePointTriggerRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.point_triggers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BulkCreateTriggersRequest value) throws IOException {
      CreatePointTriggerRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.point_triggers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BulkCreateTriggersRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one nested request and appends it, so unknown tags
          // between entries do not disturb list order.
          case 1: builder.point_triggers.add(CreatePointTriggerRequest.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BulkCreateTriggersRequest redact(BulkCreateTriggersRequest value) {
      Builder builder = value.newBuilder();
      // Replaces each element with its adapter's redacted form, then drops this message's own
      // unknown fields.
      Internal.redactElements(builder.point_triggers, CreatePointTriggerRequest.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BulkCreateTriggersRequest, Builder> {
    public List<CreatePointTriggerRequest> point_triggers;

    public Builder() {
      // Starts empty so decode can append without a null check.
      point_triggers = Internal.newMutableList();
    }

    public Builder point_triggers(List<CreatePointTriggerRequest> point_triggers) {
      // Throws if any element is null; the list is then kept by reference, so caller edits before
      // build still show up, and only the constructor copies it.
      Internal.checkElementsNotNull(point_triggers);
      this.point_triggers = point_triggers;
      return this;
    }

    @Override
    public BulkCreateTriggersRequest build() {
      return new BulkCreateTriggersRequest(point_triggers, super.buildUnknownFields());
    }
  }
}
