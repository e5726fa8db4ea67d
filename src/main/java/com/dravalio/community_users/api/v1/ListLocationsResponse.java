/*
 * Holds a repeated list of Location messages and converts it to and from the protobuf wire format
 * through the Wire runtime. Every instance is built by the constructor, either directly or from
 * Builder.build, and newBuilder turns it back into an editable Builder. ADAPTER does the encoding,
 * decoding and redaction: decode fills a Builder tag by tag and keeps unread fields, so that
 * encode can write them back after field 1.
 */
package com.dravalio.community_users.api.v1;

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

public final class ListLocationsResponse extends Message<ListLocationsResponse, ListLocationsResponse.Builder> {
  public static final ProtoAdapter<ListLocationsResponse> ADAPTER = new ProtoAdapter_ListLocationsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.community_users.api.v1.Location#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Location> locations;

  public ListLocationsResponse(List<Location> locations) {
    this(locations, ByteString.EMPTY);
  }

  public ListLocationsResponse(List<Location> locations, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later edits to the caller's list, or to a Builder's list after
    // build, do not reach this message.
    this.locations = Internal.immutableCopyOf("locations", locations);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.locations = Internal.copyOf(locations);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListLocationsResponse)) return false;
    ListLocationsResponse o = (ListLocationsResponse) other;
    // Unknown fields take part in equality, so two responses with the same locations but different
    // preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && locations.equals(o.locations);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the hash as not yet computed; with unknown-field hash h and list hash L the
    // cached value is 37*h + L.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + locations.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!locations.isEmpty()) builder.append(", locations=").append(locations);
    // The leading ", " of the first entry is swapped for the class name, giving
    // "ListLocationsResponse{locations=[...]}"; with no entries the empty builder becomes
    // "ListLocationsResponse{}".
    return builder.replace(0, 2, "ListLocationsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListLocationsResponse, Builder> {
    public List<Location> locations;

    public Builder() {
      locations = Internal.newMutableList();
    }

    public Builder locations(List<Location> locations) {
      Internal.checkElementsNotNull(locations);
      // Keeps the caller's list itself rather than a copy, so edits to it before build still show
      // up in the built message.
      this.locations = locations;
      return this;
    }

    @Override
    public ListLocationsResponse build() {
      return new ListLocationsResponse(locations, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListLocationsResponse extends ProtoAdapter<ListLocationsResponse> {
    public ProtoAdapter_ListLocationsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListLocationsResponse.class);
    }

    @Override
    public int encodedSize(ListLocationsResponse value) {
      return Location.ADAPTER.asRepeated().encodedSizeWithTag(1, value.locations)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListLocationsResponse value) throws IOException {
      Location.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locations);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListLocationsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag-1 record appends one Location,
      // keeping wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.locations.add(Location.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message and collect the
      // skipped fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListLocationsResponse redact(ListLocationsResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each Location through its own adapter and then drops the unknown fields.
      Internal.redactElements(builder.locations, Location.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
