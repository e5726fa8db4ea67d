/*
 * An empty protobuf request message with no declared fields, whose only content is whatever
 * unrecognised field bytes it was decoded with. The nested adapter reads those bytes, writes them
 * back unchanged and reports their length as the encoded size. Instances are immutable;
 * newBuilder() copies the unknown bytes into a Builder whose build() makes a new message, and
 * redact returns a copy with them dropped.
 */
package mobile.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetIOSRequest extends Message<GetIOSRequest, GetIOSRequest.Builder> {
  public static final ProtoAdapter<GetIOSRequest> ADAPTER = new ProtoAdapter_GetIOSRequest();

  private static final long serialVersionUID = 0L;

  public GetIOSRequest() {
    this(ByteString.EMPTY);
  }

  public GetIOSRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetIOSRequest)) return false;
    GetIOSRequest o = (GetIOSRequest) other;
    // With no known fields, two requests are equal exactly when their unknown bytes match, so any
    // two instances made with the no-argument constructor are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace clamps its end to length 0 and the result is always
    // GetIOSRequest{}, whatever unknown bytes are held.
    return builder.replace(0, 2, "GetIOSRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetIOSRequest extends ProtoAdapter<GetIOSRequest> {
    public ProtoAdapter_GetIOSRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetIOSRequest.class);
    }

    @Override
    public int encodedSize(GetIOSRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetIOSRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetIOSRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag is unknown here, so each field is buffered by the reader and returned at the
        // end through the token.
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetIOSRequest redact(GetIOSRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetIOSRequest, Builder> {
    @Override
    public GetIOSRequest build() {
      return new GetIOSRequest(super.buildUnknownFields());
    }
  }
}
