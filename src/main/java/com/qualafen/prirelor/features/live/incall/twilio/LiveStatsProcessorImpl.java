/*
 * Collects call-quality telemetry for a Twilio video room and sends it to MetricsRepo as named
 * metrics. init must run before sessionStart, because the timer task calls room.getStats and
 * metric names embed interviewId. sessionStart sends device, location and setup metrics once, then
 * starts a Timer that polls stats every 10 seconds after a 5-second delay. Each stats batch is
 * filtered by track role, using the sid-to-name mappings that addTrackName and removeTrackName
 * keep in trackNames. Per-track byte counters and lastUpdateTime carry state between polls so that
 * sent throughput can be computed as a difference.
 */
package com.qualafen.prirelor.features.live.incall.twilio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.prirelor.core.api.model.Metric;
import com.prirelor.core.service.MetricsRepo;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.twilio.video.LocalAudioTrackStats;
import com.twilio.video.LocalVideoTrackStats;
import com.twilio.video.NetworkQualityLevel;
import com.twilio.video.RemoteAudioTrackStats;
import com.twilio.video.RemoteVideoTrackStats;
import com.twilio.video.Room;
import com.twilio.video.StatsReport;
import com.qualafen.prirelor.features.live.incall.twilio.session.LiveSessionManager;
import com.qualafen.prirelor.utilities.Utils;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LiveStatsProcessorImpl implements LiveStatsProcessor {
    /**
     * Filled with the join key or an error code; error metrics use this pattern without the
     * live/scout prefix that name() adds.
     */
    private static final String KEY_CONNECTION = "connection.%s";
    private static final String KEY_CONNECTION_FAIL = "connection.fail.%s";
    private static final String KEY_JOIN = "join";
    private static final String KEY_SETUP = "setup";
    private static final String KEY_DEVICE_USER_AGENT = "device.user_agent";

    /**
     * Filled with the device key (camera or screenshare) and the interview id; these metrics are
     * sent without passing through name().
     */
    private static final String KEY_REMOTE_TRACK_SWITCHED_ON = "live.moderator.%s.track_switch.on.interview-%s";
    private static final String KEY_REMOTE_TRACK_SWITCHED_OFF = "live.moderator.%s.track_switch.off.interview-%s";

    private static final String KEY_NETWORK_QUALITY = "network_quality";

    private static final String KEY_LOCATION = "location.%s";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_LATITUDE = "latitude";

    private static final String AUDIO = "audio";
    private static final String KEY_THROUGHPUT = "%s.throughput";
    private static final String KEY_BANDWIDTH = "%s.bandwidth.%s";
    private static final String KEY_PACKETS = "%s.packets.%s";
    private static final String KEY_RTT = "%s.rtt";
    private static final String KEY_AUDIO_JITTER = "audio.jitter";

    private static final String VIDEO_FACE = "face";
    private static final String VIDEO_SCREEN = "screen";
    private static final String KEY_SENT = "sent";
    private static final String KEY_RECV = "recv";
    private static final String KEY_FRAME_RATE = "%s.frame_rate.%s";
    private static final String KEY_CAPTURED = "captured";
    private static final String KEY_ENCODED = "encoded";
    private static final String KEY_DECODED = "decoded";

    private static final String KEY_FRAME_DIMENS = "%s.%s.frame.%s";
    private static final String VIDEO_WIDTH = "width";
    private static final String VIDEO_HEIGHT = "height";

    private static final String KEY_REMOTE_TRACK_SWITCHED_DEVICE_CAMERA = "camera";
    private static final String KEY_REMOTE_TRACK_SWITCHED_DEVICE_SCREENSHARE = "screenshare";

    private static final String KEY_LOST = "lost";

    /**
     * The first poll runs 5 seconds after sessionStart, then every 10 seconds until the timer is
     * cancelled.
     */
    private static final long UPDATE_DELAY_MS = TimeUnit.SECONDS.toMillis(5L);
    private static final long UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10L);

    private final Context context;
    private final MetricsRepo repo;

    private long interviewId;

    private Room room;
    private Timer timer;

    /**
     * True between sessionStart and sessionEnd; makes a second sessionStart a no-op, so setup
     * metrics and the timer are not duplicated.
     */
    private boolean tracking;

    /**
     * Time of the last stats batch that had reports, used as the start of the throughput interval;
     * it stays 0 until such a batch arrives.
     */
    private long lastUpdateTime;
    /**
     * Latest clamped level from updateNetworkQuality, resent with every stats batch; it is 0 until
     * a known level arrives.
     */
    private int lastNetworkQuality;

    /**
     * Cumulative bytesSent from the previous poll, per local track sid, so the next poll can
     * compute a delta; entries are never removed here.
     */
    private Map<String, Long> lastAudioBytesSent;
    private Map<String, Long> lastVideoBytesSent;

    /**
     * Guards trackNames, which callers change through addTrackName and removeTrackName while the
     * stats path reads it from another thread.
     */
    private final Object lock = new Object();
    private Map<String, String> trackNames;

    public LiveStatsProcessorImpl(Context context, MetricsRepo repo) {
        this.context = context;
        this.repo = repo;

        trackNames = new HashMap<>();

        lastAudioBytesSent = new HashMap<>();
        lastVideoBytesSent = new HashMap<>();
    }

    @Override
    public void init(Room room, long interviewId) {
        this.room = room;
        this.interviewId = interviewId;
    }

    @Override
    public void sessionStart(long setupTimeMs) {
        if (tracking) {
            return;
        }

        tracking = true;

        transmitDeviceInfo();
        transmitLocation();
        transmitSetup(setupTimeMs);

        // Cancels any leftover timer so that only one polling schedule is active after a restart.
        if (timer != null) {
            timer.cancel();
        }

        timer = new Timer();
        timer.schedule(createTimerTask(), UPDATE_DELAY_MS, UPDATE_INTERVAL_MS);
    }

    @Override
    public void sessionEnd() {
        // Clearing the flag lets a later sessionStart send the setup metrics and start polling
        // again.
        tracking = false;

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void sessionFailed(int code) {
        // Stops polling first, then reports the failure as a count metric keyed by the code; for
        // example, code 7 gives connection.fail.7.
        sessionEnd();
        transmitError(code);
    }

    @Override
    public void addTrackName(String sid, String name) {
        synchronized (lock) {
            trackNames.put(sid, name);
        }
    }

    @Override
    public void removeTrackName(String sid) {
        synchronized (lock) {
            trackNames.remove(sid);
        }
    }

    /**
     * Returns null for a sid that was never registered or has already been removed.
     */
    private String lookupTrackName(String sid) {
        synchronized (lock) {
            return trackNames.get(sid);
        }
    }

    @Override
    public void updateNetworkQuality(NetworkQualityLevel level) {
        // UNKNOWN is dropped, so the previously stored level stays in effect.
        if (level == NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN) {
            return;
        }

        // Skip past the UNKNOWN level and clamp to 0..5.
        lastNetworkQuality = Math.min(5, Math.max(0, level.ordinal() - 1));
    }

    @Override
    public void remoteParticipantVideoTrackSwitchedOn(String trackSid) {
        // Only moderator camera and screen-share tracks produce a sample metric, and other sids
        // are ignored; for example, a camera sid in interview 42 yields
        // live.moderator.camera.track_switch.on.interview-42.
        if (isModVideoTrack(trackSid)) {
            transmitMetrics(Collections.singletonList(Metric.createSampleMetric(labelRemoteTrackSwitchedOn(KEY_REMOTE_TRACK_SWITCHED_DEVICE_CAMERA), "", null)));
        } else if (isModScreenTrack(trackSid)) {
            transmitMetrics(Collections.singletonList(Metric.createSampleMetric(labelRemoteTrackSwitchedOn(KEY_REMOTE_TRACK_SWITCHED_DEVICE_SCREENSHARE), "", null)));
        }
    }

    @Override
    public void remoteParticipantVideoTrackSwitchedOff(String trackSid) {
        // Mirrors the switched-on case, using the off key.
        if (isModVideoTrack(trackSid)) {
            transmitMetrics(Collections.singletonList(Metric.createSampleMetric(labelRemoteTrackSwitchedOff(KEY_REMOTE_TRACK_SWITCHED_DEVICE_CAMERA), "", null)));
        } else if (isModScreenTrack(trackSid)) {
            transmitMetrics(Collections.singletonList(Metric.createSampleMetric(labelRemoteTrackSwitchedOff(KEY_REMOTE_TRACK_SWITCHED_DEVICE_SCREENSHARE), "", null)));
        }
    }

    private TimerTask createTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread; updateStats then runs in whatever thread Room delivers
                // the stats callback on.
                room.getStats(reports -> {
                    LiveStatsProcessorImpl.this.updateStats(reports);
                });
            }
        };
    }

    private void updateStats(List<StatsReport> reports) {
        // An empty batch sends nothing and leaves lastUpdateTime unchanged, so the next throughput
        // interval spans both polls.
        if (reports == null || reports.isEmpty()) {
            return;
        }

        long now = System.currentTimeMillis();
        // now is captured once and shared by every track, so all throughput values in a batch use
        // the same interval.
        List<Metric> metrics = transform(reports, now);

        // Network quality is appended to every non-empty batch, even when no track matched a role.
        metrics.add(Metric.createMeasureMetric(name(KEY_NETWORK_QUALITY), str(lastNetworkQuality), null));

        transmitMetrics(metrics);

        // Advanced only after transform, because the throughput calculation needs the previous
        // time.
        lastUpdateTime = now;
    }

    private List<Metric> transform(List<StatsReport> reports, long now) {
        List<Metric> accum = new ArrayList<>();

        // Each report contributes local audio, local video, remote audio and remote video metrics,
        // in that order; a report with no matching roles adds nothing.
        for (StatsReport report : reports) {
            accum.addAll(transformLocalAudioStats(report.getLocalAudioTrackStats(), now));
            accum.addAll(transformLocalVideoStats(report.getLocalVideoTrackStats(), now));

            accum.addAll(transformRemoteAudioStats(report.getRemoteAudioTrackStats()));
            accum.addAll(transformRemoteVideoStats(report.getRemoteVideoTrackStats()));
        }

        return accum;
    }

    private List<Metric> transformLocalAudioStats(List<LocalAudioTrackStats> list, long now) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }

        // Six metrics per matching track, so the capacity is sized from the list length.
        List<Metric> accum = new ArrayList<>(list.size() * 6);
        for (LocalAudioTrackStats data : list) {
            String trackSid = data.trackSid;

            // Only the scout's own audio track is reported; other local audio tracks are skipped,
            // and their counters are not stored.
            if (isScoutAudioTrack(trackSid)) {
                long bytesSent = 0L;
                // A sid with no previous sample starts from 0, so its first throughput counts
                // every byte sent so far.
                if (lastAudioBytesSent.containsKey(trackSid)) {
                    bytesSent = lastAudioBytesSent.get(trackSid);
                }

                // Throughput comes from the change in bytesSent since the last poll, while
                // bandwidth.sent below is the raw cumulative count.
                accum.add(Metric.createMeasureMetric(name(labelThroughput(AUDIO)), str(calcKiloBytesPerSecond(lastUpdateTime, now, bytesSent, data.bytesSent)), null));

                accum.add(Metric.createMeasureMetric(name(labelBandwidth(AUDIO, KEY_SENT)), str(data.bytesSent), null));

                accum.add(Metric.createMeasureMetric(name(labelPackets(AUDIO, KEY_LOST)), str(data.packetsLost), null));
                accum.add(Metric.createMeasureMetric(name(labelPackets(AUDIO, KEY_SENT)), str(data.packetsSent), null));

                accum.add(Metric.createMeasureMetric(name(labelRTT(AUDIO)), str(data.roundTripTime), null));

                accum.add(Metric.createMeasureMetric(name(labelJitter()), str(data.jitter), null));

                // Stored after the metrics are built, so the next poll diffs against this sample.
                lastAudioBytesSent.put(trackSid, data.bytesSent);
            }
        }

        return accum;
    }

    private List<Metric> transformLocalVideoStats(List<LocalVideoTrackStats> list, long now) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }

        List<Metric> accum = new ArrayList<>(list.size() * 9);
        for (LocalVideoTrackStats data : list) {
            String trackSid = data.trackSid;

            String key;
            // The scout camera maps to face and the scout screen share to screen; any other local
            // video track is skipped before its counter is touched.
            if (isScoutVideoTrack(trackSid)) {
                key = VIDEO_FACE;
            } else if (isScoutScreenTrack(trackSid)) {
                key = VIDEO_SCREEN;
            } else {
                continue;
            }

            long bytesSent = 0L;
            if (lastVideoBytesSent.containsKey(trackSid)) {
                bytesSent = lastVideoBytesSent.get(trackSid);
            }

            // Follows the same delta rule as audio, but with a separate map keyed by sid.
            accum.add(Metric.createMeasureMetric(name(labelThroughput(key)), str(calcKiloBytesPerSecond(lastUpdateTime, now, bytesSent, data.bytesSent)), null));

            accum.add(Metric.createMeasureMetric(name(labelBandwidth(key, KEY_SENT)), str(data.bytesSent), null));

            accum.add(Metric.createMeasureMetric(name(labelPackets(key, KEY_LOST)), str(data.packetsLost), null));
            accum.add(Metric.createMeasureMetric(name(labelPackets(key, KEY_SENT)), str(data.packetsSent), null));

            accum.add(Metric.createMeasureMetric(name(labelRTT(key)), str(data.roundTripTime), null));

            // The captured rate and the encoded frameRate are sent side by side, so capture and
            // encoding can be compared.
            accum.add(Metric.createMeasureMetric(name(labelFrameRate(key, KEY_CAPTURED)), str(data.capturedFrameRate), null));
            accum.add(Metric.createMeasureMetric(name(labelFrameRate(key, KEY_ENCODED)), str(data.frameRate), null));

            // Dimensions of the sent frames; for example, the face width becomes
            // face.sent.frame.width inside the name prefix.
            accum.add(Metric.createMeasureMetric(name(labelFrameDimens(key, KEY_SENT, VIDEO_WIDTH)), str(data.dimensions.width), null));
            accum.add(Metric.createMeasureMetric(name(labelFrameDimens(key, KEY_SENT, VIDEO_HEIGHT)), str(data.dimensions.height), null));

            lastVideoBytesSent.put(trackSid, data.bytesSent);
        }

        return accum;
    }

    private List<Metric> transformRemoteAudioStats(List<RemoteAudioTrackStats> list) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }

        List<Metric> accum = new ArrayList<>(list.size() * 2);
        for (RemoteAudioTrackStats data : list) {
            String trackSid = data.trackSid;
            // Only moderator audio is reported, as two metrics per track holding cumulative
            // received counts with no delta.
            if (!isModAudioTrack(trackSid)) {
                continue;
            }

            accum.add(Metric.createMeasureMetric(name(labelBandwidth(AUDIO, KEY_RECV)), str(data.bytesReceived), null));
            accum.add(Metric.createMeasureMetric(name(labelPackets(AUDIO, KEY_RECV)), str(data.packetsReceived), null));
        }

        return accum;
    }

    private List<Metric> transformRemoteVideoStats(List<RemoteVideoTrackStats> list) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }

        List<Metric> accum = new ArrayList<>(list.size() * 5);

        for (RemoteVideoTrackStats data : list) {
            String trackSid = data.trackSid;
            String key;
            // Moderator camera and screen map to face and screen as for local video; the received
            // side has no throughput delta.
            if (isModVideoTrack(trackSid)) {
                key = VIDEO_FACE;
            } else if (isModScreenTrack(trackSid)) {
                key = VIDEO_SCREEN;
            } else {
                continue;
            }

            accum.add(Metric.createMeasureMetric(name(labelBandwidth(key, KEY_RECV)), str(data.bytesReceived), null));
            accum.add(Metric.createMeasureMetric(name(labelPackets(key, KEY_RECV)), str(data.packetsReceived), null));

            // The received frame rate is labeled decoded.
            accum.add(Metric.createMeasureMetric(name(labelFrameRate(key, KEY_DECODED)), str(data.frameRate), null));

            accum.add(Metric.createMeasureMetric(name(labelFrameDimens(key, KEY_RECV, VIDEO_WIDTH)), str(data.dimensions.width), null));
            accum.add(Metric.createMeasureMetric(name(labelFrameDimens(key, KEY_RECV, VIDEO_HEIGHT)), str(data.dimensions.height), null));
        }
        return accum;
    }

    private void transmitDeviceInfo() {
        List<Metric> list = new ArrayList<>(1);
        // One sample metric carrying the user-agent string.
        list.add(Metric.createSampleMetric(name(labelDeviceUserAgent()), buildUserAgent(), null));

        transmitMetrics(list);
    }

    @SuppressLint("MissingPermission")
    private void transmitLocation() {
        // Either fine or coarse permission is enough; without both, no request is made and no
        // location metric is sent.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
            !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }

        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);

        // Balanced power priority with a 10-second interval; setMaxUpdates(1) ends the request
        // after one delivered location.
        LocationRequest request = new LocationRequest.Builder(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                TimeUnit.SECONDS.toMillis(10L)
        ).setMaxUpdates(1).setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(30L)).build();

        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(@Nullable LocationResult result) {
                super.onLocationResult(result);

                Location location;
                // A null result sends nothing, and an empty locations list falls back to
                // getLastLocation, which may still be null.
                if (result == null) {
                    Timber.d("no location");
                    return;
                } else if (!result.getLocations().isEmpty()) {
                    Timber.d("new location");
                    location = result.getLocations().get(0);
                } else {
                    Timber.d("trying last location");
                    location = result.getLastLocation();
                }

                if (location == null) {
                    Timber.d("no location");
                    return;
                }

                List<Metric> metrics = new ArrayList<>(2);

                String lat = String.valueOf(location.getLatitude());
                String lng = String.valueOf(location.getLongitude());

                // Latitude and longitude are sent as measure metrics whose values come from
                // String.valueOf, under location.latitude and location.longitude.
                metrics.add(Metric.createMeasureMetric(name(labelLocation(KEY_LATITUDE)), lat, null));
                metrics.add(Metric.createMeasureMetric(name(labelLocation(KEY_LONGITUDE)), lng, null));

                transmitMetrics(metrics);
            }
        };

        // Callbacks are delivered on the main looper; the callback is never removed here, and the
        // one-update limit ends the request.
        client.requestLocationUpdates(request, callback, Looper.getMainLooper());
    }

    private void transmitSetup(long setupTimeMs) {
        List<Metric> metrics = new ArrayList<>(2);
        metrics.add(Metric.createMeasureMetric(name(labelSetup()), str(setupTimeMs), null));
        // Each session start also counts one join, as connection.join.
        metrics.add(Metric.createCountMetric(name(labelConnectionChurnJoin()), "1", null));

        transmitMetrics(metrics);
    }

    private void transmitError(int code) {
        // The error label is passed without name(), so it carries no interview id.
        transmitMetrics(Collections.singletonList(Metric.createCountMetric(labelError(code), "1", null)));
    }

    private void transmitMetric(@NonNull Metric metric) {
        transmitMetrics(Collections.singletonList(metric));
    }

    /**
     * Fire-and-forget: the Completable is subscribed at once and failures are only logged, so
     * callers never see a lost metric. observeOn(io) moves only the logging callbacks, not the
     * recording itself, onto the io scheduler.
     */
    private void transmitMetrics(List<Metric> metrics) {
        repo.recordMetrics(metrics)
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Timber.d("recordMetrics success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "recordMetrics failed");
                    }
                });
    }

    private String name(@NonNull String key) {
        // For example, key audio.rtt with interview 42 gives live.audio.rtt.scout.interview-42.
        return String.format("live.%s.scout.interview-%s", key, interviewId);
    }

    private long calcKiloBytesPerSecond(long last, long now, long oldBytes, long newBytes) {
        // Bytes times 8 over milliseconds gives bits per ms, which is numerically kilobits per
        // second; for example, 125000 new bytes over 10000 ms gives 1000000/10000 = 100, with
        // integer division truncating.
        return ((newBytes - oldBytes) * 8L) / (now - last);
    }

    private String str(long num) {
        return Long.toString(num);
    }

    private String buildUserAgent() {
        // Slash-separated app version, Android release, brand, model and carrier name.
        return String.format("prirelor/%s/Android/%s/%s/%s/%s",
                "2024.9.1.1",
                Build.VERSION.RELEASE,
                Build.BRAND,
                Build.MODEL,
                Utils.getCarrierName(context)
        );
    }

    private boolean hasPermission(String permission) {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isScoutVideoTrack(String sid) {
        // Each role check maps the sid to its registered name and lets LiveSessionManager decide;
        // a null sid returns false without a lookup.
        return sid != null && LiveSessionManager.isScoutVideoTrack(lookupTrackName(sid));
    }

    private boolean isScoutScreenTrack(String sid) {
        return sid != null && LiveSessionManager.isScoutScreenTrack(lookupTrackName(sid));
    }

    private boolean isScoutAudioTrack(String sid) {
        return sid != null && LiveSessionManager.isScoutAudioTrack(lookupTrackName(sid));
    }

    private boolean isModVideoTrack(String sid) {
        return sid != null && LiveSessionManager.isModVideoTrack(lookupTrackName(sid));
    }

    private boolean isModScreenTrack(String sid) {
        return sid != null && LiveSessionManager.isModScreenTrack(lookupTrackName(sid));
    }

    private boolean isModAudioTrack(String sid) {
        return sid != null && LiveSessionManager.isModAudioTrack(lookupTrackName(sid));
    }

    private String labelConnectionChurnJoin() {
        // Yields connection.join.
        return String.format(KEY_CONNECTION, KEY_JOIN);
    }

    private String labelSetup() {
        return KEY_SETUP;
    }

    private String labelError(int code) {
        // For example, code 7 gives connection.fail.7.
        return String.format(KEY_CONNECTION_FAIL, code);
    }

    private String labelDeviceUserAgent() {
        return KEY_DEVICE_USER_AGENT;
    }

    private String labelLocation(String subKey) {
        return String.format(KEY_LOCATION, subKey);
    }

    private String labelThroughput(String subKey) {
        return String.format(KEY_THROUGHPUT, subKey);
    }

    private String labelBandwidth(String key, String subKey) {
        // For example, labelBandwidth(screen, recv) gives screen.bandwidth.recv.
        return String.format(KEY_BANDWIDTH, key, subKey);
    }

    private String labelPackets(String key, String subKey) {
        return String.format(KEY_PACKETS, key, subKey);
    }

    private String labelJitter() {
        return KEY_AUDIO_JITTER;
    }

    private String labelFrameDimens(String key, String subKey1, String subKey2) {
        // The order is key, direction, dimension, so face, sent, height gives
        // face.sent.frame.height.
        return String.format(KEY_FRAME_DIMENS, key, subKey1, subKey2);
    }

    private String labelFrameRate(String key, String subKey) {
        return String.format(KEY_FRAME_RATE, key, subKey);
    }

    private String labelRTT(String key) {
        return String.format(KEY_RTT, key);
    }

    private String labelRemoteTrackSwitchedOn(String key) {
        // Unlike the other labels, this one already holds the interview id, because callers pass
        // it straight to the metric.
        return String.format(KEY_REMOTE_TRACK_SWITCHED_ON, key, interviewId);
    }

    private String labelRemoteTrackSwitchedOff(String key) {
        return String.format(KEY_REMOTE_TRACK_SWITCHED_OFF, key, interviewId);
    }
}
