/*
 * Adds a list of network calls, tagged @c("nr"), to what PerformanceInfo carries. Instances are
 * built only through the nested Builder obtained from newBuilder.
 */
package io.embrace.android.embracesdk;

import com.google.gson.annotations.c;

import java.util.List;

final class EventPerformanceInfo extends PerformanceInfo {

    @c("nr")
    private final List<NetworkCallV2> networkCalls;

    public static EventPerformanceInfo.Builder newBuilder() {
        return new EventPerformanceInfo.Builder();
    }

    private EventPerformanceInfo(EventPerformanceInfo.Builder builder) {
        super(builder);
        // The builder's list is kept as given, and it stays null if withNetworkCalls was never
        // called.
        this.networkCalls = builder.networkCalls;
    }

    static class Builder extends PerformanceInfo.Builder {

        private List<NetworkCallV2> networkCalls;

        public EventPerformanceInfo build() {
            return new EventPerformanceInfo(this);
        }

        public EventPerformanceInfo.Builder withNetworkCalls(List<NetworkCallV2> networkCalls) {
            this.networkCalls = networkCalls;
            return this;
        }

        /**
         * Private, so outside code gets a builder only through newBuilder.
         */
        private Builder() {}
    }
}
