/*
 * Describes the root mutation type and the arguments of its fields as Apollo compiled-schema
 * objects. Everything sits in the companion, which builds the ObjectType and each
 * CompiledArgumentDefinition once, eagerly and in declaration order, on first access. Each
 * argument property is named with a double underscore, the field name, an underscore and the
 * argument name, and its builder receives only the argument name. Arguments that share a name
 * under different fields, such as interviewId, stay separate objects. Code must therefore pick the
 * property by field, not by argument name.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The class has no instance members; all definitions live on its companion.
 */
class RootMutationType {

	companion object {
		/**
		 * Built from the name alone, with no fields or interfaces passed to the builder.
		 */
		val type: ObjectType = ObjectType.Builder(name = "RootMutationType").build()


		/**
		 * The four addInterviewRating arguments are consecutive, one property per argument, and
		 * the same grouping holds for every later field.
		 */
		val __addInterviewRating_interviewId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("interviewId").build()


		val __addInterviewRating_ratingScale: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("ratingScale").build()


		val __addInterviewRating_goodAudio: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("goodAudio").build()


		val __addInterviewRating_goodVideo: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("goodVideo").build()


		/**
		 * createComment's scope and body share their argument names with markRead_scope and
		 * messageResearchers_body, but each is its own instance.
		 */
		val __createComment_scope: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("scope").build()


		val __createComment_body: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("body").build()


		val __createComment_snippetId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("snippetId").build()


		/**
		 * createInquiryEvents and createGarsavexEvent both take an argument called events, held in
		 * two distinct properties.
		 */
		val __createInquiryEvents_submissionId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("submissionId").build()


		val __createInquiryEvents_events: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("events").build()


		/**
		 * These are the four createSnippet arguments; partId also appears under initiateWebPart,
		 * and timeZone under updateSelf.
		 */
		val __createSnippet_partId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("partId").build()


		val __createSnippet_source: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("source").build()


		val __createSnippet_timeZone: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("timeZone").build()


		val __createSnippet_missionId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("missionId").build()


		/**
		 * Here and under requestInquiryTrack, type is only the argument name string, and the
		 * builder attaches no schema type.
		 */
		val __createTimelineEvent_interviewId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("interviewId").build()


		val __createTimelineEvent_participantId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("participantId").build()


		val __createTimelineEvent_type: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("type").build()


		val __createGarsavexEvent_screenerId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("screenerId").build()


		val __createGarsavexEvent_events: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("events").build()


		/**
		 * Each dismiss field has exactly one argument listed here.
		 */
		val __dismissNotifications_notificationIds: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("notificationIds").build()


		val __dismissScooter_scooterId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("scooterId").build()


		val __dismissScreener_screenerId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("screenerId").build()


		val __initiateWebPart_partId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("partId").build()


		val __initiateWebScooter_input: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("input").build()


		/**
		 * id is an argument name for joinRoom, presignTrack and updateInquiryTrack, each with its
		 * own property.
		 */
		val __joinRoom_id: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("id").build()


		val __joinRoom_role: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("role").build()


		/**
		 * markRead takes messageIds and scope, so lookups for its scope must use this property
		 * rather than createComment's.
		 */
		val __markRead_messageIds: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("messageIds").build()


		val __markRead_scope: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("scope").build()


		val __messageResearchers_body: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("body").build()


		val __messageResearchers_panelId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("panelId").build()


		val __messageResearchers_missionId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("missionId").build()


		/**
		 * presignTrack is one of five fields with four arguments listed here, alongside
		 * addInterviewRating, createSnippet, updateParticipant and updateSelf.
		 */
		val __presignTrack_id: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("id").build()


		val __presignTrack_continuousRecording: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("continuousRecording").build()


		val __presignTrack_filename: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("filename").build()


		val __presignTrack_parts: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("parts").build()


		/**
		 * registerDevice pairs service with token, and both are name-only definitions.
		 */
		val __registerDevice_service: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("service").build()


		val __registerDevice_token: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("token").build()


		val __registerScoutIdentifier_value: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("value").build()


		val __rejectPanelAssignment_panelAssignmentId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("panelAssignmentId").build()


		/**
		 * reportScoutSafetyIssue takes interviewId, reasons and comment as three separate
		 * properties.
		 */
		val __reportScoutSafetyIssue_interviewId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("interviewId").build()


		val __reportScoutSafetyIssue_reasons: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("reasons").build()


		val __reportScoutSafetyIssue_comment: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("comment").build()


		/**
		 * These are requestInquiryTrack's three arguments; submissionId also appears under
		 * createInquiryEvents, and snippetId under createComment.
		 */
		val __requestInquiryTrack_type: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("type").build()


		val __requestInquiryTrack_submissionId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("submissionId").build()


		val __requestInquiryTrack_snippetId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("snippetId").build()


		/**
		 * updateInquiryTrack is addressed by id and carries startedAt.
		 */
		val __updateInquiryTrack_id: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("id").build()


		val __updateInquiryTrack_startedAt: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("startedAt").build()


		/**
		 * These are updateParticipant's four arguments; role is also an argument of joinRoom.
		 */
		val __updateParticipant_interviewId: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("interviewId").build()


		val __updateParticipant_participantSid: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("participantSid").build()


		val __updateParticipant_role: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("role").build()


		val __updateParticipant_identity: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("identity").build()


		/**
		 * updateSelf's password, passwordConfirmation and currentPassword are only argument names
		 * here, and no values are stored.
		 */
		val __updateSelf_password: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("password").build()


		val __updateSelf_passwordConfirmation: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("passwordConfirmation").build()


		val __updateSelf_currentPassword: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("currentPassword").build()


		val __updateSelf_timeZone: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("timeZone").build()


		/**
		 * verifyCode and verifyPhone both take countryCode and phoneNumber; verifyCode adds
		 * verificationCode, and verifyPhone adds via.
		 */
		val __verifyCode_countryCode: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("countryCode").build()


		val __verifyCode_phoneNumber: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("phoneNumber").build()


		val __verifyCode_verificationCode: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("verificationCode").build()


		val __verifyPhone_countryCode: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("countryCode").build()


		val __verifyPhone_phoneNumber: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("phoneNumber").build()


		/**
		 * This is the last property, so the companion's initialization finishes once this builder
		 * returns.
		 */
		val __verifyPhone_via: CompiledArgumentDefinition =
				CompiledArgumentDefinition.Builder("via").build()
	}
}
