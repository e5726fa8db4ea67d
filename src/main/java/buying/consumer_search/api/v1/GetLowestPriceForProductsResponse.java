/*
 * Holds a response that carries a repeated list of Variant messages, and converts it to and from
 * the protobuf wire format through the Wire library. The nested adapter decodes by reading tags
 * into a Builder, which collects variants in a mutable list, and then builds the immutable
 * message. Encoding writes each variant under tag 1, followed by any unknown fields kept during
 * decoding. To edit a message, call newBuilder, which hands back a mutable copy of the list,
 * change it, and build again.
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

import okio.ByteString;

public final class GetLowestPriceForProductsResponse extends Message<GetLowestPriceForProductsResponse, GetLowestPriceForProductsResponse.Builder> {
  /**
   * A single adapter is shared by every instance through the super call, and encode, decode, size
   * and redaction all run through it.
   */
  public static final ProtoAdapter<GetLowestPriceForProductsResponse> ADAPTER = new ProtoAdapter_GetLowestPriceForProductsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "buying.consumer_search.api.v1.Variant#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Variant> variants;

  public GetLowestPriceForProductsResponse(List<Variant> variants, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps its own immutable copy, so later changes to the builder's list cannot
    // alter this message.
    this.variants = Internal.immutableCopyOf("variants", variants);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding to builder.variants leaves this message's list
    // untouched.
    builder.variants = Internal.copyOf(this.variants);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLowestPriceForProductsResponse)) return false;
    GetLowestPriceForProductsResponse o = (GetLowestPriceForProductsResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(variants, o.variants);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from the Message base, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (variants != null ? variants.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!variants.isEmpty()) builder.append(", variants=").append(variants);
    // Each present field is appended with a leading comma and space, and replacing the first two
    // characters swaps that separator for the class name. For example, ", variants=[v1]" becomes
    // "GetLowestPriceForProductsResponse{variants=[v1]}". With no variants the builder is empty
    // and the result is just the name and braces.
    return builder.replace(0, 2, "GetLowestPriceForProductsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLowestPriceForProductsResponse, Builder> {
    public List<Variant> variants;

    public Builder() {
      // Starts with an empty mutable list so that decode can append repeated entries without a
      // null check.
      variants = Internal.newMutableList();
    }

    @Override
    public GetLowestPriceForProductsResponse build() {
      return new GetLowestPriceForProductsResponse(variants, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLowestPriceForProductsResponse extends ProtoAdapter<GetLowestPriceForProductsResponse> {
    ProtoAdapter_GetLowestPriceForProductsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLowestPriceForProductsResponse.class);
    }

    @Override
    public GetLowestPriceForProductsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each tag-1 occurrence appends one more
      // variant, which keeps the wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.variants.add(Variant.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are kept rather than dropped, so re-encoding preserves fields this
            // class does not know.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close the same nested message and
      // collect its unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, GetLowestPriceForProductsResponse value) throws IOException {
      // An empty list writes nothing, and each variant is written as its own tag-1
      // length-delimited record.
      Variant.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.variants);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetLowestPriceForProductsResponse value) {
      return Variant.ADAPTER.asRepeated().encodedSizeWithTag(1, value.variants)
          + value.unknownFields().size();
    }

    @Override
    public GetLowestPriceForProductsResponse redact(GetLowestPriceForProductsResponse value) {
      Builder builder = value.newBuilder();
      // Each variant is redacted by its own adapter. Unknown fields are cleared because nothing is
      // known about what they contain.
      Internal.redactElements(builder.variants, Variant.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
