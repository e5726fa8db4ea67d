/*
 * Defines an immutable protocol-buffer message made of a user id string (tag 1), a group id string
 * (tag 2) and an optional ProductTemplate (tag 3), using the Wire runtime. Instances are made
 * directly or through the nested Builder. The nested adapter encodes each field in tag order and
 * then the preserved unknown-field bytes. It decodes by filling a Builder tag by tag. Redaction
 * keeps both id strings, redacts only the template and discards unknown fields.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BucketItem extends Message<BucketItem, BucketItem.Builder> {
  public static final ProtoAdapter<BucketItem> ADAPTER = new ProtoAdapter_BucketItem();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class: build() passes the builder's fields
   * through as they are, so an unset id stays null.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_GROUP_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  @WireField(
      tag = 3,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.ProductTemplate#ADAPTER"
  )
  public final ProductTemplate product_template;

  public BucketItem(String user_id, String group_id, ProductTemplate product_template) {
    this(user_id, group_id, product_template, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags this class does not define; the adapter's encode writes
   * them back out after the known fields.
   */
  public BucketItem(String user_id, String group_id, ProductTemplate product_template,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.group_id = group_id;
    this.product_template = product_template;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.group_id = group_id;
    builder.product_template = product_template;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BucketItem)) return false;
    BucketItem o = (BucketItem) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(product_template, o.product_template);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is computed as ((U*37 + u)*37 + g)*37 + p, where U is the unknown-fields hash and
      // each of u, g and p is a field's hash or 0 when that field is null; it is cached under the
      // same 0-means-unset rule as other Wire messages.
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (product_template != null ? product_template.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (product_template != null) builder.append(", product_template=").append(product_template);
    // With only user_id set to "a", the buffer holds ", user_id=a", and replacing its first two
    // characters gives "BucketItem{user_id=a}".
    return builder.replace(0, 2, "BucketItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BucketItem, Builder> {
    public String user_id;

    public String group_id;

    public ProductTemplate product_template;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder product_template(ProductTemplate product_template) {
      this.product_template = product_template;
      return this;
    }

    @Override
    public BucketItem build() {
      // buildUnknownFields() collects whatever bytes were added through addUnknownFields, such as
      // those copied in by newBuilder() or gathered by decode.
      return new BucketItem(user_id, group_id, product_template, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BucketItem extends ProtoAdapter<BucketItem> {
    public ProtoAdapter_BucketItem() {
      super(FieldEncoding.LENGTH_DELIMITED, BucketItem.class);
    }

    @Override
    public int encodedSize(BucketItem value) {
      // This size must equal the number of bytes encode writes. Null fields add 0 through Wire's
      // with-tag sizing, matching encode's skipping of them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
          + ProductTemplate.ADAPTER.encodedSizeWithTag(3, value.product_template)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BucketItem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
      ProductTemplate.ADAPTER.encodeWithTag(writer, 3, value.product_template);
      // Unknown fields go last, after the known tags, so a re-encoded message keeps its
      // unrecognised data.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BucketItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the length-delimited body is used up. Each tag that is read is
      // either decoded into the builder or skipped as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 3 replaces the earlier template instead of merging with it, so the last
          // occurrence wins; the same holds for the two string tags.
          case 3: builder.product_template(ProductTemplate.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BucketItem redact(BucketItem value) {
      Builder builder = value.newBuilder();
      // The id strings are kept as they are, and only the nested template goes through its own
      // adapter's redaction.
      if (builder.product_template != null) builder.product_template = ProductTemplate.ADAPTER.redact(builder.product_template);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
