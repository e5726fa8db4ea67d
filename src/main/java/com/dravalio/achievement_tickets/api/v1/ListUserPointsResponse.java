/*
 * Holds one page of user point records and a token for fetching the next page, as an immutable
 * protobuf message built on the Wire library. The constructors copy the point list into an
 * immutable list, and newBuilder copies it back into a mutable list for edits. The private adapter
 * writes field 1 (repeated UserPoint) and field 2 (string token). On decode it fills a Builder tag
 * by tag and keeps unrecognized fields as raw bytes, so they survive re-encoding.
 */
package com.dravalio.achievement_tickets.api.v1;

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

public final class ListUserPointsResponse extends Message<ListUserPointsResponse, ListUserPointsResponse.Builder> {
  /**
   * The message passes this codec to its superclass constructor, so encode and decode calls on the
   * message go through it.
   */
  public static final ProtoAdapter<ListUserPointsResponse> ADAPTER = new ProtoAdapter_ListUserPointsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply this default, so an unset token stays null.
   */
  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * Repeated field: each element is written as its own tag-1 record, and decode appends one
   * UserPoint per record in the order it arrives.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.UserPoint#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserPoint> points;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListUserPointsResponse(List<UserPoint> points, String pagination_token) {
    this(points, pagination_token, ByteString.EMPTY);
  }

  public ListUserPointsResponse(List<UserPoint> points, String pagination_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy, so later changes to the caller's list do not reach this message.
    this.points = Internal.immutableCopyOf("points", points);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits through the builder leave this message unchanged.
    builder.points = Internal.copyOf(this.points);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListUserPointsResponse)) return false;
    ListUserPointsResponse o = (ListUserPointsResponse) other;
    // Unknown fields count toward equality, so two messages with the same points and token but
    // different unread bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && points.equals(o.points)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a message
    // whose hash works out to 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + points.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!points.isEmpty()) builder.append(", points=").append(points);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    // Each appended part starts with ", ", and replacing the first two chars swaps that separator
    // for the prefix. With no points and a null token the builder is empty, so replace inserts at
    // 0 and the result is "ListUserPointsResponse{}".
    return builder.replace(0, 2, "ListUserPointsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListUserPointsResponse, Builder> {
    public List<UserPoint> points;

    public String pagination_token;

    public Builder() {
      // Starts with a mutable list so that decode can append elements directly.
      points = Internal.newMutableList();
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder points(List<UserPoint> points) {
      // Rejects null elements up front, then stores the list itself without copying; build makes
      // the immutable copy.
      Internal.checkElementsNotNull(points);
      this.points = points;
      return this;
    }

    @Override
    public ListUserPointsResponse build() {
      // Each build takes a fresh copy of the current list, so the builder stays usable afterward.
      return new ListUserPointsResponse(points, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListUserPointsResponse extends ProtoAdapter<ListUserPointsResponse> {
    public ProtoAdapter_ListUserPointsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListUserPointsResponse.class);
    }

    @Override
    public int encodedSize(ListUserPointsResponse value) {
      // This size must match exactly what encode writes: both fields plus the raw unknown bytes.
      return UserPoint.ADAPTER.asRepeated().encodedSizeWithTag(1, value.points)
          + STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListUserPointsResponse value) throws IOException {
      UserPoint.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.points);
      STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListUserPointsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.points.add(UserPoint.ADAPTER.decode(reader)); break;
          // If tag 2 appears more than once, the last value wins.
          case 2: builder.pagination_token(STRING.decode(reader)); break;
          default: {
            // Consumes the unrecognized value and records it, so it is returned among the unknown
            // fields at the end.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListUserPointsResponse redact(ListUserPointsResponse value) {
      Builder builder = value.newBuilder();
      // Each point is redacted by UserPoint's own adapter, the token is kept as it is, and unknown
      // fields are dropped.
      Internal.redactElements(builder.points, UserPoint.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
