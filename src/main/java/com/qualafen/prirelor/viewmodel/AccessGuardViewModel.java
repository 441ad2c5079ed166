/*
 * Drives a step-by-step gate over the user's account: terms of service, then phone verification,
 * then required profile fields or screener enabling, then done. init records the three flags and,
 * only on the first call, picks the first step the user still needs; proceed advances from the
 * current step by re-checking the remaining requirements against a fresh Me from the interactor,
 * skipping any step already satisfied. Each change is published as a Data value through LiveData,
 * and reaching Done starts a sync.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirelor.core.api.model.Me;
import com.qualafen.prirelor.utilities.validation.AccessGuard;

import javax.inject.Inject;

public class AccessGuardViewModel extends ViewModel {

    private final AccessGuardInteractor interactor;
    /**
     * setValue is used, so updates must happen on the main thread.
     */
    private MutableLiveData<Data> liveData = new MutableLiveData<>();

    private boolean profileRequired;
    private boolean enableScreeners;
    private boolean phoneSkippable;
    private Screen currentScreen;

    @Inject
    public AccessGuardViewModel(AccessGuardInteractor interactor) {
        this.interactor = interactor;
    }

    public LiveData<Data> getData() {
        return liveData;
    }

    public void init(boolean profileRequired, boolean enableScreeners, boolean phoneSkippable) {
        this.profileRequired = profileRequired;
        this.enableScreeners = enableScreeners;
        this.phoneSkippable = phoneSkippable;

        // A repeated init refreshes the flags but keeps the current step and publishes nothing.
        if (currentScreen == null) {
            currentScreen = findStart();
            updateData();
        }
    }

    public void proceed() {
        // init must run first: switching on a null currentScreen throws NullPointerException. From
        // Done no case matches, so the step stays Done.
        switch (currentScreen) {
            case TOS:
                // user HAD checked and pass, proceed to the next required step (phone#)
                currentScreen = determineNextFromTOS();
                break;
            case PhoneVerification:
                // we returned from phone#, proceed to the next required step (profile) or finish
                currentScreen = determineNextFromPhone();
                break;
            case RequiredProfile:
                currentScreen = Screen.Done;
                break;
        }

        // Sync starts whenever proceed ends on Done, including a repeat call made while already
        // Done.
        if (currentScreen == Screen.Done) {
            interactor.startSync();
        }

        updateData();

    }

    private Screen findStart() {
        if (AccessGuard.requiresTOS(interactor.getMe())) {
            // show screen
            return Screen.TOS;
        } else {
            // user has signed TOS, determine next
            return determineNextFromTOS();
        }
    }

    private Screen determineNextFromTOS() {
        // user has signed TOS, determine next
        if (AccessGuard.requiresPhoneNumberValidation(interactor.getMe(), enableScreeners, phoneSkippable)) {
            // show screen
            return Screen.PhoneVerification;
        } else {
            // phone# is good, determine next
            return determineNextFromPhone();
        }
    }

    private Screen determineNextFromPhone() {
        // phone is good, determine next
        Me me = interactor.getMe();
        // Example: profileRequired false and enableScreeners true with screeners not enabled
        // yields RequiredProfile.
        if (AccessGuard.requiresProfile(me, profileRequired) || AccessGuard.requiresScreenersEnabled(me, enableScreeners)) {
            // show screen
            return Screen.RequiredProfile;
        } else {
            // user finished everything correctly, finally done!
            return Screen.Done;
        }
    }

    private void updateData() {
        Data data = new Data(currentScreen);
        liveData.setValue(data);
    }

    public enum Screen {
        TOS, PhoneVerification, RequiredProfile, Done
    }

    public static class Data {
        private final Screen screen;

        public Data(Screen screen) {
            this.screen = screen;
        }

        public Screen getScreen() {
            return screen;
        }
    }

}
