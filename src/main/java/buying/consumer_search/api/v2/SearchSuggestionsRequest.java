/*
 * A Wire message type with no declared fields. Whatever arrives on the wire is held as unknown
 * fields and re-encoded unchanged, which makes decode followed by encode a byte-exact round trip.
 * equals and hashCode depend only on those bytes, newBuilder carries them into a builder, and
 * redact drops them so that the result equals new SearchSuggestionsRequest().
 */
package buying.consumer_search.api.v2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The app builds no such request; received bytes are kept as unknown fields.
 */
public final class SearchSuggestionsRequest extends Message<SearchSuggestionsRequest, SearchSuggestionsRequest.Builder> {
  public static final ProtoAdapter<SearchSuggestionsRequest> ADAPTER = new ProtoAdapter_SearchSuggestionsRequest();

  private static final long serialVersionUID = 0L;

  public SearchSuggestionsRequest() {
    this(ByteString.EMPTY);
  }

  public SearchSuggestionsRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Without this copy, build() on the returned builder would lose every received byte and
    // produce a message unequal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchSuggestionsRequest)) return false;
    SearchSuggestionsRequest o = (SearchSuggestionsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer stays empty, and replace on an empty buffer clamps the end index 2 down to 0, so
    // the output is "SearchSuggestionsRequest{}" even when bytes are stored.
    return builder.replace(0, 2, "SearchSuggestionsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchSuggestionsRequest, Builder> {

    public Builder() {
    }

    @Override
    public SearchSuggestionsRequest build() {
      return new SearchSuggestionsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchSuggestionsRequest extends ProtoAdapter<SearchSuggestionsRequest> {
    ProtoAdapter_SearchSuggestionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchSuggestionsRequest.class);
    }

    @Override
    public int encodedSize(SearchSuggestionsRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchSuggestionsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchSuggestionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage's token ties this loop to endMessageAndGetUnknownFields below. Every tag goes
      // to the default case until nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchSuggestionsRequest redact(SearchSuggestionsRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields exist, so clearing them leaves an instance with nothing in it.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
