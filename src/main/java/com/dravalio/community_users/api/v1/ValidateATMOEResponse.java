/*
 * Returns the result of validating a campaign as an immutable Wire protobuf message with one
 * nullable Boolean under tag 1. The nested adapter reads tags into a Builder until the message
 * ends and then builds, and it writes tag 1 followed by any unknown bytes; encodedSize must match
 * those same parts. Tags other than 1 are kept as unknown fields and written back on encode. Null,
 * true and false are three distinct states: only null leaves tag 1 off the wire.
 */
package com.dravalio.community_users.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ValidateATMOEResponse extends Message<ValidateATMOEResponse, ValidateATMOEResponse.Builder> {
  public static final ProtoAdapter<ValidateATMOEResponse> ADAPTER = new ProtoAdapter_ValidateATMOEResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not apply this default; a reply without tag 1 decodes with valid null, not false.
   */
  public static final Boolean DEFAULT_VALID = false;

  /**
   * Result of validating the campaign given in the ValidateATMOERequest.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean valid;

  public ValidateATMOEResponse(Boolean valid) {
    // Starts with no unknown fields.
    this(valid, ByteString.EMPTY);
  }

  public ValidateATMOEResponse(Boolean valid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.valid = valid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.valid = valid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ValidateATMOEResponse)) return false;
    ValidateATMOEResponse o = (ValidateATMOEResponse) other;
    // A null valid equals only another null, and instances that differ only in unknown bytes are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(valid, o.valid);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (valid != null ? valid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (valid != null) builder.append(", valid=").append(valid);
    // With valid null the result is "ValidateATMOEResponse{}"; with false it is
    // "ValidateATMOEResponse{valid=false}".
    return builder.replace(0, 2, "ValidateATMOEResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ValidateATMOEResponse, Builder> {
    public Boolean valid;

    public Builder() {
    }

    /**
     * Result of validating the campaign given in the ValidateATMOERequest.
     */
    public Builder valid(Boolean valid) {
      this.valid = valid;
      return this;
    }

    @Override
    public ValidateATMOEResponse build() {
      return new ValidateATMOEResponse(valid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ValidateATMOEResponse extends ProtoAdapter<ValidateATMOEResponse> {
    public ProtoAdapter_ValidateATMOEResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ValidateATMOEResponse.class);
    }

    @Override
    public int encodedSize(ValidateATMOEResponse value) {
      // Only null adds nothing. False is still written: for example, a key byte for tag 1 plus one
      // value byte gives 2 bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.valid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ValidateATMOEResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.valid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ValidateATMOEResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Unlike the enum fields, this case has no catch, so any error from BOOL.decode leaves
          // decode instead of becoming an unknown field. A repeated tag 1 keeps the last value.
          case 1: builder.valid(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds the bytes skipped by readUnknownField for tags other than 1.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ValidateATMOEResponse redact(ValidateATMOEResponse value) {
      // Keeps valid and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
