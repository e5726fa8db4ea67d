/*
 * Turns timed network transfers into a running bandwidth estimate and maps it to a
 * ConnectionQuality band, recording each band change with its time and telling registered
 * listeners. logBandwidth drops small or implausible samples and folds the rest into a running
 * mean under the lock. It re-evaluates the band after two samples while quality is still UNKNOWN,
 * and on every fifth sample, after which the mean restarts. getQualityIntervals reads the recorded
 * changes back as time ranges, and the memory cleaner the constructor registers with empties them
 * through cleanCollections.
 */
package io.embrace.android.embracesdk;

import io.embrace.android.embracesdk.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArraySet;

import java9.util.stream.StreamSupport;

final class EmbraceConnectionClassService implements ConnectionClassService, MemoryCleanerListener {

    /**
     * Anything below 150kbps is "poor"
     */
    private static final int POOR_BANDWIDTH = 150;
    /**
     * Anything from 150 but less than 550 is "moderate"
     */
    private static final int MODERATE_BANDWIDTH = 550;
    /**
     * Anything from 550 but less than 2000 is "good".
     * Anything from 2000 is "excellent".
     */
    private static final int GOOD_BANDWIDTH = 2000;

    /**
     * Measurements below this bandwidth are ignored
     */
    private static final int MINIMUM_BANDWIDTH = 10;

    /**
     * Transfers smaller than this content length are ignored
     */
    private static final long MINIMUM_CONTENT_LENGTH = 5000L;

    /**
     * Our minimum number of samples before we switch connection behavior while the quality is still unknown
     */
    private static final int MINIMUM_SAMPLES_THRESHOLD = 2;

    /**
     * Our minimum number of samples before we check the connection type
     */
    private static final int MINIMUM_SAMPLES_CONNECTION_CHANGE = 5;

    /**
     * Guards the sampling state and the quality intervals
     */
    private final Object lock;
    /**
     * A copy-on-write set, so notifyListeners iterates over a snapshot, and adding or removing a
     * listener during a notification does not disturb the loop.
     */
    private final Set<ConnectionQualityListener> listeners;
    /**
     * Keys are the System.currentTimeMillis() times at which the band changed; TreeMap is not
     * thread-safe, which is why every access is made while holding the lock.
     */
    private final NavigableMap<Long, ConnectionStat> qualityIntervals;

    /**
     * These three are volatile so that addListener can read them without taking the lock.
     */
    private volatile ConnectionQuality connectionQuality = ConnectionQuality.UNKNOWN;
    private volatile int currentBandwidthSampling = 0;
    private volatile int numberOfSamples = 0;

    /**
     * @param memoryCleanerService for registering {@link MemoryCleanerListener} callbacks
     */
    EmbraceConnectionClassService(MemoryCleanerService memoryCleanerService) {
        this.lock = new Object();
        this.listeners = new CopyOnWriteArraySet<>();
        this.qualityIntervals = new TreeMap<>();
        // Registration hands out this before the constructor returns, which is why the lock and
        // qualityIntervals used by cleanCollections are assigned first.
        Preconditions.checkNotNull(memoryCleanerService).addListener(this);
    }

    @Override
    public void logBandwidth(long contentLength, long intervalMs) {
        // Transfers under 5000 bytes are skipped, and so are non-positive durations, which keeps
        // the division below from yielding Infinity or a negative rate.
        if (contentLength >= MINIMUM_CONTENT_LENGTH && intervalMs > 0) {
            // Bytes per millisecond times 8 is kilobits per second, the unit of the thresholds
            // above; for example, 10000 bytes in 100 ms gives 10000 / 100 * 8 = 800.
            double newBandwidthMeasure = contentLength * 1.0 / intervalMs * 8;

            if (newBandwidthMeasure < MINIMUM_BANDWIDTH) {
                return;
            }

            synchronized (lock) {
                // Incremental mean: old mean times count, plus the new sample, divided by count +
                // 1, truncated to int each time; a mean of 400 over one sample plus a new 800
                // gives (400 + 800) / 2 = 600.
                this.currentBandwidthSampling = (int) (((this.currentBandwidthSampling * numberOfSamples) + newBandwidthMeasure) / (numberOfSamples + 1));
                numberOfSamples++;

                // The early verdict after two samples applies only while quality is UNKNOWN; once
                // a band is known, it is re-evaluated only on the fifth sample.
                boolean registerChange = (connectionQuality == ConnectionQuality.UNKNOWN
                    && numberOfSamples == MINIMUM_SAMPLES_THRESHOLD);

                if (numberOfSamples == MINIMUM_SAMPLES_CONNECTION_CHANGE || registerChange) {
                    ConnectionQuality oldConnectionQuality = connectionQuality;
                    // Captured before the reset below, so the stored stat and the listeners get
                    // the mean that produced the band rather than 0.
                    int rawConnectionValue = this.currentBandwidthSampling;

                    if (this.currentBandwidthSampling <= 0) {
                        this.connectionQuality = ConnectionQuality.UNKNOWN;
                    } else if (this.currentBandwidthSampling < POOR_BANDWIDTH) {
                        // Bands are chosen by the upper bounds 150, 550 and 2000; a mean of 800
                        // fails the first two checks and lands in GOOD.
                        this.connectionQuality = ConnectionQuality.POOR;
                    } else if (this.currentBandwidthSampling < MODERATE_BANDWIDTH) {
                        this.connectionQuality = ConnectionQuality.MODERATE;
                    } else if (this.currentBandwidthSampling < GOOD_BANDWIDTH) {
                        this.connectionQuality = ConnectionQuality.GOOD;
                    } else if (this.currentBandwidthSampling >= GOOD_BANDWIDTH) {
                        this.connectionQuality = ConnectionQuality.EXCELLENT;
                    }

                    //
                    // We've posted our subset of bandwidth to delegates about 5 times now, so
                    //  start a new average.
                    //
                    if (numberOfSamples == MINIMUM_SAMPLES_CONNECTION_CHANGE) {
                        // Only the five-sample path resets, so the two samples that produced an
                        // early verdict still count toward the next five.
                        currentBandwidthSampling = 0;
                        numberOfSamples = 0;
                    }

                    //
                    // Notify our delegates only when we detect a connectionQuality change
                    //
                    if (connectionQuality != oldConnectionQuality) {
                        // Two changes in the same millisecond share a key, and the later one
                        // overwrites the earlier; listeners below run while the lock is held, so a
                        // slow listener delays other logBandwidth and getQualityIntervals callers.
                        qualityIntervals.put(System.currentTimeMillis(), new ConnectionStat(
                            connectionQuality,
                            rawConnectionValue
                        ));
                        EmbraceLogger.logDebug("Connection quality change to " + connectionQuality);
                        notifyListeners(oldConnectionQuality, connectionQuality, rawConnectionValue);
                    }
                }
            }
        }
    }

    @Override
    public void addListener(ConnectionQualityListener listener) {
        listeners.add(listener);
        try {
            // A new listener is called at once with the current quality as both old and new, plus
            // the current mean, both read without the lock.
            listener.onConnectionQualityChange(connectionQuality, connectionQuality, currentBandwidthSampling);
        } catch (Exception ex) {
            EmbraceLogger.logDebug("Failed to notify ConnectionQualityListener", ex);
        }
    }

    @Override
    public void removeListener(ConnectionQualityListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only recorded quality intervals are dropped; listeners are kept.
     */
    @Override
    public void cleanCollections() {
        synchronized (lock) {
            qualityIntervals.clear();
        }
    }

    @Override
    public List<ConnectionQualityInterval> getQualityIntervals(long startTime, long endTime) {
        synchronized (lock) {
            List<ConnectionQualityInterval> validIntervals = new ArrayList<>();

            // The change in effect at startTime comes first, ending at the first change at or
            // after startTime, or at endTime if there is none; when a change sits exactly at
            // startTime, this interval ends where it starts, and the loop adds that change again
            // with its full span.
            Map.Entry<Long, ConnectionStat> floor = qualityIntervals.floorEntry(startTime);
            if (floor != null) {
                Long ceilKey = qualityIntervals.ceilingKey(startTime);
                ConnectionStat tuple = floor.getValue();
                ConnectionQualityInterval interval = new ConnectionQualityInterval(floor.getKey(), ceilKey != null ? ceilKey : endTime, tuple.connectionQuality, tuple.bandwidth);
                validIntervals.add(interval);
            }

            // Each change in [startTime, endTime) ends at the next recorded change, which may lie
            // past endTime; with changes at 100, 300 and 700 and a query of 200 to 500, the
            // results are 100 to 300 and then 300 to 700.
            for (Map.Entry<Long, ConnectionStat> entry : qualityIntervals.subMap(startTime, endTime).entrySet()) {
                long key = entry.getKey();
                Long highKey = qualityIntervals.higherKey(key);
                ConnectionStat tuple = entry.getValue();
                ConnectionQualityInterval interval = new ConnectionQualityInterval(key, highKey != null ? highKey : endTime, tuple.connectionQuality, tuple.bandwidth);
                validIntervals.add(interval);
            }

            return validIntervals;
        }
    }

    /**
     * Notifies every listener of the change; a failing listener is only logged.
     */
    private void notifyListeners(final ConnectionQuality oldConnectionQuality, final ConnectionQuality connectionQuality, final int rawBandwidth) {
        // Each listener's exception is caught and logged, so one failing listener does not stop
        // the others from being called.
        StreamSupport.stream(listeners).forEach(listener -> {
            try {
                listener.onConnectionQualityChange(oldConnectionQuality, connectionQuality, rawBandwidth);
            } catch (Exception ex) {
                EmbraceLogger.logDebug("Failed to notify ConnectionQualityListener", ex);
            }
        });
    }

    /**
     * Pairs a recorded band with the mean bandwidth that produced it.
     */
    private class ConnectionStat {
        private final ConnectionQuality connectionQuality;
        private final int bandwidth;

        private ConnectionStat(ConnectionQuality connectionQuality, int bandwidth) {
            this.connectionQuality = connectionQuality;
            this.bandwidth = bandwidth;
        }
    }
}
