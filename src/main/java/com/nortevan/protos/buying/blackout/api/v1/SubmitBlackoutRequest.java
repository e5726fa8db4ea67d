/*
 * Carries one blackout submission as a Protocol Buffers message handled by the Wire runtime: an
 * optional wrapped template slug under tag 1 and two plain strings under tags 2 and 3. Instances
 * are immutable, and changes go through Builder, which is obtained fresh or from newBuilder and
 * turned into a new message by build(). The nested adapter converts messages to and from bytes and
 * keeps any tag it does not recognise as unknown fields, so those fields survive a decode and
 * re-encode. It also produces redacted copies. SubmitBlackoutTapsRequest nests a list of these
 * messages through ADAPTER.
 */
package com.nortevan.protos.buying.blackout.api.v1;

import com.google.protobuf.StringValue;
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

public final class SubmitBlackoutRequest extends Message<SubmitBlackoutRequest, SubmitBlackoutRequest.Builder> {
  public static final ProtoAdapter<SubmitBlackoutRequest> ADAPTER = new ProtoAdapter_SubmitBlackoutRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SPACE_ID = "";

  public static final String DEFAULT_ITEM_ID = "";

  /**
   * Wrapped in StringValue so that a null reference, meaning the tag was absent, stays distinct
   * from any string that was actually sent.
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
  )
  public final StringValue product_template_slug;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  public SubmitBlackoutRequest(StringValue product_template_slug, String space_id, String item_id) {
    this(product_template_slug, space_id, item_id, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given with no null checks, so any of the three may be null. The adapter
   * then leaves that tag out of the encoding.
   */
  public SubmitBlackoutRequest(StringValue product_template_slug, String space_id, String item_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_slug = product_template_slug;
    this.space_id = space_id;
    this.item_id = item_id;
  }

  @Override
  public Builder newBuilder() {
    // Fields are copied by reference and the unknown bytes are carried over, so calling build() on
    // an untouched builder yields an equal message.
    Builder builder = new Builder();
    builder.product_template_slug = product_template_slug;
    builder.space_id = space_id;
    builder.item_id = item_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitBlackoutRequest)) return false;
    SubmitBlackoutRequest o = (SubmitBlackoutRequest) other;
    // Unknown fields count too: two requests with the same three fields but different unrecognised
    // bytes are not equal. Internal.equals accepts null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(space_id, o.space_id)
        && Internal.equals(item_id, o.item_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. Each
    // field folds in as result * 37 plus its hash, with null adding 0. A message whose hash
    // happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (space_id != null ? space_id.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Null fields are skipped, and each appended part starts with ", ". replace(0, 2, ...) swaps
    // the first of these for the class prefix. For example, setting only space_id "s1" gives
    // "SubmitBlackoutRequest{space_id=s1}", and no fields gives "SubmitBlackoutRequest{}".
    StringBuilder builder = new StringBuilder();
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (space_id != null) builder.append(", space_id=").append(space_id);
    if (item_id != null) builder.append(", item_id=").append(item_id);
    return builder.replace(0, 2, "SubmitBlackoutRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitBlackoutRequest, Builder> {
    public StringValue product_template_slug;

    public String space_id;

    public String item_id;

    public Builder product_template_slug(StringValue product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder space_id(String space_id) {
      this.space_id = space_id;
      return this;
    }

    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    @Override
    public SubmitBlackoutRequest build() {
      return new SubmitBlackoutRequest(product_template_slug, space_id, item_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitBlackoutRequest extends ProtoAdapter<SubmitBlackoutRequest> {
    public ProtoAdapter_SubmitBlackoutRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitBlackoutRequest.class);
    }

    @Override
    public int encodedSize(SubmitBlackoutRequest value) {
      // This must add up exactly the fields that encode writes, because an enclosing message uses
      // this size as its length prefix. A null field adds 0.
      return WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(1, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.space_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.item_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitBlackoutRequest value) throws IOException {
      WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 1, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.space_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id);
      // Unknown bytes are written back after the known fields, so fields this class does not
      // declare pass through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitBlackoutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the later
      // value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_slug(WellKnownAdapters.STRING_VALUE.decode(reader)); break;
          case 2: builder.space_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message and collect the
      // unknown fields read above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitBlackoutRequest redact(SubmitBlackoutRequest value) {
      // Only the slug goes through its adapter's redact. space_id and item_id are copied
      // unchanged, and unknown fields are dropped from the result.
      Builder builder = value.newBuilder();
      if (builder.product_template_slug != null) builder.product_template_slug = WellKnownAdapters.STRING_VALUE.redact(builder.product_template_slug);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
