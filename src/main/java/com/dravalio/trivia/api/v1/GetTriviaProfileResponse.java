/*
 * Holds the profile reply as two repeated lists, hosts and results, plus any unrecognised wire
 * bytes. The constructor takes immutable copies, newBuilder hands back mutable copies, and build
 * copies again, so editing a builder never reaches an existing message. The adapter writes each
 * host under tag 1 and each result under tag 2, then the unknown bytes; decode appends elements in
 * the order their tags arrive.
 */
package com.dravalio.trivia.api.v1;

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

public final class GetTriviaProfileResponse extends Message<GetTriviaProfileResponse, GetTriviaProfileResponse.Builder> {
  public static final ProtoAdapter<GetTriviaProfileResponse> ADAPTER = new ProtoAdapter_GetTriviaProfileResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.trivia.api.v1.ProfileHost#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProfileHost> hosts;

  @WireField(
      tag = 2,
      adapter = "com.dravalio.trivia.api.v1.GameProfileResult#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GameProfileResult> results;

  public GetTriviaProfileResponse(List<ProfileHost> hosts, List<GameProfileResult> results) {
    this(hosts, results, ByteString.EMPTY);
  }

  public GetTriviaProfileResponse(List<ProfileHost> hosts, List<GameProfileResult> results,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here keeps the public lists fixed after construction; a null list or null element is
    // rejected at this point, even when the Builder's public fields were assigned directly.
    this.hosts = Internal.immutableCopyOf("hosts", hosts);
    this.results = Internal.immutableCopyOf("results", results);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies are needed because redact below edits builder.hosts and builder.results in
    // place, which an immutable list would not allow.
    builder.hosts = Internal.copyOf(hosts);
    builder.results = Internal.copyOf(results);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTriviaProfileResponse)) return false;
    GetTriviaProfileResponse o = (GetTriviaProfileResponse) other;
    return unknownFields().equals(o.unknownFields())
        && hosts.equals(o.hosts)
        && results.equals(o.results);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that really is 0 is recomputed on each call with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + hosts.hashCode();
      result = result * 37 + results.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out, and each part starts with ", ". The replace below swaps those
    // first two characters for the prefix, so a reply with only hosts prints as
    // "GetTriviaProfileResponse{hosts=[...]}".
    if (!hosts.isEmpty()) builder.append(", hosts=").append(hosts);
    if (!results.isEmpty()) builder.append(", results=").append(results);
    return builder.replace(0, 2, "GetTriviaProfileResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTriviaProfileResponse, Builder> {
    public List<ProfileHost> hosts;

    public List<GameProfileResult> results;

    public Builder() {
      hosts = Internal.newMutableList();
      results = Internal.newMutableList();
    }

    public Builder hosts(List<ProfileHost> hosts) {
      // Only the elements are checked; the caller's list is stored as is, so later changes to it
      // show up in this builder until build copies it.
      Internal.checkElementsNotNull(hosts);
      this.hosts = hosts;
      return this;
    }

    public Builder results(List<GameProfileResult> results) {
      Internal.checkElementsNotNull(results);
      this.results = results;
      return this;
    }

    @Override
    public GetTriviaProfileResponse build() {
      return new GetTriviaProfileResponse(hosts, results, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTriviaProfileResponse extends ProtoAdapter<GetTriviaProfileResponse> {
    public ProtoAdapter_GetTriviaProfileResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTriviaProfileResponse.class);
    }

    @Override
    public int encodedSize(GetTriviaProfileResponse value) {
      // An empty list adds 0 bytes; each element costs its own tag and length prefix, since
      // repeated messages are not packed.
      return ProfileHost.ADAPTER.asRepeated().encodedSizeWithTag(1, value.hosts)
          + GameProfileResult.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTriviaProfileResponse value) throws IOException {
      ProfileHost.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.hosts);
      GameProfileResult.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTriviaProfileResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 or 2 carries one element, so repeated tags append rather than
          // replace.
          case 1: builder.hosts.add(ProfileHost.ADAPTER.decode(reader)); break;
          case 2: builder.results.add(GameProfileResult.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetTriviaProfileResponse redact(GetTriviaProfileResponse value) {
      Builder builder = value.newBuilder();
      // Each host and result is replaced by its own adapter's redacted copy, so redaction reaches
      // nested fields.
      Internal.redactElements(builder.hosts, ProfileHost.ADAPTER);
      Internal.redactElements(builder.results, GameProfileResult.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
