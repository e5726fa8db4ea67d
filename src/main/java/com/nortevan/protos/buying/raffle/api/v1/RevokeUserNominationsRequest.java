/*
 * Holds the user id and round id sent to revoke a user's nominations, and converts them to and
 * from protobuf bytes through the Wire library. Instances are immutable: to change one, copy it
 * into a Builder with newBuilder, set fields, then call build. ADAPTER is handed to the Message
 * base class, so encoding and decoding go through the nested adapter's encodedSize, encode and
 * decode. Tags this class does not recognise are kept as unknownFields and written back out
 * unchanged.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RevokeUserNominationsRequest extends Message<RevokeUserNominationsRequest, RevokeUserNominationsRequest.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply these defaults, so a field that was never set
   * stays null rather than empty.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final ProtoAdapter<RevokeUserNominationsRequest> ADAPTER = new ProtoAdapter_RevokeUserNominationsRequest();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  /**
   * Used for freshly created requests that carry no unknown bytes.
   */
  public RevokeUserNominationsRequest(String user_id, String round_id) {
    this(user_id, round_id, ByteString.EMPTY);
  }

  public RevokeUserNominationsRequest(String user_id, String round_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.round_id = round_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.round_id = round_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RevokeUserNominationsRequest)) return false;
    RevokeUserNominationsRequest o = (RevokeUserNominationsRequest) other;
    // Unknown bytes count toward equality, so two requests with the same ids but different unknown
    // fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(round_id, o.round_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
    // hash that really is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    // Each present field adds a leading ", ", and the first two characters are then replaced by
    // the class prefix. For example, user_id "u1" with a null round_id gives ", user_id=u1", which
    // becomes "RevokeUserNominationsRequest{user_id=u1}".
    return builder.replace(0, 2, "RevokeUserNominationsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RevokeUserNominationsRequest, Builder> {
    public String user_id;

    public String round_id;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    @Override
    public RevokeUserNominationsRequest build() {
      return new RevokeUserNominationsRequest(user_id, round_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RevokeUserNominationsRequest extends ProtoAdapter<RevokeUserNominationsRequest> {
    public ProtoAdapter_RevokeUserNominationsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RevokeUserNominationsRequest.class);
    }

    @Override
    public int encodedSize(RevokeUserNominationsRequest value) {
      // A null field adds nothing. For example, user_id "abc" costs 1 tag byte, 1 length byte and
      // 3 content bytes, so 5 bytes in total.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.round_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RevokeUserNominationsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.round_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RevokeUserNominationsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats in the input, the setter
      // overwrites the field, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unrecognised fields skipped inside the loop are collected here, so re-encoding the result
      // reproduces them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RevokeUserNominationsRequest redact(RevokeUserNominationsRequest value) {
      // Redaction keeps both ids and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
