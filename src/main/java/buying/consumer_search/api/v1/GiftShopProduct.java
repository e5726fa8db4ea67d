/*
 * Models a result with an article slug, an image URL and an event timestamp, and serialises it to
 * protobuf through the Wire library. All three fields are optional and may be null. The Builder
 * collects them through chained setters, and build passes them, with any kept unknown fields, to
 * the constructor. The nested adapter decodes tags 1 to 3 into the Builder and writes only the
 * non-null fields when encoding. On redaction it keeps both strings and passes the timestamp
 * through its own adapter.
 */
package buying.consumer_search.api.v1;

import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GiftShopProduct extends Message<GiftShopProduct, GiftShopProduct.Builder> {
  public static final ProtoAdapter<GiftShopProduct> ADAPTER = new ProtoAdapter_GiftShopProduct();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String article_slug;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_image_url;

  /**
   * The timestamp uses a shared adapter for the protobuf Timestamp type, so encode, decode, size
   * and redact must all go through that same adapter.
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp event_time;

  /**
   * There are no null checks: any field may be absent, and absent fields are skipped when
   * encoding.
   */
  public GiftShopProduct(String article_slug, String product_image_url, Timestamp event_time,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.article_slug = article_slug;
    this.product_image_url = product_image_url;
    this.event_time = event_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the same object references, so the Timestamp instance is shared with
    // this message, not cloned.
    builder.articleSlug = article_slug;
    builder.productImageUrl = product_image_url;
    builder.eventTime = event_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftShopProduct)) return false;
    GiftShopProduct o = (GiftShopProduct) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different kept unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(article_slug, o.article_slug)
        && Internal.equals(product_image_url, o.product_image_url)
        && Internal.equals(event_time, o.event_time);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded into the running hash by multiplying by 37 and adding its hash, with
      // 0 standing for null, so the order of fields changes the result.
      result = result * 37 + (article_slug != null ? article_slug.hashCode() : 0);
      result = result * 37 + (product_image_url != null ? product_image_url.hashCode() : 0);
      result = result * 37 + (event_time != null ? event_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With only article_slug "abc" set, the builder holds ", article_slug=abc" and the final
    // string is "GiftShopProduct{article_slug=abc}".
    if (article_slug != null) builder.append(", article_slug=").append(article_slug);
    if (product_image_url != null) builder.append(", product_image_url=").append(product_image_url);
    if (event_time != null) builder.append(", event_time=").append(event_time);
    return builder.replace(0, 2, "GiftShopProduct{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GiftShopProduct, Builder> {
    public String articleSlug;

    public String productImageUrl;

    public Timestamp eventTime;

    public Builder() {
    }

    /**
     * Setters return the builder so that calls can be chained before build.
     */
    public Builder setArticleSlug(String articleSlug) {
      this.articleSlug = articleSlug;
      return this;
    }

    public Builder setProductImageUrl(String productImageUrl) {
      this.productImageUrl = productImageUrl;
      return this;
    }

    public Builder setEventTime(Timestamp eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    public GiftShopProduct build() {
      return new GiftShopProduct(articleSlug, productImageUrl, eventTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GiftShopProduct extends ProtoAdapter<GiftShopProduct> {
    ProtoAdapter_GiftShopProduct() {
      super(FieldEncoding.LENGTH_DELIMITED, GiftShopProduct.class);
    }

    @Override
    public GiftShopProduct decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1. If a field repeats on the wire, the last value
      // read is kept, because each setter overwrites the one before.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setArticleSlug(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setProductImageUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setEventTime(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must come back here so that this message's unknown fields are
      // collected and attached before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, GiftShopProduct value) throws IOException {
      // Null fields are left out of the output. encodedSize below must count exactly the same
      // fields, or the length prefixes written for enclosing messages would not match.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.article_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_image_url);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.event_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GiftShopProduct value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.article_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_image_url)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.event_time)
          + value.unknownFields().size();
    }

    @Override
    public GiftShopProduct redact(GiftShopProduct value) {
      Builder builder = value.newBuilder();
      // Only the timestamp goes through redaction: the slug and URL stay as they are, and a null
      // timestamp stays null.
      if (builder.eventTime != null) builder.eventTime = WellKnownAdapters.TIMESTAMP.redact(builder.eventTime);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
