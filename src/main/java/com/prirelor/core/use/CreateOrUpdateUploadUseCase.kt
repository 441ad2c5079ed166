/*
 * Turns recorded answer media into upload rows. For a session it either reuses the row already
 * held for the same question and track type, pointing it at the new file, or inserts a new row
 * whose title comes from the session's scooter, screener or mission. Every read blocks the calling
 * thread, including an API call for scooter names, so callers run it off the main thread.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetScooterNameForUpload
import com.prirelor.core.db.MissionDao
import com.prirelor.core.db.MissionPartDao
import com.prirelor.core.db.ScreenerDao
import com.prirelor.core.db.SessionDao
import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.db.model.Upload
import javax.inject.Inject

/**
 * Writes the upload row for an answer's media: a new row for the session's missionable, or the
 * existing row of the same question and track reset to the new file.
 */
class CreateOrUpdateUploadUseCase @Inject constructor(
    private val sessionDao: SessionDao,
    private val uploadDao: UploadDao,
    private val screenerDao: ScreenerDao,
    private val missionDao: MissionDao,
    private val missionPartDao: MissionPartDao,
    private val getScooterNameForUpload: GetScooterNameForUpload
) {
    /**
     * A null questionId means the media belongs to no question. A null trackType matches only rows
     * that have no track type.
     */
    data class Input(
        val sessionId: Long,
        val questionId: Long?,
        val filePath: String,
        val fileMoved: Boolean,
        val trackType: Upload.TrackType? = null,
        val startTime: Long? = null,
        val pairedTrackId: Long? = null,
        val duration: Long? = null
    )

    /**
     * Inputs are handled in order. A throw on one input stops the rest, and the rows already
     * written stay.
     */
    fun createOrUpdateUploads(inputs: List<Input>) {
        inputs.forEach { createOrUpdateUpload(it) }
    }

    fun createOrUpdateUpload(input: Input): Upload {
        val session = sessionDao.getSession(input.sessionId)
        // -1 marks media with no question and is also the key used to find an existing row for
        // such media.
        val questionId = input.questionId ?: -1L
        // The type is decided by file extension alone: clip.MOV is video, while photo.jpg or a
        // path with no dot is photo.
        val resourceType = resourceTypeOf(input.filePath)

        // Only the first match is updated. Any other row with the same question and track stays as
        // it is.
        uploadDao.getAllForSession(session.id)
            .firstOrNull { it.questionId == questionId && it.trackType == input.trackType }
            ?.let { existing ->
                existing.repair(input.filePath, resourceType)
                // repair handles the file and type. The fields below are overwritten from the
                // input, so a null in the input clears the stored value.
                existing.isCopy = input.fileMoved
                existing.trackId = input.pairedTrackId
                // The Date is built from milliseconds since the epoch, as java.util.Date expects.
                existing.trackStartedAt = input.startTime?.let { java.util.Date(it) }
                existing.duration = input.duration
                uploadDao.update(existing)
                return existing
            }

        // Any missionable type other than scooter or screener is treated as a mission.
        val upload = when (MissionableType.determineType(session.missionableType)) {
            // A failed name lookup gives an empty name instead of failing the row, and blockingGet
            // waits for the call to finish.
            MissionableType.Scooter -> Upload.createForScooter(
                questionId, session.id, input.filePath, resourceType,
                getScooterNameForUpload.execute(session.missionableId).onErrorReturnItem("").blockingGet() ?: "",
                session.missionableId, input.fileMoved, input.trackType, input.pairedTrackId, input.startTime, input.duration
            )
            // A missing screener row also gives an empty name.
            MissionableType.Screener -> Upload.createForScreener(
                questionId, session.id, input.filePath, resourceType,
                screenerDao.getSync(session.missionableId)?.name ?: "",
                session.missionableId, input.fileMoved, input.trackType, input.pairedTrackId, input.startTime, input.duration
            )
            else -> {
                // Both reads block. A null mission gives an empty name, and a null part gives
                // position -1 and an empty name.
                val mission = missionDao.get(session.missionableId).blockingGet()
                val part = missionPartDao.get(session.partId).blockingGet()
                Upload.createForMission(
                    questionId, session.id, input.filePath, resourceType,
                    mission?.name ?: "", session.missionableId, part?.position ?: -1, part?.name ?: "",
                    input.fileMoved, input.trackType, input.pairedTrackId, input.startTime, input.duration
                )
            }
        }
        // The id comes from the row id the insert returns, so the returned upload can be referred
        // to at once.
        upload.id = uploadDao.insert(upload)
        return upload
    }

    private fun resourceTypeOf(path: String): String =
        if (path.substringAfterLast('.', "").lowercase() in VIDEO_EXTENSIONS) Upload.TYPE_VIDEO else Upload.TYPE_PHOTO

    companion object {
        /**
         * Matched against the lowercased text after the last dot.
         */
        private val VIDEO_EXTENSIONS = setOf("mp4", "mov", "3gp", "webm", "mkv", "m4v")
    }
}
