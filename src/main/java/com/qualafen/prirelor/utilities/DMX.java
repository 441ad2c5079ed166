/*
 * Shows system notifications and Material alert dialogs for the app. showNotification wraps an
 * activity intent in an immutable PendingIntent and posts it on the GENERAL channel. Each dialog
 * method builds, configures and shows its dialog in one call. The user's choice comes back through
 * a passed callback or delegate, an Actions intent, or the finishing of the activity.
 */
package com.qualafen.prirelor.utilities;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.prirelor.core.actions.Actions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.push.NotificationHelper;

public class DMX {

    /**
     * Posts with a null tag, so the notification is keyed by id alone.
     */
    public static void showNotification(Context context, Intent activityIntent, String title, String text, int id, boolean isSound) {
        showNotification(context, activityIntent, title, text, id, null, isSound);
    }

    public static void showNotification(Context context, Intent activityIntent, String title, String text, int id, String tag, boolean isSound) {
        // A new request code for each notification stops the system from handing back an earlier
        // PendingIntent for an equal intent, which would keep that intent's old extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                NotificationHelper.INSTANCE.getNextRequestCode(context),
                activityIntent,
                PendingIntent.FLAG_IMMUTABLE);

        // The GENERAL channel must exist for the notification to appear on Android 8 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "GENERAL")
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.drawable.prirelor_logo_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_color))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setTicker(title)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(text));

        // Without isSound the builder sets no sound of its own.
        if (isSound) {
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.setSound(defaultSound);
        }

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Tag and id together identify the notification, so a later post with both equal replaces
        // this one.
        mNotificationManager.notify(tag, id, builder.build());
    }

    /**
     * The dialog cannot be dismissed without a choice, and both buttons finish the activity, so
     * the calling screen closes once the user answers.
     */
    public static void showAppUpgradeDialog(Activity activity, Actions actions) {
        new MaterialAlertDialogBuilder(activity).setTitle(R.string.app_update_title)
                .setMessage(R.string.app_update_content)
                .setCancelable(false)
                .setPositiveButton(R.string.app_update_positive_action, (dialogInterface, i) -> {
                    try {
                        activity.startActivity(actions.getAppStoreIntent());
                    } catch (ActivityNotFoundException e) {
                        IntentHelper.openInAppBrowser(activity, activity.getString(R.string.url_play_store));
                    }
                    activity.finish();
                })
                .setNegativeButton(R.string.app_update_negative_action, (dialogInterface, i) -> {
                    // Skip this update by finishing the activity
                    activity.finish();
                })
                .show();
    }

    /**
     * Each button dismisses the dialog before calling the delegate. Because the dialog is not
     * cancelable, back presses and outside taps cannot close it without a delegate call.
     */
    public static void showDeleteDraftSnippetDialog(Activity activity, DMXTwoOptionDelegate listener) {
        new MaterialAlertDialogBuilder(activity).setTitle(R.string.delete_draft_title)
                .setMessage(R.string.delete_draft_content)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    listener.onPositive();
                })
                .setNegativeButton(R.string.no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    listener.onNegative();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Shows only an OK button that closes the dialog; nothing is reported back.
     */
    @Deprecated
    public static void showConfirmationDialog(Activity activity, String title, String message) {
        new MaterialAlertDialogBuilder(activity).setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setCancelable(false)
                .show();
    }

    /**
     * Later only closes the dialog, while Review starts the store intent from the given Context.
     */
    public static void showAppReviewDialog(Context context, Actions actions) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.app_review_modal_title)
                .setMessage(R.string.app_review_modal_body)
                .setNegativeButton(R.string.button_later, null)
                .setPositiveButton(R.string.button_review, (dialogInterface, i) -> {
                    context.startActivity(actions.getAppStoreIntent());
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Both buttons report to the same callback, which tells them apart by its which argument. The
     * dialog stays cancelable, so the callback may never run.
     */
    public static void showLocationPermissionNeverAsk(Context context, DialogInterface.OnClickListener callback) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.dialog_location_permission_never_ask_title)
                .setMessage(R.string.dialog_location_permission_never_ask_message)
                .setNegativeButton(R.string.cancel_label, callback)
                .setPositiveButton(R.string.button_settings, callback)
                .show();
    }

    public static void showAlternateEmailAlreadyExists(Context context) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.error)
                .setMessage(R.string.error_alternate_email_already_exists)
                .setPositiveButton(R.string.ok, null) //just dismiss dialog
                .show();
    }

    /**
     * Uses the AppCompat AlertDialog builder. The callback runs only for Close, and the dialog can
     * be cancelled without it.
     */
    public static void showSanitizedDataDialog(Context context, DialogInterface.OnClickListener callback) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_sanitized_mission_message)
                .setPositiveButton(R.string.button_close, callback)
                .show();
    }

    /**
     * onPositive follows Yes and onNegative follows No in showDeleteDraftSnippetDialog.
     */
    public interface DMXTwoOptionDelegate {
        void onPositive();
        void onNegative();
    }
}
