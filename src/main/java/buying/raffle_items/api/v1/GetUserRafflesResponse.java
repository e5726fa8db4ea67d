/*
 * Carries a response that holds a repeated list of nested UserRaffle2 messages (tag 1) plus
 * unrecognized wire bytes. Its adapter hands each element to UserRaffle2.ADAPTER for size, encode,
 * decode and redact, so this class handles only the list and the unknown bytes. Decoded elements
 * are appended to the builder's mutable list in wire order. build() then passes the list to the
 * constructor, which stores the result of Internal.immutableCopyOf.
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

public final class GetUserRafflesResponse extends Message<GetUserRafflesResponse, GetUserRafflesResponse.GetUserRafflesResponseBuilder> {

  public static final ProtoAdapter<GetUserRafflesResponse> ADAPTER = new GetUserRafflesResponseAdapter();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "buying.raffle_items.api.v1.UserRaffle2#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserRaffle2> raffles;

  /**
   * This is the only constructor here, so callers pass okio.ByteString.EMPTY when there are no
   * unknown bytes.
   */
  public GetUserRafflesResponse(List<UserRaffle2> raffles, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.raffles = Internal.immutableCopyOf("raffles", raffles);
  }

  @Override
  public GetUserRafflesResponseBuilder newBuilder() {
    GetUserRafflesResponseBuilder builder = new GetUserRafflesResponseBuilder();
    builder.raffles = Internal.copyOf(raffles);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserRafflesResponse)) return false;
    GetUserRafflesResponse o = (GetUserRafflesResponse) other;
    // Equal only if the unknown bytes match and both lists hold equal UserRaffle2 messages in the
    // same order.
    return unknownFields().equals(o.unknownFields())
        && raffles.equals(o.raffles);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + raffles.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are omitted, so a response without raffles prints as "GetUserRafflesResponse{}".
    if (!raffles.isEmpty()) builder.append(", raffles=").append(raffles);
    return builder.replace(0, 2, "GetUserRafflesResponse{").append('}').toString();
  }

  private static final class GetUserRafflesResponseAdapter extends ProtoAdapter<GetUserRafflesResponse> {
    public GetUserRafflesResponseAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserRafflesResponse.class);
    }

    @Override
    public int encodedSize(GetUserRafflesResponse value) {
      // Each raffle is sized as a nested, length-delimited message with its own tag, and this
      // total must match what encode writes.
      return UserRaffle2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.raffles)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserRafflesResponse value) throws IOException {
      UserRaffle2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.raffles);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserRafflesResponse decode(ProtoReader reader) throws IOException {
      GetUserRafflesResponseBuilder builder = new GetUserRafflesResponseBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: {
            // Every tag-1 occurrence is one whole UserRaffle2, read by its own adapter and
            // appended; repeats are never merged.
            builder.raffles.add(UserRaffle2.ADAPTER.decode(reader));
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
    public GetUserRafflesResponse redact(GetUserRafflesResponse value) {
      GetUserRafflesResponseBuilder builder = value.newBuilder();
      // Unlike the flat messages, the nested raffles are redacted one by one through
      // UserRaffle2.ADAPTER before the unknown bytes are cleared at this level.
      Internal.redactElements(builder.raffles, UserRaffle2.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class GetUserRafflesResponseBuilder extends Message.Builder<GetUserRafflesResponse, GetUserRafflesResponseBuilder> {
    public List<UserRaffle2> raffles;

    public GetUserRafflesResponseBuilder() {
      // Starts empty so decode can append without a null check, and an absent field yields an
      // empty list.
      raffles = Internal.newMutableList();
    }

    @Override
    public GetUserRafflesResponse build() {
      return new GetUserRafflesResponse(raffles, super.buildUnknownFields());
    }
  }
}
