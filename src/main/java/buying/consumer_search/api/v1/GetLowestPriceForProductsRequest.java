/*
 * Carries a sales channel and a list of product identifier strings as an immutable protobuf
 * message, with the Wire adapter and builder that turn it into bytes and back. The builder sets
 * the channel through a setter, while product_ids is filled directly through its public list;
 * build then freezes that list. Decoding stores an unrecognized channel number as an unknown field
 * instead of failing, and redaction strips only the unknown fields.
 */
package buying.consumer_search.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

/**
 * Get lowest price for products request
 */
public final class GetLowestPriceForProductsRequest extends Message<GetLowestPriceForProductsRequest, GetLowestPriceForProductsRequest.GetLowestPriceForProductsRequestBuilder> {
  public static final ProtoAdapter<GetLowestPriceForProductsRequest> ADAPTER = new GetLowestPriceForProductsRequestAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * The constant numbered 0; sales_channel itself stays null when unset, and this class never
   * substitutes the default.
   */
  public static final SalesChannel DEFAULT_SALES_CHANNEL = SalesChannel.SALES_CHANNEL_INVALID;

  @WireField(
      tag = 1,
      adapter = "buying.consumer_search.api.v1.SalesChannel#ADAPTER"
  )
  public final SalesChannel sales_channel;

  /**
   * Never null after construction; nothing removes duplicates, so the same id may appear more than
   * once.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> product_ids;

  /**
   * Builds the message with no unknown fields.
   */
  public GetLowestPriceForProductsRequest(SalesChannel sales_channel, List<String> product_ids) {
    this(sales_channel, product_ids, okio.ByteString.EMPTY);
  }

  /**
   * product_ids must be non-null without null elements, or immutableCopyOf throws naming the
   * field.
   */
  public GetLowestPriceForProductsRequest(SalesChannel sales_channel, List<String> product_ids,
      okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sales_channel = sales_channel;
    this.product_ids = Internal.immutableCopyOf("product_ids", product_ids);
  }

  @Override
  public GetLowestPriceForProductsRequestBuilder newBuilder() {
    GetLowestPriceForProductsRequestBuilder builder = new GetLowestPriceForProductsRequestBuilder();
    builder.sales_channel = sales_channel;
    builder.product_ids = Internal.copyOf(this.product_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLowestPriceForProductsRequest)) return false;
    GetLowestPriceForProductsRequest o = (GetLowestPriceForProductsRequest) other;
    // Order in product_ids matters, so ["a", "b"] and ["b", "a"] give unequal messages.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sales_channel, o.sales_channel)
        && product_ids.equals(o.product_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sales_channel != null ? sales_channel.hashCode() : 0);
      result = result * 37 + product_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sales_channel != null) builder.append(", sales_channel=").append(sales_channel);
    if (!product_ids.isEmpty()) builder.append(", product_ids=").append(product_ids);
    // With sales_channel unset and product_ids ["p1"] the result is
    // "GetLowestPriceForProductsRequest{product_ids=[p1]}".
    return builder.replace(0, 2, "GetLowestPriceForProductsRequest{").append('}').toString();
  }

  private static final class GetLowestPriceForProductsRequestAdapter extends ProtoAdapter<GetLowestPriceForProductsRequest> {
    public GetLowestPriceForProductsRequestAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLowestPriceForProductsRequest.class);
    }

    @Override
    public int encodedSize(GetLowestPriceForProductsRequest value) {
      // Each product id costs its tag byte, a length prefix and its UTF-8 bytes, so "p1" takes 1 +
      // 1 + 2 = 4 bytes; an unset channel adds nothing.
      return SalesChannel.ADAPTER.encodedSizeWithTag(1, value.sales_channel)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.product_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLowestPriceForProductsRequest value) throws IOException {
      SalesChannel.ADAPTER.encodeWithTag(writer, 1, value.sales_channel);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.product_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLowestPriceForProductsRequest redact(GetLowestPriceForProductsRequest value) {
      // No known field is redacted here, so the result differs from the input only by losing its
      // unknown fields.
      GetLowestPriceForProductsRequestBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public GetLowestPriceForProductsRequest decode(ProtoReader reader) throws IOException {
      GetLowestPriceForProductsRequestBuilder builder = new GetLowestPriceForProductsRequestBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.setSalesChannel(SalesChannel.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unrecognized channel number leaves sales_channel as it was and is kept as a
              // varint under tag 1, so it survives re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-2 string is appended, so ids keep their wire order, duplicates included.
          case 2: builder.product_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }
  }

  public static final class GetLowestPriceForProductsRequestBuilder extends Message.Builder<GetLowestPriceForProductsRequest, GetLowestPriceForProductsRequestBuilder> {
    public SalesChannel sales_channel;

    public List<String> product_ids;

    /**
     * product_ids starts as an empty mutable list; decode and callers add to it directly, since
     * the builder has no setter for it.
     */
    public GetLowestPriceForProductsRequestBuilder() {
      product_ids = Internal.newMutableList();
    }

    public GetLowestPriceForProductsRequestBuilder setSalesChannel(SalesChannel sales_channel) {
      this.sales_channel = sales_channel;
      return this;
    }

    @Override
    public GetLowestPriceForProductsRequest build() {
      // The constructor makes the immutable copy of product_ids, so this builder stays usable
      // after build.
      return new GetLowestPriceForProductsRequest(sales_channel, product_ids, super.buildUnknownFields());
    }
  }
}
