/*
 * Holds a list of BlackoutRound messages at repeated tag 2, together with an optional
 * pagination_token string at tag 1, as an immutable Wire message and its adapter. Decode appends
 * each tag 2 record to the Builder's list in wire order, and the constructor passes that list
 * through Internal.immutableCopyOf. Unrecognized tags are kept as unknownFields and written back
 * after the known fields. redact clears them and redacts each round through BlackoutRound.ADAPTER.
 */
package com.nortevan.protos.buying.blackout.api.v1;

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

public final class ListBlackoutRoundsResponse extends Message<ListBlackoutRoundsResponse, ListBlackoutRoundsResponse.Builder> {
  public static final ProtoAdapter<ListBlackoutRoundsResponse> ADAPTER = new ProtoAdapter_ListBlackoutRoundsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  @WireField(
      tag = 2,
      adapter = "com.nortevan.protos.buying.blackout.api.v1.BlackoutRound#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BlackoutRound> data;

  public ListBlackoutRoundsResponse(String pagination_token, List<BlackoutRound> data) {
    this(pagination_token, data, ByteString.EMPTY);
  }

  public ListBlackoutRoundsResponse(String pagination_token, List<BlackoutRound> data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pagination_token = pagination_token;
    this.data = Internal.immutableCopyOf("data", data);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pagination_token = pagination_token;
    // The builder's list comes from Internal.copyOf, and redact below changes builder.data in
    // place through Internal.redactElements.
    builder.data = Internal.copyOf(data);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListBlackoutRoundsResponse)) return false;
    ListBlackoutRoundsResponse o = (ListBlackoutRoundsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token)
        && data.equals(o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      // data is hashed without a null check, unlike pagination_token. List hashing depends on
      // element order, so the same rounds in another order hash differently.
      result = result * 37 + data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    // An empty list is left out, so a response holding only the token t prints
    // ListBlackoutRoundsResponse{pagination_token=t}.
    if (!data.isEmpty()) builder.append(", data=").append(data);
    return builder.replace(0, 2, "ListBlackoutRoundsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_ListBlackoutRoundsResponse extends ProtoAdapter<ListBlackoutRoundsResponse> {
    public ProtoAdapter_ListBlackoutRoundsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListBlackoutRoundsResponse.class);
    }

    @Override
    public int encodedSize(ListBlackoutRoundsResponse value) {
      // Must match encode: the tagged token, then each round sized separately with its own tag 2
      // and length prefix, then the unknown bytes. Two rounds of 10 encoded bytes each add 2 × (1
      // tag byte + 1 length byte + 10) = 24 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + BlackoutRound.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListBlackoutRoundsResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      BlackoutRound.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListBlackoutRoundsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 record appends one decoded round. List order therefore follows wire order,
          // and the rounds need not arrive next to each other.
          case 2: builder.data.add(BlackoutRound.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListBlackoutRoundsResponse redact(ListBlackoutRoundsResponse value) {
      Builder builder = value.newBuilder();
      // Each round is replaced by its redacted form, while the token is kept.
      Internal.redactElements(builder.data, BlackoutRound.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListBlackoutRoundsResponse, Builder> {
    public String pagination_token;

    public List<BlackoutRound> data;

    public Builder() {
      // Starting with an empty list lets decode add to data without a null check, and build() has
      // a list even when no rounds are set.
      data = Internal.newMutableList();
    }

    public Builder data(List<BlackoutRound> data) {
      // Null elements are rejected before the list is adopted. The caller's list is then held as
      // is, so changes the caller makes to it before build() are seen.
      Internal.checkElementsNotNull(data);
      this.data = data;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListBlackoutRoundsResponse build() {
      return new ListBlackoutRoundsResponse(pagination_token, data, super.buildUnknownFields());
    }
  }
}
