/*
 * Holds a protobuf message, built with the Wire library, that describes a product template: an id,
 * a slug, boolean flags, a price in cents, two text time bounds, a repeated list of
 * AdminProductTemplateInventory entries and a sold-out flag. Instances are immutable. Callers fill
 * a Builder and call build(), or call newBuilder() on an existing message to get an editable copy.
 * The nested adapter turns messages into wire bytes and back, and hands each inventory element to
 * AdminProductTemplateInventory.ADAPTER. Fields with unrecognised tags are kept as raw bytes, so
 * they survive a decode followed by a re-encode.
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

public final class AdminProductTemplate extends Message<AdminProductTemplate, AdminProductTemplate.Builder> {
  /**
   * Shared serializer for this type, passed to the Message superclass by each constructor; a
   * WireField annotation can name such an adapter as Class#ADAPTER, as field 8 does for the
   * inventory type.
   */
  public static final ProtoAdapter<AdminProductTemplate> ADAPTER = new ProtoAdapter_AdminProductTemplate();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants give protobuf zero values, but nothing in this class puts them in
   * place of null: a field absent from decoded bytes or never set on the Builder stays null.
   */
  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_SLUG = "";

  public static final Boolean DEFAULT_LIMIT_ONE = false;

  public static final Boolean DEFAULT_ENABLE = false;

  public static final Long DEFAULT_RETAIL_PRICE_CENTS = 0L;

  public static final String DEFAULT_ACTIVE_START_DATE = "";

  public static final String DEFAULT_ACTIVE_END_TIME = "";

  public static final Boolean DEFAULT_FLAG_SOLD_OUT = false;

  /**
   * ID of product template
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String slug;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean limit_one;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long retail_price_cents;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String active_start_date;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String active_end_time;

  /**
   * Repeated field: on the wire each element is its own tag-8 record, and decode appends them in
   * the order they arrive.
   */
  @WireField(
      tag = 8,
      label = WireField.Label.REPEATED,
      adapter = "com.dravalio.order_reservation.api.v1.AdminProductTemplateInventory#ADAPTER"
  )
  public final List<AdminProductTemplateInventory> inventory;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean flag_sold_out;

  /**
   * Convenience constructor for messages made in code, with no unknown fields to carry.
   */
  public AdminProductTemplate(String product_template_id, String slug, Boolean limit_one,
      Boolean enable, Long retail_price_cents, String active_start_date, String active_end_time,
      List<AdminProductTemplateInventory> inventory, Boolean flag_sold_out) {
    this(product_template_id, slug, limit_one, enable, retail_price_cents, active_start_date, active_end_time, inventory, flag_sold_out, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes of tags this class does not recognise; encode writes them back
   * after the known fields and encodedSize counts them.
   */
  public AdminProductTemplate(String product_template_id, String slug, Boolean limit_one,
      Boolean enable, Long retail_price_cents, String active_start_date, String active_end_time,
      List<AdminProductTemplateInventory> inventory, Boolean flag_sold_out, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_id = product_template_id;
    this.slug = slug;
    this.limit_one = limit_one;
    this.enable = enable;
    this.retail_price_cents = retail_price_cents;
    this.active_start_date = active_start_date;
    this.active_end_time = active_end_time;
    // Stores an unmodifiable copy, so later changes to a Builder's list, or to the list the caller
    // passed, don't reach this message.
    this.inventory = Internal.immutableCopyOf("inventory", inventory);
    this.flag_sold_out = flag_sold_out;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_id = product_template_id;
    builder.slug = slug;
    builder.limit_one = limit_one;
    builder.enable = enable;
    builder.retail_price_cents = retail_price_cents;
    builder.active_start_date = active_start_date;
    builder.active_end_time = active_end_time;
    // Gives the Builder its own mutable copy, because the message's list is unmodifiable and
    // callers may add to builder.inventory directly.
    builder.inventory = Internal.copyOf(inventory);
    builder.flag_sold_out = flag_sold_out;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminProductTemplate)) return false;
    AdminProductTemplate o = (AdminProductTemplate) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal; inventory is compared without a null check,
    // unlike the scalar fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(slug, o.slug)
        && Internal.equals(limit_one, o.limit_one)
        && Internal.equals(enable, o.enable)
        && Internal.equals(retail_price_cents, o.retail_price_cents)
        && Internal.equals(active_start_date, o.active_start_date)
        && Internal.equals(active_end_time, o.active_end_time)
        && inventory.equals(o.inventory)
        && Internal.equals(flag_sold_out, o.flag_sold_out);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from the Message superclass, and 0 means not yet computed. A
    // message whose hash really comes out as 0 is recomputed on every call, which still gives the
    // same result because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (slug != null ? slug.hashCode() : 0);
      result = result * 37 + (limit_one != null ? limit_one.hashCode() : 0);
      result = result * 37 + (enable != null ? enable.hashCode() : 0);
      result = result * 37 + (retail_price_cents != null ? retail_price_cents.hashCode() : 0);
      result = result * 37 + (active_start_date != null ? active_start_date.hashCode() : 0);
      result = result * 37 + (active_end_time != null ? active_end_time.hashCode() : 0);
      result = result * 37 + inventory.hashCode();
      result = result * 37 + (flag_sold_out != null ? flag_sold_out.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (slug != null) builder.append(", slug=").append(slug);
    if (limit_one != null) builder.append(", limit_one=").append(limit_one);
    if (enable != null) builder.append(", enable=").append(enable);
    if (retail_price_cents != null) builder.append(", retail_price_cents=").append(retail_price_cents);
    if (active_start_date != null) builder.append(", active_start_date=").append(active_start_date);
    if (active_end_time != null) builder.append(", active_end_time=").append(active_end_time);
    if (!inventory.isEmpty()) builder.append(", inventory=").append(inventory);
    if (flag_sold_out != null) builder.append(", flag_sold_out=").append(flag_sold_out);
    // Each present field was appended with a leading ", ", and this swaps the first two characters
    // for the class name, so slug "x" alone gives AdminProductTemplate{slug=x}; with nothing set,
    // the end index is clamped to length 0 and the result is AdminProductTemplate{}.
    return builder.replace(0, 2, "AdminProductTemplate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminProductTemplate, Builder> {
    public String product_template_id;

    public String slug;

    public Boolean limit_one;

    public Boolean enable;

    public Long retail_price_cents;

    public String active_start_date;

    public String active_end_time;

    public List<AdminProductTemplateInventory> inventory;

    public Boolean flag_sold_out;

    public Builder() {
      // Starts as an empty mutable list so decode can add elements to it directly without going
      // through the setter.
      inventory = Internal.newMutableList();
    }

    /**
     * ID of product template
     */
    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    public Builder limit_one(Boolean limit_one) {
      this.limit_one = limit_one;
      return this;
    }

    public Builder enable(Boolean enable) {
      this.enable = enable;
      return this;
    }

    public Builder retail_price_cents(Long retail_price_cents) {
      this.retail_price_cents = retail_price_cents;
      return this;
    }

    public Builder active_start_date(String active_start_date) {
      this.active_start_date = active_start_date;
      return this;
    }

    public Builder active_end_time(String active_end_time) {
      this.active_end_time = active_end_time;
      return this;
    }

    /**
     * Rejects a list with null elements up front, then holds the caller's list itself; the copy is
     * made only when build() runs the message constructor.
     */
    public Builder inventory(List<AdminProductTemplateInventory> inventory) {
      Internal.checkElementsNotNull(inventory);
      this.inventory = inventory;
      return this;
    }

    public Builder flag_sold_out(Boolean flag_sold_out) {
      this.flag_sold_out = flag_sold_out;
      return this;
    }

    @Override
    public AdminProductTemplate build() {
      // Passes on the unknown bytes collected through addUnknownFields, so those kept by decode or
      // newBuilder carry into the new message.
      return new AdminProductTemplate(product_template_id, slug, limit_one, enable, retail_price_cents, active_start_date, active_end_time, inventory, flag_sold_out, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminProductTemplate extends ProtoAdapter<AdminProductTemplate> {
    public ProtoAdapter_AdminProductTemplate() {
      // LENGTH_DELIMITED because a nested message is written as a length-prefixed block when
      // embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, AdminProductTemplate.class);
    }

    @Override
    public int encodedSize(AdminProductTemplate value) {
      // Must add up exactly what encode writes, field by field and including the raw unknown
      // bytes, because this size serves as the length prefix when the message is embedded.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.slug)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.limit_one)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.retail_price_cents)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.active_start_date)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.active_end_time)
          + AdminProductTemplateInventory.ADAPTER.asRepeated().encodedSizeWithTag(8, value.inventory)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.flag_sold_out)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminProductTemplate value) throws IOException {
      // Writes the known fields in tag order, then appends the preserved unknown bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.slug);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.limit_one);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.retail_price_cents);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.active_start_date);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.active_end_time);
      AdminProductTemplateInventory.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.inventory);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.flag_sold_out);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminProductTemplate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A scalar tag seen twice keeps the
      // last value because its setter overwrites, while each tag 8 adds one more inventory
      // element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.slug(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.limit_one(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.retail_price_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.active_start_date(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.active_end_time(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.inventory.add(AdminProductTemplateInventory.ADAPTER.decode(reader)); break;
          case 9: builder.flag_sold_out(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are read and recorded rather than dropped, and
            // endMessageAndGetUnknownFields hands them back below so that re-encoding keeps them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminProductTemplate redact(AdminProductTemplate value) {
      // Keeps every scalar field as it is, runs each inventory element through the inventory
      // adapter's redact, and drops the unknown bytes.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.inventory, AdminProductTemplateInventory.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
