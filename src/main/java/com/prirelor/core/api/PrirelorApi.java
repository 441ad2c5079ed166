/*
 * Declares the authenticated backend endpoints as Retrofit calls. Every method posts its body,
 * serialized by the converter the Retrofit instance was built with, to the same relative path
 * "api". The operation is therefore told apart by the body, and in one getMe overload also by a
 * header, never by the URL. Each method returns a Call that sends nothing until it is executed or
 * enqueued, and a Call can run only once, so it must be cloned to retry. Several operations share
 * one response class, as noted on them below.
 */
package com.prirelor.core.api;

import com.prirelor.core.api.model.body.AcceptMissionBody;
import com.prirelor.core.api.model.body.AcceptPanelAssignmentBody;
import com.prirelor.core.api.model.body.AddParticipantBody;
import com.prirelor.core.api.model.body.BookTimeslotBody;
import com.prirelor.core.api.model.body.CreateReportScoutSafetyIssueBody;
import com.prirelor.core.api.model.body.CreateSubmissionBody;
import com.prirelor.core.api.model.body.GetAcceptedAssignmentsBody;
import com.prirelor.core.api.model.body.GetAssignmentBody;
import com.prirelor.core.api.model.body.GetAssignmentsBody;
import com.prirelor.core.api.model.body.GetClosedMissionsBody;
import com.prirelor.core.api.model.body.GetExpV2SubmissionsBody;
import com.prirelor.core.api.model.body.GetInterviewBody;
import com.prirelor.core.api.model.body.GetLiveTestRoomBody;
import com.prirelor.core.api.model.body.GetMeBody;
import com.prirelor.core.api.model.body.GetPanelAssignmentBody;
import com.prirelor.core.api.model.body.GetPanelAssignmentsBody;
import com.prirelor.core.api.model.body.GetPanelBoardsBody;
import com.prirelor.core.api.model.body.GetPanelTimeslotsForSchedulingScreenBody;
import com.prirelor.core.api.model.body.GetScooterForDetailScreenBody;
import com.prirelor.core.api.model.body.GetScooterResponsesForInstructionsScreenBody;
import com.prirelor.core.api.model.body.GetScootersBody;
import com.prirelor.core.api.model.body.GetScreenerBody;
import com.prirelor.core.api.model.body.GetScreenerResponsesForInstructionsScreenBody;
import com.prirelor.core.api.model.body.GetScreenersBody;
import com.prirelor.core.api.model.body.GetSnippetBody;
import com.prirelor.core.api.model.body.GetSnippetsBody;
import com.prirelor.core.api.model.body.NextApiCancelSnippetBody;
import com.prirelor.core.api.model.body.NextApiCurrentProgressionBody;
import com.prirelor.core.api.model.body.NextApiFinishProgressionBody;
import com.prirelor.core.api.model.body.NextApiProgressBody;
import com.prirelor.core.api.model.body.PresignAvatarBody;
import com.prirelor.core.api.model.body.PresignMediaBody;
import com.prirelor.core.api.model.body.PresignProgressBody;
import com.prirelor.core.api.model.body.UpdateDateLastSeenBody;
import com.prirelor.core.api.model.body.UpdateMeBody;
import com.prirelor.core.api.responses.v4.mutation.mission.AcceptMissionV4Response;
import com.prirelor.core.api.responses.v4.mutation.mission.NextApiCancelSnippetResponse;
import com.prirelor.core.api.responses.v4.mutation.mission.NextApiCurrentProgressionResponse;
import com.prirelor.core.api.responses.v4.mutation.mission.NextApiFinishProgressionResponse;
import com.prirelor.core.api.responses.v4.mutation.mission.NextApiProgressResponse;
import com.prirelor.core.api.responses.v4.mutation.live.CreateReportScoutSafetyIssueResponse;
import com.prirelor.core.api.responses.v4.mutation.participant.AddParticipantV4Response;
import com.prirelor.core.api.responses.v4.mutation.presign.PresignAvatarResponse;
import com.prirelor.core.api.responses.v4.mutation.presign.PresignMediaResponse;
import com.prirelor.core.api.responses.v4.mutation.presign.PresignProgressResponse;
import com.prirelor.core.api.responses.v4.mutation.self.UpdateMeResponse;
import com.prirelor.core.api.responses.v4.mutation.submission.CreateSubmissionResponse;
import com.prirelor.core.api.responses.v4.mutation.timeslot.BookTimeslotResponse;
import com.prirelor.core.api.responses.v4.query.mission.GetAssignmentsResponse;
import com.prirelor.core.api.responses.v4.query.mission.GetSnippetsResponse;
import com.prirelor.core.api.responses.v4.query.panel.AcceptPanelAssignmentV4Response;
import com.prirelor.core.api.responses.v4.query.panel.GetInterviewsResponse;
import com.prirelor.core.api.responses.v4.query.panel.GetLiveTestRoomResponse;
import com.prirelor.core.api.responses.v4.query.panel.GetPanelAssignmentResponse;
import com.prirelor.core.api.responses.v4.query.panel.GetPanelAssignmentsResponse;
import com.prirelor.core.api.responses.v4.query.panel.GetPanelBoardResponse;
import com.prirelor.core.api.responses.v4.query.panel.GetPanelTimeslotsForSchedulingScreenResponse;
import com.prirelor.core.api.responses.v4.query.sceener.GetScreenersResponse;
import com.prirelor.core.api.responses.v4.query.scooter.GetExpV2SubmissionsResponse;
import com.prirelor.core.api.responses.v4.query.scooter.GetScooterForDetailScreenResponse;
import com.prirelor.core.api.responses.v4.query.scooter.GetScooterResponsesForInstructionsScreenResponse;
import com.prirelor.core.api.responses.v4.query.scooter.GetScootersResponse;
import com.prirelor.core.api.responses.v4.query.self.GetMeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime from these annotations. "api" has no leading
 * slash, so it is resolved against the base URL's path rather than replacing that path.
 */
public interface PrirelorApi {
    @POST("api")
    Call<AcceptMissionV4Response> acceptMission(@Body AcceptMissionBody body);

    @POST("api")
    Call<AcceptPanelAssignmentV4Response> acceptPanelAssignment(@Body AcceptPanelAssignmentBody body);

    @POST("api")
    Call<AddParticipantV4Response> addParticipant(@Body AddParticipantBody body);

    @POST("api")
    Call<BookTimeslotResponse> bookTimeslot(@Body BookTimeslotBody body);

    @POST("api")
    Call<CreateSubmissionResponse> createSubmission(@Body CreateSubmissionBody body);

    @POST("api")
    Call<CreateReportScoutSafetyIssueResponse> createReportScoutSafetyIssue(@Body CreateReportScoutSafetyIssueBody body);

    /**
     * getAcceptedAssignments, getAssignment, getAssignments and getClosedAssignments all parse
     * into GetAssignmentsResponse. A field change in that class affects all four, including the
     * single-assignment lookup.
     */
    @POST("api")
    Call<GetAssignmentsResponse> getAcceptedAssignments(@Body GetAcceptedAssignmentsBody body);

    @POST("api")
    Call<GetAssignmentsResponse> getAssignment(@Body GetAssignmentBody body);

    @POST("api")
    Call<GetAssignmentsResponse> getAssignments(@Body GetAssignmentsBody body);

    @POST("api")
    Call<GetAssignmentsResponse> getClosedAssignments(@Body GetClosedMissionsBody body);

    @POST("api")
    Call<GetExpV2SubmissionsResponse> getExpV2Submissions(@Body GetExpV2SubmissionsBody body);

    /**
     * The single-interview query is parsed with the plural GetInterviewsResponse class.
     */
    @POST("api")
    Call<GetInterviewsResponse> getInterview(@Body GetInterviewBody body);

    @POST("api")
    Call<GetLiveTestRoomResponse> getLiveTestRoom(@Body GetLiveTestRoomBody body);

    /**
     * This overload sends no per-call Authorization header, so any credentials must come from how
     * the HTTP client was set up.
     */
    @POST("api")
    Call<GetMeResponse> getMe(@Body GetMeBody body);

    /**
     * Retrofit writes the given string as the Authorization header value with no prefix added, so
     * the caller must supply the full value, scheme included. A null value makes Retrofit leave
     * the header out, so the request then behaves like the overload above.
     */
    @POST("api")
    Call<GetMeResponse> getMe(@Body GetMeBody body, @Header("Authorization") String authorization);

    @POST("api")
    Call<GetPanelAssignmentResponse> getPanelAssignment(@Body GetPanelAssignmentBody body);

    @POST("api")
    Call<GetPanelAssignmentsResponse> getPanelAssignments(@Body GetPanelAssignmentsBody body);

    @POST("api")
    Call<GetPanelBoardResponse> getPanelBoards(@Body GetPanelBoardsBody body);

    @POST("api")
    Call<GetPanelTimeslotsForSchedulingScreenResponse> getPanelTimeslotsForSchedulingScreen(@Body GetPanelTimeslotsForSchedulingScreenBody body);

    @POST("api")
    Call<GetScooterForDetailScreenResponse> getScooterForDetailScreen(@Body GetScooterForDetailScreenBody body);

    /**
     * The scooter and screener instruction-screen queries both return
     * GetScooterResponsesForInstructionsScreenResponse. Both calls therefore depend on that one
     * class matching their payloads.
     */
    @POST("api")
    Call<GetScooterResponsesForInstructionsScreenResponse> getScooterSubmissionForInstructionsScreen(@Body GetScooterResponsesForInstructionsScreenBody body);

    @POST("api")
    Call<GetScootersResponse> getScooters(@Body GetScootersBody body);

    /**
     * getScreener and getScreeners share GetScreenersResponse. A single-screener result comes back
     * in the same class as the list query.
     */
    @POST("api")
    Call<GetScreenersResponse> getScreener(@Body GetScreenerBody body);

    @POST("api")
    Call<GetScooterResponsesForInstructionsScreenResponse> getScreenerSubmissionForInstructionsScreen(@Body GetScreenerResponsesForInstructionsScreenBody body);

    @POST("api")
    Call<GetScreenersResponse> getScreeners(@Body GetScreenersBody body);

    /**
     * getSnippet and getSnippets share GetSnippetsResponse, the same pattern as the screener pair.
     */
    @POST("api")
    Call<GetSnippetsResponse> getSnippet(@Body GetSnippetBody body);

    @POST("api")
    Call<GetSnippetsResponse> getSnippets(@Body GetSnippetsBody body);

    /**
     * The four nextApi methods are separate operations on the same path, each with its own body
     * and response type. Nothing in this interface ties them together or imposes an order, so any
     * sequencing is up to the callers.
     */
    @POST("api")
    Call<NextApiCancelSnippetResponse> nextApiCancelSnippet(@Body NextApiCancelSnippetBody body);

    @POST("api")
    Call<NextApiCurrentProgressionResponse> nextApiCurrentProgression(@Body NextApiCurrentProgressionBody body);

    @POST("api")
    Call<NextApiFinishProgressionResponse> nextApiFinishProgression(@Body NextApiFinishProgressionBody body);

    @POST("api")
    Call<NextApiProgressResponse> nextApiProgress(@Body NextApiProgressBody body);

    /**
     * The three presign calls differ only in body and response types. What the returned data is
     * used for is decided by the callers.
     */
    @POST("api")
    Call<PresignAvatarResponse> presignAvatar(@Body PresignAvatarBody body);

    @POST("api")
    Call<PresignMediaResponse> presignMedia(@Body PresignMediaBody body);

    @POST("api")
    Call<PresignProgressResponse> presignProgress(@Body PresignProgressBody body);

    /**
     * updateDateLastSeen and updateMe both parse into UpdateMeResponse. Only the body class picks
     * which update runs.
     */
    @POST("api")
    Call<UpdateMeResponse> updateDateLastSeen(@Body UpdateDateLastSeenBody body);

    /**
     * updateMe is the last operation posted to "api". Adding an endpoint here means adding a body
     * class, because the path never changes.
     */
    @POST("api")
    Call<UpdateMeResponse> updateMe(@Body UpdateMeBody body);
}
