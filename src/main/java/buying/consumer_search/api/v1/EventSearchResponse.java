/*
 * Wraps the result items of an event search as an immutable protobuf message with one repeated
 * field at tag 2, plus its Wire adapter and builder. Decoding appends each tag-2 element to the
 * builder and keeps any other tag as unknown bytes; build then freezes the list. Redaction runs
 * the item adapter over every element and drops the unknown fields.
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
 * EventSearch Response
 */
public final class EventSearchResponse extends Message<EventSearchResponse, EventSearchResponse.EventSearchResponseBuilder> {
  public static final ProtoAdapter<EventSearchResponse> ADAPTER = new EventSearchResponseAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 2 is the only known field; any other tag, including 1, falls to the default branch of
   * decode and is kept as unknown bytes.
   */
  @WireField(
      tag = 2,
      adapter = "buying.consumer_search.api.v1.ServiceResultItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ServiceResultItem> result_items;

  /**
   * The list must be non-null with no null elements, or immutableCopyOf throws naming the field;
   * it is stored as an immutable copy.
   */
  public EventSearchResponse(List<ServiceResultItem> result_items, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_items = Internal.immutableCopyOf("result_items", result_items);
  }

  @Override
  public EventSearchResponseBuilder newBuilder() {
    EventSearchResponseBuilder builder = new EventSearchResponseBuilder();
    builder.result_items = Internal.copyOf(this.result_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EventSearchResponse)) return false;
    EventSearchResponse o = (EventSearchResponse) other;
    // Lists compare element by element in order, and the preserved unknown bytes must match too.
    return unknownFields().equals(o.unknownFields())
        && result_items.equals(o.result_items);
  }

  @Override
  public int hashCode() {
    // Cached in the hashCode field inherited from Message, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + result_items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!result_items.isEmpty()) builder.append(", result_items=").append(result_items);
    // With an empty list nothing is appended, replace just inserts the name, and the result is
    // "EventSearchResponse{}".
    return builder.replace(0, 2, "EventSearchResponse{").append('}').toString();
  }

  private static final class EventSearchResponseAdapter extends ProtoAdapter<EventSearchResponse> {
    public EventSearchResponseAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, EventSearchResponse.class);
    }

    @Override
    public int encodedSize(EventSearchResponse value) {
      // Each item is counted with its tag, length prefix and content, and the retained unknown
      // bytes are added at their raw length.
      return ServiceResultItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.result_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EventSearchResponse value) throws IOException {
      ServiceResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.result_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EventSearchResponse redact(EventSearchResponse value) {
      EventSearchResponseBuilder builder = value.newBuilder();
      // Replaces each element of the builder's copy with its redacted form, so the input message's
      // list is left untouched.
      Internal.redactElements(builder.result_items, ServiceResultItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public EventSearchResponse decode(ProtoReader reader) throws IOException {
      EventSearchResponseBuilder builder = new EventSearchResponseBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-2 occurrence decodes one item and appends it, keeping wire order.
          case 2: builder.result_items.add(ServiceResultItem.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }
  }

  public static final class EventSearchResponseBuilder extends Message.Builder<EventSearchResponse, EventSearchResponseBuilder> {
    public List<ServiceResultItem> result_items;

    /**
     * Starts with an empty mutable list so decode can append and build never sees null from a
     * fresh builder.
     */
    public EventSearchResponseBuilder() {
      result_items = Internal.newMutableList();
    }

    @Override
    public EventSearchResponse build() {
      // The constructor copies the list, so later changes to result_items on this builder do not
      // alter the built response.
      return new EventSearchResponse(result_items, super.buildUnknownFields());
    }
  }
}
