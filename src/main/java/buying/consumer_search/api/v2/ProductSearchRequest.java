/*
 * A Wire message type whose only content is unknown fields: decode gathers every tag into them and
 * encode writes them back verbatim. Two instances are equal exactly when their stored bytes match,
 * and the hash follows the same bytes. Builder and newBuilder move those bytes between message and
 * builder, while redact discards them.
 */
package buying.consumer_search.api.v2;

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
public final class ProductSearchRequest extends Message<ProductSearchRequest, ProductSearchRequest.Builder> {
  public static final ProtoAdapter<ProductSearchRequest> ADAPTER = new ProtoAdapter_ProductSearchRequest();

  private static final long serialVersionUID = 0L;

  public ProductSearchRequest() {
    // The no-argument form stores ByteString.EMPTY, so it equals any decoded instance that had no
    // unknown fields.
    this(ByteString.EMPTY);
  }

  public ProductSearchRequest(ByteString unknownFields) {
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
    if (!(other instanceof ProductSearchRequest)) return false;
    ProductSearchRequest o = (ProductSearchRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is computed once from the unknown bytes and kept in the inherited hashCode field. A
    // computed value of 0 looks uncached and is recomputed on later calls.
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
    return builder.replace(0, 2, "ProductSearchRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductSearchRequest, Builder> {

    public Builder() {
    }

    @Override
    public ProductSearchRequest build() {
      // buildUnknownFields gathers whatever addUnknownFields put into this builder. Nothing else
      // goes into the message.
      return new ProductSearchRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductSearchRequest extends ProtoAdapter<ProductSearchRequest> {
    ProtoAdapter_ProductSearchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductSearchRequest.class);
    }

    @Override
    public int encodedSize(ProductSearchRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductSearchRequest value) throws IOException {
      // Writes the stored bytes verbatim, the same count that encodedSize reports, so a length
      // prefix computed from encodedSize frames them exactly.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductSearchRequest decode(ProtoReader reader) throws IOException {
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
    public ProductSearchRequest redact(ProductSearchRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
