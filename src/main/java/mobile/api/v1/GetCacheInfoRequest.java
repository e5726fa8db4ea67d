/*
 * Empty Wire protobuf request. It declares no fields, so decode stores every tag it meets as
 * unknown-field bytes, and encode writes those bytes back verbatim. equals, hashCode and
 * newBuilder depend only on those bytes, so two requests match exactly when they carried the same
 * unknown data.
 */
package mobile.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetCacheInfoRequest extends Message<GetCacheInfoRequest, GetCacheInfoRequest.Builder> {
  public static final ProtoAdapter<GetCacheInfoRequest> ADAPTER = new ProtoAdapter_GetCacheInfoRequest();

  private static final long serialVersionUID = 0L;

  public GetCacheInfoRequest() {
    this(ByteString.EMPTY);
  }

  public GetCacheInfoRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetCacheInfoRequest)) return false;
    // Only the unknown bytes are compared, so two instances of new GetCacheInfoRequest() are
    // equal.
    return unknownFields().equals(((GetCacheInfoRequest) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replacing its first two characters only inserts the name, producing
    // GetCacheInfoRequest{}.
    return builder.replace(0, 2, "GetCacheInfoRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCacheInfoRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetCacheInfoRequest build() {
      return new GetCacheInfoRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCacheInfoRequest extends ProtoAdapter<GetCacheInfoRequest> {
    public ProtoAdapter_GetCacheInfoRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCacheInfoRequest.class);
    }

    @Override
    public GetCacheInfoRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1. A message with no bytes yields an instance equal
      // to the no-argument one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, GetCacheInfoRequest value) throws IOException {
      // Only the unknown bytes are written, so encodedSize must return their length to match.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetCacheInfoRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public GetCacheInfoRequest redact(GetCacheInfoRequest value) {
      // Clearing the unknown fields removes all of the data, so the redacted copy always equals
      // new GetCacheInfoRequest().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
