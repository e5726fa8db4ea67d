/*
 * Packs any number of BadgeTypeDetails records into one Wire protobuf message under repeated tag
 * 1. On decode, each tag-1 record is parsed by BadgeTypeDetails.ADAPTER and appended to the
 * Builder's list while other tags become unknown fields; build then produces an immutable message.
 * Encoding writes the records in list order followed by the preserved unknown bytes. redact runs
 * BadgeTypeDetails' own redaction on each record, which keeps their values and strips their
 * unknown fields.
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

public final class BulkUpdateBadgeTypeDetailsRequest extends Message<BulkUpdateBadgeTypeDetailsRequest, BulkUpdateBadgeTypeDetailsRequest.Builder> {
  public static final ProtoAdapter<BulkUpdateBadgeTypeDetailsRequest> ADAPTER = new ProtoAdapter_BulkUpdateBadgeTypeDetailsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.BadgeTypeDetails#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BadgeTypeDetails> badge_type_details;

  public BulkUpdateBadgeTypeDetailsRequest(List<BadgeTypeDetails> badge_type_details) {
    this(badge_type_details, ByteString.EMPTY);
  }

  public BulkUpdateBadgeTypeDetailsRequest(List<BadgeTypeDetails> badge_type_details,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Rejects a null list or null entries and freezes a copy, so the caller's list can change
    // afterwards without affecting the request.
    this.badge_type_details = Internal.immutableCopyOf("badge_type_details", badge_type_details);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy for the Builder; the message's own list is immutable and stays untouched.
    builder.badge_type_details = Internal.copyOf(badge_type_details);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BulkUpdateBadgeTypeDetailsRequest)) return false;
    BulkUpdateBadgeTypeDetailsRequest o = (BulkUpdateBadgeTypeDetailsRequest) other;
    // Equal only if unknown bytes match and both lists hold equal records in the same order.
    return unknownFields().equals(o.unknownFields())
        && badge_type_details.equals(o.badge_type_details);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Hash is the unknown-field hash times 37 plus the list's hash, cached in the inherited
      // field unless it comes out as 0.
      result = result * 37 + badge_type_details.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Skipped for an empty list, giving "BulkUpdateBadgeTypeDetailsRequest{}".
    if (!badge_type_details.isEmpty()) builder.append(", badge_type_details=").append(badge_type_details);
    return builder.replace(0, 2, "BulkUpdateBadgeTypeDetailsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_BulkUpdateBadgeTypeDetailsRequest extends ProtoAdapter<BulkUpdateBadgeTypeDetailsRequest> {
    public ProtoAdapter_BulkUpdateBadgeTypeDetailsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BulkUpdateBadgeTypeDetailsRequest.class);
    }

    @Override
    public int encodedSize(BulkUpdateBadgeTypeDetailsRequest value) {
      // Each record costs its tag, a length prefix and its own encodedSize; an empty list adds
      // nothing.
      return BadgeTypeDetails.ADAPTER.asRepeated().encodedSizeWithTag(1, value.badge_type_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BulkUpdateBadgeTypeDetailsRequest value) throws IOException {
      BadgeTypeDetails.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.badge_type_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BulkUpdateBadgeTypeDetailsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Nested records are read one at a time, so several tag-1 entries build up the list in
          // wire order.
          case 1: builder.badge_type_details.add(BadgeTypeDetails.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BulkUpdateBadgeTypeDetailsRequest redact(BulkUpdateBadgeTypeDetailsRequest value) {
      Builder builder = value.newBuilder();
      // Strips unknown fields inside every record, then from this request itself.
      Internal.redactElements(builder.badge_type_details, BadgeTypeDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BulkUpdateBadgeTypeDetailsRequest, Builder> {
    public List<BadgeTypeDetails> badge_type_details;

    public Builder() {
      // Initialized empty so decode and callers can append directly.
      badge_type_details = Internal.newMutableList();
    }

    public Builder badge_type_details(List<BadgeTypeDetails> badge_type_details) {
      // Null entries throw here; the given list is kept as is, and the copy happens in the
      // constructor at build time.
      Internal.checkElementsNotNull(badge_type_details);
      this.badge_type_details = badge_type_details;
      return this;
    }

    @Override
    public BulkUpdateBadgeTypeDetailsRequest build() {
      // Combines the collected list with every unknown field added to the Builder.
      return new BulkUpdateBadgeTypeDetailsRequest(badge_type_details, super.buildUnknownFields());
    }
  }
}
