/*
 * Wire protobuf message with no declared fields. decode keeps every tag it reads as unknown-field
 * bytes, and encode writes those bytes back unchanged, so an instance round-trips whatever a peer
 * sent. The builder, equals and hashCode all rest only on those bytes.
 */
package mobile.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetAndroidRequest extends Message<GetAndroidRequest, GetAndroidRequest.Builder> {
  public static final ProtoAdapter<GetAndroidRequest> ADAPTER = new ProtoAdapter_GetAndroidRequest();

  private static final long serialVersionUID = 0L;

  public GetAndroidRequest() {
    this(ByteString.EMPTY);
  }

  public GetAndroidRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetAndroidRequest)) return false;
    return unknownFields().equals(((GetAndroidRequest) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace(0, 2, ...) on the empty builder just inserts the name,
    // giving GetAndroidRequest{}.
    return builder.replace(0, 2, "GetAndroidRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAndroidRequest, Builder> {
    @Override
    public GetAndroidRequest build() {
      return new GetAndroidRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAndroidRequest extends ProtoAdapter<GetAndroidRequest> {
    public ProtoAdapter_GetAndroidRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAndroidRequest.class);
    }

    @Override
    public GetAndroidRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. Each tag before that is skipped into the
      // unknown-field buffer opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, GetAndroidRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetAndroidRequest value) {
      // The size is just the retained unknown bytes. An empty request encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public GetAndroidRequest redact(GetAndroidRequest value) {
      // Redaction drops the unknown fields, which are the only data, so the result equals new
      // GetAndroidRequest().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
