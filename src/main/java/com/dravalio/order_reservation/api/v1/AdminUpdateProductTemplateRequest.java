/*
 * Holds an immutable protobuf request with six optional fields and a Wire adapter that converts it
 * to and from wire bytes. Instances come from the constructors, from Builder.build() or from
 * ADAPTER.decode, which fills a Builder tag by tag; newBuilder() copies an instance back into a
 * Builder for edits. Any field may be null, meaning unset. Tags the adapter does not know are kept
 * as unknown fields, so they survive a decode then encode and count in equals and hashCode.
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

public final class AdminUpdateProductTemplateRequest extends Message<AdminUpdateProductTemplateRequest, AdminUpdateProductTemplateRequest.Builder> {
  /**
   * The superclass constructor receives this adapter, and Message's own encode and size methods
   * work through it.
   */
  public static final ProtoAdapter<AdminUpdateProductTemplateRequest> ADAPTER = new ProtoAdapter_AdminUpdateProductTemplateRequest();

  private static final long serialVersionUID = 0L;

  /**
   * A field missing from the input stays null after decode or build(), because no code here
   * substitutes these defaults; a reader that wants false or an empty string must fall back to
   * them itself.
   */
  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final Boolean DEFAULT_LIMIT_ONE = false;

  public static final Boolean DEFAULT_ENABLE = false;

  public static final String DEFAULT_ACTIVE_START_DATE = "";

  public static final String DEFAULT_ACTIVE_END_TIME = "";

  public static final Boolean DEFAULT_FLAG_SOLD_OUT = false;

  /**
   * The tag numbers here must match those in encode, encodedSize and decode, or peers will read
   * the bytes into the wrong fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean limit_one;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String active_start_date;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String active_end_time;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean flag_sold_out;

  public AdminUpdateProductTemplateRequest(String product_template_id, Boolean limit_one, Boolean enable, String active_start_date, String active_end_time, Boolean flag_sold_out) {
    this(product_template_id, limit_one, enable, active_start_date, active_end_time, flag_sold_out, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of any tag outside 1 to 6, and encode writes them back out
   * unchanged.
   */
  public AdminUpdateProductTemplateRequest(String product_template_id, Boolean limit_one, Boolean enable, String active_start_date, String active_end_time, Boolean flag_sold_out, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_id = product_template_id;
    this.limit_one = limit_one;
    this.enable = enable;
    this.active_start_date = active_start_date;
    this.active_end_time = active_end_time;
    this.flag_sold_out = flag_sold_out;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so newBuilder().build() returns a message equal
    // to this one.
    Builder builder = new Builder();
    builder.product_template_id = product_template_id;
    builder.limit_one = limit_one;
    builder.enable = enable;
    builder.active_start_date = active_start_date;
    builder.active_end_time = active_end_time;
    builder.flag_sold_out = flag_sold_out;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminUpdateProductTemplateRequest)) return false;
    AdminUpdateProductTemplateRequest o = (AdminUpdateProductTemplateRequest) other;
    // Unknown fields are compared as well, so two messages with the same six values but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(limit_one, o.limit_one)
        && Internal.equals(enable, o.enable)
        && Internal.equals(active_start_date, o.active_start_date)
        && Internal.equals(active_end_time, o.active_end_time)
        && Internal.equals(flag_sold_out, o.flag_sold_out);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really is 0 is recomputed on every call and gets the same value each time,
    // because its fields are final.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: if only product_template_id is set, with hash s, and the unknown-fields hash is
      // h, the result is (h*37 + s) * 37^5, because each of the five nulls multiplies by 37 and
      // adds 0; int overflow simply wraps.
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (limit_one != null ? limit_one.hashCode() : 0);
      result = result * 37 + (enable != null ? enable.hashCode() : 0);
      result = result * 37 + (active_start_date != null ? active_start_date.hashCode() : 0);
      result = result * 37 + (active_end_time != null ? active_end_time.hashCode() : 0);
      result = result * 37 + (flag_sold_out != null ? flag_sold_out.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (limit_one != null) builder.append(", limit_one=").append(limit_one);
    if (enable != null) builder.append(", enable=").append(enable);
    if (active_start_date != null) builder.append(", active_start_date=").append(active_start_date);
    if (active_end_time != null) builder.append(", active_end_time=").append(active_end_time);
    if (flag_sold_out != null) builder.append(", flag_sold_out=").append(flag_sold_out);
    // The replace turns the leading ", " into the type name and brace; with no field set the
    // buffer is empty, replace clamps its end to 0, and the result is
    // AdminUpdateProductTemplateRequest{}.
    return builder.replace(0, 2, "AdminUpdateProductTemplateRequest{").append('}').toString();
  }

  /**
   * Fields can be set directly or through the chaining setters, and nothing is validated, so
   * build() accepts any combination, including all nulls.
   */
  public static final class Builder extends Message.Builder<AdminUpdateProductTemplateRequest, Builder> {
    public String product_template_id;

    public Boolean limit_one;

    public Boolean enable;

    public String active_start_date;

    public String active_end_time;

    public Boolean flag_sold_out;

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder limit_one(Boolean limit_one) {
      this.limit_one = limit_one;
      return this;
    }

    public Builder enable(Boolean enable) {
      this.enable = enable;
      return this;
    }

    public Builder active_start_date(String active_start_date) {
      this.active_start_date = active_start_date;
      return this;
    }

    public Builder active_end_time(String active_end_time) {
      this.active_end_time = active_end_time;
      return this;
    }

    public Builder flag_sold_out(Boolean flag_sold_out) {
      this.flag_sold_out = flag_sold_out;
      return this;
    }

    @Override
    public AdminUpdateProductTemplateRequest build() {
      // buildUnknownFields returns what addUnknownFields gathered, so unknown bytes from decode or
      // newBuilder carry over into the new message.
      return new AdminUpdateProductTemplateRequest(product_template_id, limit_one, enable, active_start_date, active_end_time, flag_sold_out, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminUpdateProductTemplateRequest extends ProtoAdapter<AdminUpdateProductTemplateRequest> {
    public ProtoAdapter_AdminUpdateProductTemplateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminUpdateProductTemplateRequest.class);
    }

    @Override
    public int encodedSize(AdminUpdateProductTemplateRequest value) {
      // Must equal the number of bytes encode writes. A null field adds 0, and a set bool such as
      // tag 2 adds 2 bytes: one key byte and one value byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.limit_one)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enable)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.active_start_date)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.active_end_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.flag_sold_out)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminUpdateProductTemplateRequest value) throws IOException {
      // Fields are written in tag order and null ones are skipped; unknown bytes go last, so after
      // a round trip they may sit in a different position than they did in the input.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.limit_one);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.active_start_date);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.active_end_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.flag_sold_out);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminUpdateProductTemplateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token must be passed to endMessageAndGetUnknownFields, which closes the nested scope
      // and returns the buffered unknown bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag that appears twice is set twice, so
      // the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.limit_one(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.active_start_date(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.active_end_time(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.flag_sold_out(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // The reader consumes and buffers an unrecognised field instead of dropping it, which
            // keeps the loop in step with the stream.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminUpdateProductTemplateRequest redact(AdminUpdateProductTemplateRequest value) {
      // Only the unknown fields are cleared, because no field of this type is marked redacted, so
      // all six values stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
