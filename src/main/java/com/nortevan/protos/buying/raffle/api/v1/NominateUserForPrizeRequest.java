/*
 * Defines an immutable protobuf message on the Wire runtime that carries three optional string
 * fields, user_id, prize_id and size, under tags 1 to 3. Callers create instances through the
 * nested Builder or a constructor. The private adapter writes the fields to bytes and reads them
 * back, feeding each decoded tag into a Builder and then calling build(). Tags the adapter does
 * not recognise are kept as raw unknown-field bytes, which travel with the message through
 * newBuilder(), equals(), hashCode() and re-encoding.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class NominateUserForPrizeRequest extends Message<NominateUserForPrizeRequest, NominateUserForPrizeRequest.Builder> {
  /**
   * One adapter shared by every instance; the constructor passes it to Message so that encoding an
   * instance goes through it.
   */
  public static final ProtoAdapter<NominateUserForPrizeRequest> ADAPTER = new ProtoAdapter_NominateUserForPrizeRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_PRIZE_ID = "";

  public static final String DEFAULT_SIZE = "";

  /**
   * The tag numbers in these annotations must match the ones hard-coded in the adapter's
   * encodedSize, encode and decode, or fields would be written under one number and read under
   * another.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prize_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  /**
   * For messages built locally, which carry no unknown bytes.
   */
  public NominateUserForPrizeRequest(String user_id, String prize_id, String size) {
    this(user_id, prize_id, size, ByteString.EMPTY);
  }

  public NominateUserForPrizeRequest(String user_id, String prize_id, String size,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.prize_id = prize_id;
    this.size = size;
  }

  /**
   * Copies every field and the retained unknown bytes, so newBuilder().build() yields a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.prize_id = prize_id;
    builder.size = size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NominateUserForPrizeRequest)) return false;
    NominateUserForPrizeRequest o = (NominateUserForPrizeRequest) other;
    // Unknown bytes take part in equality, so two requests with the same three fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(prize_id, o.prize_id)
        && Internal.equals(size, o.size);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (prize_id != null ? prize_id.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends a pair with a leading ", ", and replace(0, 2, ...) swaps that
    // first ", " for the prefix; with only user_id "u1", ", user_id=u1" becomes
    // "NominateUserForPrizeRequest{user_id=u1}", and with no fields the empty buffer gives
    // "NominateUserForPrizeRequest{}".
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (prize_id != null) builder.append(", prize_id=").append(prize_id);
    if (size != null) builder.append(", size=").append(size);
    return builder.replace(0, 2, "NominateUserForPrizeRequest{").append('}').toString();
  }

  /**
   * Holds values in public mutable fields; each setter returns the builder for chaining, and
   * build() takes the current values along with any unknown fields added so far.
   */
  public static final class Builder extends Message.Builder<NominateUserForPrizeRequest, Builder> {
    public String user_id;

    public String prize_id;

    public String size;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder prize_id(String prize_id) {
      this.prize_id = prize_id;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    @Override
    public NominateUserForPrizeRequest build() {
      return new NominateUserForPrizeRequest(user_id, prize_id, size, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NominateUserForPrizeRequest extends ProtoAdapter<NominateUserForPrizeRequest> {
    ProtoAdapter_NominateUserForPrizeRequest() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, NominateUserForPrizeRequest.class);
    }

    @Override
    public int encodedSize(NominateUserForPrizeRequest value) {
      // Null fields add no bytes and unknown fields count by their raw length, so the total
      // matches what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.prize_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.size)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NominateUserForPrizeRequest value) throws IOException {
      // Fields go out in tag order, then the unknown bytes are appended unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prize_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NominateUserForPrizeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be handed back to endMessageAndGetUnknownFields after the
      // loop to close this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag that appears twice simply
      // overwrites the builder value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.prize_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed and buffered by the reader rather than dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NominateUserForPrizeRequest redact(NominateUserForPrizeRequest value) {
      // All three fields are kept because none is marked for redaction; only the unknown bytes are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
