/*
 * Holds an immutable protobuf message of filters and paging values for an event search. It comes
 * with a Wire adapter that sizes, writes, reads and redacts it, and a mutable builder that
 * assembles it. Callers fill the builder's public fields or chaining setters and call build, whose
 * constructor freezes the four repeated lists; newBuilder goes the other way for edits. Decoding
 * runs tag by tag into a fresh builder, and enum numbers the enums do not know are kept as unknown
 * varint fields so re-encoding still emits them. encodedSize and encode must agree tag for tag,
 * because the size becomes the length prefix when this message is nested.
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
import java.util.List;

public final class EventSearchRequest extends Message<EventSearchRequest, EventSearchRequest.EventSearchRequestBuilder> {
  /**
   * The constructor passes this adapter to Message, so instance-level encoding goes through it.
   */
  public static final ProtoAdapter<EventSearchRequest> ADAPTER = new EventSearchRequestAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for the optional scalar fields; the fields themselves stay null when unset, and
   * nothing in this class substitutes these defaults.
   */
  public static final Long DEFAULT_PAGE_LIMIT = 0L;

  public static final Long DEFAULT_PAGE_NUMBER = 0L;

  /**
   * The default is the constant numbered 0.
   */
  public static final CollapseOn DEFAULT_COLLAPSE_ON = CollapseOn.COLLAPSE_ON_INVALID;

  public static final Long DEFAULT_COLLAPSE_LIMIT = 0L;

  /**
   * Repeated fields such as this are never null after construction; an absent field is an empty
   * list.
   */
  @WireField(
      tag = 1,
      adapter = "buying.consumer_search.api.v1.SalesChannel#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SalesChannel> sales_channels;

  @WireField(
      tag = 2,
      adapter = "buying.consumer_search.api.v1.RecordType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecordType> record_types;

  /**
   * Scalar fields are boxed and null when absent, and a null field adds no bytes when encoded.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long page_limit;

  /**
   * Timestamps use the adapter from WellKnownAdapters, and the two timestamp fields are the only
   * known fields that redact replaces.
   */
  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp event_time_after;

  @WireField(
      tag = 5,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp event_time_before;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long page_number;

  /**
   * An enum number on the wire that CollapseOn lacks leaves this field unchanged by decode and
   * moves the number into the unknown fields instead.
   */
  @WireField(
      tag = 7,
      adapter = "buying.consumer_search.api.v1.CollapseOn#ADAPTER"
  )
  public final CollapseOn collapse_on;

  /**
   * Tags 8 and 9 carry the same enum type in separate lists; equality compares lists in order, so
   * the same groups in a different order give unequal messages.
   */
  @WireField(
      tag = 8,
      adapter = "buying.consumer_search.api.v1.EventGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EventGroup> event_group_includes;

  @WireField(
      tag = 9,
      adapter = "buying.consumer_search.api.v1.EventGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EventGroup> event_group_excludes;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long collapse_limit;

  /**
   * A list that is null or holds a null element makes Internal.immutableCopyOf throw, naming the
   * field; the stored lists are immutable, so builder changes made after build do not reach this
   * message, while singular fields are stored as given, null included.
   */
  public EventSearchRequest(List<SalesChannel> sales_channels, List<RecordType> record_types,
      Long page_limit, Timestamp event_time_after, Timestamp event_time_before, Long page_number,
      CollapseOn collapse_on, List<EventGroup> event_group_includes,
      List<EventGroup> event_group_excludes, Long collapse_limit, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sales_channels = Internal.immutableCopyOf("sales_channels", sales_channels);
    this.record_types = Internal.immutableCopyOf("record_types", record_types);
    this.page_limit = page_limit;
    this.event_time_after = event_time_after;
    this.event_time_before = event_time_before;
    this.page_number = page_number;
    this.collapse_on = collapse_on;
    this.event_group_includes = Internal.immutableCopyOf("event_group_includes", event_group_includes);
    this.event_group_excludes = Internal.immutableCopyOf("event_group_excludes", event_group_excludes);
    this.collapse_limit = collapse_limit;
  }

  /**
   * Hands the builder mutable copies of the lists so edits through it leave this message
   * unchanged, and carries over the unknown fields so a rebuilt message keeps them.
   */
  @Override
  public EventSearchRequestBuilder newBuilder() {
    EventSearchRequestBuilder builder = new EventSearchRequestBuilder();
    builder.sales_channels = Internal.copyOf(this.sales_channels);
    builder.record_types = Internal.copyOf(this.record_types);
    builder.page_limit = page_limit;
    builder.event_time_after = event_time_after;
    builder.event_time_before = event_time_before;
    builder.page_number = page_number;
    builder.collapse_on = collapse_on;
    builder.event_group_includes = Internal.copyOf(this.event_group_includes);
    builder.event_group_excludes = Internal.copyOf(this.event_group_excludes);
    builder.collapse_limit = collapse_limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EventSearchRequest)) return false;
    EventSearchRequest o = (EventSearchRequest) other;
    // Unknown fields count toward equality, so equal known values with different preserved bytes
    // are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && sales_channels.equals(o.sales_channels)
        && record_types.equals(o.record_types)
        && Internal.equals(page_limit, o.page_limit)
        && Internal.equals(event_time_after, o.event_time_after)
        && Internal.equals(event_time_before, o.event_time_before)
        && Internal.equals(page_number, o.page_number)
        && Internal.equals(collapse_on, o.collapse_on)
        && event_group_includes.equals(o.event_group_includes)
        && event_group_excludes.equals(o.event_group_excludes)
        && Internal.equals(collapse_limit, o.collapse_limit);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message where 0 means not yet computed; a hash that
    // happens to be 0 is simply recomputed on each call, and since the message is immutable the
    // cached value cannot go stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running total by 37 and adds the next field's hash, using 0 for a
      // null scalar, in the same field order as equals.
      result = result * 37 + sales_channels.hashCode();
      result = result * 37 + record_types.hashCode();
      result = result * 37 + (page_limit != null ? page_limit.hashCode() : 0);
      result = result * 37 + (event_time_after != null ? event_time_after.hashCode() : 0);
      result = result * 37 + (event_time_before != null ? event_time_before.hashCode() : 0);
      result = result * 37 + (page_number != null ? page_number.hashCode() : 0);
      result = result * 37 + (collapse_on != null ? collapse_on.hashCode() : 0);
      result = result * 37 + event_group_includes.hashCode();
      result = result * 37 + event_group_excludes.hashCode();
      result = result * 37 + (collapse_limit != null ? collapse_limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field appends a leading ", " so the first separator can be replaced below;
    // empty lists and null scalars are left out.
    if (!sales_channels.isEmpty()) builder.append(", sales_channels=").append(sales_channels);
    if (!record_types.isEmpty()) builder.append(", record_types=").append(record_types);
    if (page_limit != null) builder.append(", page_limit=").append(page_limit);
    if (event_time_after != null) builder.append(", event_time_after=").append(event_time_after);
    if (event_time_before != null) builder.append(", event_time_before=").append(event_time_before);
    if (page_number != null) builder.append(", page_number=").append(page_number);
    if (collapse_on != null) builder.append(", collapse_on=").append(collapse_on);
    if (!event_group_includes.isEmpty()) builder.append(", event_group_includes=").append(event_group_includes);
    if (!event_group_excludes.isEmpty()) builder.append(", event_group_excludes=").append(event_group_excludes);
    if (collapse_limit != null) builder.append(", collapse_limit=").append(collapse_limit);
    // With only page_limit=10 set the buffer is ", page_limit=10" and replacing its first two
    // characters gives "EventSearchRequest{page_limit=10}"; with nothing set the buffer is empty,
    // replace just inserts, and the result is "EventSearchRequest{}".
    return builder.replace(0, 2, "EventSearchRequest{").append('}').toString();
  }

  private static final class EventSearchRequestAdapter extends ProtoAdapter<EventSearchRequest> {
    public EventSearchRequestAdapter() {
      // LENGTH_DELIMITED is the wire type this message takes when it is a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, EventSearchRequest.class);
    }

    @Override
    public int encodedSize(EventSearchRequest value) {
      // Null scalars and empty lists add 0; the retained unknown bytes are counted at their raw
      // length because encode writes them verbatim.
      return SalesChannel.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sales_channels)
          + RecordType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.record_types)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.page_limit)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.event_time_after)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(5, value.event_time_before)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.page_number)
          + CollapseOn.ADAPTER.encodedSizeWithTag(7, value.collapse_on)
          + EventGroup.ADAPTER.asRepeated().encodedSizeWithTag(8, value.event_group_includes)
          + EventGroup.ADAPTER.asRepeated().encodedSizeWithTag(9, value.event_group_excludes)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.collapse_limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EventSearchRequest value) throws IOException {
      // Written in tag order, each repeated element with its own tag, and the unknown fields last
      // as raw bytes that already contain their tags.
      SalesChannel.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sales_channels);
      RecordType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.record_types);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.page_limit);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.event_time_after);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 5, value.event_time_before);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.page_number);
      CollapseOn.ADAPTER.encodeWithTag(writer, 7, value.collapse_on);
      EventGroup.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.event_group_includes);
      EventGroup.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.event_group_excludes);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.collapse_limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EventSearchRequest redact(EventSearchRequest value) {
      // Works on a builder copy so the input stays intact; only the two timestamps go through
      // their adapter's redact, and every other known field passes through unchanged.
      EventSearchRequestBuilder builder = value.newBuilder();
      if (builder.event_time_after != null) builder.event_time_after = WellKnownAdapters.TIMESTAMP.redact(builder.event_time_after);
      if (builder.event_time_before != null) builder.event_time_before = WellKnownAdapters.TIMESTAMP.redact(builder.event_time_before);
      // Unknown bytes are dropped since no adapter is available to redact them.
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public EventSearchRequest decode(ProtoReader reader) throws IOException {
      EventSearchRequestBuilder builder = new EventSearchRequestBuilder();
      // The token from beginMessage is what endMessageAndGetUnknownFields needs to close this read
      // and return the bytes readUnknownField buffered; nextTag answers -1 once the message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Every occurrence of a repeated tag appends one element, so the list keeps wire
              // order.
              builder.sales_channels.add(SalesChannel.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // The unrecognized number is stored as a varint under the same tag, so encoding the
              // decoded message emits it again instead of losing it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.record_types.add(RecordType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Singular tags go through the setter each time, so if a tag repeats on the wire the
          // last value read wins.
          case 3: builder.setPageLimit(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.setEventTimeAfter(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 5: builder.setEventTimeBefore(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 6: builder.setPageNumber(ProtoAdapter.INT64.decode(reader)); break;
          case 7: {
            try {
              builder.setCollapseOn(CollapseOn.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // For example, collapse_on 5 on the wire leaves collapse_on null and adds tag 7 with
              // varint 5 to the unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: {
            try {
              builder.event_group_includes.add(EventGroup.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            try {
              builder.event_group_excludes.add(EventGroup.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.setCollapseLimit(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Tags not handled above are consumed and buffered by the reader for the call after
            // the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Appends the reader's buffered unknown bytes after any that the enum fallbacks already
      // added.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }
  }

  /**
   * Mutable counterpart whose public fields can be set directly or through the chaining setters;
   * it holds the caller's list objects until build copies them.
   */
  public static final class EventSearchRequestBuilder extends Message.Builder<EventSearchRequest, EventSearchRequestBuilder> {
    public List<SalesChannel> sales_channels;

    public List<RecordType> record_types;

    public Long page_limit;

    public Timestamp event_time_after;

    public Timestamp event_time_before;

    public Long page_number;

    public CollapseOn collapse_on;

    public List<EventGroup> event_group_includes;

    public List<EventGroup> event_group_excludes;

    public Long collapse_limit;

    /**
     * Lists start empty and mutable so decode can append to them and a fresh builder never hands
     * build a null list.
     */
    public EventSearchRequestBuilder() {
      sales_channels = Internal.newMutableList();
      record_types = Internal.newMutableList();
      event_group_includes = Internal.newMutableList();
      event_group_excludes = Internal.newMutableList();
    }

    /**
     * Rejects null elements now but keeps the caller's list object itself, so later changes to
     * that list still appear at build.
     */
    public EventSearchRequestBuilder setSalesChannels(List<SalesChannel> sales_channels) {
      Internal.checkElementsNotNull(sales_channels);
      this.sales_channels = sales_channels;
      return this;
    }

    public EventSearchRequestBuilder setRecordTypes(List<RecordType> record_types) {
      Internal.checkElementsNotNull(record_types);
      this.record_types = record_types;
      return this;
    }

    public EventSearchRequestBuilder setPageLimit(Long page_limit) {
      this.page_limit = page_limit;
      return this;
    }

    public EventSearchRequestBuilder setEventTimeAfter(Timestamp event_time_after) {
      this.event_time_after = event_time_after;
      return this;
    }

    public EventSearchRequestBuilder setEventTimeBefore(Timestamp event_time_before) {
      this.event_time_before = event_time_before;
      return this;
    }

    public EventSearchRequestBuilder setPageNumber(Long page_number) {
      this.page_number = page_number;
      return this;
    }

    public EventSearchRequestBuilder setCollapseOn(CollapseOn collapse_on) {
      this.collapse_on = collapse_on;
      return this;
    }

    public EventSearchRequestBuilder setEventGroupIncludes(List<EventGroup> event_group_includes) {
      Internal.checkElementsNotNull(event_group_includes);
      this.event_group_includes = event_group_includes;
      return this;
    }

    public EventSearchRequestBuilder setEventGroupExcludes(List<EventGroup> event_group_excludes) {
      Internal.checkElementsNotNull(event_group_excludes);
      this.event_group_excludes = event_group_excludes;
      return this;
    }

    public EventSearchRequestBuilder setCollapseLimit(Long collapse_limit) {
      this.collapse_limit = collapse_limit;
      return this;
    }

    @Override
    public EventSearchRequest build() {
      // The constructor makes immutable copies of the lists, so this builder remains usable
      // afterward; buildUnknownFields supplies the bytes gathered through addUnknownField and
      // addUnknownFields.
      return new EventSearchRequest(sales_channels, record_types, page_limit, event_time_after, event_time_before, page_number, collapse_on, event_group_includes, event_group_excludes, collapse_limit, super.buildUnknownFields());
    }
  }
}
