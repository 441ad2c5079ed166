/*
 * Queues and runs a one-off job, held until a network is connected, that sends a push token for
 * registration. queueRequest puts the token into the input data and enqueues it as unique work
 * named WORKER_TAG. The constructor reads the token back, and doWork registers it only when a user
 * is logged in. A static skip flag turns queueRequest into a no-op.
 */
package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.prirelor.core.prefs.Prefs;
import com.prirelor.core.use.RegisterDeviceUseCase;
import com.prirelor.core.user.UserManager;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Worker that makes the API call to register the device for push notifications.
 * <p>
 * Using a worker to register for push notifications makes the call retry-able.
 */

public class RegisterDeviceWorker extends Worker {

    public static final String WORKER_TAG = "register_device";
    private static final String PARAM_TOKEN = "token";
    /**
     * Static, so it affects every later queueRequest call until it is changed, while requests
     * already queued still run.
     */
    private static boolean skip;

    private final UserManager userManager;
    private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;
    private String token;

    public static void setSkip(boolean skip) {
        RegisterDeviceWorker.skip = skip;
    }

    public static void queueRequest(String token) {
        if (skip) {
            return;
        }

        Data data = new Data.Builder().putString(PARAM_TOKEN, token).build();

        Constraints constraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(RegisterDeviceWorker.class)
            .addTag(WORKER_TAG)
            .setInputData(data)
            .setConstraints(constraints)
            .build();

        // REPLACE means a newer request cancels an older pending one with the same unique name, so
        // only the last queued token gets registered.
        WorkManager.getInstance()
            .enqueueUniqueWork(WORKER_TAG, ExistingWorkPolicy.REPLACE, workRequest);
    }

    public static void clearAllRequests() {
        // The request queued above carries the same tag, so this call cancels it too.
        WorkManager.getInstance().cancelAllWorkByTag(WORKER_TAG);
    }

    @AssistedInject
    public RegisterDeviceWorker(
        @Assisted Context context,
        @Assisted WorkerParameters params,
        UserManager userManager,
        Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider) {
        super(context, params);

        this.userManager = userManager;
        this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;

        Data data = params.getInputData();
        // The token is null if the input data has no value under this key.
        token = data.getString(PARAM_TOKEN);
    }

    @Override
    public Result doWork() {
        if (!userManager.isUserLoggedIn()) {
            Timber.d("Can't register token, no logged in user");
            // Failure rather than retry, so without a logged-in user the job ends and WorkManager
            // does not run it again.
            return Result.failure();
        }

        RegisterDeviceUseCase registerDeviceUseCase = registerDeviceUseCaseProvider.get();
        // blockingGet holds the worker thread until the use case reports. A null result means
        // success, and any other object is treated as an error.
        Object registerError = registerDeviceUseCase.register(token).blockingGet();

        if (registerError == null) {
            Timber.d("Push token registered");
            Prefs.updateLastRegisteredForPushNotificationsTimestamp();
            return Result.success();
        } else {
            Timber.d("Can't register token, will retry");
            // Retry asks WorkManager to run the job again later under its backoff policy.
            return Result.retry();
        }
    }
}
