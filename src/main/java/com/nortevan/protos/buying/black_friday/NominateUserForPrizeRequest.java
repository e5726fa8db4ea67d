/*
 * Carries four optional strings as an immutable Wire protobuf message: user_id, trivia_id,
 * prize_id and size at tags 1 to 4. A Builder collects the values through chained setters and
 * build() freezes them, with newBuilder() going the other way. The nested adapter encodes the
 * fields in tag order, then any unknown bytes. Its decode routes each tag to the matching setter
 * and keeps unrecognized tags as unknown fields, so a decode and re-encode round trip preserves
 * them. The DEFAULT_ constants are not applied by build or decode, so a field absent on the wire
 * stays null.
 */
package com.nortevan.protos.buying.black_friday;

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
  public static final ProtoAdapter<NominateUserForPrizeRequest> ADAPTER = new ProtoAdapter_NominateUserForPrizeRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_TRIVIA_ID = "";

  public static final String DEFAULT_PRIZE_ID = "";

  public static final String DEFAULT_SIZE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trivia_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prize_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  public NominateUserForPrizeRequest(String user_id, String trivia_id, String prize_id,
      String size) {
    this(user_id, trivia_id, prize_id, size, ByteString.EMPTY);
  }

  public NominateUserForPrizeRequest(String user_id, String trivia_id, String prize_id,
      String size, ByteString unknownFields) {
    // The base Message keeps ADAPTER and the unknown bytes, and encoding and redaction for this
    // instance go through them.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.trivia_id = trivia_id;
    this.prize_id = prize_id;
    this.size = size;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.trivia_id = trivia_id;
    builder.prize_id = prize_id;
    builder.size = size;
    // Copying the unknown fields keeps newBuilder().build() equal to the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NominateUserForPrizeRequest)) return false;
    NominateUserForPrizeRequest o = (NominateUserForPrizeRequest) other;
    // All four strings and the unknown bytes must match; a null field equals only another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(trivia_id, o.trivia_id)
        && Internal.equals(prize_id, o.prize_id)
        && Internal.equals(size, o.size);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The field order fixes the result. With every field null and unknown-field hash h, the
      // value is h*37^4 = h*1874161, wrapping on int overflow. A non-zero result is stored in the
      // inherited cache so it is computed once.
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (trivia_id != null ? trivia_id.hashCode() : 0);
      result = result * 37 + (prize_id != null ? prize_id.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (trivia_id != null) builder.append(", trivia_id=").append(trivia_id);
    if (prize_id != null) builder.append(", prize_id=").append(prize_id);
    if (size != null) builder.append(", size=").append(size);
    // Only non-null fields appear. user_id "u" and size "M" give
    // NominateUserForPrizeRequest{user_id=u, size=M}.
    return builder.replace(0, 2, "NominateUserForPrizeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NominateUserForPrizeRequest, Builder> {
    public String user_id;

    public String trivia_id;

    public String prize_id;

    public String size;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder trivia_id(String trivia_id) {
      this.trivia_id = trivia_id;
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
      return new NominateUserForPrizeRequest(user_id, trivia_id, prize_id, size, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NominateUserForPrizeRequest extends ProtoAdapter<NominateUserForPrizeRequest> {
    public ProtoAdapter_NominateUserForPrizeRequest() {
      // LENGTH_DELIMITED lets this message be nested as a length-prefixed field inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, NominateUserForPrizeRequest.class);
    }

    @Override
    public int encodedSize(NominateUserForPrizeRequest value) {
      // Wire uses this sum for the length prefix of a nested message, so it must match exactly
      // what encode writes; a null field adds 0 and encode skips it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.trivia_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.prize_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.size)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NominateUserForPrizeRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trivia_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prize_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NominateUserForPrizeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags arrive in any order and setters simply overwrite, so when a tag repeats its last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.user_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.trivia_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.prize_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.size(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Tags other than 1 to 4 are buffered here and attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NominateUserForPrizeRequest redact(NominateUserForPrizeRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; all four strings are returned as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
