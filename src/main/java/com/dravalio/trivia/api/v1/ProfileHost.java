/*
 * Describes one host in a profile reply: a name, a global and a local ProfileRanking, and a
 * UserTriviaState, each nullable, plus unrecognised wire bytes. GetTriviaProfileResponse holds a
 * list of these under its tag 1 and uses this adapter for each. Encoding writes tags 1 to 4 in
 * order, skipping nulls, then the unknown bytes. Decoding keeps unmapped state numbers as unknown
 * fields, and redaction recurses into both rankings.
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

import okio.ByteString;

public final class ProfileHost extends Message<ProfileHost, ProfileHost.Builder> {
  public static final ProtoAdapter<ProfileHost> ADAPTER = new ProtoAdapter_ProfileHost();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the builder applies these defaults. A field never set stays null,
   * is omitted from encoding and is compared as null in equals.
   */
  public static final String DEFAULT_NAME = "";

  public static final UserTriviaState DEFAULT_USER_TRIVIA_STATE = UserTriviaState.USER_TRIVIA_STATE_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.dravalio.trivia.api.v1.ProfileRanking#ADAPTER"
  )
  public final ProfileRanking global_ranking;

  @WireField(
      tag = 3,
      adapter = "com.dravalio.trivia.api.v1.ProfileRanking#ADAPTER"
  )
  public final ProfileRanking local_ranking;

  @WireField(
      tag = 4,
      adapter = "com.dravalio.trivia.api.v1.UserTriviaState#ADAPTER"
  )
  public final UserTriviaState user_trivia_state;

  public ProfileHost(String name, ProfileRanking global_ranking, ProfileRanking local_ranking,
      UserTriviaState user_trivia_state) {
    this(name, global_ranking, local_ranking, user_trivia_state, ByteString.EMPTY);
  }

  public ProfileHost(String name, ProfileRanking global_ranking, ProfileRanking local_ranking,
      UserTriviaState user_trivia_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.global_ranking = global_ranking;
    this.local_ranking = local_ranking;
    this.user_trivia_state = user_trivia_state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.global_ranking = global_ranking;
    builder.local_ranking = local_ranking;
    builder.user_trivia_state = user_trivia_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProfileHost)) return false;
    ProfileHost o = (ProfileHost) other;
    // Unknown bytes take part in equality, so two hosts with the same four fields differ if one
    // carries fields the other lacks.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(global_ranking, o.global_ranking)
        && Internal.equals(local_ranking, o.local_ranking)
        && Internal.equals(user_trivia_state, o.user_trivia_state);
  }

  @Override
  public int hashCode() {
    // Uses the same cache-in-field scheme as the other messages: 0 means uncomputed, and each null
    // field adds 0 before the next multiplication by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (global_ranking != null ? global_ranking.hashCode() : 0);
      result = result * 37 + (local_ranking != null ? local_ranking.hashCode() : 0);
      result = result * 37 + (user_trivia_state != null ? user_trivia_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only set fields appear, e.g. a host with just the name "quiz" prints as
    // "ProfileHost{name=quiz}".
    if (name != null) builder.append(", name=").append(name);
    if (global_ranking != null) builder.append(", global_ranking=").append(global_ranking);
    if (local_ranking != null) builder.append(", local_ranking=").append(local_ranking);
    if (user_trivia_state != null) builder.append(", user_trivia_state=").append(user_trivia_state);
    return builder.replace(0, 2, "ProfileHost{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProfileHost, Builder> {
    public String name;

    public ProfileRanking global_ranking;

    public ProfileRanking local_ranking;

    public UserTriviaState user_trivia_state;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder global_ranking(ProfileRanking global_ranking) {
      this.global_ranking = global_ranking;
      return this;
    }

    public Builder local_ranking(ProfileRanking local_ranking) {
      this.local_ranking = local_ranking;
      return this;
    }

    public Builder user_trivia_state(UserTriviaState user_trivia_state) {
      this.user_trivia_state = user_trivia_state;
      return this;
    }

    @Override
    public ProfileHost build() {
      // The current references go straight to the constructor, which stores them without copying;
      // unlike the response's lists, none of these fields is checked for null.
      return new ProfileHost(name, global_ranking, local_ranking, user_trivia_state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProfileHost extends ProtoAdapter<ProfileHost> {
    public ProtoAdapter_ProfileHost() {
      super(FieldEncoding.LENGTH_DELIMITED, ProfileHost.class);
    }

    @Override
    public int encodedSize(ProfileHost value) {
      // Each ranking is a nested message, so it costs a tag, a length prefix and the ranking's own
      // encoded size; a null ranking adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProfileRanking.ADAPTER.encodedSizeWithTag(2, value.global_ranking)
          + ProfileRanking.ADAPTER.encodedSizeWithTag(3, value.local_ranking)
          + UserTriviaState.ADAPTER.encodedSizeWithTag(4, value.user_trivia_state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProfileHost value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProfileRanking.ADAPTER.encodeWithTag(writer, 2, value.global_ranking);
      ProfileRanking.ADAPTER.encodeWithTag(writer, 3, value.local_ranking);
      UserTriviaState.ADAPTER.encodeWithTag(writer, 4, value.user_trivia_state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProfileHost decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value; for rankings the later one wins whole, with
          // no merging of the two nested messages.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.global_ranking(ProfileRanking.ADAPTER.decode(reader)); break;
          case 3: builder.local_ranking(ProfileRanking.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.user_trivia_state(UserTriviaState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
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
    public ProfileHost redact(ProfileHost value) {
      Builder builder = value.newBuilder();
      // Rankings are redacted through their own adapter, while name and user_trivia_state are left
      // unchanged; the unknown bytes, including any kept state number, are dropped.
      if (builder.global_ranking != null) builder.global_ranking = ProfileRanking.ADAPTER.redact(builder.global_ranking);
      if (builder.local_ranking != null) builder.local_ranking = ProfileRanking.ADAPTER.redact(builder.local_ranking);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
