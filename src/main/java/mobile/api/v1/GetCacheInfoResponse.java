/*
 * Holds a protobuf message with a list of CacheType values (tag 1), an optional boolean (tag 2)
 * and any unrecognised field bytes, and converts it to and from the wire format through the nested
 * adapter. Instances are immutable. Changes go through newBuilder(), which copies the fields into
 * a mutable Builder whose build() creates a new message. The adapter's decode fills a Builder tag
 * by tag, while encodedSize and encode walk the same fields in the same order so the computed size
 * matches the bytes written.
 */
package mobile.api.v1;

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

public final class GetCacheInfoResponse extends Message<GetCacheInfoResponse, GetCacheInfoResponse.Builder> {
  public static final ProtoAdapter<GetCacheInfoResponse> ADAPTER = new ProtoAdapter_GetCacheInfoResponse();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SHED_LOAD = false;

  @WireField(
      tag = 1,
      adapter = "mobile.api.v1.CacheType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CacheType> use_caching;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean shed_load;

  public GetCacheInfoResponse(List<CacheType> use_caching, Boolean shed_load) {
    this(use_caching, shed_load, ByteString.EMPTY);
  }

  public GetCacheInfoResponse(List<CacheType> use_caching, Boolean shed_load, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later edits to the list passed in, such as the Builder's own
    // list, do not change this message.
    this.use_caching = Internal.immutableCopyOf("use_caching", use_caching);
    // Stored as given, so an unset value stays null rather than becoming DEFAULT_SHED_LOAD;
    // toString skips null and hashCode counts it as 0.
    this.shed_load = shed_load;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a fresh mutable list so that adding to it leaves this immutable message
    // untouched.
    builder.use_caching = Internal.copyOf(use_caching);
    builder.shed_load = shed_load;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCacheInfoResponse)) return false;
    GetCacheInfoResponse o = (GetCacheInfoResponse) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && use_caching.equals(o.use_caching)
        && Internal.equals(shed_load, o.shed_load);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means not yet computed; the result is cached in the inherited hashCode field, and a
    // hash that really comes out as 0 is simply recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + use_caching.hashCode();
      result = result * 37 + (shed_load != null ? shed_load.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!use_caching.isEmpty()) builder.append(", use_caching=").append(use_caching);
    if (shed_load != null) builder.append(", shed_load=").append(shed_load);
    // Each part starts with ", "; replacing the first two characters swaps that leading separator
    // for the class name, so only shed_load=true gives GetCacheInfoResponse{shed_load=true}, and
    // with no parts the replace clamps to the empty length and yields GetCacheInfoResponse{}.
    return builder.replace(0, 2, "GetCacheInfoResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetCacheInfoResponse extends ProtoAdapter<GetCacheInfoResponse> {
    public ProtoAdapter_GetCacheInfoResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCacheInfoResponse.class);
    }

    @Override
    public int encodedSize(GetCacheInfoResponse value) {
      // Must total exactly what encode writes, field by field, with unknown fields counted by
      // their raw byte length.
      return CacheType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.use_caching)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.shed_load)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCacheInfoResponse value) throws IOException {
      CacheType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.use_caching);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.shed_load);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCacheInfoResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; the token from beginMessage is handed back
      // afterwards to collect the unknown fields read in between.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.use_caching.add(CacheType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.shed_load(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetCacheInfoResponse redact(GetCacheInfoResponse value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; both known fields are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetCacheInfoResponse, Builder> {
    public List<CacheType> use_caching;

    public Boolean shed_load;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements one at a time.
      use_caching = Internal.newMutableList();
    }

    public Builder shed_load(Boolean shed_load) {
      this.shed_load = shed_load;
      return this;
    }

    public Builder use_caching(List<CacheType> use_caching) {
      // Rejects a list holding null elements; the list itself is kept by reference until build
      // makes the message's immutable copy.
      Internal.checkElementsNotNull(use_caching);
      this.use_caching = use_caching;
      return this;
    }

    @Override
    public GetCacheInfoResponse build() {
      return new GetCacheInfoResponse(use_caching, shed_load, super.buildUnknownFields());
    }
  }
}
