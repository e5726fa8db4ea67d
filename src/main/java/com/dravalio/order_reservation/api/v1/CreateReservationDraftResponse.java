/*
 * Protobuf response message that wraps a single nested ReservationDraft under tag 1, together with
 * any unrecognized bytes, and comes with a Builder and a nested ProtoAdapter. Encoding, decoding
 * and redaction hand the nested value to ReservationDraft.ADAPTER, so the draft's own wire layout
 * is defined there and this class only frames it and keeps the unknown fields. A null draft means
 * the field is absent and is not written.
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

public final class CreateReservationDraftResponse extends Message<CreateReservationDraftResponse, CreateReservationDraftResponse.Builder> {
  public static final ProtoAdapter<CreateReservationDraftResponse> ADAPTER = new ProtoAdapter_CreateReservationDraftResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.ReservationDraft#ADAPTER"
  )
  public final ReservationDraft draft;

  public CreateReservationDraftResponse(ReservationDraft draft) {
    this(draft, ByteString.EMPTY);
  }

  public CreateReservationDraftResponse(ReservationDraft draft, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.draft = draft;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.draft = draft;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateReservationDraftResponse)) return false;
    CreateReservationDraftResponse o = (CreateReservationDraftResponse) other;
    // Equality includes the unknown fields and uses ReservationDraft.equals for the draft, with
    // two nulls counting as equal through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(draft, o.draft);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero doubles as "not computed yet"; the value is the unknown-fields hash times 37 plus the
    // draft's hash, or plus 0 when draft is null.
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
    // The leading ", " is replaced by the type name, so a response with no draft prints as
    // "CreateReservationDraftResponse{}".
    return builder.replace(0, 2, "CreateReservationDraftResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateReservationDraftResponse, Builder> {
    public ReservationDraft draft;

    public Builder() {
    }

    public Builder draft(ReservationDraft draft) {
      this.draft = draft;
      return this;
    }

    @Override
    public CreateReservationDraftResponse build() {
      return new CreateReservationDraftResponse(draft, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateReservationDraftResponse extends ProtoAdapter<CreateReservationDraftResponse> {
    public ProtoAdapter_CreateReservationDraftResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateReservationDraftResponse.class);
    }

    @Override
    public int encodedSize(CreateReservationDraftResponse value) {
      // The nested adapter's size includes tag 1 and the draft's length prefix, and a null draft
      // adds 0.
      return ReservationDraft.ADAPTER.encodedSizeWithTag(1, value.draft)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateReservationDraftResponse value) throws IOException {
      ReservationDraft.ADAPTER.encodeWithTag(writer, 1, value.draft);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateReservationDraftResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested adapter reads the length-delimited draft; a repeated tag 1 replaces the
          // earlier draft instead of merging the two.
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
    public CreateReservationDraftResponse redact(CreateReservationDraftResponse value) {
      Builder builder = value.newBuilder();
      // Unlike the request types, redaction passes the draft through its own adapter's redact
      // before dropping the unknown fields at this level.
      if (builder.draft != null) builder.draft = ReservationDraft.ADAPTER.redact(builder.draft);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
