/*
 * Declares the app's Room database. Eleven entity classes map to tables at schema version 64, and
 * each abstract getter hands out the DAO for one table, all on this one database instance. With
 * exportSchema set to false, no schema file is written at build time.
 */
package com.prirelor.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.prirelor.core.db.model.InquiryEvent
import com.prirelor.core.db.model.Interview
import com.prirelor.core.db.model.LivePreCallChecklist
import com.prirelor.core.db.model.MediaUploadPart
import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.db.model.Panel
import com.prirelor.core.db.model.Screener
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Snippet
import com.prirelor.core.db.model.Upload

/**
 * The app's local store; schema 64 is created and checked by PrirelorDatabase_Impl.
 */
@Database(
    entities = [
        Session::class, Snippet::class, Panel::class, Interview::class, InquiryEvent::class,
        LivePreCallChecklist::class, MediaUploadPart::class, Mission::class, MissionPart::class,
        Upload::class, Screener::class,
    ],
    version = 64,
    exportSchema = false
)
/**
 * A new entity needs a place in the entities list and, if it has queries, a getter here. Changing
 * tables or columns also needs the version raised.
 */
abstract class PrirelorDatabase : RoomDatabase() {
    abstract fun sessionDao(): SessionDao
    abstract fun snippetDao(): SnippetDao
    abstract fun panelDao(): PanelDao
    abstract fun interviewDao(): InterviewDao
    abstract fun inquiryEventDao(): InquiryEventDao
    abstract fun livePreCallChecklistDao(): LivePreCallChecklistDao
    abstract fun mediaUploadPartDao(): MediaUploadPartDao
    abstract fun uploadDao(): UploadDao
    abstract fun missionDao(): MissionDao
    abstract fun missionPartDao(): MissionPartDao
    abstract fun screenerDao(): ScreenerDao

    companion object {
        const val NAME = "prirelor.db"
    }
}
