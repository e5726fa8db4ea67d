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

/**
 * Wire adapters for the protobuf well-known types used by the Wire-generated messages.
 * The message types are the protobuf-javalite classes; the wire format is the one of
 * google/protobuf/timestamp.proto, duration.proto and wrappers.proto.
 */
public final class WellKnownAdapters {
  private WellKnownAdapters() {
  }

  /** google.protobuf.Timestamp: 1 = int64 seconds, 2 = int32 nanos. */
  public static final ProtoAdapter<Timestamp> TIMESTAMP =
      new ProtoAdapter<Timestamp>(FieldEncoding.LENGTH_DELIMITED, Timestamp.class, "type.googleapis.com/google.protobuf.Timestamp") {
        @Override
        public int encodedSize(Timestamp value) {
          int size = 0;
          if (value.getSeconds() != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.getSeconds());
          if (value.getNanos() != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.getNanos());
          return size;
        }

        @Override
        public void encode(ProtoWriter writer, Timestamp value) throws IOException {
          if (value.getSeconds() != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.getSeconds());
          if (value.getNanos() != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.getNanos());
        }

        @Override
        public Timestamp decode(ProtoReader reader) throws IOException {
          Timestamp.Builder builder = Timestamp.newBuilder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
              case 1: builder.setSeconds(ProtoAdapter.INT64.decode(reader)); break;
              case 2: builder.setNanos(ProtoAdapter.INT32.decode(reader)); break;
              default: reader.skip(); break;
            }
          }
          reader.endMessageAndGetUnknownFields(token);
          return builder.build();
        }

        @Override
        public Timestamp redact(Timestamp value) {
          return value;
        }
      };

  /** google.protobuf.Duration: 1 = int64 seconds, 2 = int32 nanos. */
  public static final ProtoAdapter<Duration> DURATION =
      new ProtoAdapter<Duration>(FieldEncoding.LENGTH_DELIMITED, Duration.class, "type.googleapis.com/google.protobuf.Duration") {
        @Override
        public int encodedSize(Duration value) {
          int size = 0;
          if (value.getSeconds() != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.getSeconds());
          if (value.getNanos() != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.getNanos());
          return size;
        }

        @Override
        public void encode(ProtoWriter writer, Duration value) throws IOException {
          if (value.getSeconds() != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.getSeconds());
          if (value.getNanos() != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.getNanos());
        }

        @Override
        public Duration decode(ProtoReader reader) throws IOException {
          Duration.Builder builder = Duration.newBuilder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
              case 1: builder.setSeconds(ProtoAdapter.INT64.decode(reader)); break;
              case 2: builder.setNanos(ProtoAdapter.INT32.decode(reader)); break;
              default: reader.skip(); break;
            }
          }
          reader.endMessageAndGetUnknownFields(token);
          return builder.build();
        }

        @Override
        public Duration redact(Duration value) {
          return value;
        }
      };

  /** google.protobuf.BoolValue: 1 = bool value. */
  public static final ProtoAdapter<BoolValue> BOOL_VALUE =
      new ProtoAdapter<BoolValue>(FieldEncoding.LENGTH_DELIMITED, BoolValue.class, "type.googleapis.com/google.protobuf.BoolValue") {
        @Override
        public int encodedSize(BoolValue value) {
          return value.getValue() ? ProtoAdapter.BOOL.encodedSizeWithTag(1, true) : 0;
        }

        @Override
        public void encode(ProtoWriter writer, BoolValue value) throws IOException {
          if (value.getValue()) ProtoAdapter.BOOL.encodeWithTag(writer, 1, true);
        }

        @Override
        public BoolValue decode(ProtoReader reader) throws IOException {
          boolean result = false;
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag == 1) result = ProtoAdapter.BOOL.decode(reader);
            else reader.skip();
          }
          reader.endMessageAndGetUnknownFields(token);
          return BoolValue.of(result);
        }

        @Override
        public BoolValue redact(BoolValue value) {
          return value;
        }
      };

  /** google.protobuf.StringValue: 1 = string value. */
  public static final ProtoAdapter<StringValue> STRING_VALUE =
      new ProtoAdapter<StringValue>(FieldEncoding.LENGTH_DELIMITED, StringValue.class, "type.googleapis.com/google.protobuf.StringValue") {
        @Override
        public int encodedSize(StringValue value) {
          return value.getValue().isEmpty() ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(1, value.getValue());
        }

        @Override
        public void encode(ProtoWriter writer, StringValue value) throws IOException {
          if (!value.getValue().isEmpty()) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.getValue());
        }

        @Override
        public StringValue decode(ProtoReader reader) throws IOException {
          String result = "";
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag == 1) result = ProtoAdapter.STRING.decode(reader);
            else reader.skip();
          }
          reader.endMessageAndGetUnknownFields(token);
          return StringValue.of(result);
        }

        @Override
        public StringValue redact(StringValue value) {
          return value;
        }
      };

  /** google.protobuf.Int64Value: 1 = int64 value. */
  public static final ProtoAdapter<Int64Value> INT64_VALUE =
      new ProtoAdapter<Int64Value>(FieldEncoding.LENGTH_DELIMITED, Int64Value.class, "type.googleapis.com/google.protobuf.Int64Value") {
        @Override
        public int encodedSize(Int64Value value) {
          return value.getValue() != 0L ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.getValue()) : 0;
        }

        @Override
        public void encode(ProtoWriter writer, Int64Value value) throws IOException {
          if (value.getValue() != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.getValue());
        }

        @Override
        public Int64Value decode(ProtoReader reader) throws IOException {
          long result = 0L;
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag == 1) result = ProtoAdapter.INT64.decode(reader);
            else reader.skip();
          }
          reader.endMessageAndGetUnknownFields(token);
          return Int64Value.of(result);
        }

        @Override
        public Int64Value redact(Int64Value value) {
          return value;
        }
      };
}
