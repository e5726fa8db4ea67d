/*
 * A Wire message type with no fields of its own. Every tag met while decoding is copied into
 * unknown fields, encode writes those bytes back as they came, and equality and hashing look only
 * at them. newBuilder carries the bytes into a builder and build turns them back into a message,
 * while redact discards them and returns the bare form.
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
public final class GetProductsByIDRequest extends Message<GetProductsByIDRequest, GetProductsByIDRequest.Builder> {
  public static final ProtoAdapter<GetProductsByIDRequest> ADAPTER = new ProtoAdapter_GetProductsByIDRequest();

  private static final long serialVersionUID = 0L;

  public GetProductsByIDRequest() {
    this(ByteString.EMPTY);
  }

  public GetProductsByIDRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields lets a round trip through the builder keep every received byte,
    // so build() yields a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetProductsByIDRequest)) return false;
    GetProductsByIDRequest o = (GetProductsByIDRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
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
    // With nothing appended the buffer has length 0, so replace(0, 2, ...) only inserts the prefix
    // and the result is always "GetProductsByIDRequest{}".
    return builder.replace(0, 2, "GetProductsByIDRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetProductsByIDRequest, Builder> {

    public Builder() {
    }

    @Override
    public GetProductsByIDRequest build() {
      return new GetProductsByIDRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetProductsByIDRequest extends ProtoAdapter<GetProductsByIDRequest> {
    ProtoAdapter_GetProductsByIDRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetProductsByIDRequest.class);
    }

    @Override
    public int encodedSize(GetProductsByIDRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetProductsByIDRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProductsByIDRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be handed to endMessageAndGetUnknownFields below. The loop
      // ends when nextTag returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetProductsByIDRequest redact(GetProductsByIDRequest value) {
      Builder builder = value.newBuilder();
      // Clearing leaves no unknown bytes, so the redacted copy equals new
      // GetProductsByIDRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
