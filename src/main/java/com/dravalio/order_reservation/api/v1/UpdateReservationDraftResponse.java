/*
 * Wraps one ReservationDraft in field 1 as an immutable Wire protobuf message, and keeps any
 * unrecognized wire bytes alongside it. The nested adapter converts between the message and bytes:
 * decode fills a Builder tag by tag and then calls build, while encode writes field 1 followed by
 * the preserved unknown bytes. newBuilder and Builder.build mirror each other, so a message can be
 * copied, changed and rebuilt without losing those unknown bytes, and redact relies on that path.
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

import okio.ByteString;

public final class UpdateReservationDraftResponse extends Message<UpdateReservationDraftResponse, UpdateReservationDraftResponse.Builder> {
  public static final ProtoAdapter<UpdateReservationDraftResponse> ADAPTER = new ProtoAdapter_UpdateReservationDraftResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.ReservationDraft#ADAPTER"
  )
  public final ReservationDraft draft;

  public UpdateReservationDraftResponse(ReservationDraft draft) {
    this(draft, ByteString.EMPTY);
  }

  public UpdateReservationDraftResponse(ReservationDraft draft, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.draft = draft;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.draft = draft;
    // Copying the unknown bytes into the builder means a later build keeps fields this class does
    // not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateReservationDraftResponse)) return false;
    UpdateReservationDraftResponse o = (UpdateReservationDraftResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(draft, o.draft);
  }

  @Override
  public int hashCode() {
    // The hashCode field is cached on the message, and 0 means not yet computed. A hash that
    // really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (draft != null ? draft.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (draft != null) builder.append(", draft=").append(draft);
    // Each present field is prefixed with ", ", and replace swaps the first two characters for the
    // class name. With a null draft the buffer is empty, so the result is
    // "UpdateReservationDraftResponse{}".
    return builder.replace(0, 2, "UpdateReservationDraftResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateReservationDraftResponse extends ProtoAdapter<UpdateReservationDraftResponse> {
    public ProtoAdapter_UpdateReservationDraftResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateReservationDraftResponse.class);
    }

    @Override
    public int encodedSize(UpdateReservationDraftResponse value) {
      // A null draft adds nothing here, so this total matches the bytes that encode writes.
      return ReservationDraft.ADAPTER.encodedSizeWithTag(1, value.draft)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateReservationDraftResponse value) throws IOException {
      ReservationDraft.ADAPTER.encodeWithTag(writer, 1, value.draft);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateReservationDraftResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message's bytes. Any tag other than 1 is read as an
      // unknown field and collected under the token.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // If tag 1 appears twice, the second decoded draft replaces the first.
          case 1: builder.draft(ReservationDraft.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateReservationDraftResponse redact(UpdateReservationDraftResponse value) {
      Builder builder = value.newBuilder();
      // The nested draft is redacted by its own adapter. Unknown bytes are then dropped, because
      // they cannot be inspected for sensitive content.
      if (builder.draft != null) builder.draft = ReservationDraft.ADAPTER.redact(builder.draft);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateReservationDraftResponse, Builder> {
    public ReservationDraft draft;

    public Builder() {
    }

    public Builder draft(ReservationDraft draft) {
      this.draft = draft;
      return this;
    }

    @Override
    public UpdateReservationDraftResponse build() {
      return new UpdateReservationDraftResponse(draft, super.buildUnknownFields());
    }
  }
}
