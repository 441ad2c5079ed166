/*
 * Holds the ids, file path, app version string, optional coordinates and kind of a single media or
 * avatar upload, and can travel as a Parcel or through Java serialization. Outside Parcel
 * rebuilding, descriptors come from four static factory methods, which pick one of two private
 * constructors. Mission and fix-media descriptors store their resource id as missionID, screener
 * descriptors store it as screenerID, and avatar descriptors leave every id except the user id
 * unset. Every constructed descriptor gets its own random uuid. Coordinates and the upload and
 * snippet ids can be changed later through setters.
 */
package com.prirelor.core.uploader;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

/**
 * Provides information about how an upload was captured or initiated.
 * This is utilized for indicating the context of captured screener uploads,
 * as well as, optionally, information from the session about the
 * latitude/longitude of the sender and the version number of the app.
 */
@Deprecated
public class UploadDescriptor implements Parcelable, Serializable {

    /**
     * Each constant carries a fixed string key that stringValue returns; the key is separate from
     * name(), so renaming a constant leaves its key unchanged.
     */
    public enum UploadType {
        MEDIA_QUESTION("mediaQuestion"),
        AVATAR("avatar"),
        FIX_MEDIA("fixMedia");

        private final String key;

        UploadType(String key) {
            this.key = key;
        }

        public String stringValue() {
            return this.key;
        }
    }

    /**
     * uuid identifies this descriptor instance: it is random per construction, not derived from
     * any id.
     */
    private String uuid;
    private Long questionID;
    private Long missionID;
    private Long screenerID;
    private Long partID;
    private Long userID;
    private Long uploadID;
    private Long snippetID;
    private boolean isPhoto;
    private String versionNumber;
    private String filePath;
    /**
     * Coordinates are null until setLatitude or setLongitude is called; no constructor fills them.
     */
    private Float latitude;
    private Float longitude;
    private String eventDescriptor;
    /**
     * isMission records which branch the main constructor took; the avatar constructor leaves it
     * false.
     */
    private boolean isMission;
    private UploadType uploadType;
    private String sessionID;

    /**
     * resourceId lands in exactly one of missionID and screenerID. With isMission true, resourceId
     * 42 gives missionID 42 and screenerID null; with false, it gives screenerID 42 and missionID
     * null.
     */
    private UploadDescriptor(Long resourceId, boolean isMission, Long partId, Long questionId, String sessionId, Long userId, Long uploadId,
                             boolean isPhoto, String versionNumber, String filePath, String event, UploadType uploadType) {
        this.missionID = isMission ? resourceId : null;
        this.screenerID = isMission ? null : resourceId;
        this.partID = partId;
        this.questionID = questionId;
        this.sessionID = sessionId;
        this.userID = userId;
        this.uploadID = uploadId;
        this.isPhoto = isPhoto;
        this.versionNumber = versionNumber;
        this.filePath = filePath;
        this.eventDescriptor = event;
        this.isMission = isMission;
        this.uploadType = uploadType;

        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * The avatar path sets only the version, file path, event, user id, a fixed AVATAR type and
     * isPhoto true; every other id, sessionID and isMission keep their defaults of null or false.
     */
    private UploadDescriptor(String versionNumber, String filePath, String event, Long userId) {
        this.versionNumber = versionNumber;
        this.filePath = filePath;
        this.eventDescriptor = event;
        this.uploadType = UploadType.AVATAR;
        this.userID = userId;
        this.isPhoto = true;

        this.uuid = UUID.randomUUID().toString();
    }

    public static UploadDescriptor missionMediaDescriptor(Long missionId, Long partId, Long questionId, String sessionId,
                                                          Long userId, Long uploadId, boolean isPhoto, String versionNumber,
                                                          String filePath, String event) {
        return new UploadDescriptor(missionId, true, partId, questionId, sessionId, userId, uploadId,
                isPhoto, versionNumber, filePath, event, UploadType.MEDIA_QUESTION);
    }

    public static UploadDescriptor screenerMediaDescriptor(Long screenerId, Long questionId, String sessionId,
                                                           Long userId, Long uploadId, boolean isPhoto, String versionNumber,
                                                           String filePath, String event) {
        // Screeners have no part, so partID is passed as null.
        return new UploadDescriptor(screenerId, false, null, questionId, sessionId, userId, uploadId,
                isPhoto, versionNumber, filePath, event, UploadType.MEDIA_QUESTION);
    }

    public static UploadDescriptor avatarUploadDescriptor(String versionNumber, String filePath, String event, Long userId) {
        return new UploadDescriptor(versionNumber, filePath, event, userId);
    }

    public static UploadDescriptor fixMissionMediaUploadDescriptor(Long missionId, Long partId, Long questionId, String sessionId,
                                                                   Long userId, Long uploadId, Long snippetID,
                                                                   boolean isPhoto, String versionNumber, String filePath, String event) {

        // Built as mission media first so missionID, partID and the other fields fill the same
        // way; then snippetID is set and the type is switched to FIX_MEDIA.
        UploadDescriptor uploadDescriptor = new UploadDescriptor(missionId, true, partId, questionId, sessionId,
                userId, uploadId, isPhoto, versionNumber, filePath, event, UploadType.MEDIA_QUESTION);
        uploadDescriptor.setSnippetID(snippetID);
        uploadDescriptor.uploadType = UploadType.FIX_MEDIA;

        return uploadDescriptor;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Parcelable implementation.
    ////////////////////////////////////////////////////////////////////////////

    public static final Creator CREATOR = new Creator() {
        public UploadDescriptor createFromParcel(Parcel in) {
            return new UploadDescriptor(in);
        }
        // Returns an array of the given size holding only nulls, as the Parcelable contract
        // expects.
        public UploadDescriptor[] newArray(int size) {
            return new UploadDescriptor[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order or the set
     * of fields on one side without the other shifts every later value.
     */
    public UploadDescriptor(Parcel in) {
        this.questionID = (Long) in.readValue(Long.class.getClassLoader());
        this.missionID= (Long) in.readValue(Long.class.getClassLoader());
        this.screenerID = (Long) in.readValue(Long.class.getClassLoader());
        this.partID = (Long) in.readValue(Long.class.getClassLoader());
        this.userID = (Long) in.readValue(Long.class.getClassLoader());
        this.uploadID = (Long) in.readValue(Long.class.getClassLoader());
        this.snippetID = (Long) in.readValue(Long.class.getClassLoader());
        this.filePath = in.readString();
        this.eventDescriptor = in.readString();
        this.sessionID = in.readString();
        this.versionNumber = in.readString();
        this.uuid = in.readString();
        this.latitude = (Float) in.readValue(Float.class.getClassLoader());
        this.longitude = (Float) in.readValue(Float.class.getClassLoader());
        // Any non-zero byte is read as true, matching the 1 or 0 that writeToParcel stores.
        this.isPhoto = in.readByte() != 0;
        this.isMission = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue keeps the Long and Float fields boxed, so any null (partID for
        // screeners, missionID or screenerID per the branch, all ids for avatars, unset
        // coordinates) is written and read back as null.
        parcel.writeValue(this.questionID);
        parcel.writeValue(this.missionID);
        parcel.writeValue(this.screenerID);
        parcel.writeValue(this.partID);
        parcel.writeValue(this.userID);
        parcel.writeValue(this.uploadID);
        parcel.writeValue(this.snippetID);
        parcel.writeString(this.filePath);
        parcel.writeString(this.eventDescriptor);
        parcel.writeString(this.sessionID);
        parcel.writeString(this.versionNumber);
        parcel.writeString(this.uuid);
        parcel.writeValue(this.latitude);
        parcel.writeValue(this.longitude);
        parcel.writeByte((byte) (this.isPhoto ? 1 : 0));
        parcel.writeByte((byte) (this.isMission ? 1 : 0));
    }

    ////////////////////////////////////////////////////////////////////////////
    // Object properties.
    ////////////////////////////////////////////////////////////////////////////

    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public Long getQuestionID() {
        return this.questionID;
    }

    public Long getMissionID() {
        return this.missionID;
    }

    public Long getScreenerID() {
        return this.screenerID;
    }

    public Long getPartID() {
        return this.partID;
    }

    public Long getUserID() {
        return this.userID;
    }

    /**
     * Upload and snippet ids stay mutable after construction, unlike the other ids.
     */
    public void setUploadID(Long uploadID) { this.uploadID = uploadID; }

    public Long getUploadID() {
        return this.uploadID;
    }

    public Long getSnippetID() {
        return this.snippetID;
    }

    public void setSnippetID(Long snippetID) { this.snippetID = snippetID; }

    public boolean isPhoto() {
        return this.isPhoto;
    }

    public String getSessionID() {
        return this.sessionID;
    }

    public String getVersionNumber() {
        return this.versionNumber;
    }

    public String getUuid() {
        // Constructors always set uuid, so null appears only when a null was read back. A fresh
        // random value is then made and kept, so later calls return the same string.
        if (this.uuid == null) {
            this.uuid = UUID.randomUUID().toString();
        }
        return this.uuid;
    }

    public Float getLatitude() {
        return this.latitude;
    }

    public Float getLongitude() {
        return this.longitude;
    }

    public String getFilePath() { return this.filePath; }

    public String getEventDescriptor() {
        return this.eventDescriptor;
    }

    public boolean isMission() {
        return this.isMission;
    }

    public File getFile() {
        // Builds a new File on each call; a null filePath makes the File constructor throw
        // NullPointerException.
        return new File(getFilePath());
    }

    public long getFileSize() {
        File file = getFile();
        if (file == null) {
            return 0;
        }

        // File.length returns 0 for a path that does not exist or cannot be read, so a missing
        // file reports size 0 instead of throwing.
        return file.length();
    }

    public UploadType getUploadType() {
        return this.uploadType;
    }
}
