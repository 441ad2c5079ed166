package com.qualafen.prirelor.utilities.validation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.prirelor.core.api.model.Me;
import com.prirelor.core.features.FeatureFlag;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.utilities.IntentHelper;
import com.qualafen.prirelor.utilities.launchable.Launchable;

/**
 * Static checks that decide whether a user may continue, plus launchers for the login or blocker
 * screens when they may not.
 */
public class AccessGuard {
    /**
     * Request codes matched in onActivityResult. REQUEST_AUTH comes back after login and
     * REQUEST_ACCESS_GUARD after the blocker flow.
     */
    public static final int REQUEST_ACCESS_GUARD = 12345;
    public static final int REQUEST_AUTH = 444;

    /**
     * Starts the activity for result thru the launchable, verifying the user's account details before returning true.
     *
     * If they haven't signed TOS, phone number isn't validated, screeners aren't enabled or profile isn't complete, then a
     * blocker activity will be started (via the launchable) and you will receive the result in your activity's onActivityResult
     *
     * @param launchable the activity or fragment to launch the activity
     * @param context    the context
     * @param me         the Me object for the user's account info
     * @param verifyProfile whether profile should be verified
     * @param verifyScreenerEnabled whether screeners should be enabled
     * @param screenName the screen name passed to the login screen
     * @return true if it passed
     */
    public static boolean verifyUserCanContinue(Launchable launchable, Context context, Me me, boolean verifyProfile, boolean verifyScreenerEnabled, String screenName) {
        // This shorthand treats phone verification as skippable and passes no mission intent.
        return verifyUserCanContinue(launchable, context, me, verifyProfile, true, verifyScreenerEnabled, null, screenName);
    }

    /**
     * Returns false after launching exactly one screen. A null me goes to login before any other
     * check, because every check below reads me.
     */
    public static boolean verifyUserCanContinue(Launchable launchable, Context context, Me me, boolean verifyProfile,
                                                boolean phoneSkippable, boolean verifyScreenerEnabled,
                                                Intent mission, String screenName) {
        //check first if user is logged in
        if(me == null) {
            launchable.startActivityForResult(IntentHelper.getLoginIntent(context, screenName), REQUEST_AUTH);
            return false;
        }

        //check verification statuses
        if(!Validate.userHasSignedTermsOfService(me)
                || requiresPhoneNumberValidation(me, verifyScreenerEnabled, phoneSkippable)
                || requiresScreenersEnabled(me, verifyScreenerEnabled)
                || requiresProfile(me, verifyProfile)) {

            // All unmet requirements share one blocker activity. It gets the same flags so it can
            // repeat the same checks.
            launchable.startActivityForResult(IntentHelper.getAccessGuardIntent(context, verifyProfile, phoneSkippable,
                    verifyScreenerEnabled, mission), REQUEST_ACCESS_GUARD);
            return false;
        }
        return true;
    }

    /**
     * Shares its condition with the first check in verifyUserCanContinue, so the view model's TOS
     * step matches the guard.
     */
    public static boolean requiresTOS(Me me) {
        return !Validate.userHasSignedTermsOfService(me);
    }

    /**
     * Phone validation matters only where screeners are involved. For example, isForScreener false
     * with phoneSkippable true returns false without reading the feature flag, while isForScreener
     * true counts as screeners available whatever the account says.
     */
    public static boolean requiresPhoneNumberValidation(Me me, boolean isForScreener, boolean phoneSkippable){
        if(!isForScreener && phoneSkippable) {
            return false;
        }
        boolean phoneVerificationEnabled = FeatureFlag.PhoneVerification.isEnabled();
        boolean screenersAvailable = me.isScreenersEnabled() || isForScreener;
        // While the PhoneVerification flag is off, this is always false, so no phone validation is
        // required.
        boolean phoneNumberInvalid = phoneVerificationEnabled && !Validate.userHasPhoneNumberValidated(me);

        return screenersAvailable && phoneNumberInvalid;
    }

    /**
     * Both of these return false whenever their check flag is false, so callers switch each
     * requirement off through the flag.
     */
    public static boolean requiresScreenersEnabled(Me me, boolean checkScreeners) {
        return checkScreeners && !Validate.userHasScreenersEnabled(me);
    }

    public static boolean requiresProfile(Me me, boolean checkProfile) {
        return checkProfile && !Validate.userHasRequiredProfileFields(me);
    }

    /**
     * Shows a dialog that blocks the user to enter required profile info in order to proceed with missions or screeners
     */
    public static void showRequiredProfileBlockerDialog(final Activity activity, final boolean forScreeners, final boolean phoneSkippable, final boolean enableScreeners) {
        // Title and message switch between screener and mission wording on forScreeners.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity)
                .setTitle(forScreeners ? R.string.dialog_required_profile_screener_title : R.string.dialog_required_profile_mission_title)
                .setMessage(forScreeners ? R.string.dialog_required_profile_screener_content : R.string.dialog_required_profile_mission_content)
                .setPositiveButton(R.string.dialog_required_profile_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The result reaches this activity's onActivityResult under
                        // REQUEST_ACCESS_GUARD.
                        activity.startActivityForResult(IntentHelper.getAccessGuardIntent(activity, forScreeners, phoneSkippable, enableScreeners), REQUEST_ACCESS_GUARD);
                    }
                });

        builder.show();
    }
}
