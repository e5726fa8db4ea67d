/*
 * Carries a request that lists raffle IDs as a repeated string field (tag 1), plus any
 * unrecognized wire bytes. The nested adapter decodes by appending each tag-1 string to a
 * builder's mutable list and building once the message ends. build() hands that list to the
 * constructor, which stores the result of Internal.immutableCopyOf. Encoding writes every ID under
 * tag 1 and then the raw unknown bytes.
 */
package buying.raffle_items.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

public final class GetUserRafflesRequest extends Message<GetUserRafflesRequest, GetUserRafflesRequest.GetUserRafflesRequestBuilder> {

  public static final ProtoAdapter<GetUserRafflesRequest> ADAPTER = new GetUserRafflesRequestAdapter();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> raffle_ids;

  /**
   * Convenience form for callers with no unknown bytes to carry.
   */
  public GetUserRafflesRequest(List<String> raffle_ids) {
    this(raffle_ids, okio.ByteString.EMPTY);
  }

  public GetUserRafflesRequest(List<String> raffle_ids, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps what Internal.immutableCopyOf returns rather than the caller's list object
    // itself.
    this.raffle_ids = Internal.immutableCopyOf("raffle_ids", raffle_ids);
  }

  @Override
  public GetUserRafflesRequestBuilder newBuilder() {
    GetUserRafflesRequestBuilder builder = new GetUserRafflesRequestBuilder();
    // Builder code appends to raffleIds, so it is refilled from Internal.copyOf rather than
    // pointed at the message's own list.
    builder.raffleIds = Internal.copyOf(raffle_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserRafflesRequest)) return false;
    GetUserRafflesRequest o = (GetUserRafflesRequest) other;
    // List.equals compares element by element, so ["a","b"] differs from ["b","a"] and from
    // ["a","a","b"].
    return unknownFields().equals(o.unknownFields())
        && raffle_ids.equals(o.raffle_ids);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with 0 meaning not yet computed; the list hash depends
    // on element order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + raffle_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving "GetUserRafflesRequest{}", while IDs r1 and r2 print as
    // "GetUserRafflesRequest{raffle_ids=[r1, r2]}".
    if (!raffle_ids.isEmpty()) builder.append(", raffle_ids=").append(raffle_ids);
    return builder.replace(0, 2, "GetUserRafflesRequest{").append('}').toString();
  }

  private static final class GetUserRafflesRequestAdapter extends ProtoAdapter<GetUserRafflesRequest> {
    public GetUserRafflesRequestAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserRafflesRequest.class);
    }

    @Override
    public int encodedSize(GetUserRafflesRequest value) {
      // Must equal exactly what encode writes: every ID under tag 1, followed by the unknown
      // bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.raffle_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserRafflesRequest value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.raffle_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserRafflesRequest decode(ProtoReader reader) throws IOException {
      GetUserRafflesRequestBuilder builder = new GetUserRafflesRequestBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: {
            // Each tag-1 occurrence carries one ID and is appended, so wire order becomes list
            // order and duplicates are kept.
            builder.raffleIds.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUserRafflesRequest redact(GetUserRafflesRequest value) {
      GetUserRafflesRequestBuilder builder = value.newBuilder();
      // Only the unknown bytes are removed; the IDs are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class GetUserRafflesRequestBuilder extends Message.Builder<GetUserRafflesRequest, GetUserRafflesRequestBuilder> {
    public List<String> raffleIds;

    public GetUserRafflesRequestBuilder() {
      // Starts empty, so a request with no tag 1 on the wire decodes to an empty list.
      raffleIds = Internal.newMutableList();
    }

    @Override
    public GetUserRafflesRequest build() {
      return new GetUserRafflesRequest(raffleIds, super.buildUnknownFields());
    }
  }
}
