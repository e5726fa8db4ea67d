/*
 * Carries the reply to a sneaker order request as an immutable protobuf message: the nested order
 * (tag 1), the outcome status enum (tag 2) and an error message string (tag 3). The private
 * adapter hands tag 1 to SneakersOrder.ADAPTER and tag 2 to SneakersOrderResponseStatus.ADAPTER.
 * As a result, sizing, encoding, decoding and redaction each recurse into the nested order.
 * Unknown bytes are kept through decode, newBuilder and build, and only redact drops them.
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

/**
 * レスポンスを返す際に使うメッセージ。
 */
public final class SneakersResponse extends Message<SneakersResponse, SneakersResponse.Builder> {
  public static final ProtoAdapter<SneakersResponse> ADAPTER = new ProtoAdapter_SneakersResponse();

  private static final long serialVersionUID = 0L;

  public static final SneakersOrderResponseStatus DEFAULT_STATUS = SneakersOrderResponseStatus.SNEAKERS_ORDER_RESPONSE_STATUS_INVALID;

  public static final String DEFAULT_ERROR_MESSAGE = "";

  /**
   * オーダー情報
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.SneakersOrder#ADAPTER"
  )
  public final SneakersOrder order;

  /**
   * ステータス
   */
  @WireField(
      tag = 2,
      adapter = "com.dravalio.order_reservation.api.v1.SneakersOrderResponseStatus#ADAPTER"
  )
  public final SneakersOrderResponseStatus status;

  /**
   * エラーメッセージ
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_message;

  public SneakersResponse(SneakersOrder order, SneakersOrderResponseStatus status,
      String error_message) {
    // Starts with no unknown fields.
    this(order, status, error_message, ByteString.EMPTY);
  }

  public SneakersResponse(SneakersOrder order, SneakersOrderResponseStatus status,
      String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order = order;
    this.status = status;
    this.error_message = error_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order = order;
    builder.status = status;
    builder.error_message = error_message;
    // Unknown fields are copied too, so a rebuilt response keeps bytes this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SneakersResponse)) return false;
    SneakersResponse o = (SneakersResponse) other;
    // Equality recurses into SneakersOrder.equals for the nested order and compares the enum
    // constants; differing unknown fields make two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order, o.order)
        && Internal.equals(status, o.status)
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    // Cached with 0 meaning not yet computed; the nested order adds its own cached hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order != null ? order.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order != null) builder.append(", order=").append(order);
    if (status != null) builder.append(", status=").append(status);
    if (error_message != null) builder.append(", error_message=").append(error_message);
    // The nested order prints through its own toString, e.g.
    // "SneakersResponse{order=SneakersOrder{order_number=A1},
    // status=SNEAKERS_ORDER_RESPONSE_STATUS_SUCCESS}".
    return builder.replace(0, 2, "SneakersResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SneakersResponse, Builder> {
    public SneakersOrder order;

    public SneakersOrderResponseStatus status;

    public String error_message;

    public Builder() {
    }

    /**
     * オーダー情報
     */
    public Builder order(SneakersOrder order) {
      this.order = order;
      return this;
    }

    /**
     * ステータス
     */
    public Builder status(SneakersOrderResponseStatus status) {
      this.status = status;
      return this;
    }

    /**
     * エラーメッセージ
     */
    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    @Override
    public SneakersResponse build() {
      // Passes along the unknown fields collected in the builder, including an unmatched status
      // number stored by decode.
      return new SneakersResponse(order, status, error_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SneakersResponse extends ProtoAdapter<SneakersResponse> {
    public ProtoAdapter_SneakersResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SneakersResponse.class);
    }

    @Override
    public int encodedSize(SneakersResponse value) {
      // Must match encode: the nested order is sized by its own adapter, which counts its tag and
      // length prefix along with its body.
      return SneakersOrder.ADAPTER.encodedSizeWithTag(1, value.order)
          + SneakersOrderResponseStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SneakersResponse value) throws IOException {
      SneakersOrder.ADAPTER.encodeWithTag(writer, 1, value.order);
      SneakersOrderResponseStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SneakersResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested order is decoded by SneakersOrder's adapter, which reads only its own
          // length-delimited bytes.
          case 1: builder.order(SneakersOrder.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              // EnumAdapter throws EnumConstantNotFoundException when fromValue returns null for
              // the number read.
              builder.status(SneakersOrderResponseStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unmatched status number, for example 7, is kept as an unknown varint under tag
              // 2 instead of failing the decode. Status stays null, and encoding later writes the
              // 7 back out with the other unknown bytes.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token closes the nesting opened by beginMessage and yields the remaining unknown
      // fields, which are added after any status number kept above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SneakersResponse redact(SneakersResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested order is redacted, through its adapter, which also redacts its timestamps;
      // status and error_message are kept.
      if (builder.order != null) builder.order = SneakersOrder.ADAPTER.redact(builder.order);
      // Unknown fields, including any unmatched status number kept by decode, are dropped from the
      // redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
