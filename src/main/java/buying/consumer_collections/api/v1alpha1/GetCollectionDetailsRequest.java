/*
 * A Wire message type with no declared fields. Decoding skips every tag into the unknown-field
 * buffer, encoding writes that buffer back unchanged, and equals and hashCode compare only those
 * bytes, so a decoded request re-encodes byte for byte. The builder carries nothing but unknown
 * fields, and redact drops them, which leaves a message equal to one made with the no-argument
 * constructor.
 */
package buying.consumer_collections.api.v1alpha1;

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
public final class GetCollectionDetailsRequest extends Message<GetCollectionDetailsRequest, GetCollectionDetailsRequest.Builder> {
  public static final ProtoAdapter<GetCollectionDetailsRequest> ADAPTER = new ProtoAdapter_GetCollectionDetailsRequest();

  private static final long serialVersionUID = 0L;

  public GetCollectionDetailsRequest() {
    this(ByteString.EMPTY);
  }

  public GetCollectionDetailsRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetCollectionDetailsRequest)) return false;
    GetCollectionDetailsRequest o = (GetCollectionDetailsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A buffer
    // whose hash is itself 0 is simply recomputed on each call.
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
    // The buffer is empty, so replace clamps its end from 2 to 0 and only inserts the name, giving
    // "GetCollectionDetailsRequest{}". Unknown fields never appear in the text.
    return builder.replace(0, 2, "GetCollectionDetailsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCollectionDetailsRequest, Builder> {

    public Builder() {
    }

    @Override
    public GetCollectionDetailsRequest build() {
      return new GetCollectionDetailsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCollectionDetailsRequest extends ProtoAdapter<GetCollectionDetailsRequest> {
    ProtoAdapter_GetCollectionDetailsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCollectionDetailsRequest.class);
    }

    @Override
    public int encodedSize(GetCollectionDetailsRequest value) {
      // The size is exactly the byte length of the stored unknown fields, for example 7 for a
      // 7-byte buffer. It must stay equal to what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCollectionDetailsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCollectionDetailsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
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
    public GetCollectionDetailsRequest redact(GetCollectionDetailsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
