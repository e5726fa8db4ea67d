/*
 * Sits between the connection class service and its own listeners. It forwards measured quality
 * changes, and while the measured quality is UNKNOWN it substitutes one estimated from the phone's
 * signal level. Telephony callbacks are registered on foreground and on a config change that
 * enables them, and removed on background, on a disabling config change or on close. Each callback
 * updates the level, stores at most one sample per 10 seconds in a time-keyed map, and may push a
 * new estimate. estimatedQuality switches between the two modes, and the memory cleaner empties
 * the stored samples.
 */
package io.embrace.android.embracesdk;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import io.embrace.android.embracesdk.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;

import java9.util.stream.StreamSupport;

/**
 * Records cellular signal strength samples and estimates the connection quality from the signal level while no
 * measured quality is available.
 */
final class EmbraceSignalQualityService extends PhoneStateListener implements SignalQualityService, ConnectionQualityListener, MemoryCleanerListener {

    /**
     * The min time between samples we want to hold/save
     */
    private static final long MIN_TIME_BETWEEN_SAMPLES = 10_000L;

    /**
     * Listeners notified of connection quality changes
     */
    private final Set<ConnectionQualityListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Our current signal level
     */
    private volatile int signalLevel = 0;

    /**
     * Our last reported quality sent to listeners
     */
    private volatile ConnectionQuality lastQuality = ConnectionQuality.UNKNOWN;

    /**
     * Whether we are returning an estimated quality
     */
    private volatile boolean estimatedQuality = true;

    /**
     * Our last reported bandwidth
     */
    private volatile int lastBandwidth = 0;

    /**
     * Whether we are actively listening to our base class's signal strengths
     */
    private volatile boolean signalStrengthListening = false;

    /**
     * Signal strength samples keyed by the time they were taken
     */
    private final NavigableMap<Long, SignalStrength> signalStrength = new ConcurrentSkipListMap<>();

    /**
     * The system telephony service, may be null
     */
    private final TelephonyManager telephonyManager;

    /**
     * Our configuration
     */
    private final ConfigService configService;

    /**
     * Computes the signal level of a signal strength
     */
    private final SignalStrengthUtils signalStrengthUtils;

    /**
     * The order of registration matters: connectionClassService.addListener calls
     * onConnectionQualityChange at once, so the fields that callback uses must already be set;
     * with no listeners yet, that first call only updates lastQuality, lastBandwidth and
     * estimatedQuality.
     */
    EmbraceSignalQualityService(Context context, ConfigService configService, ActivityService activityService, ConnectionClassService connectionClassService, MemoryCleanerService memoryCleanerService) {
        Preconditions.checkNotNull(context, "context must not be null");
        // getSystemService can return null here, which is why every telephony call first checks
        // telephonyManager.
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.configService = Preconditions.checkNotNull(configService, "configService must not be null");
        Preconditions.checkNotNull(connectionClassService, "connectionClassService must not be null");
        this.signalStrengthUtils = new SignalStrengthUtils(context);

        configService.addListener(this);
        activityService.addListener(this);
        connectionClassService.addListener(this);

        Preconditions.checkNotNull(memoryCleanerService).addListener(this);
    }

    private void deregisterPhoneStateListener() {
        // signalStrengthListening is cleared only after listen succeeds, so a failed call leaves
        // it true and a later call tries again; calls made while not listening do nothing.
        if (telephonyManager != null && signalStrengthListening) {
            try {
                telephonyManager.listen(this, LISTEN_NONE);
                signalStrengthListening = false;
            } catch (Exception e) {
                EmbraceLogger.logDebug("Failed to deregister signal strength listener", e);
            }
        }
    }

    /**
     * Notifies every listener of the change; a failing listener is only logged.
     */
    private void notifyListeners(final ConnectionQuality oldConnectionQuality, final ConnectionQuality connectionQuality, final int rawBandwidth) {
        StreamSupport.stream(listeners).forEach(listener -> {
            try {
                listener.onConnectionQualityChange(oldConnectionQuality, connectionQuality, rawBandwidth);
            } catch (Exception ex) {
                EmbraceLogger.logDebug("Failed to notify ConnectionQualityListener", ex);
            }
        });
    }

    private void registerPhoneStateListener() {
        // The config flag is read on each call, and the already-listening check keeps repeated
        // foreground events from registering twice.
        if (telephonyManager != null && configService.getConfig().getSignalStrengthEnabled() && !signalStrengthListening) {
            try {
                telephonyManager.listen(this, LISTEN_SIGNAL_STRENGTHS);
                signalStrengthListening = true;
            } catch (Exception e) {
                EmbraceLogger.logDebug("Failed to register signal strength listener", e);
            }
        }
    }

    @Override
    public void addListener(ConnectionQualityListener listener) {
        listeners.add(listener);

        try {
            // A new listener is called at once with the last reported quality as both old and new,
            // plus the last bandwidth.
            listener.onConnectionQualityChange(lastQuality, lastQuality, lastBandwidth);
        } catch (Exception ex) {
            EmbraceLogger.logDebug("Failed to notify ConnectionQualityListener", ex);
        }
    }

    @Override
    public void cleanCollections() {
        // Only stored samples are dropped; signalLevel and lastQuality keep their values.
        signalStrength.clear();
    }

    @Override
    public void close() {
        EmbraceLogger.logDebug("Stopping EmbraceSignalQualityService");
        deregisterPhoneStateListener();
    }

    @Override
    public ConnectionQuality getEstimatedConnectionQuality() {
        // signal levels: 0 none or unknown, 1 poor, 2 moderate, 3 good, 4 great
        switch (signalLevel) {
            // Levels other than 1 to 4, including 0, fall through to UNKNOWN.
            case 1:
                return ConnectionQuality.POOR;
            case 2:
                return ConnectionQuality.MODERATE;
            case 3:
                return ConnectionQuality.GOOD;
            case 4:
                return ConnectionQuality.EXCELLENT;
            case 0:
            default:
                return ConnectionQuality.UNKNOWN;
        }
    }

    @Override
    public List<SignalStrength> getSignalMeasurements(long startTime, long endTime) {
        // The range includes startTime and excludes endTime, and the values are copied into a new
        // list, so later samples do not change the result.
        return new ArrayList<>(signalStrength.subMap(startTime, endTime).values());
    }

    @Override
    public void onBackground() {
        EmbraceLogger.logDebug("Pausing signal strength collection as app going to background");
        deregisterPhoneStateListener();
    }

    @Override
    public void onConfigChange(Config oldConfig, Config newConfig) {
        // Acts only when the enabled flag actually flips between the old and new config.
        if (!oldConfig.getSignalStrengthEnabled().equals(newConfig.getSignalStrengthEnabled())) {
            if (newConfig.getSignalStrengthEnabled()) {
                registerPhoneStateListener();
                EmbraceLogger.logDebug("Starting signal strength listener as config was changed");
            } else {
                deregisterPhoneStateListener();
                EmbraceLogger.logDebug("Stopping signal strength listener as config was changed");
            }
        }
    }

    @Override
    public void onConnectionQualityChange(ConnectionQuality oldConnectionQuality, ConnectionQuality connectionQuality, int rawBandwidth) {
        // When the measured quality is UNKNOWN and the signal gives an estimate, listeners get the
        // caller's old quality and the estimate; for GOOD to UNKNOWN at level 2, they get GOOD and
        // MODERATE. If no estimate is available, nothing is sent and estimatedQuality keeps its
        // value.
        if (connectionQuality.equals(ConnectionQuality.UNKNOWN)) {
            ConnectionQuality estimated = getEstimatedConnectionQuality();
            if (estimated != ConnectionQuality.UNKNOWN) {
                notifyListeners(oldConnectionQuality, estimated, rawBandwidth);
                lastQuality = estimated;
                estimatedQuality = true;
            }
        } else {
            // Estimation is turned off before the measured quality is forwarded, so signal
            // callbacks stop overriding it.
            estimatedQuality = false;
            notifyListeners(oldConnectionQuality, connectionQuality, rawBandwidth);
            lastQuality = connectionQuality;
        }

        // Updated on every call, even when nothing was sent to listeners.
        lastBandwidth = rawBandwidth;
    }

    @Override
    public void onForeground(boolean coldStart, long startTime) {
        EmbraceLogger.logDebug("Resuming signal strength collection as app in foreground");
        registerPhoneStateListener();
    }

    @Override
    public void onSignalStrengthsChanged(final android.telephony.SignalStrength ss) {
        final long now = System.currentTimeMillis();
        // Keeps at most one sample per 10000 ms: callbacks at 0, 4000 and 12000 store 0 and 12000,
        // since 4000 - 0 is under the gap.
        if (signalStrength.isEmpty() || now - signalStrength.lastKey() >= MIN_TIME_BETWEEN_SAMPLES) {
            // Converts the Android telephony object into this package's SignalStrength before
            // storing it.
            final SignalStrength olderStrength = SignalStrength.of(ss);
            signalStrength.put(now, olderStrength);
        }

        // Updated on every callback, including those whose sample was not stored.
        signalLevel = signalStrengthUtils.getLevel(ss);

        // Only estimate while no measured quality is in use and a signal level is known.
        if (estimatedQuality && signalLevel != 0) {
            ConnectionQuality estimated = getEstimatedConnectionQuality();
            if (!estimated.equals(lastQuality)) {
                // Sent with bandwidth 0, since the estimate comes from signal level and not from a
                // measurement, and only when it differs from the last reported quality.
                notifyListeners(lastQuality, estimated, 0);
                lastQuality = estimated;
            }
        }
    }

    @Override
    public void removeListener(ConnectionQualityListener listener) {
        listeners.remove(listener);
    }
}
