/*
 * Holds an immutable protobuf event carrying six fields (environment, drop id, user id, a drop
 * classification and segment id, plus a reason string) and serializes it through the Wire library.
 * Instances come from the constructors or from Builder, and newBuilder copies one back into a
 * Builder for edits. ADAPTER writes tags 1 to 6 in order and then appends any retained unknown
 * bytes. It reads a stream back by filling a Builder. Unrecognized tags and unrecognized enum
 * numbers are kept as unknown fields, so they survive a decode and re-encode round trip and also
 * take part in equals and hashCode.
 */
package com.dravalio.drops.events.v1;

import com.nortevan.protos.buying.drops.api.v1.DropClassification;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DropTicketsUnlocked extends Message<DropTicketsUnlocked, DropTicketsUnlocked.Builder> {
  /**
   * Shared codec for this type; the Message base class receives it in the constructor and uses it
   * for serialization.
   */
  public static final ProtoAdapter<DropTicketsUnlocked> ADAPTER = new ProtoAdapter_DropTicketsUnlocked();

  private static final long serialVersionUID = 0L;

  public static final DropClassification DEFAULT_DROP_CLASSIFICATION = DropClassification.DROP_CLASSIFICATION_INVALID;

  public static final String DEFAULT_ENVIRONMENT = "";

  public static final String DEFAULT_DROP_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_SEGMENT_ID = "";

  public static final String DEFAULT_REASON = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String drop_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 4,
      adapter = "com.nortevan.protos.buying.drops.api.v1.DropClassification#ADAPTER"
  )
  public final DropClassification drop_classification;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String segment_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  public DropTicketsUnlocked(String environment, String drop_id, String user_id,
      DropClassification drop_classification, String segment_id, String reason) {
    // Convenience form that starts with no unknown fields, so equality with a decoded copy depends
    // on that copy also having none.
    this(environment, drop_id, user_id, drop_classification, segment_id, reason, ByteString.EMPTY);
  }

  public DropTicketsUnlocked(String environment, String drop_id, String user_id,
      DropClassification drop_classification, String segment_id, String reason,
      ByteString unknownFields) {
    // The constructor assigns values as given with no null checks or substitution of the DEFAULT_
    // constants, so absent fields stay null.
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.drop_id = drop_id;
    this.user_id = user_id;
    this.drop_classification = drop_classification;
    this.segment_id = segment_id;
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.drop_id = drop_id;
    builder.user_id = user_id;
    builder.drop_classification = drop_classification;
    builder.segment_id = segment_id;
    builder.reason = reason;
    // Unknown fields are copied too, so newBuilder().build() yields an equal message even when it
    // was decoded from a richer schema.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DropTicketsUnlocked)) return false;
    DropTicketsUnlocked o = (DropTicketsUnlocked) other;
    // Unknown fields count toward equality, so two events with identical known fields but
    // different extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(drop_id, o.drop_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(drop_classification, o.drop_classification)
        && Internal.equals(segment_id, o.segment_id)
        && Internal.equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; a computed hash that happens to be 0 is
    // simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field hash, treating null as 0, so field order
      // matters: swapping drop_id and user_id values changes the result.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (drop_classification != null ? drop_classification.hashCode() : 0);
      result = result * 37 + (segment_id != null ? segment_id.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are omitted entirely, and every present field is prefixed with a comma and
    // space.
    if (environment != null) builder.append(", environment=").append(environment);
    if (drop_id != null) builder.append(", drop_id=").append(drop_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (drop_classification != null) builder.append(", drop_classification=").append(drop_classification);
    if (segment_id != null) builder.append(", segment_id=").append(segment_id);
    if (reason != null) builder.append(", reason=").append(reason);
    // The first two characters, the leading comma and space, are swapped for the type name: with
    // only environment "prod" set, ", environment=prod" becomes
    // "DropTicketsUnlocked{environment=prod}". With no fields set, the replace works on an empty
    // buffer and yields "DropTicketsUnlocked{}".
    return builder.replace(0, 2, "DropTicketsUnlocked{").append('}').toString();
  }

  /**
   * Mutable collector whose public fields may also be set directly; each setter returns this for
   * chaining.
   */
  public static final class Builder extends Message.Builder<DropTicketsUnlocked, Builder> {
    public String environment;

    public String drop_id;

    public String user_id;

    public DropClassification drop_classification;

    public String segment_id;

    public String reason;

    public Builder() {
    }

    public Builder environment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder drop_id(String drop_id) {
      this.drop_id = drop_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder drop_classification(DropClassification drop_classification) {
      this.drop_classification = drop_classification;
      return this;
    }

    public Builder segment_id(String segment_id) {
      this.segment_id = segment_id;
      return this;
    }

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public DropTicketsUnlocked build() {
      // Unknown fields gathered via addUnknownField or addUnknownFields are attached to the built
      // message.
      return new DropTicketsUnlocked(environment, drop_id, user_id, drop_classification, segment_id, reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DropTicketsUnlocked extends ProtoAdapter<DropTicketsUnlocked> {
    public ProtoAdapter_DropTicketsUnlocked() {
      super(FieldEncoding.LENGTH_DELIMITED, DropTicketsUnlocked.class);
    }

    @Override
    public int encodedSize(DropTicketsUnlocked value) {
      // The sum must match exactly what encode writes, tag for tag, including the raw unknown
      // bytes, because callers may size buffers from it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.drop_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
          + DropClassification.ADAPTER.encodedSizeWithTag(4, value.drop_classification)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.segment_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DropTicketsUnlocked value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drop_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      DropClassification.ADAPTER.encodeWithTag(writer, 4, value.drop_classification);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.segment_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.reason);
      // Unknown bytes are written last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DropTicketsUnlocked decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
      // message and collect skipped fields.
      long token = reader.beginMessage();
      // Fields may arrive in any order or repeat; a repeated tag just overwrites the earlier value
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.drop_classification(DropClassification.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this build does not know is stored as a raw varint under tag 4
              // rather than dropped, leaving drop_classification unset but preserving the value
              // for re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.segment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read and buffered by the reader, then attached below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DropTicketsUnlocked redact(DropTicketsUnlocked value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; all six known fields are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
