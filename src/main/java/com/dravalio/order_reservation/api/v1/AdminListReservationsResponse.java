/*
 * Returns one page of AdminReservation entries plus a page_token string, and converts it to and
 * from protobuf wire format through the nested adapter in ADAPTER. The reservations list is
 * immutable in the message and mutable in the Builder, and newBuilder and build copy between the
 * two forms. Decoding appends one reservation per tag-1 entry and keeps the last tag-2 string.
 * Unrecognized tags are kept as unknown fields and written back after the known fields on encode.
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

public final class AdminListReservationsResponse extends Message<AdminListReservationsResponse, AdminListReservationsResponse.Builder> {
  public static final ProtoAdapter<AdminListReservationsResponse> ADAPTER = new ProtoAdapter_AdminListReservationsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here: a response without tag 2 has a null page_token.
   */
  public static final String DEFAULT_PAGE_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.AdminReservation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AdminReservation> reservations;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_token;

  public AdminListReservationsResponse(List<AdminReservation> reservations, String page_token) {
    this(reservations, page_token, ByteString.EMPTY);
  }

  public AdminListReservationsResponse(List<AdminReservation> reservations, String page_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, while page_token is kept as given and may be null.
    this.reservations = Internal.immutableCopyOf("reservations", reservations);
    this.page_token = page_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reservations = Internal.copyOf(reservations);
    builder.page_token = page_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListReservationsResponse)) return false;
    AdminListReservationsResponse o = (AdminListReservationsResponse) other;
    // The lists are compared element by element in order, and page_token is compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && reservations.equals(o.reservations)
        && Internal.equals(page_token, o.page_token);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Example: an
    // unknown-fields hash of 0, a list hash of 1 and a null token give (0 * 37 + 1) * 37 + 0 = 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reservations.hashCode();
      result = result * 37 + (page_token != null ? page_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!reservations.isEmpty()) builder.append(", reservations=").append(reservations);
    if (page_token != null) builder.append(", page_token=").append(page_token);
    // An empty list and a null token are both left out, giving "AdminListReservationsResponse{}"
    // when nothing is set; a token alone prints as "AdminListReservationsResponse{page_token=t}".
    return builder.replace(0, 2, "AdminListReservationsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListReservationsResponse, Builder> {
    public List<AdminReservation> reservations;

    public String page_token;

    public Builder() {
      reservations = Internal.newMutableList();
    }

    /**
     * Stores the given list itself, so an element added to it later still reaches build(), which
     * makes the copy.
     */
    public Builder reservations(List<AdminReservation> reservations) {
      Internal.checkElementsNotNull(reservations);
      this.reservations = reservations;
      return this;
    }

    public Builder page_token(String page_token) {
      this.page_token = page_token;
      return this;
    }

    @Override
    public AdminListReservationsResponse build() {
      return new AdminListReservationsResponse(reservations, page_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListReservationsResponse extends ProtoAdapter<AdminListReservationsResponse> {
    public ProtoAdapter_AdminListReservationsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListReservationsResponse.class);
    }

    @Override
    public int encodedSize(AdminListReservationsResponse value) {
      // One tagged entry per reservation, the token if it is non-null, then the unknown bytes;
      // this must equal what encode writes.
      return AdminReservation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reservations)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListReservationsResponse value) throws IOException {
      AdminReservation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reservations);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListReservationsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends to the mutable list made by the Builder constructor, while a repeated tag 2
          // overwrites the earlier token.
          case 1: builder.reservations.add(AdminReservation.ADAPTER.decode(reader)); break;
          case 2: builder.page_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListReservationsResponse redact(AdminListReservationsResponse value) {
      Builder builder = value.newBuilder();
      // Each reservation becomes its adapter's redacted form, and page_token is kept as it is.
      Internal.redactElements(builder.reservations, AdminReservation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
