/*
 * Holds the list of ReservationAction entries returned by an admin listing call, and converts it
 * to and from protobuf wire format through the nested adapter held in ADAPTER. Decoding fills a
 * Builder from the wire, and build() stores its list in the message. newBuilder() goes the other
 * way, putting the stored list back into a mutable one. Tags the decoder does not recognize are
 * carried in unknownFields and written back after the known field on encode, so they survive a
 * round trip.
 */
package com.dravalio.order_reservation.api.v1;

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

public final class AdminListReservationActionsResponse extends Message<AdminListReservationActionsResponse, AdminListReservationActionsResponse.Builder> {
  public static final ProtoAdapter<AdminListReservationActionsResponse> ADAPTER = new ProtoAdapter_AdminListReservationActionsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.ReservationAction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ReservationAction> actions;

  public AdminListReservationActionsResponse(List<ReservationAction> actions) {
    this(actions, ByteString.EMPTY);
  }

  public AdminListReservationActionsResponse(List<ReservationAction> actions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later edits to the caller's list or the builder's list do not
    // reach this message; equals, hashCode and toString read it without null checks.
    this.actions = Internal.immutableCopyOf("actions", actions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits made through the builder leave this message untouched.
    builder.actions = Internal.copyOf(actions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListReservationActionsResponse)) return false;
    AdminListReservationActionsResponse o = (AdminListReservationActionsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && actions.equals(o.actions);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Example: an unknown-fields hash
    // of 5 and a list hash of 2 give 5 * 37 + 2 = 187.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + actions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!actions.isEmpty()) builder.append(", actions=").append(actions);
    // Each part starts with ", ", and replace swaps those first two characters for the type name,
    // so ", actions=[x]" becomes "AdminListReservationActionsResponse{actions=[x]}"; with an empty
    // list the builder is empty and the result is "AdminListReservationActionsResponse{}".
    return builder.replace(0, 2, "AdminListReservationActionsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListReservationActionsResponse, Builder> {
    public List<ReservationAction> actions;

    public Builder() {
      actions = Internal.newMutableList();
    }

    public Builder actions(List<ReservationAction> actions) {
      Internal.checkElementsNotNull(actions);
      // Keeps the caller's list itself rather than a copy, so changes made to it before build()
      // still show up; build() makes the copy.
      this.actions = actions;
      return this;
    }

    @Override
    public AdminListReservationActionsResponse build() {
      return new AdminListReservationActionsResponse(actions, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListReservationActionsResponse extends ProtoAdapter<AdminListReservationActionsResponse> {
    public ProtoAdapter_AdminListReservationActionsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListReservationActionsResponse.class);
    }

    @Override
    public int encodedSize(AdminListReservationActionsResponse value) {
      // Must count exactly the bytes encode writes: one tagged entry per action, plus the raw
      // unknown bytes.
      return ReservationAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.actions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListReservationActionsResponse value) throws IOException {
      ReservationAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.actions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListReservationActionsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one action, which relies on the list created by the Builder
          // constructor being mutable.
          case 1: builder.actions.add(ReservationAction.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Bytes skipped by readUnknownField come back here and are attached, so encode can write
      // them out again.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListReservationActionsResponse redact(AdminListReservationActionsResponse value) {
      Builder builder = value.newBuilder();
      // Replaces every action with its adapter's redacted form; the following line then drops the
      // unknown fields.
      Internal.redactElements(builder.actions, ReservationAction.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
