package com.prirelor.core.api.transforms;

import com.prirelor.core.api.model.InquiryTrackType;
import com.prirelor.core.api.model.MobileUsabilityCamera;
import com.prirelor.core.api.model.MobileUsabilityRecordingType;
import com.prirelor.core.api.model.Question;
import com.prirelor.core.api.model.Response;
import com.prirelor.core.db.model.ProfileChoice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionTransform {

    /**
     * Performs an object transformation on a list of {@link Question} models from the API to
     * {@link com.prirelor.core.db.model.Question} models.
     *
     * @param questions The list of questions to transform
     * @param partId    The part ID to assign to the corresponding questions
     * @return The list of transformed questions
     */
    public static List<com.prirelor.core.db.model.Question> transform(List<Question> questions, long partId,
    String partType) {
        // Uses -1 as the screener task id when the questions are not tied to a screener task.
        return transform(questions, partId, partType, -1);
    }

    /**
     * Performs an object transformation on a list of {@link Question} models from the API to
     * {@link com.prirelor.core.db.model.Question} models.
     *
     * @param questions      The list of questions to transform
     * @param partId         The part ID to assign to the corresponding questions
     * @param screenerTaskId The Id of the part
     * @return The list of transformed questions
     */
    public static List<com.prirelor.core.db.model.Question> transform(List<Question> questions, long partId,
    String partType, long screenerTaskId) {
        // A null list yields an immutable empty list, so callers must not add to the result.
        if (questions == null) return Collections.emptyList();
        final List<com.prirelor.core.db.model.Question> transformed = new ArrayList<>(questions.size());
        for (Question q : questions) {
            // Questions with no kind are dropped, so the result can be shorter than the input and
            // indexes need not line up.
            if (q.getKind() == null) continue;

            // The bulk path carries no mobile usability settings and never hides the musab URLs;
            // callers that need them use the single-question overloads.
            transformed.add(transform(
                    q,
                    partId,
                    partType,
                    screenerTaskId,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false
            ));
        }
        return transformed;
    }

    /**
     * Transform questions in a part
     *
     * @param question                        The question to transform
     * @param partId                          The part id this question belongs too
     * @param mobileUsabilityRecordingType    The inquiry mobile Usability recordingType
     * @param mobileUsabilityCamera           The inquiry mobile Usability camera
     * @param requestedTrackTypes             A list of valid tracktypes that are available for the annotation flow
     * @return The transformed question
     */
    public static com.prirelor.core.db.model.Question transform(Question question, long partId, String partType,
    MobileUsabilityRecordingType mobileUsabilityRecordingType, MobileUsabilityCamera mobileUsabilityCamera,
    List<InquiryTrackType> requestedTrackTypes, Long mobileUsabilityMaxRecordingTime, final boolean hideMusabUrl,
    final boolean hideMusabUrlXt) {
        // Same as the full overload with screenerTaskId fixed at -1.
        return transform(
                question,
                partId,
                partType,
                -1,
                mobileUsabilityRecordingType,
                mobileUsabilityCamera,
                requestedTrackTypes,
                mobileUsabilityMaxRecordingTime,
                hideMusabUrl,
                hideMusabUrlXt
        );
    }

    /**
     * Transform questions in a part
     *
     * @param question                     The question to transform
     * @param partId                       The part id this question belongs too
     * @param screenerTaskId               The screener task id this question belongs too
     * @param mobileUsabilityRecordingType The inquiry mobile Usability record type
     * @param mobileUsabilityCamera        The inquiry mobile Usability camera
     * @param requestedTrackTypes          A list of valid tracktypes that are available for the annotation flow
     * @return The transformed question
     */
    public static com.prirelor.core.db.model.Question transform(Question question, long partId, String partType,
    long screenerTaskId, MobileUsabilityRecordingType mobileUsabilityRecordingType,
    MobileUsabilityCamera mobileUsabilityCamera, List<InquiryTrackType> requestedTrackTypes,
    Long mobileUsabilityMaxRecordingTime, final boolean hideMusabUrl, final boolean hideMusabUrlXt) {

        // Profile choices are converted first so the db question holds db-model choices rather
        // than API ones.
        List<ProfileChoice> choices = ProfileChoiceTransform.tranform(question.getProfileChoices());

        // A missing label becomes an empty string, so the stored label is never null on this path.
        String label = question.getLabel() == null ? "" : question.getLabel();

        // Stimulus titles default to shown when the API omits the flag.
        boolean showStimuli = transformShowStimTitles(question);

        // A null paste flag counts as disabled; only an explicit true enables pasting.
        boolean pasteEnabled = question.getPasteEnabled() != null && question.getPasteEnabled();

        return new com.prirelor.core.db.model.Question(
                question.getId(),
                partId,
                partType,
                screenerTaskId,
                label,
                question.getKind(),
                question.getChoices(),
                question.getOther(),
                question.getMinimum(),
                question.getMaximum(),
                question.getMarkNotApplicable(),
                question.isAnswered(),
                null,
                question.getMaxLength(),
                question.getUrl(),
                choices,
                showStimuli,
                question.getNoneOfTheAbove(),
                question.getVideoStyle(),
                question.getOptionGroups(),
                question.getOptions(),
                question.getPowerupType(),
                pasteEnabled,
                question.isUrlRequiresAuth(),
                mobileUsabilityRecordingType,
                mobileUsabilityCamera,
                requestedTrackTypes,
                mobileUsabilityMaxRecordingTime,
                question.getWebViewNavigationControls(),
                question.isLabeledScale(),
                question.getMaximumLabel(),
                question.getMinimumLabel(),
                hideMusabUrl,
                hideMusabUrlXt
        );
    }

    /**
     * Transform questions in a part
     *
     * @param question                        The question to transform
     * @param partId                          The part id this question belongs too
     * @param screenerTaskId                  The part id this question belongs too
     * @param mobileUsabilityRecordingType    The inquiry mobile Usability recordingType
     * @param mobileUsabilityCamera           The inquiry mobile Usability camera
     * @param requestedTrackTypes             A list of valid tracktypes that are available for the annotation flow
     * @return The transformed question
     */
    public static com.prirelor.core.db.model.Question transform(Response.Question question, final long partId,
    final String partType, final long screenerTaskId, final MobileUsabilityRecordingType mobileUsabilityRecordingType,
    final MobileUsabilityCamera mobileUsabilityCamera, final List<InquiryTrackType> requestedTrackTypes,
    final Long mobileUsabilityMaxRecordingTime) {
        // A response question carries only id, label, kind and video style; it is always stored as
        // answered, and every other field is null or false.
        return new com.prirelor.core.db.model.Question(
                question.getId(),
                partId,
                partType,
                screenerTaskId,
                question.getLabel(),
                question.getKind(),
                null,
                null,
                null,
                null,
                false,
                true,
                null,
                null,
                null,
                null,
                false,
                null,
                question.getVideoStyle(),
                null,
                null,
                null,
                false,
                false,
                mobileUsabilityRecordingType,
                mobileUsabilityCamera,
                requestedTrackTypes,
                mobileUsabilityMaxRecordingTime,
                null,
                false,
                null,
                null,
                false,
                false
        );
    }

    // ////////////////////////////////////////////
    // private here
    // ////////////////////////////////////////////
    private static boolean transformShowStimTitles(Question question) {
        // Null means the API did not send the flag, which is treated as true rather than false.
        if (question.getShowStimTitles() != null) {
            return question.getShowStimTitles();
        } else {
            return true;
        }
    }

}
