/*
 * Carries the inputs of an admin reservation listing: limit, page_token, after_created_at,
 * product_template_id, size and status, each optional and null when absent. The nested adapter
 * writes each present field under its tag, 1 to 6, followed by any unknown bytes, and it decodes
 * by filling a Builder one tag at a time. The DEFAULT_ constants are not applied by the
 * constructor or the decoder, so a field missing from the wire stays null. A status number the
 * enum does not know is kept as an unknown field rather than dropped.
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

public final class AdminListReservationsRequest extends Message<AdminListReservationsRequest, AdminListReservationsRequest.Builder> {
  public static final ProtoAdapter<AdminListReservationsRequest> ADAPTER = new ProtoAdapter_AdminListReservationsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only exposed for callers; nothing in this class puts them in place of null
   * fields.
   */
  public static final Long DEFAULT_LIMIT = 0L;

  public static final String DEFAULT_PAGE_TOKEN = "";

  public static final String DEFAULT_AFTER_CREATED_AT = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_SIZE = "";

  public static final AdminReservationStatus DEFAULT_STATUS = AdminReservationStatus.ADMIN_RESERVATION_STATUS_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long limit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String after_created_at;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  @WireField(
      tag = 6,
      adapter = "com.dravalio.order_reservation.api.v1.AdminReservationStatus#ADAPTER"
  )
  public final AdminReservationStatus status;

  public AdminListReservationsRequest(Long limit, String page_token, String after_created_at, String product_template_id, String size, AdminReservationStatus status) {
    this(limit, page_token, after_created_at, product_template_id, size, status, ByteString.EMPTY);
  }

  /**
   * Takes each value as given, null included; nothing is validated or defaulted here.
   */
  public AdminListReservationsRequest(Long limit, String page_token, String after_created_at, String product_template_id, String size, AdminReservationStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.page_token = page_token;
    this.after_created_at = after_created_at;
    this.product_template_id = product_template_id;
    this.size = size;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.page_token = page_token;
    builder.after_created_at = after_created_at;
    builder.product_template_id = product_template_id;
    builder.size = size;
    builder.status = status;
    // Unknown bytes carry over so that a rebuilt message encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListReservationsRequest)) return false;
    AdminListReservationsRequest o = (AdminListReservationsRequest) other;
    // Internal.equals compares null-safely, so two messages that both lack a field are equal on
    // it. Unknown fields take part as well, so the same known values with different unrecognized
    // bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(page_token, o.page_token)
        && Internal.equals(after_created_at, o.after_created_at)
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(size, o.size)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Each step
    // multiplies by 37 and adds the next field's hash, and a null field adds 0, so field order
    // changes the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (page_token != null ? page_token.hashCode() : 0);
      result = result * 37 + (after_created_at != null ? after_created_at.hashCode() : 0);
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields appear, so a request with every field null prints as
    // "AdminListReservationsRequest{}".
    if (limit != null) builder.append(", limit=").append(limit);
    if (page_token != null) builder.append(", page_token=").append(page_token);
    if (after_created_at != null) builder.append(", after_created_at=").append(after_created_at);
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (size != null) builder.append(", size=").append(size);
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "AdminListReservationsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListReservationsRequest, Builder> {
    public Long limit;

    public String page_token;

    public String after_created_at;

    public String product_template_id;

    public String size;

    public AdminReservationStatus status;

    /**
     * Every field starts null, which the adapter treats as absent.
     */
    public Builder() {
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder page_token(String page_token) {
      this.page_token = page_token;
      return this;
    }

    public Builder after_created_at(String after_created_at) {
      this.after_created_at = after_created_at;
      return this;
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    public Builder status(AdminReservationStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public AdminListReservationsRequest build() {
      return new AdminListReservationsRequest(limit, page_token, after_created_at, product_template_id, size, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListReservationsRequest extends ProtoAdapter<AdminListReservationsRequest> {
    public ProtoAdapter_AdminListReservationsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListReservationsRequest.class);
    }

    @Override
    public int encodedSize(AdminListReservationsRequest value) {
      // Null fields add 0 bytes, matching encode, which writes nothing for them.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.after_created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.size)
          + AdminReservationStatus.ADAPTER.encodedSizeWithTag(6, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListReservationsRequest value) throws IOException {
      // Fields are written in tag order 1 to 6, then the raw unknown bytes; a null field is
      // skipped.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.after_created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.size);
      AdminReservationStatus.ADAPTER.encodeWithTag(writer, 6, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListReservationsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice keeps its later value,
      // because each case overwrites the builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.page_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.after_created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no matching constant throws EnumConstantNotFoundException. Its raw
          // value is then stored as an unknown varint field under tag 6 and status is left as it
          // was, so encoding again still carries the number.
          case 6: {
            try {
              builder.status(AdminReservationStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is skipped here, and its bytes are collected by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListReservationsRequest redact(AdminListReservationsRequest value) {
      // No field is marked for redaction, so redacting only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
