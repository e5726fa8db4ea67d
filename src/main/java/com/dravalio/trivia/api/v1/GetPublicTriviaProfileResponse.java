/*
 * A Wire protocol buffer message that holds a repeated list of ProfileHost entries under tag 1,
 * plus any fields it does not know, kept as raw bytes. ADAPTER is its only codec. Decoding fills a
 * Builder with one host per tag-1 record, and build() passes that list to the constructor, which
 * freezes it. newBuilder copies the list back into a mutable one, so changes made through a
 * builder never reach an existing message. Equality, hashing and toString all read the same hosts
 * list and unknown-field bytes.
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

/**
 * Another user's trivia profile, one entry per host.
 */
public final class GetPublicTriviaProfileResponse extends Message<GetPublicTriviaProfileResponse, GetPublicTriviaProfileResponse.Builder> {
  public static final ProtoAdapter<GetPublicTriviaProfileResponse> ADAPTER = new ProtoAdapter_GetPublicTriviaProfileResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.trivia.api.v1.ProfileHost#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProfileHost> hosts;

  public GetPublicTriviaProfileResponse(List<ProfileHost> hosts) {
    this(hosts, ByteString.EMPTY);
  }

  public GetPublicTriviaProfileResponse(List<ProfileHost> hosts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list becomes an empty one. The list is copied into an immutable list, so later edits
    // to the caller's list do not show up in the message.
    this.hosts = Internal.immutableCopyOf("hosts", hosts == null ? java.util.Collections.emptyList() : hosts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hosts = Internal.copyOf(hosts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPublicTriviaProfileResponse)) return false;
    GetPublicTriviaProfileResponse o = (GetPublicTriviaProfileResponse) other;
    return unknownFields().equals(o.unknownFields())
        && hosts.equals(o.hosts);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + hosts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", ". The replace call below swaps the first
    // two characters for the class name, so for example with no hosts the result is
    // "GetPublicTriviaProfileResponse{}".
    if (!hosts.isEmpty()) builder.append(", hosts=").append(hosts);
    return builder.replace(0, 2, "GetPublicTriviaProfileResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPublicTriviaProfileResponse, Builder> {
    public List<ProfileHost> hosts;

    public Builder() {
      hosts = Internal.newMutableList();
    }

    public Builder hosts(List<ProfileHost> hosts) {
      // Null elements are rejected here. The caller's list itself is stored uncopied and is only
      // frozen when build() runs.
      Internal.checkElementsNotNull(hosts);
      this.hosts = hosts;
      return this;
    }

    @Override
    public GetPublicTriviaProfileResponse build() {
      return new GetPublicTriviaProfileResponse(hosts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPublicTriviaProfileResponse extends ProtoAdapter<GetPublicTriviaProfileResponse> {
    ProtoAdapter_GetPublicTriviaProfileResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPublicTriviaProfileResponse.class);
    }

    @Override
    public int encodedSize(GetPublicTriviaProfileResponse value) {
      // Counts every host with its tag and length prefix, then adds the raw unknown-field bytes.
      // This must stay in step with what encode writes.
      return ProfileHost.ADAPTER.asRepeated().encodedSizeWithTag(1, value.hosts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPublicTriviaProfileResponse value) throws IOException {
      ProfileHost.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.hosts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPublicTriviaProfileResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message is reached.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one host, so repeated records build up in wire order.
          case 1: builder.hosts.add(ProfileHost.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetPublicTriviaProfileResponse redact(GetPublicTriviaProfileResponse value) {
      Builder builder = value.newBuilder();
      // Each host is redacted through ProfileHost's own adapter, and the unknown fields are
      // dropped.
      Internal.redactElements(builder.hosts, ProfileHost.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
