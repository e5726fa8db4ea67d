/*
 * Converts the protobuf-javalite time and wrapper messages into the Java values that Wire's
 * built-in adapters read and write, and converts them back. This lets Wire message fields be
 * declared with the javalite types. Each public constant is a Bridge whose toWire and fromWire do
 * the conversion. Bridge routes size, encode and decode through the wrapped Wire adapter, so the
 * bytes match Wire's own encoding of that type. Messages such as GetContestRoundResponse name
 * TIMESTAMP in their field annotations and call it from their own adapters.
 */
package com.nortevan.proto.adapter;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Duration;
import com.google.protobuf.Int64Value;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.time.Instant;

/**
 * Wire adapters for the protobuf well-known types used by the Wire-generated messages.
 * The message types are the protobuf-javalite classes; the wire format is Wire's own
 * built-in adapters (INSTANT, DURATION, BOOL_VALUE, STRING_VALUE, INT64_VALUE), which
 * these convert to and from.
 */
public final class WellKnownAdapters {
  /**
   * Holds only static adapters, so no instances are made.
   */
  private WellKnownAdapters() {
  }

  /** A javalite type carried by one of Wire's built-in adapters of type W. */
  private abstract static class Bridge<T, W> extends ProtoAdapter<T> {
    /**
     * The Wire adapter that does the byte work; every Bridge method converts the value and then
     * delegates to it.
     */
    private final ProtoAdapter<W> wire;

    /**
     * LENGTH_DELIMITED because each of these values travels as an embedded message.
     */
    Bridge(Class<T> type, String typeUrl, ProtoAdapter<W> wire) {
      super(FieldEncoding.LENGTH_DELIMITED, type, typeUrl);
      this.wire = wire;
    }

    abstract W toWire(T value);

    abstract T fromWire(W value);

    /**
     * Sizes the converted value, so the count matches what encode writes for the same input.
     */
    @Override
    public int encodedSize(T value) {
      return wire.encodedSize(toWire(value));
    }

    @Override
    public void encode(ProtoWriter writer, T value) throws IOException {
      wire.encode(writer, toWire(value));
    }

    @Override
    public T decode(ProtoReader reader) throws IOException {
      return fromWire(wire.decode(reader));
    }

    /**
     * Hands the value back unchanged, so redacting a message leaves these fields as they were.
     */
    @Override
    public T redact(T value) {
      return value;
    }
  }

  /**
   * Instant.ofEpochSecond folds the nanos into the seconds: seconds 5 with nanos 250000000 becomes
   * 5.25 s and converts back to seconds 5, nanos 250000000. A value outside Instant's range throws
   * DateTimeException.
   */
  public static final ProtoAdapter<Timestamp> TIMESTAMP =
      new Bridge<Timestamp, Instant>(Timestamp.class, "type.googleapis.com/google.protobuf.Timestamp", ProtoAdapter.INSTANT) {
        @Override
        Instant toWire(Timestamp value) {
          return Instant.ofEpochSecond(value.getSeconds(), value.getNanos());
        }

        @Override
        Timestamp fromWire(Instant value) {
          return Timestamp.newBuilder().setSeconds(value.getEpochSecond()).setNanos(value.getNano()).build();
        }
      };

  public static final ProtoAdapter<Duration> DURATION =
      new Bridge<Duration, java.time.Duration>(Duration.class, "type.googleapis.com/google.protobuf.Duration", ProtoAdapter.DURATION) {
        @Override
        java.time.Duration toWire(Duration value) {
          // Seconds 90 with nanos 250000000 becomes a 90.25 s Duration and converts back to the
          // same pair.
          return java.time.Duration.ofSeconds(value.getSeconds(), value.getNanos());
        }

        @Override
        Duration fromWire(java.time.Duration value) {
          return Duration.newBuilder().setSeconds(value.getSeconds()).setNanos(value.getNano()).build();
        }
      };

  public static final ProtoAdapter<BoolValue> BOOL_VALUE =
      new Bridge<BoolValue, Boolean>(BoolValue.class, "type.googleapis.com/google.protobuf.BoolValue", ProtoAdapter.BOOL_VALUE) {
        @Override
        Boolean toWire(BoolValue value) {
          return value.getValue();
        }

        @Override
        BoolValue fromWire(Boolean value) {
          // A null from the Wire adapter is read as false.
          return BoolValue.of(value != null && value);
        }
      };

  public static final ProtoAdapter<StringValue> STRING_VALUE =
      new Bridge<StringValue, String>(StringValue.class, "type.googleapis.com/google.protobuf.StringValue", ProtoAdapter.STRING_VALUE) {
        @Override
        String toWire(StringValue value) {
          return value.getValue();
        }

        @Override
        StringValue fromWire(String value) {
          // A null from the Wire adapter becomes the empty string.
          return StringValue.of(value == null ? "" : value);
        }
      };

  public static final ProtoAdapter<Int64Value> INT64_VALUE =
      new Bridge<Int64Value, Long>(Int64Value.class, "type.googleapis.com/google.protobuf.Int64Value", ProtoAdapter.INT64_VALUE) {
        @Override
        Long toWire(Int64Value value) {
          return value.getValue();
        }

        @Override
        Int64Value fromWire(Long value) {
          // A null from the Wire adapter becomes 0.
          return Int64Value.of(value == null ? 0L : value);
        }
      };
}
