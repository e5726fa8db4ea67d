/*
 * Immutable protobuf message, built on the Wire library, that pairs a group identifier string
 * (field 1) with a nested ProductTemplate message (field 2). Instances come from the constructors,
 * from Builder.build, or from ADAPTER.decode, and newBuilder copies a message back into a Builder
 * for edits. ADAPTER computes sizes, encodes, decodes and redacts. Fields with tags this class
 * does not recognize are carried along as raw bytes, so they survive a decode-then-encode round
 * trip. Either known field may be null, which means it is absent on the wire.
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

public final class GroupItem extends Message<GroupItem, GroupItem.Builder> {
  /**
   * Each constructor hands this adapter to the Message superclass, so encoding any GroupItem goes
   * through ProtoAdapter_GroupItem.
   */
  public static final ProtoAdapter<GroupItem> ADAPTER = new ProtoAdapter_GroupItem();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default only: nothing in this class substitutes it, so an absent group_id stays null
   * rather than becoming the empty string.
   */
  public static final String DEFAULT_GROUP_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  @WireField(
      tag = 2,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.ProductTemplate#ADAPTER"
  )
  public final ProductTemplate product_template;

  public GroupItem(String group_id, ProductTemplate product_template) {
    this(group_id, product_template, ByteString.EMPTY);
  }

  /**
   * unknownFields holds already-encoded fields whose tags were not recognized; the shorter
   * constructor passes ByteString.EMPTY.
   */
  public GroupItem(String group_id, ProductTemplate product_template, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_id = group_id;
    this.product_template = product_template;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_id = group_id;
    builder.product_template = product_template;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupItem)) return false;
    GroupItem o = (GroupItem) other;
    // Unknown fields take part in equality, so two items with the same group_id and template but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(product_template, o.product_template);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that truly comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (product_template != null ? product_template.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", ", and the replace below swaps those first
    // two characters for the class prefix. For example, group_id "g1" alone gives
    // "GroupItem{group_id=g1}", and with no fields the empty buffer becomes "GroupItem{}".
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (product_template != null) builder.append(", product_template=").append(product_template);
    return builder.replace(0, 2, "GroupItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupItem, Builder> {
    public String group_id;

    public ProductTemplate product_template;

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder product_template(ProductTemplate product_template) {
      this.product_template = product_template;
      return this;
    }

    @Override
    public GroupItem build() {
      return new GroupItem(group_id, product_template, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupItem extends ProtoAdapter<GroupItem> {
    public ProtoAdapter_GroupItem() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupItem.class);
    }

    @Override
    public int encodedSize(GroupItem value) {
      // Null fields contribute zero bytes, matching encode, which writes nothing for them; unknown
      // fields are counted at their stored byte length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id)
          + ProductTemplate.ADAPTER.encodedSizeWithTag(2, value.product_template)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupItem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id);
      ProductTemplate.ADAPTER.encodeWithTag(writer, 2, value.product_template);
      // Unknown fields are appended after the known ones, copied as bytes already in wire format.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice, the builder setter
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.group_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.product_template(ProductTemplate.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Skipped fields are buffered by the reader and returned by
            // endMessageAndGetUnknownFields once the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GroupItem redact(GroupItem value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested template and then drops unknown fields; group_id is
      // kept as is.
      if (builder.product_template != null) builder.product_template = ProductTemplate.ADAPTER.redact(builder.product_template);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
