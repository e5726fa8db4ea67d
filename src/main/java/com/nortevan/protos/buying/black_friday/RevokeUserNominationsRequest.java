/*
 * Holds two optional string fields, user_id at tag 1 and round_id at tag 2, as an immutable
 * protobuf message. The nested Builder collects values, and build() freezes them together with any
 * retained unknown fields. newBuilder copies a message back into a Builder. The adapter sizes,
 * writes and reads the message field by field, and it keeps every tag it does not recognise as
 * unknown fields, so those bytes survive a decode followed by an encode.
 */
package com.nortevan.protos.buying.black_friday;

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
  public static final ProtoAdapter<RevokeUserNominationsRequest> ADAPTER = new ProtoAdapter_RevokeUserNominationsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  /**
   * Unset means null here; the empty-string DEFAULT constant is never assigned to the field by the
   * shown code.
   */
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
    // Unknown fields are part of equality, so two requests with the same user_id and round_id but
    // different retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(round_id, o.round_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means "not computed yet", so a
    // message whose real hash is 0 is recomputed on every call. The result starts from the
    // unknown-field hash; each field then multiplies it by 37 and adds its own hash, or 0 when the
    // field is null.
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
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class prefix. With user_id "u1" and no round_id the result is
    // RevokeUserNominationsRequest{user_id=u1}; with both null the buffer is empty and the result
    // is RevokeUserNominationsRequest{}.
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
      // This sum has to stay in step with encode below, field for field, or the reported size will
      // not match the bytes actually written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.round_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RevokeUserNominationsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.round_id);
      // Retained unknown fields are written after the known ones, so they reappear when the
      // message is encoded again.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RevokeUserNominationsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag is repeated, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are not dropped; the reader keeps them until
            // endMessageAndGetUnknownFields collects them.
            reader.readUnknownField(tag);
          }
        }
      }
      // This must come after the loop and use the token from beginMessage, which marks where this
      // message started in the stream.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RevokeUserNominationsRequest redact(RevokeUserNominationsRequest value) {
      // Redaction keeps both strings unchanged and strips only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
