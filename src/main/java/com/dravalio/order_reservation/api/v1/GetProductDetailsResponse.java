/*
 * Holds the product details reply as an immutable protobuf message on the Wire runtime: a template
 * id, a price in cents, a one-per flag, two lists of SizeCount entries, a price image URL and a
 * list of OrderBreakdownLineItem entries. Values are gathered in the nested Builder, and its
 * build() hands them to the full constructor, which freezes the three lists. The private adapter
 * turns instances into tagged protobuf bytes and back, decoding through a fresh Builder. It keeps
 * any tag it does not recognise as unknown fields and writes them back out unchanged. newBuilder()
 * reverses build(), giving mutable copies of the lists to edit.
 */
package com.dravalio.order_reservation.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetProductDetailsResponse extends Message<GetProductDetailsResponse, GetProductDetailsResponse.Builder> {
  /**
   * Shared codec passed to the superclass by the constructor; the size, encode, decode and redact
   * logic lives in the private adapter class below.
   */
  public static final ProtoAdapter<GetProductDetailsResponse> ADAPTER = new ProtoAdapter_GetProductDetailsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final Long DEFAULT_PRICE_CENTS = 0L;

  public static final Boolean DEFAULT_LIMIT_ONE_PER = false;

  public static final String DEFAULT_PRICE_IMAGE_URL = "";

  /**
   * Each tag number is the field's identity on the wire, so changing one breaks reading bytes
   * already written, and it must match the tag used in encodedSize, encode and the decode switch.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long price_cents;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean limit_one_per;

  /**
   * Repeated fields are stored as immutable copies, so the list cannot change after the message is
   * built.
   */
  @WireField(
      tag = 4,
      adapter = "com.dravalio.order_reservation.api.v1.SizeCount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SizeCount> size_counts;

  @WireField(
      tag = 5,
      adapter = "com.dravalio.order_reservation.api.v1.SizeCount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SizeCount> available_sizes;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String price_image_url;

  @WireField(
      tag = 7,
      adapter = "com.dravalio.order_reservation.api.v1.OrderBreakdownLineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OrderBreakdownLineItem> breakdown;

  /**
   * Form for values made in code, with no unknown fields attached.
   */
  public GetProductDetailsResponse(String product_template_id, Long price_cents, Boolean limit_one_per, List<SizeCount> size_counts, List<SizeCount> available_sizes, String price_image_url, List<OrderBreakdownLineItem> breakdown) {
    this(product_template_id, price_cents, limit_one_per, size_counts, available_sizes, price_image_url, breakdown, ByteString.EMPTY);
  }

  public GetProductDetailsResponse(String product_template_id, Long price_cents, Boolean limit_one_per, List<SizeCount> size_counts, List<SizeCount> available_sizes, String price_image_url, List<OrderBreakdownLineItem> breakdown, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_id = product_template_id;
    this.price_cents = price_cents;
    this.limit_one_per = limit_one_per;
    // Each list is copied into an immutable list, so later edits to a Builder's list or the
    // caller's list do not reach this message.
    this.size_counts = Internal.immutableCopyOf("size_counts", size_counts);
    this.available_sizes = Internal.immutableCopyOf("available_sizes", available_sizes);
    this.price_image_url = price_image_url;
    this.breakdown = Internal.immutableCopyOf("breakdown", breakdown);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_id = product_template_id;
    builder.price_cents = price_cents;
    builder.limit_one_per = limit_one_per;
    // Mutable copies, so adding to the builder's lists leaves this message's lists untouched;
    // unknown fields carry over so a rebuilt message encodes them again.
    builder.size_counts = Internal.copyOf(size_counts);
    builder.available_sizes = Internal.copyOf(available_sizes);
    builder.price_image_url = price_image_url;
    builder.breakdown = Internal.copyOf(breakdown);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetProductDetailsResponse)) return false;
    GetProductDetailsResponse o = (GetProductDetailsResponse) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal; scalars use a null-tolerant comparison.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(price_cents, o.price_cents)
        && Internal.equals(limit_one_per, o.limit_one_per)
        && size_counts.equals(o.size_counts)
        && available_sizes.equals(o.available_sizes)
        && Internal.equals(price_image_url, o.price_image_url)
        && breakdown.equals(o.breakdown);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Each field folds in as result *
    // 37 + fieldHash, with null counting as 0; from a running value r, a null product_template_id
    // gives r*37, then price_cents 5 gives (r*37)*37+5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (price_cents != null ? price_cents.hashCode() : 0);
      result = result * 37 + (limit_one_per != null ? limit_one_per.hashCode() : 0);
      result = result * 37 + size_counts.hashCode();
      result = result * 37 + available_sizes.hashCode();
      result = result * 37 + (price_image_url != null ? price_image_url.hashCode() : 0);
      result = result * 37 + breakdown.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only set scalars and non-empty lists are printed, each prefixed with ", "; the final replace
    // swaps those first two characters for the class name and brace. With nothing set the builder
    // is empty, replace clamps its end to the length, and the result is
    // GetProductDetailsResponse{}.
    StringBuilder builder = new StringBuilder();
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (price_cents != null) builder.append(", price_cents=").append(price_cents);
    if (limit_one_per != null) builder.append(", limit_one_per=").append(limit_one_per);
    if (!size_counts.isEmpty()) builder.append(", size_counts=").append(size_counts);
    if (!available_sizes.isEmpty()) builder.append(", available_sizes=").append(available_sizes);
    if (price_image_url != null) builder.append(", price_image_url=").append(price_image_url);
    if (!breakdown.isEmpty()) builder.append(", breakdown=").append(breakdown);
    return builder.replace(0, 2, "GetProductDetailsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetProductDetailsResponse extends ProtoAdapter<GetProductDetailsResponse> {
    public ProtoAdapter_GetProductDetailsResponse() {
      // LENGTH_DELIMITED because a message embedded in another is written as a length-prefixed
      // block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetProductDetailsResponse.class);
    }

    @Override
    public int encodedSize(GetProductDetailsResponse value) {
      // Must add up to exactly the bytes encode writes, because the writer uses this figure as the
      // length prefix when the message is nested. Null scalars add nothing, and each element of a
      // repeated field is counted with its own tag.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.price_cents)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.limit_one_per)
          + SizeCount.ADAPTER.asRepeated().encodedSizeWithTag(4, value.size_counts)
          + SizeCount.ADAPTER.asRepeated().encodedSizeWithTag(5, value.available_sizes)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.price_image_url)
          + OrderBreakdownLineItem.ADAPTER.asRepeated().encodedSizeWithTag(7, value.breakdown)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetProductDetailsResponse value) throws IOException {
      // Fields go out in tag order and null ones are skipped; unknown fields are appended last so
      // tags this class does not recognise survive a decode and re-encode.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.price_cents);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.limit_one_per);
      SizeCount.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.size_counts);
      SizeCount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.available_sizes);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.price_image_url);
      OrderBreakdownLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.breakdown);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProductDetailsResponse decode(ProtoReader reader) throws IOException {
      // Decoding fills a fresh Builder; the token from beginMessage must be passed to
      // endMessageAndGetUnknownFields to close this message's bounds and collect its unknown tags.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps the last
      // value, while each occurrence of a repeated tag appends one element, so three tag-4 entries
      // give a three-element size_counts.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.price_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.limit_one_per(ProtoAdapter.BOOL.decode(reader)); break;
          // Appends straight to the list the Builder constructor created, which is mutable.
          case 4: builder.size_counts.add(SizeCount.ADAPTER.decode(reader)); break;
          case 5: builder.available_sizes.add(SizeCount.ADAPTER.decode(reader)); break;
          case 6: builder.price_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.breakdown.add(OrderBreakdownLineItem.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read and buffered rather than causing a failure.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetProductDetailsResponse redact(GetProductDetailsResponse value) {
      // Redaction works on a copy, so the original is unchanged. Elements of each repeated message
      // field go through their own adapter's redact, scalar fields are kept as they are, and
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.size_counts, SizeCount.ADAPTER);
      Internal.redactElements(builder.available_sizes, SizeCount.ADAPTER);
      Internal.redactElements(builder.breakdown, OrderBreakdownLineItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose fields are public, so the adapter and newBuilder assign them
   * directly.
   */
  public static final class Builder extends Message.Builder<GetProductDetailsResponse, Builder> {
    public String product_template_id;

    public Long price_cents;

    public Boolean limit_one_per;

    public List<SizeCount> size_counts;

    public List<SizeCount> available_sizes;

    public String price_image_url;

    public List<OrderBreakdownLineItem> breakdown;

    /**
     * Lists start empty and mutable so decode can append to them without a null check.
     */
    public Builder() {
      size_counts = Internal.newMutableList();
      available_sizes = Internal.newMutableList();
      breakdown = Internal.newMutableList();
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder price_cents(Long price_cents) {
      this.price_cents = price_cents;
      return this;
    }

    public Builder limit_one_per(Boolean limit_one_per) {
      this.limit_one_per = limit_one_per;
      return this;
    }

    public Builder size_counts(List<SizeCount> size_counts) {
      // Rejects a list that holds null elements when it is set. The list itself is stored as given
      // and only copied in build(), so changes made to it before build() are seen.
      Internal.checkElementsNotNull(size_counts);
      this.size_counts = size_counts;
      return this;
    }

    public Builder available_sizes(List<SizeCount> available_sizes) {
      Internal.checkElementsNotNull(available_sizes);
      this.available_sizes = available_sizes;
      return this;
    }

    public Builder price_image_url(String price_image_url) {
      this.price_image_url = price_image_url;
      return this;
    }

    public Builder breakdown(List<OrderBreakdownLineItem> breakdown) {
      Internal.checkElementsNotNull(breakdown);
      this.breakdown = breakdown;
      return this;
    }

    @Override
    public GetProductDetailsResponse build() {
      // Unknown fields collected through addUnknownFields are turned into bytes by
      // buildUnknownFields and passed, with the current values, to the full constructor, which
      // makes the immutable list copies.
      return new GetProductDetailsResponse(product_template_id, price_cents, limit_one_per, size_counts, available_sizes, price_image_url, breakdown, super.buildUnknownFields());
    }
  }
}
