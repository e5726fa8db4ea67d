/*
 * An empty protobuf request message that carries no declared fields, only any unrecognised field
 * bytes seen while decoding. The nested adapter buffers every tag as unknown, writes those bytes
 * back as they are and uses their length as the encoded size. Builder and newBuilder() exist only
 * to carry those bytes into a new immutable instance, and redact strips them.
 */
package mobile.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetMinAppVersionsRequest extends Message<GetMinAppVersionsRequest, GetMinAppVersionsRequest.Builder> {
  public static final ProtoAdapter<GetMinAppVersionsRequest> ADAPTER = new ProtoAdapter_GetMinAppVersionsRequest();

  private static final long serialVersionUID = 0L;

  public GetMinAppVersionsRequest() {
    this(ByteString.EMPTY);
  }

  public GetMinAppVersionsRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetMinAppVersionsRequest)) return false;
    GetMinAppVersionsRequest o = (GetMinAppVersionsRequest) other;
    // Equality rests only on the unknown bytes, so two requests without any are always equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, since hashing the unknown bytes is the whole computation.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace on the empty builder yields GetMinAppVersionsRequest{} in
    // every case.
    return builder.replace(0, 2, "GetMinAppVersionsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetMinAppVersionsRequest extends ProtoAdapter<GetMinAppVersionsRequest> {
    public ProtoAdapter_GetMinAppVersionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMinAppVersionsRequest.class);
    }

    @Override
    public int encodedSize(GetMinAppVersionsRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMinAppVersionsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMinAppVersionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Only the default branch exists: every field read is skipped into the unknown-field
        // buffer that the token collects after the loop.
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
    public GetMinAppVersionsRequest redact(GetMinAppVersionsRequest value) {
      // Drops the unknown bytes, which are the message's only content, leaving an instance equal
      // to new GetMinAppVersionsRequest().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetMinAppVersionsRequest, Builder> {
    @Override
    public GetMinAppVersionsRequest build() {
      return new GetMinAppVersionsRequest(super.buildUnknownFields());
    }
  }
}
