/*
 * Batches SubmitBlackoutRequest messages into one message under repeated tag 1, encoding and
 * decoding each element through that class's ADAPTER. The message holds an immutable copy of the
 * list, while Builder holds a mutable one. newBuilder and build copy between the two, so edits to
 * a builder never reach an existing message. Order is kept end to end: elements are written in
 * list order, and decoded elements are appended as their tags arrive.
 */
package com.nortevan.protos.buying.blackout.api.v1;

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

public final class SubmitBlackoutTapsRequest extends Message<SubmitBlackoutTapsRequest, SubmitBlackoutTapsRequest.Builder> {
  public static final ProtoAdapter<SubmitBlackoutTapsRequest> ADAPTER = new ProtoAdapter_SubmitBlackoutTapsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.blackout.api.v1.SubmitBlackoutRequest#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SubmitBlackoutRequest> submit_blackout_requests;

  public SubmitBlackoutTapsRequest(List<SubmitBlackoutRequest> submit_blackout_requests) {
    this(submit_blackout_requests, ByteString.EMPTY);
  }

  public SubmitBlackoutTapsRequest(List<SubmitBlackoutRequest> submit_blackout_requests,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message gets an unmodifiable copy, so later changes to the list passed in, including a
    // builder's list, are not seen. The field name labels any error the copy raises.
    this.submit_blackout_requests = Internal.immutableCopyOf("submit_blackout_requests", submit_blackout_requests);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is needed because redact rewrites the builder's list in place. It also keeps
    // edits made through the builder off this message.
    builder.submit_blackout_requests = Internal.copyOf(submit_blackout_requests);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitBlackoutTapsRequest)) return false;
    SubmitBlackoutTapsRequest o = (SubmitBlackoutTapsRequest) other;
    // The lists are compared element by element using each request's own equals, so order matters.
    return unknownFields().equals(o.unknownFields())
        && submit_blackout_requests.equals(o.submit_blackout_requests);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached the same way as in SubmitBlackoutRequest, with the list hash folded in as result *
      // 37.
      result = result * 37 + submit_blackout_requests.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out entirely, which gives "SubmitBlackoutTapsRequest{}".
    if (!submit_blackout_requests.isEmpty()) builder.append(", submit_blackout_requests=").append(submit_blackout_requests);
    return builder.replace(0, 2, "SubmitBlackoutTapsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitBlackoutTapsRequest, Builder> {
    public List<SubmitBlackoutRequest> submit_blackout_requests;

    public Builder() {
      // The list starts out mutable so that decode can append to it directly.
      submit_blackout_requests = Internal.newMutableList();
    }

    public Builder submit_blackout_requests(List<SubmitBlackoutRequest> submit_blackout_requests) {
      // The list is checked for null elements and then kept by reference, not copied. Changes the
      // caller makes to it afterwards still show up in the next build().
      Internal.checkElementsNotNull(submit_blackout_requests);
      this.submit_blackout_requests = submit_blackout_requests;
      return this;
    }

    @Override
    public SubmitBlackoutTapsRequest build() {
      return new SubmitBlackoutTapsRequest(submit_blackout_requests, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitBlackoutTapsRequest extends ProtoAdapter<SubmitBlackoutTapsRequest> {
    public ProtoAdapter_SubmitBlackoutTapsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitBlackoutTapsRequest.class);
    }

    @Override
    public int encodedSize(SubmitBlackoutTapsRequest value) {
      // asRepeated sizes each element with its own tag and length prefix. An empty list adds 0, so
      // an empty batch with no unknown fields encodes to zero bytes.
      return SubmitBlackoutRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.submit_blackout_requests)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitBlackoutTapsRequest value) throws IOException {
      SubmitBlackoutRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.submit_blackout_requests);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitBlackoutTapsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field holds one request and is appended in arrival order. Unknown fields
          // nested in that request stay inside the element.
          case 1: builder.submit_blackout_requests.add(SubmitBlackoutRequest.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitBlackoutTapsRequest redact(SubmitBlackoutTapsRequest value) {
      Builder builder = value.newBuilder();
      // Each element is replaced in place by its redacted copy, which depends on the mutable list
      // produced by newBuilder.
      Internal.redactElements(builder.submit_blackout_requests, SubmitBlackoutRequest.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
