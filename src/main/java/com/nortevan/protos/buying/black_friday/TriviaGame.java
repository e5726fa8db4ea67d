/*
 * Represents one trivia game's state as an immutable protobuf message with 26 tagged fields, plus
 * a mutable Builder and a codec that converts it to and from the protobuf wire format. Callers
 * fill a Builder through its chained setters or public fields, and build() freezes those values
 * into a TriviaGame, taking an unmodifiable copy of the progress list. ADAPTER encodes a message
 * as tags 1 to 26 in ascending order followed by any unrecognised bytes, and decodes by feeding
 * each tag it reads into a fresh Builder. newBuilder() turns a message back into an editable
 * Builder, and redact() uses it to return a copy whose nested messages are redacted and whose
 * unknown fields are removed.
 */
package com.nortevan.protos.buying.black_friday;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

/**
 * Being final with the self-typed Message parameters means newBuilder() and the adapter always
 * deal in exactly this Builder and this message type. Every field is final and set once in the
 * constructor, so an instance never changes after it is built.
 */
public final class TriviaGame extends Message<TriviaGame, TriviaGame.Builder> {
    /**
     * The constructor hands this single instance to the Message superclass, so encoding an
     * instance goes through ProtoAdapter_TriviaGame. Because it is the first static field, it is
     * initialised before any instance can be created.
     */
    public static final ProtoAdapter<TriviaGame> ADAPTER = new ProtoAdapter_TriviaGame();

    /**
     * Message instances are serializable through Java serialization, and this fixed id keeps the
     * class's serialized form stable as long as it is left unchanged.
     */
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TRIVIA_ID = "";

    public static final String DEFAULT_IMAGE_SHARE_ASSET_URL = "";

    public static final String DEFAULT_VIDEO_SHARE_ASSET_URL = "";

    public static final String DEFAULT_SHARE_TEXT = "";

    public static final String DEFAULT_SHARE_LINK = "";

    public static final String DEFAULT_THEME_ASSET_URL = "";

    public static final String DEFAULT_THEME_TEXT = "";

    public static final String DEFAULT_HOST_ASSET_URL = "";

    public static final String DEFAULT_HOST_HANDLE = "";

    public static final Long DEFAULT_BONUS_CREDIT_AMOUNT = 0L;

    public static final Long DEFAULT_TOTAL_ENTRIES_EARNED = 0L;

    public static final Boolean DEFAULT_BONUS_QUESTION_UNLOCKED = false;

    public static final String DEFAULT_HOST_POSTER_ASSET_URL = "";

    public static final String DEFAULT_THEME_POSTER_ASSET_URL = "";

    /**
     * Trivia game identifier
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String trivia_id;

    /**
     * Start time of the trivia game
     */
    @WireField(
            tag = 2,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp start_time;

    /**
     * End time of the trivia game
     */
    @WireField(
            tag = 3,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp end_time;

    /**
     * Bonus question start time
     */
    @WireField(
            tag = 4,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp bonus_start_time;

    /**
     * Bonus question end time
     */
    @WireField(
            tag = 5,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp bonus_end_time;

    /**
     * Image share asset URL
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String image_share_asset_url;

    /**
     * Video share asset URL
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String video_share_asset_url;

    /**
     * Share text
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_text;

    /**
     * Share link URL
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_link;

    /**
     * Theme asset URL
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String theme_asset_url;

    /**
     * Theme text
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String theme_text;

    /**
     * Host asset URL
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String host_asset_url;

    /**
     * Host handle
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String host_handle;

    /**
     * Bonus credit amount
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long bonus_credit_amount;

    /**
     * Total entries earned
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long total_entries_earned;

    /**
     * Progress items
     */
    @WireField(
            tag = 16,
            adapter = "com.nortevan.protos.buying.black_friday.TriviaProgressItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TriviaProgressItem> progress_items;

    /**
     * Current question
     */
    @WireField(
            tag = 17,
            adapter = "com.nortevan.protos.buying.black_friday.TriviaQuestion#ADAPTER"
    )
    public final TriviaQuestion current_question;

    /**
     * True if bonus question is unlocked
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bonus_question_unlocked;

    /**
     * Result of the last answer (wrapper type)
     */
    @WireField(
            tag = 19,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
    )
    public final BoolValue last_answer_result;

    /**
     * Whether the bonus question is being answered (wrapper type)
     */
    @WireField(
            tag = 20,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
    )
    public final BoolValue answering_bonus_question;

    /**
     * True if bonus question was answered correctly
     */
    @WireField(
            tag = 21,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
    )
    public final BoolValue bonus_question_correct;

    /**
     * Host poster asset URL
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String host_poster_asset_url;

    /**
     * Theme poster asset URL
     */
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String theme_poster_asset_url;

    /**
     * Number of bonus winners (wrapper type)
     */
    @WireField(
            tag = 24,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#INT64_VALUE"
    )
    public final Int64Value number_of_bonus_winners;

    /**
     * Last correct answer (wrapper type)
     */
    @WireField(
            tag = 25,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#INT64_VALUE"
    )
    public final Int64Value last_correct_answer;

    /**
     * End time of the current question
     */
    @WireField(
            tag = 26,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp question_end_time;

    /**
     * Copies each builder value by reference and performs no validation, so any singular field may
     * end up null, meaning absent. The only exception is progress_items, which is snapshotted. The
     * unknownFields bytes are kept by the superclass and are compared, hashed and re-encoded along
     * with the declared fields.
     */
    public TriviaGame(Builder builder, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.trivia_id = builder.trivia_id;
        this.start_time = builder.start_time;
        this.end_time = builder.end_time;
        this.bonus_start_time = builder.bonus_start_time;
        this.bonus_end_time = builder.bonus_end_time;
        this.image_share_asset_url = builder.image_share_asset_url;
        this.video_share_asset_url = builder.video_share_asset_url;
        this.share_text = builder.share_text;
        this.share_link = builder.share_link;
        this.theme_asset_url = builder.theme_asset_url;
        this.theme_text = builder.theme_text;
        this.host_asset_url = builder.host_asset_url;
        this.host_handle = builder.host_handle;
        this.bonus_credit_amount = builder.bonus_credit_amount;
        this.total_entries_earned = builder.total_entries_earned;
        // Takes an unmodifiable copy, so later edits to the builder's list, or to a list the
        // caller passed to progress_items(...), cannot change this message. This is also why
        // progress_items is never null here, and why equals, hashCode and toString use it without
        // null checks.
        this.progress_items = Internal.immutableCopyOf("progress_items", builder.progress_items);
        this.current_question = builder.current_question;
        this.bonus_question_unlocked = builder.bonus_question_unlocked;
        this.last_answer_result = builder.last_answer_result;
        this.answering_bonus_question = builder.answering_bonus_question;
        this.bonus_question_correct = builder.bonus_question_correct;
        this.host_poster_asset_url = builder.host_poster_asset_url;
        this.theme_poster_asset_url = builder.theme_poster_asset_url;
        this.number_of_bonus_winners = builder.number_of_bonus_winners;
        this.last_correct_answer = builder.last_correct_answer;
        this.question_end_time = builder.question_end_time;
    }

    /**
     * Two messages are equal only when all 26 fields and the raw unknown-field bytes all match.
     * Because of that, two messages with the same known fields but different unrecognised data are
     * not equal.
     */
    @Override
    public boolean equals(Object other) {
        // Returns early for the same reference, which skips the field-by-field comparison.
        if (other == this) return true;
        // The instanceof test also rejects null, and since the class is final, no subclass can
        // break symmetry.
        if (!(other instanceof TriviaGame)) return false;
        TriviaGame o = (TriviaGame) other;
        // Unknown fields are compared first, and each later comparison runs only if the earlier
        // ones matched. Internal.equals treats two nulls as equal, so two unset fields compare
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(trivia_id, o.trivia_id)
                && Internal.equals(start_time, o.start_time)
                && Internal.equals(end_time, o.end_time)
                && Internal.equals(bonus_start_time, o.bonus_start_time)
                && Internal.equals(bonus_end_time, o.bonus_end_time)
                && Internal.equals(image_share_asset_url, o.image_share_asset_url)
                && Internal.equals(video_share_asset_url, o.video_share_asset_url)
                && Internal.equals(share_text, o.share_text)
                && Internal.equals(share_link, o.share_link)
                && Internal.equals(theme_asset_url, o.theme_asset_url)
                && Internal.equals(theme_text, o.theme_text)
                && Internal.equals(host_asset_url, o.host_asset_url)
                && Internal.equals(host_handle, o.host_handle)
                && Internal.equals(bonus_credit_amount, o.bonus_credit_amount)
                && Internal.equals(total_entries_earned, o.total_entries_earned)
                && progress_items.equals(o.progress_items)
                && Internal.equals(current_question, o.current_question)
                && Internal.equals(bonus_question_unlocked, o.bonus_question_unlocked)
                && Internal.equals(last_answer_result, o.last_answer_result)
                && Internal.equals(answering_bonus_question, o.answering_bonus_question)
                && Internal.equals(bonus_question_correct, o.bonus_question_correct)
                && Internal.equals(host_poster_asset_url, o.host_poster_asset_url)
                && Internal.equals(theme_poster_asset_url, o.theme_poster_asset_url)
                && Internal.equals(number_of_bonus_winners, o.number_of_bonus_winners)
                && Internal.equals(last_correct_answer, o.last_correct_answer)
                && Internal.equals(question_end_time, o.question_end_time);
    }

    /**
     * Combines the fields in the same order that equals checks them, so equal messages get equal
     * hashes. The result is cached in the superclass's hashCode field, which is safe because every
     * field is final.
     */
    @Override
    public int hashCode() {
        // A cached value of 0 stands for "not yet computed".
        int result = super.hashCode;
        // If the combined hash genuinely comes out as 0, it is recomputed on every call but still
        // gives the same value. Threads racing to fill the cache also all store the same number.
        if (result == 0) {
            // The hash is seeded with the unknown-field bytes, so messages that differ only in
            // unrecognised data usually hash differently.
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, or 0 when
            // the field is null. For example, a running value of 2 and a field hash of 5 give 2 *
            // 37 + 5 = 79. Overflow wraps silently, which is harmless for hashing.
            result = result * 37 + (trivia_id != null ? trivia_id.hashCode() : 0);
            result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (bonus_start_time != null ? bonus_start_time.hashCode() : 0);
            result = result * 37 + (bonus_end_time != null ? bonus_end_time.hashCode() : 0);
            result = result * 37 + (image_share_asset_url != null ? image_share_asset_url.hashCode() : 0);
            result = result * 37 + (video_share_asset_url != null ? video_share_asset_url.hashCode() : 0);
            result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
            result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
            result = result * 37 + (theme_asset_url != null ? theme_asset_url.hashCode() : 0);
            result = result * 37 + (theme_text != null ? theme_text.hashCode() : 0);
            result = result * 37 + (host_asset_url != null ? host_asset_url.hashCode() : 0);
            result = result * 37 + (host_handle != null ? host_handle.hashCode() : 0);
            result = result * 37 + (bonus_credit_amount != null ? bonus_credit_amount.hashCode() : 0);
            result = result * 37 + (total_entries_earned != null ? total_entries_earned.hashCode() : 0);
            // No null check is needed here, because the constructor always stores a non-null list.
            // An empty list still adds its own hash, not 0.
            result = result * 37 + progress_items.hashCode();
            result = result * 37 + (current_question != null ? current_question.hashCode() : 0);
            result = result * 37 + (bonus_question_unlocked != null ? bonus_question_unlocked.hashCode() : 0);
            result = result * 37 + (last_answer_result != null ? last_answer_result.hashCode() : 0);
            result = result * 37 + (answering_bonus_question != null ? answering_bonus_question.hashCode() : 0);
            result = result * 37 + (bonus_question_correct != null ? bonus_question_correct.hashCode() : 0);
            result = result * 37 + (host_poster_asset_url != null ? host_poster_asset_url.hashCode() : 0);
            result = result * 37 + (theme_poster_asset_url != null ? theme_poster_asset_url.hashCode() : 0);
            result = result * 37 + (number_of_bonus_winners != null ? number_of_bonus_winners.hashCode() : 0);
            result = result * 37 + (last_correct_answer != null ? last_correct_answer.hashCode() : 0);
            result = result * 37 + (question_end_time != null ? question_end_time.hashCode() : 0);
            // Publishes the computed value so later calls return it straight away.
            super.hashCode = result;
        }
        return result;
    }

    /**
     * Lists only the fields that are set, skipping nulls and an empty progress list. Unknown
     * fields are never shown.
     */
    @Override
    public String toString() {
        // Every present field is appended with a leading ", " separator. The replace at the end
        // removes the first one.
        StringBuilder builder = new StringBuilder();
        if (trivia_id != null) builder.append(", trivia_id=").append(trivia_id);
        if (start_time != null) builder.append(", start_time=").append(start_time);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        if (bonus_start_time != null) builder.append(", bonus_start_time=").append(bonus_start_time);
        if (bonus_end_time != null) builder.append(", bonus_end_time=").append(bonus_end_time);
        if (image_share_asset_url != null) builder.append(", image_share_asset_url=").append(image_share_asset_url);
        if (video_share_asset_url != null) builder.append(", video_share_asset_url=").append(video_share_asset_url);
        if (share_text != null) builder.append(", share_text=").append(share_text);
        if (share_link != null) builder.append(", share_link=").append(share_link);
        if (theme_asset_url != null) builder.append(", theme_asset_url=").append(theme_asset_url);
        if (theme_text != null) builder.append(", theme_text=").append(theme_text);
        if (host_asset_url != null) builder.append(", host_asset_url=").append(host_asset_url);
        if (host_handle != null) builder.append(", host_handle=").append(host_handle);
        if (bonus_credit_amount != null) builder.append(", bonus_credit_amount=").append(bonus_credit_amount);
        if (total_entries_earned != null) builder.append(", total_entries_earned=").append(total_entries_earned);
        // The list is tested for emptiness rather than null, since it is never null.
        if (!progress_items.isEmpty()) builder.append(", progress_items=").append(progress_items);
        if (current_question != null) builder.append(", current_question=").append(current_question);
        if (bonus_question_unlocked != null) builder.append(", bonus_question_unlocked=").append(bonus_question_unlocked);
        if (last_answer_result != null) builder.append(", last_answer_result=").append(last_answer_result);
        if (answering_bonus_question != null) builder.append(", answering_bonus_question=").append(answering_bonus_question);
        if (bonus_question_correct != null) builder.append(", bonus_question_correct=").append(bonus_question_correct);
        if (host_poster_asset_url != null) builder.append(", host_poster_asset_url=").append(host_poster_asset_url);
        if (theme_poster_asset_url != null) builder.append(", theme_poster_asset_url=").append(theme_poster_asset_url);
        if (number_of_bonus_winners != null) builder.append(", number_of_bonus_winners=").append(number_of_bonus_winners);
        if (last_correct_answer != null) builder.append(", last_correct_answer=").append(last_correct_answer);
        if (question_end_time != null) builder.append(", question_end_time=").append(question_end_time);
        // Swaps the leading ", " for the class-name prefix. For example, ", trivia_id=g1" becomes
        // "TriviaGame{trivia_id=g1}". With no fields set, the buffer is empty, replace clamps the
        // range to length 0, and the result is "TriviaGame{}".
        return builder.replace(0, 2, "TriviaGame{").append('}').toString();
    }

    /**
     * Produces a Builder holding every field and the unknown bytes, so a caller can change a few
     * fields and build() a modified copy. The original message is left untouched.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.trivia_id = trivia_id;
        builder.start_time = start_time;
        builder.end_time = end_time;
        builder.bonus_start_time = bonus_start_time;
        builder.bonus_end_time = bonus_end_time;
        builder.image_share_asset_url = image_share_asset_url;
        builder.video_share_asset_url = video_share_asset_url;
        builder.share_text = share_text;
        builder.share_link = share_link;
        builder.theme_asset_url = theme_asset_url;
        builder.theme_text = theme_text;
        builder.host_asset_url = host_asset_url;
        builder.host_handle = host_handle;
        builder.bonus_credit_amount = bonus_credit_amount;
        builder.total_entries_earned = total_entries_earned;
        // Gives the builder its own mutable copy of the list, because the message's list is
        // unmodifiable. This also means edits to the builder, including the in-place redaction in
        // redact(), cannot reach this message.
        builder.progress_items = Internal.copyOf(progress_items);
        builder.current_question = current_question;
        builder.bonus_question_unlocked = bonus_question_unlocked;
        builder.last_answer_result = last_answer_result;
        builder.answering_bonus_question = answering_bonus_question;
        builder.bonus_question_correct = bonus_question_correct;
        builder.host_poster_asset_url = host_poster_asset_url;
        builder.theme_poster_asset_url = theme_poster_asset_url;
        builder.number_of_bonus_winners = number_of_bonus_winners;
        builder.last_correct_answer = last_correct_answer;
        builder.question_end_time = question_end_time;
        // Carries the unrecognised bytes over, so a message rebuilt from this builder still
        // re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable and not thread-safe. One builder can be reused to build several messages, because
     * build() copies the list each time.
     */
    public static final class Builder extends Message.Builder<TriviaGame, Builder> {
        /**
         * These public fields mirror the message's fields and may be written directly. Doing so
         * bypasses the setters, including the null-element check that progress_items(...)
         * performs.
         */
        public String trivia_id;

        public Timestamp start_time;

        public Timestamp end_time;

        public Timestamp bonus_start_time;

        public Timestamp bonus_end_time;

        public String image_share_asset_url;

        public String video_share_asset_url;

        public String share_text;

        public String share_link;

        public String theme_asset_url;

        public String theme_text;

        public String host_asset_url;

        public String host_handle;

        public Long bonus_credit_amount;

        public Long total_entries_earned;

        /**
         * Starts as an empty mutable list from the constructor. decode() appends to it directly,
         * one element per occurrence of tag 16.
         */
        public List<TriviaProgressItem> progress_items;

        public TriviaQuestion current_question;

        public Boolean bonus_question_unlocked;

        public BoolValue last_answer_result;

        public BoolValue answering_bonus_question;

        public BoolValue bonus_question_correct;

        public String host_poster_asset_url;

        public String theme_poster_asset_url;

        public Int64Value number_of_bonus_winners;

        public Int64Value last_correct_answer;

        public Timestamp question_end_time;

        /**
         * Gives a new builder an empty, writable list, so decode() and callers can add elements
         * without replacing the list first.
         */
        public Builder() {
            progress_items = Internal.newMutableList();
        }

        /**
         * Trivia game identifier
         */
        public Builder trivia_id(String trivia_id) {
            // Each setter stores its argument exactly as given, with null allowed, and returns
            // this so calls can be chained. Passing null clears the field, so it is left out of
            // encoding and toString.
            this.trivia_id = trivia_id;
            return this;
        }

        /**
         * Start time of the trivia game
         */
        public Builder start_time(Timestamp start_time) {
            this.start_time = start_time;
            return this;
        }

        /**
         * End time of the trivia game
         */
        public Builder end_time(Timestamp end_time) {
            this.end_time = end_time;
            return this;
        }

        /**
         * Bonus question start time
         */
        public Builder bonus_start_time(Timestamp bonus_start_time) {
            this.bonus_start_time = bonus_start_time;
            return this;
        }

        /**
         * Bonus question end time
         */
        public Builder bonus_end_time(Timestamp bonus_end_time) {
            this.bonus_end_time = bonus_end_time;
            return this;
        }

        /**
         * Image share asset URL
         */
        public Builder image_share_asset_url(String image_share_asset_url) {
            this.image_share_asset_url = image_share_asset_url;
            return this;
        }

        /**
         * Video share asset URL
         */
        public Builder video_share_asset_url(String video_share_asset_url) {
            this.video_share_asset_url = video_share_asset_url;
            return this;
        }

        /**
         * Share text
         */
        public Builder share_text(String share_text) {
            this.share_text = share_text;
            return this;
        }

        /**
         * Share link URL
         */
        public Builder share_link(String share_link) {
            this.share_link = share_link;
            return this;
        }

        /**
         * Theme asset URL
         */
        public Builder theme_asset_url(String theme_asset_url) {
            this.theme_asset_url = theme_asset_url;
            return this;
        }

        /**
         * Theme text
         */
        public Builder theme_text(String theme_text) {
            this.theme_text = theme_text;
            return this;
        }

        /**
         * Host asset URL
         */
        public Builder host_asset_url(String host_asset_url) {
            this.host_asset_url = host_asset_url;
            return this;
        }

        /**
         * Host handle
         */
        public Builder host_handle(String host_handle) {
            this.host_handle = host_handle;
            return this;
        }

        /**
         * Bonus credit amount
         */
        public Builder bonus_credit_amount(Long bonus_credit_amount) {
            this.bonus_credit_amount = bonus_credit_amount;
            return this;
        }

        /**
         * Total entries earned
         */
        public Builder total_entries_earned(Long total_entries_earned) {
            this.total_entries_earned = total_entries_earned;
            return this;
        }

        /**
         * Progress items
         */
        public Builder progress_items(List<TriviaProgressItem> progress_items) {
            // Throws if the list contains a null element, which keeps the list encodable, since
            // the adapter writes one record per element.
            Internal.checkElementsNotNull(progress_items);
            // Stores the caller's list itself, not a copy. Changes the caller makes before build()
            // are therefore picked up, and the snapshot is only taken in the constructor.
            this.progress_items = progress_items;
            return this;
        }

        /**
         * Current question
         */
        public Builder current_question(TriviaQuestion current_question) {
            // Replaces any earlier nested question as a whole. Nothing is merged, which is also
            // how a repeated tag 17 behaves in decode().
            this.current_question = current_question;
            return this;
        }

        /**
         * True if bonus question is unlocked
         */
        public Builder bonus_question_unlocked(Boolean bonus_question_unlocked) {
            this.bonus_question_unlocked = bonus_question_unlocked;
            return this;
        }

        /**
         * Result of the last answer (wrapper type)
         */
        public Builder last_answer_result(BoolValue last_answer_result) {
            this.last_answer_result = last_answer_result;
            return this;
        }

        /**
         * Whether the bonus question is being answered (wrapper type)
         */
        public Builder answering_bonus_question(BoolValue answering_bonus_question) {
            this.answering_bonus_question = answering_bonus_question;
            return this;
        }

        /**
         * True if bonus question was answered correctly
         */
        public Builder bonus_question_correct(BoolValue bonus_question_correct) {
            this.bonus_question_correct = bonus_question_correct;
            return this;
        }

        /**
         * Host poster asset URL
         */
        public Builder host_poster_asset_url(String host_poster_asset_url) {
            this.host_poster_asset_url = host_poster_asset_url;
            return this;
        }

        /**
         * Theme poster asset URL
         */
        public Builder theme_poster_asset_url(String theme_poster_asset_url) {
            this.theme_poster_asset_url = theme_poster_asset_url;
            return this;
        }

        /**
         * Number of bonus winners (wrapper type)
         */
        public Builder number_of_bonus_winners(Int64Value number_of_bonus_winners) {
            this.number_of_bonus_winners = number_of_bonus_winners;
            return this;
        }

        /**
         * Last correct answer (wrapper type)
         */
        public Builder last_correct_answer(Int64Value last_correct_answer) {
            this.last_correct_answer = last_correct_answer;
            return this;
        }

        /**
         * End time of the current question
         */
        public Builder question_end_time(Timestamp question_end_time) {
            this.question_end_time = question_end_time;
            return this;
        }

        /**
         * Each call creates a new immutable message, so a builder can be built several times and
         * still be edited in between.
         */
        @Override
        public TriviaGame build() {
            // buildUnknownFields() returns the unrecognised bytes gathered through
            // addUnknownFields, from decode() or newBuilder().
            return new TriviaGame(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TriviaGame extends ProtoAdapter<TriviaGame> {
        public ProtoAdapter_TriviaGame() {
            // Declares the message as length-delimited, so when it is embedded in another message
            // it is written as a tag, a byte length and then its own fields.
            super(FieldEncoding.LENGTH_DELIMITED, TriviaGame.class);
        }

        /**
         * The total must equal exactly the number of bytes encode() writes, because a parent
         * message writes this size as the length prefix. A null field adds 0. Any field added to
         * encode() must also be added here.
         */
        @Override
        public int encodedSize(TriviaGame value) {
            // Each term counts its tag and value together. The repeated field counts one tag per
            // element, and an empty list adds nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.trivia_id)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.start_time)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.end_time)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.bonus_start_time)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(5, value.bonus_end_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.image_share_asset_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.video_share_asset_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.share_text)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.share_link)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.theme_asset_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.theme_text)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, value.host_asset_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, value.host_handle)
                    + ProtoAdapter.INT64.encodedSizeWithTag(14, value.bonus_credit_amount)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.total_entries_earned)
                    + TriviaProgressItem.ADAPTER.asRepeated().encodedSizeWithTag(16, value.progress_items)
                    + TriviaQuestion.ADAPTER.encodedSizeWithTag(17, value.current_question)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.bonus_question_unlocked)
                    + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(19, value.last_answer_result)
                    + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(20, value.answering_bonus_question)
                    + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(21, value.bonus_question_correct)
                    + ProtoAdapter.STRING.encodedSizeWithTag(22, value.host_poster_asset_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(23, value.theme_poster_asset_url)
                    + WellKnownAdapters.INT64_VALUE.encodedSizeWithTag(24, value.number_of_bonus_winners)
                    + WellKnownAdapters.INT64_VALUE.encodedSizeWithTag(25, value.last_correct_answer)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(26, value.question_end_time)
                    + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order, then the unknown bytes. A null field writes
         * nothing, so an unset field and an absent field produce the same bytes.
         */
        @Override
        public void encode(ProtoWriter writer, TriviaGame value) throws IOException {
            // Tag 1 is written first, but decode() accepts the tags in any order.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trivia_id);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.start_time);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.end_time);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.bonus_start_time);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 5, value.bonus_end_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image_share_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.video_share_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_text);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.share_link);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.theme_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.theme_text);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.host_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.host_handle);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.bonus_credit_amount);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.total_entries_earned);
            // Writes each progress item as its own tag-16 record in list order, which decode()
            // restores by appending.
            TriviaProgressItem.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.progress_items);
            TriviaQuestion.ADAPTER.encodeWithTag(writer, 17, value.current_question);
            ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.bonus_question_unlocked);
            WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 19, value.last_answer_result);
            WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 20, value.answering_bonus_question);
            WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 21, value.bonus_question_correct);
            ProtoAdapter.STRING.encodeWithTag(writer, 22, value.host_poster_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 23, value.theme_poster_asset_url);
            WellKnownAdapters.INT64_VALUE.encodeWithTag(writer, 24, value.number_of_bonus_winners);
            WellKnownAdapters.INT64_VALUE.encodeWithTag(writer, 25, value.last_correct_answer);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 26, value.question_end_time);
            // Writes the unknown bytes unchanged; they already contain their own tags. This keeps
            // tags that decode() did not recognise intact on a round trip.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the end of the message and routes each value to the matching Builder
         * setter, so a field missing from the input stays null. A scalar or nested field that
         * appears more than once keeps its last value. For example, tag 1 read as "a" and then "b"
         * leaves trivia_id as "b".
         */
        @Override
        public TriviaGame decode(ProtoReader reader) throws IOException {
            // A fresh builder per call means no state is shared between decodes.
            Builder builder = new Builder();
            // The token marks where this message's bytes begin and end. It must be passed back to
            // endMessageAndGetUnknownFields after the loop so the reader leaves this nested scope
            // correctly.
            long token = reader.beginMessage();
            // nextTag() returns -1 once this message's bytes are used up. That ends the loop even
            // when the message is embedded in a larger stream.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.trivia_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
                    case 3: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
                    case 4: builder.bonus_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
                    case 5: builder.bonus_end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
                    case 6: builder.image_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.video_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.theme_asset_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.theme_text(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.host_asset_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.host_handle(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.bonus_credit_amount(ProtoAdapter.INT64.decode(reader)); break;
                    case 15: builder.total_entries_earned(ProtoAdapter.INT64.decode(reader)); break;
                    // Appends directly to the builder's list instead of calling the setter, so a
                    // repeated tag adds a new element rather than replacing the list.
                    case 16: builder.progress_items.add(TriviaProgressItem.ADAPTER.decode(reader)); break;
                    case 17: builder.current_question(TriviaQuestion.ADAPTER.decode(reader)); break;
                    case 18: builder.bonus_question_unlocked(ProtoAdapter.BOOL.decode(reader)); break;
                    case 19: builder.last_answer_result(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
                    case 20: builder.answering_bonus_question(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
                    case 21: builder.bonus_question_correct(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
                    case 22: builder.host_poster_asset_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 23: builder.theme_poster_asset_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 24: builder.number_of_bonus_winners(WellKnownAdapters.INT64_VALUE.decode(reader)); break;
                    case 25: builder.last_correct_answer(WellKnownAdapters.INT64_VALUE.decode(reader)); break;
                    case 26: builder.question_end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
                    // An unrecognised tag such as 27 is read off the stream and buffered by the
                    // reader instead of failing. This lets messages from a newer schema still
                    // decode.
                    default: {
                        reader.readUnknownField(tag);
                        break;
                    }
                }
            }
            // Collects the buffered unknown fields and attaches them to the builder before
            // build(), so encode() writes them back out later.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Returns a copy built from newBuilder(), so the original message is not modified. Only
         * message-typed fields are passed through their adapters' redact. The strings and the
         * int64 and bool scalars are copied unchanged.
         */
        @Override
        public TriviaGame redact(TriviaGame value) {
            // The builder holds its own copy of the list, so the in-place redaction below cannot
            // touch the original message's unmodifiable list.
            Builder builder = value.newBuilder();
            // Each null check skips redaction for absent fields and leaves them null.
            if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
            if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
            if (builder.bonus_start_time != null) builder.bonus_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.bonus_start_time);
            if (builder.bonus_end_time != null) builder.bonus_end_time = WellKnownAdapters.TIMESTAMP.redact(builder.bonus_end_time);
            // Replaces each progress item, in place in the builder's list, with the result of
            // TriviaProgressItem's redact. An empty list is left as it is.
            Internal.redactElements(builder.progress_items, TriviaProgressItem.ADAPTER);
            if (builder.current_question != null) builder.current_question = TriviaQuestion.ADAPTER.redact(builder.current_question);
            if (builder.last_answer_result != null) builder.last_answer_result = WellKnownAdapters.BOOL_VALUE.redact(builder.last_answer_result);
            if (builder.answering_bonus_question != null) builder.answering_bonus_question = WellKnownAdapters.BOOL_VALUE.redact(builder.answering_bonus_question);
            if (builder.bonus_question_correct != null) builder.bonus_question_correct = WellKnownAdapters.BOOL_VALUE.redact(builder.bonus_question_correct);
            if (builder.number_of_bonus_winners != null) builder.number_of_bonus_winners = WellKnownAdapters.INT64_VALUE.redact(builder.number_of_bonus_winners);
            if (builder.last_correct_answer != null) builder.last_correct_answer = WellKnownAdapters.INT64_VALUE.redact(builder.last_correct_answer);
            if (builder.question_end_time != null) builder.question_end_time = WellKnownAdapters.TIMESTAMP.redact(builder.question_end_time);
            // Drops every unrecognised byte from the copy, since those fields cannot be redacted
            // field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
