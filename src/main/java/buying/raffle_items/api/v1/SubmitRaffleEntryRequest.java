/*
 * Immutable protobuf request that names a raffle, a size and an entry count, read and written
 * through the Wire library. The flow matches the other message types here: a builder collects the
 * three values and any unknown wire bytes, build() creates the frozen message, and newBuilder()
 * copies everything back out for editing. The nested adapter writes the fields by tag number and
 * reads them back, keeping tags it does not recognise.
 */
package buying.raffle_items.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class SubmitRaffleEntryRequest extends Message<SubmitRaffleEntryRequest, SubmitRaffleEntryRequest.SubmitRaffleEntryRequestBuilder> {
  public static final ProtoAdapter<SubmitRaffleEntryRequest> ADAPTER = new SubmitRaffleEntryRequestAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Zero value of the quantity field; an unset quantity stays null in this class instead of taking
   * it.
   */
  public static final Integer DEFAULT_QUANTITY = 0;

  /**
   * ID of the raffle the user is entering into.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String raffle_id;

  /**
   * The selected size of the raffle
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  /**
   * Number of entries to enter with.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer quantity;

  /**
   * Stores the values as given, without range checks, so a null or negative quantity is accepted
   * here.
   */
  public SubmitRaffleEntryRequest(String raffle_id, String size, Integer quantity, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.raffle_id = raffle_id;
    this.size = size;
    this.quantity = quantity;
  }

  @Override
  public SubmitRaffleEntryRequestBuilder newBuilder() {
    SubmitRaffleEntryRequestBuilder builder = new SubmitRaffleEntryRequestBuilder();
    builder.raffleId = raffle_id;
    builder.size = size;
    builder.quantity = quantity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitRaffleEntryRequest)) return false;
    SubmitRaffleEntryRequest o = (SubmitRaffleEntryRequest) other;
    // Unknown bytes count towards equality as well as the three fields, with null equal only to
    // null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(raffle_id, o.raffle_id)
        && Internal.equals(size, o.size)
        && Internal.equals(quantity, o.quantity);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; each step is result
    // * 37 + field hash, with null fields counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (raffle_id != null ? raffle_id.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (raffle_id != null) builder.append(", raffle_id=").append(raffle_id);
    if (size != null) builder.append(", size=").append(size);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    // Replaces the leading ", " with the type name, so a request with only quantity 2 prints
    // "SubmitRaffleEntryRequest{quantity=2}".
    return builder.replace(0, 2, "SubmitRaffleEntryRequest{").append('}').toString();
  }

  private static final class SubmitRaffleEntryRequestAdapter extends ProtoAdapter<SubmitRaffleEntryRequest> {
    public SubmitRaffleEntryRequestAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitRaffleEntryRequest.class);
    }

    @Override
    public int encodedSize(SubmitRaffleEntryRequest value) {
      // Null fields cost 0 bytes; INT32 writes negative values as 10-byte varints, so a quantity
      // of 2 costs 2 bytes with its key but a quantity of -1 costs 11.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.raffle_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.size)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.quantity)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitRaffleEntryRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raffle_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.size);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.quantity);
      // Unknown bytes are appended after the known fields, which keeps them from being lost on
      // re-encoding; encodedSize counts them in the same way.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitRaffleEntryRequest decode(ProtoReader reader) throws IOException {
      SubmitRaffleEntryRequestBuilder builder = new SubmitRaffleEntryRequestBuilder();
      long token = reader.beginMessage();
      // A tag that appears more than once simply overwrites the earlier value, and nextTag
      // returning -1 marks the end of the message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRaffleId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setSize(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setQuantity(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and handed back by
            // endMessageAndGetUnknownFields once the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitRaffleEntryRequest redact(SubmitRaffleEntryRequest value) {
      // Redaction here only drops unknown bytes; no field of this type is marked for removal, so
      // all three values are kept.
      SubmitRaffleEntryRequestBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class SubmitRaffleEntryRequestBuilder extends Message.Builder<SubmitRaffleEntryRequest, SubmitRaffleEntryRequestBuilder> {
    public String raffleId;

    public String size;

    public Integer quantity;

    public SubmitRaffleEntryRequestBuilder() {
    }

    /**
     * ID of the raffle the user is entering into.
     */
    public SubmitRaffleEntryRequestBuilder setRaffleId(String raffle_id) {
      this.raffleId = raffle_id;
      return this;
    }

    /**
     * The selected size of the raffle
     */
    public SubmitRaffleEntryRequestBuilder setSize(String size) {
      this.size = size;
      return this;
    }

    /**
     * Number of entries to enter with.
     */
    public SubmitRaffleEntryRequestBuilder setQuantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }

    @Override
    public SubmitRaffleEntryRequest build() {
      // Creates a new message from the current values each time it is called, so the builder can
      // still be changed and built again.
      return new SubmitRaffleEntryRequest(raffleId, size, quantity, super.buildUnknownFields());
    }
  }
}
