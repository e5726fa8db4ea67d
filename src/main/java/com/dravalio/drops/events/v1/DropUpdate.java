/*
 * Wire protobuf message for one drop update event. It holds string, boolean, timestamp and enum
 * fields, plus any wire fields this class does not recognize. Values are set on the mutable
 * Builder, and build() passes them and the collected unknown fields to the constructor.
 * newBuilder() copies a message back into a Builder. The nested adapter computes sizes, encodes
 * fields in ascending tag order, decodes tags into a Builder and strips unknown fields when
 * redacting. equals and hashCode both include the unknown fields, and the hash is cached after the
 * first computation.
 */
package com.dravalio.drops.events.v1;

import com.nortevan.protos.buying.drops.api.v1.DropClassification;
import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class DropUpdate extends Message<DropUpdate, DropUpdate.Builder> {
  /**
   * Used both by the constructor and by callers serializing or parsing this message, so this
   * message's encoding and decoding go through the single adapter instance defined below.
   */
  public static final ProtoAdapter<DropUpdate> ADAPTER = new ProtoAdapter_DropUpdate();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply these DEFAULT_ values: a field left unset in the Builder stays
   * null and is omitted when encoded, so readers must handle null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_SHARE_TEXT = "";

  public static final String DEFAULT_RELEASE_YEAR = "";

  /**
   * The boolean fields are boxed Booleans, so null (absent) stays distinct from false on both the
   * Java and wire side.
   */
  public static final Boolean DEFAULT_APPLE_PAY_ONLY = false;

  public static final String DEFAULT_SEGMENT_ID = "";

  public static final Boolean DEFAULT_IS_PUBLISHED = false;

  public static final String DEFAULT_BOX_CONDITION = "";

  public static final String DEFAULT_PRODUCT_CONDITION = "";

  /**
   * This constant holds the enum's invalid member; as with the other defaults, an unset
   * drop_classification field is null, not this value.
   */
  public static final DropClassification DEFAULT_DROP_CLASSIFICATION = DropClassification.DROP_CLASSIFICATION_INVALID;

  /**
   * Each WireField tag is the protobuf field number used by the adapter below; changing a tag
   * changes the wire format and breaks compatibility with data already written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Timestamp fields are encoded through WellKnownAdapters.TIMESTAMP rather than a built-in Wire
   * adapter, as named in the annotation.
   */
  @WireField(
      tag = 6,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_start_time;

  @WireField(
      tag = 7,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 8,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp warm_up_time;

  @WireField(
      tag = 9,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  @WireField(
      tag = 10,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp updated_at;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String release_year;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean apple_pay_only;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String segment_id;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_published;

  /**
   * No field uses tag 16, so a tag 16 on the wire falls to the decoder's default branch and
   * survives only as unknown bytes.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String box_condition;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_condition;

  /**
   * time this event occurred
   */
  @WireField(
      tag = 19,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp event_time;

  /**
   * Classification of drop
   */
  @WireField(
      tag = 20,
      adapter = "com.nortevan.protos.buying.drops.api.v1.DropClassification#ADAPTER"
  )
  public final DropClassification drop_classification;

  /**
   * Copies each field reference from the builder and hands the adapter and unknown-field bytes to
   * Message, which keeps them for re-encoding and equality. Assigning new values to the builder
   * afterwards does not change this message.
   */
  public DropUpdate(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.product_template_id = builder.product_template_id;
    this.product_template_slug = builder.product_template_slug;
    this.name = builder.name;
    this.description = builder.description;
    this.pre_start_time = builder.pre_start_time;
    this.start_time = builder.start_time;
    this.warm_up_time = builder.warm_up_time;
    this.end_time = builder.end_time;
    this.updated_at = builder.updated_at;
    this.share_text = builder.share_text;
    this.release_year = builder.release_year;
    this.apple_pay_only = builder.apple_pay_only;
    this.segment_id = builder.segment_id;
    this.is_published = builder.is_published;
    this.box_condition = builder.box_condition;
    this.product_condition = builder.product_condition;
    this.event_time = builder.event_time;
    this.drop_classification = builder.drop_classification;
  }

  /**
   * Two messages are equal only if they have the same unknown-field bytes and equal values, field
   * by field, for all nineteen declared fields. A message with an unrecognized field therefore
   * differs from one without it, even when every declared field matches.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DropUpdate)) return false;
    DropUpdate o = (DropUpdate) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(pre_start_time, o.pre_start_time)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(warm_up_time, o.warm_up_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(release_year, o.release_year)
        && Internal.equals(apple_pay_only, o.apple_pay_only)
        && Internal.equals(segment_id, o.segment_id)
        && Internal.equals(is_published, o.is_published)
        && Internal.equals(box_condition, o.box_condition)
        && Internal.equals(product_condition, o.product_condition)
        && Internal.equals(event_time, o.event_time)
        && Internal.equals(drop_classification, o.drop_classification);
  }

  /**
   * Caches the result in the hashCode field inherited from Message; zero means not yet computed,
   * so a message whose real hash is zero is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null adding
      // 0. For example, a running value of 2 and a field hash of 97 give 2*37+97=171. Int overflow
      // simply wraps.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (warm_up_time != null ? warm_up_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (release_year != null ? release_year.hashCode() : 0);
      result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
      result = result * 37 + (segment_id != null ? segment_id.hashCode() : 0);
      result = result * 37 + (is_published != null ? is_published.hashCode() : 0);
      result = result * 37 + (box_condition != null ? box_condition.hashCode() : 0);
      result = result * 37 + (product_condition != null ? product_condition.hashCode() : 0);
      result = result * 37 + (event_time != null ? event_time.hashCode() : 0);
      result = result * 37 + (drop_classification != null ? drop_classification.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Appends only non-null fields, each prefixed with ", "; unknown fields are never printed.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (pre_start_time != null) builder.append(", pre_start_time=").append(pre_start_time);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (warm_up_time != null) builder.append(", warm_up_time=").append(warm_up_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (release_year != null) builder.append(", release_year=").append(release_year);
    if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
    if (segment_id != null) builder.append(", segment_id=").append(segment_id);
    if (is_published != null) builder.append(", is_published=").append(is_published);
    if (box_condition != null) builder.append(", box_condition=").append(box_condition);
    if (product_condition != null) builder.append(", product_condition=").append(product_condition);
    if (event_time != null) builder.append(", event_time=").append(event_time);
    if (drop_classification != null) builder.append(", drop_classification=").append(drop_classification);
    // Replaces the leading ", " of the first entry with the type name. For id="x" and name="y", ",
    // id=x, name=y" becomes "DropUpdate{id=x, name=y}". With all fields null the buffer is empty,
    // the end index is clamped to 0, and the result is "DropUpdate{}".
    return builder.replace(0, 2, "DropUpdate{").append('}').toString();
  }

  /**
   * Returns a fresh Builder holding every field plus the unknown fields, so build() on an
   * unchanged copy yields a message equal to this one; redact relies on this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.product_template_id = product_template_id;
    builder.product_template_slug = product_template_slug;
    builder.name = name;
    builder.description = description;
    builder.pre_start_time = pre_start_time;
    builder.start_time = start_time;
    builder.warm_up_time = warm_up_time;
    builder.end_time = end_time;
    builder.updated_at = updated_at;
    builder.share_text = share_text;
    builder.release_year = release_year;
    builder.apple_pay_only = apple_pay_only;
    builder.segment_id = segment_id;
    builder.is_published = is_published;
    builder.box_condition = box_condition;
    builder.product_condition = product_condition;
    builder.event_time = event_time;
    builder.drop_classification = drop_classification;
    // Without this step, fields this class does not recognize would be lost on any
    // copy-and-rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Fields are public and mutable, and the setters return this for chaining. Nothing is validated,
   * so any field may be null or empty when build() is called.
   */
  public static final class Builder extends Message.Builder<DropUpdate, Builder> {
    public String id;

    public String product_template_id;

    public String product_template_slug;

    public String name;

    public String description;

    public Timestamp pre_start_time;

    public Timestamp start_time;

    public Timestamp warm_up_time;

    public Timestamp end_time;

    public Timestamp updated_at;

    public String share_text;

    public String release_year;

    public Boolean apple_pay_only;

    public String segment_id;

    public Boolean is_published;

    public String box_condition;

    public String product_condition;

    public Timestamp event_time;

    public DropClassification drop_classification;

    /**
     * A new Builder starts with every field null and no unknown fields.
     */
    public Builder() {
    }

    /**
     * Stores the value as given; passing null clears the field so encode skips its tag.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Timestamp setters keep the reference passed in; decode calls them with the value read for
     * tags 6 to 10 and 19.
     */
    public Builder pre_start_time(Timestamp pre_start_time) {
      this.pre_start_time = pre_start_time;
      return this;
    }

    public Builder start_time(Timestamp start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder warm_up_time(Timestamp warm_up_time) {
      this.warm_up_time = warm_up_time;
      return this;
    }

    public Builder end_time(Timestamp end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder updated_at(Timestamp updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder share_text(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public Builder release_year(String release_year) {
      this.release_year = release_year;
      return this;
    }

    /**
     * Accepts null, which leaves the flag absent rather than false.
     */
    public Builder apple_pay_only(Boolean apple_pay_only) {
      this.apple_pay_only = apple_pay_only;
      return this;
    }

    public Builder segment_id(String segment_id) {
      this.segment_id = segment_id;
      return this;
    }

    public Builder is_published(Boolean is_published) {
      this.is_published = is_published;
      return this;
    }

    public Builder box_condition(String box_condition) {
      this.box_condition = box_condition;
      return this;
    }

    public Builder product_condition(String product_condition) {
      this.product_condition = product_condition;
      return this;
    }

    /**
     * time this event occurred
     */
    public Builder event_time(Timestamp event_time) {
      this.event_time = event_time;
      return this;
    }

    /**
     * Classification of drop
     */
    public Builder drop_classification(DropClassification drop_classification) {
      this.drop_classification = drop_classification;
      return this;
    }

    /**
     * buildUnknownFields gathers the bytes added through addUnknownField and addUnknownFields,
     * including unknown enum numbers from tag 20 and tags the decoder did not recognize.
     */
    @Override
    public DropUpdate build() {
      return new DropUpdate(this, super.buildUnknownFields());
    }
  }

  /**
   * Registers the message as length-delimited, so when it is nested inside another message it is
   * written with a byte-length prefix.
   */
  private static final class ProtoAdapter_DropUpdate extends ProtoAdapter<DropUpdate> {
    public ProtoAdapter_DropUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, DropUpdate.class);
    }

    /**
     * Must add up to exactly the bytes encode writes, because writers use it to write the length
     * prefix of a nested message. encodedSizeWithTag returns 0 for a null value, and the
     * unknown-field bytes are counted as their raw length.
     */
    @Override
    public int encodedSize(DropUpdate value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.description)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(6, value.pre_start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(7, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(8, value.warm_up_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(9, value.end_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(10, value.updated_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.release_year)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.apple_pay_only)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.segment_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.is_published)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.box_condition)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.product_condition)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(19, value.event_time)
          + DropClassification.ADAPTER.encodedSizeWithTag(20, value.drop_classification)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and skips null values. Unknown fields go last as raw
     * bytes, so fields read but not recognized are written back unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, DropUpdate value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 6, value.pre_start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 7, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 8, value.warm_up_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 9, value.end_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 10, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.release_year);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.apple_pay_only);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.segment_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.is_published);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.box_condition);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.product_condition);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 19, value.event_time);
      DropClassification.ADAPTER.encodeWithTag(writer, 20, value.drop_classification);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Builds the message field by field from whatever tags appear, in any order. A tag seen twice
     * replaces the earlier value through the setter. Declared fields that are never seen stay
     * null.
     */
    @Override
    public DropUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the start of this message's bytes; endMessageAndGetUnknownFields needs it
      // to finish the message and return what readUnknownField collected.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.pre_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 7: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 8: builder.warm_up_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 9: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 10: builder.updated_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 11: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.release_year(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.segment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.is_published(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.box_condition(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.product_condition(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.event_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // An enum number with no matching DropClassification constant throws
          // EnumConstantNotFoundException. The handler stores it as a VARINT unknown field under
          // tag 20, leaving drop_classification null while keeping the number for re-encoding. For
          // example, an unmatched 99 arrives in unknownFields as field 20 with value 99.
          case 20: {
            try {
              builder.drop_classification(DropClassification.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Covers tag 16 and any tag above 20; the reader records the field so it is not lost.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Appends the reader's collected unknown fields after any unknown enum values added during
      // the loop, then builds through the same path as callers.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Works on a copy from newBuilder, so the input message is never altered. Each non-null
     * timestamp is replaced by the timestamp adapter's redacted form. String, boolean and enum
     * fields are copied unchanged, and unknown fields are always dropped so unrecognized data
     * cannot pass through.
     */
    @Override
    public DropUpdate redact(DropUpdate value) {
      Builder builder = value.newBuilder();
      if (builder.pre_start_time != null) builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.warm_up_time != null) builder.warm_up_time = WellKnownAdapters.TIMESTAMP.redact(builder.warm_up_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      if (builder.updated_at != null) builder.updated_at = WellKnownAdapters.TIMESTAMP.redact(builder.updated_at);
      if (builder.event_time != null) builder.event_time = WellKnownAdapters.TIMESTAMP.redact(builder.event_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
