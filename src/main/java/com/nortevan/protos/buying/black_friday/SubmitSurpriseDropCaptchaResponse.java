/*
 * Wraps one nested UserSurpriseDrop as an immutable protobuf message and converts it to and from
 * wire bytes. The nested Builder collects the value and build() fixes it, while newBuilder()
 * copies it back along with any unknown fields. The private adapter hands the single field, tag 1,
 * to UserSurpriseDrop.ADAPTER for sizing, writing, reading and redaction. Unknown bytes are
 * carried through unchanged.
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

/**
 * The surprise drop as it stands for the user after the captcha answer. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class SubmitSurpriseDropCaptchaResponse extends Message<SubmitSurpriseDropCaptchaResponse, SubmitSurpriseDropCaptchaResponse.Builder> {
  public static final ProtoAdapter<SubmitSurpriseDropCaptchaResponse> ADAPTER = new ProtoAdapter_SubmitSurpriseDropCaptchaResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.black_friday.UserSurpriseDrop#ADAPTER"
  )
  public final UserSurpriseDrop data;

  public SubmitSurpriseDropCaptchaResponse(UserSurpriseDrop data) {
    this(data, ByteString.EMPTY);
  }

  public SubmitSurpriseDropCaptchaResponse(UserSurpriseDrop data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The reference is assigned, not rebuilt, so the builder and this message point to the same
    // UserSurpriseDrop object.
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitSurpriseDropCaptchaResponse)) return false;
    SubmitSurpriseDropCaptchaResponse o = (SubmitSurpriseDropCaptchaResponse) other;
    // The nested values are compared with UserSurpriseDrop's own equals. Internal.equals treats
    // two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash has not been computed yet. The result is unknownHash*37 + dataHash,
    // using 0 for dataHash when data is null.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (data != null) builder.append(", data=").append(data);
    // When data is null the output is SubmitSurpriseDropCaptchaResponse{}. Otherwise the nested
    // message's own toString is embedded after "data=".
    return builder.replace(0, 2, "SubmitSurpriseDropCaptchaResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitSurpriseDropCaptchaResponse, Builder> {
    public UserSurpriseDrop data;

    public Builder() {
    }

    public Builder data(UserSurpriseDrop data) {
      this.data = data;
      return this;
    }

    @Override
    public SubmitSurpriseDropCaptchaResponse build() {
      return new SubmitSurpriseDropCaptchaResponse(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitSurpriseDropCaptchaResponse extends ProtoAdapter<SubmitSurpriseDropCaptchaResponse> {
    ProtoAdapter_SubmitSurpriseDropCaptchaResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitSurpriseDropCaptchaResponse.class);
    }

    @Override
    public int encodedSize(SubmitSurpriseDropCaptchaResponse value) {
      // The nested size includes its tag and length prefix. When data is null, the total is just
      // the unknown-field byte count.
      return UserSurpriseDrop.ADAPTER.encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitSurpriseDropCaptchaResponse value) throws IOException {
      UserSurpriseDrop.ADAPTER.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitSurpriseDropCaptchaResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decoding the nested message consumes only its length-delimited span, so the loop
          // continues at the next tag of this message. A repeated tag 1 replaces the earlier
          // value.
          case 1: builder.data(UserSurpriseDrop.ADAPTER.decode(reader)); break;
          default: {
            // Any tag other than 1 is kept as an unknown field rather than being rejected.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitSurpriseDropCaptchaResponse redact(SubmitSurpriseDropCaptchaResponse value) {
      Builder builder = value.newBuilder();
      // Redaction is passed down so that redacted fields inside the drop are cleared as well. A
      // null drop stays null.
      if (builder.data != null) builder.data = UserSurpriseDrop.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
