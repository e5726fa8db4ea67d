/*
 * A Wire message type that declares no fields, so its whole content is the unknown-field buffer.
 * decode routes every tag to readUnknownField and stores what endMessageAndGetUnknownFields
 * returns. encodedSize and encode report and write exactly those bytes, and equals, hashCode and
 * newBuilder all work on them alone. redact returns a copy with the buffer cleared.
 */
package buying.consumer_search.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The app builds no such request; received bytes are kept as unknown fields.
 */
public final class GetSubCollectionsRequest extends Message<GetSubCollectionsRequest, GetSubCollectionsRequest.Builder> {
  public static final ProtoAdapter<GetSubCollectionsRequest> ADAPTER = new ProtoAdapter_GetSubCollectionsRequest();

  private static final long serialVersionUID = 0L;

  public GetSubCollectionsRequest() {
    this(ByteString.EMPTY);
  }

  public GetSubCollectionsRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetSubCollectionsRequest)) return false;
    GetSubCollectionsRequest o = (GetSubCollectionsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field acts as a cache with 0 as "not computed". A buffer hashing to 0
    // is recomputed each time, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so the empty buffer's replace clamps to length 0 and the text is
    // always "GetSubCollectionsRequest{}", whatever bytes are stored.
    return builder.replace(0, 2, "GetSubCollectionsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSubCollectionsRequest, Builder> {

    public Builder() {
    }

    @Override
    public GetSubCollectionsRequest build() {
      return new GetSubCollectionsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSubCollectionsRequest extends ProtoAdapter<GetSubCollectionsRequest> {
    ProtoAdapter_GetSubCollectionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSubCollectionsRequest.class);
    }

    @Override
    public int encodedSize(GetSubCollectionsRequest value) {
      // Equals the stored byte count, for example 12 for a 12-byte buffer, because encode writes
      // that buffer and nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSubCollectionsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSubCollectionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field lands here whatever its number, and readUnknownField
          // records it for the buffer that endMessageAndGetUnknownFields returns.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetSubCollectionsRequest redact(GetSubCollectionsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
