/*
 * Keeps an ongoing foreground notification up while a live call is in progress; tapping it opens
 * the live room for a given panel and interview. startService puts both ids and a flag into the
 * intent as extras. onCreate goes into the foreground at once with a notification that has no tap
 * action. Each onStartCommand checks the ids and replaces that notification, under the same id,
 * with one that opens the room. stopService ends the service, and the service cannot be bound.
 */
package com.qualafen.prirelor.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.qualafen.prirelor.R;
import com.qualafen.prirelor.utilities.IntentHelper;

public class LiveInCallService extends Service {

    /**
     * These extra keys are shared by startService and onStartCommand, so both must use the same
     * strings.
     */
    private static final String EXTRA_PANEL_ID = "panel_id";
    private static final String EXTRA_INTERVIEW_ID = "interview_id";
    private static final String EXTRA_USES_CORTEX = "uses_cortex";
    /**
     * startForeground and updateNotification use the same id, so each update replaces the
     * foreground notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 296;

    private NotificationManagerCompat notificationManager;

    public static void startService(@NonNull final Context context, final long panelId, final long interviewId, final boolean usesCortex) {
        final Intent serviceIntent = new Intent(context, LiveInCallService.class);
        serviceIntent.putExtra(EXTRA_PANEL_ID, panelId);
        serviceIntent.putExtra(EXTRA_INTERVIEW_ID, interviewId);
        serviceIntent.putExtra(EXTRA_USES_CORTEX, usesCortex);
        // onCreate runs only when the service is not already running, but every call reaches
        // onStartCommand and refreshes the notification with the new ids.
        context.startService(serviceIntent);
    }

    public static void stopService(@NonNull final Context context) {
        final Intent intent = new Intent(context, LiveInCallService.class);
        // A single stop ends the service however many times it was started.
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        notificationManager = NotificationManagerCompat.from(this);
        // Goes into the foreground before any start intent is handled, using a notification that
        // does nothing when tapped.
        startForeground(NOTIFICATION_ID, buildNotification());
    }

    @Nullable
    @Override
    public IBinder onBind(final Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // -1 marks a missing extra, so an id that really equals -1 is also rejected below.
        final long panelId = intent.getLongExtra(EXTRA_PANEL_ID, -1L);
        final long interviewId = intent.getLongExtra(EXTRA_INTERVIEW_ID, -1L);
        final boolean usesCortex = intent.getBooleanExtra(EXTRA_USES_CORTEX, false);

        // If either id is missing, the service throws before the notification is changed.
        if (panelId == -1L || interviewId == -1L) {
            throw new IllegalArgumentException("PanelId and InterviewId extras need to be set!");
        }

        updateNotification(panelId, interviewId, usesCortex);

        // The service is not restarted after being killed, so it is never started without its
        // intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private Notification buildNotification() {
        return buildNotification(null);
    }

    private Notification buildNotification(final long panelId, final long interviewId, final boolean usesCortex) {
        // Repeat calls match the existing PendingIntent of request code 0; the update flag gives it
        // the latest ids. usesCortex is not used here.
        final PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                IntentHelper.getLiveRoomIntent(this, panelId, interviewId),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        return buildNotification(pendingIntent);
    }

    private Notification buildNotification(@Nullable final PendingIntent pendingIntent) {
        // setOngoing(true) keeps the notification from being swiped away while the service runs.
        return new NotificationCompat.Builder(this, "SERVICES")
                .setContentTitle(getString(R.string.notifiation_live_in_call_title))
                .setContentText(getString(R.string.notifiation_live_in_call_message))
                .setSmallIcon(R.drawable.prirelor_logo_notification)
                .setColor(ContextCompat.getColor(this, R.color.notification_color))
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
    }

    private void updateNotification(final long panelId, final long interviewId, final boolean usesCortex) {
        // Reposting under NOTIFICATION_ID swaps in the notification that carries the live room
        // intent.
        notificationManager.notify(NOTIFICATION_ID, buildNotification(panelId, interviewId, usesCortex));
    }

}
