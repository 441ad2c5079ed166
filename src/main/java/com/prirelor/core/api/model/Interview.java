/*
 * Holds one interview as read from JSON by Gson: each field's @SerializedName gives the JSON key
 * it is filled from, and the two nested types carry the panel assignment and the booked timeslot.
 * Instances come either from the no-argument constructor, which Gson can use before filling fields
 * reflectively, or from the all-fields constructor. Equality, hashing and the string form compare
 * or print every field, and the nested types follow the same pattern over their own fields.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Interview {

    public static final String PANEL_ID = "panel_id";

    @SerializedName("id")
    private long id;
    @SerializedName("completedAt")
    private Date completedAt;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("scheduledAt")
    private Date scheduledAt;
    @SerializedName("startedAt")
    private Date startedAt;
    @SerializedName("preTestAt")
    private Date preTestAt;
    @SerializedName("status")
    private InterviewStatus status;
    @SerializedName("roomSid")
    private String roomSid;
    @SerializedName("participants")
    private List<Participant> participants;
    @SerializedName("simulcast")
    private boolean simulcast;
    @SerializedName("mediaRegion")
    private String mediaRegion;
    @SerializedName("panelAssignment")
    private PanelAssignment panelAssignment;
    @SerializedName("zoomMeetingUrl")
    private String zoomMeetingUrl;
    @SerializedName("timeslot")
    private Timeslot timeslot;

    /**
     * Leaves every field at its default (0, false or null), so Gson, or a caller using the
     * setters, fills the fields afterwards.
     */
    public Interview() {
    }

    /**
     * Stores each argument as given, without copying the dates or the participant list, so later
     * changes to those objects show through this interview.
     */
    public Interview(long id, Date completedAt, Date createdAt, Date scheduledAt, Date startedAt, Date preTestAt,
                     InterviewStatus status, String roomSid, List<Participant> participants, boolean simulcast,
                     String mediaRegion, PanelAssignment panelAssignment, String zoomMeetingUrl, Timeslot timeslot) {
        this.id = id;
        this.completedAt = completedAt;
        this.createdAt = createdAt;
        this.scheduledAt = scheduledAt;
        this.startedAt = startedAt;
        this.preTestAt = preTestAt;
        this.status = status;
        this.roomSid = roomSid;
        this.participants = participants;
        this.simulcast = simulcast;
        this.mediaRegion = mediaRegion;
        this.panelAssignment = panelAssignment;
        this.zoomMeetingUrl = zoomMeetingUrl;
        this.timeslot = timeslot;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(Date completedAt) {
        this.completedAt = completedAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getScheduledAt() {
        return scheduledAt;
    }

    public void setScheduledAt(Date scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    public Date getPreTestAt() {
        return preTestAt;
    }

    public void setPreTestAt(Date preTestAt) {
        this.preTestAt = preTestAt;
    }

    public InterviewStatus getStatus() {
        return status;
    }

    public void setStatus(InterviewStatus status) {
        this.status = status;
    }

    public String getRoomSid() {
        return roomSid;
    }

    public void setRoomSid(String roomSid) {
        this.roomSid = roomSid;
    }

    public List<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public boolean isSimulcast() {
        return simulcast;
    }

    public void setSimulcast(boolean simulcast) {
        this.simulcast = simulcast;
    }

    public String getMediaRegion() {
        return mediaRegion;
    }

    public void setMediaRegion(String mediaRegion) {
        this.mediaRegion = mediaRegion;
    }

    /**
     * Decides only on whether a pre-test time is recorded, not on status: an interview with status
     * Created and a non-null preTestAt returns true, and one with a null preTestAt returns false
     * whatever its status.
     */
    public boolean hasPassedPreTest() {
        return preTestAt != null;
    }

    /**
     * Panel assignment, meeting URL and timeslot have no setters; they are set by the full
     * constructor or by deserialization.
     */
    public PanelAssignment getPanelAssignment() {
        return panelAssignment;
    }

    public String getZoomMeetingUrl() {
        return zoomMeetingUrl;
    }

    public Timeslot getTimeslot() {
        return timeslot;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals an Interview. Status is
     * compared with == because each enum constant is a single instance. Participants compare as
     * lists, so the same participants in another order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Interview interview = (Interview) o;
        return id == interview.id &&
                simulcast == interview.simulcast &&
                Objects.equals(completedAt, interview.completedAt) &&
                Objects.equals(createdAt, interview.createdAt) &&
                Objects.equals(scheduledAt, interview.scheduledAt) &&
                Objects.equals(startedAt, interview.startedAt) &&
                Objects.equals(preTestAt, interview.preTestAt) &&
                status == interview.status &&
                Objects.equals(roomSid, interview.roomSid) &&
                Objects.equals(participants, interview.participants) &&
                Objects.equals(mediaRegion, interview.mediaRegion) &&
                Objects.equals(panelAssignment, interview.panelAssignment) &&
                Objects.equals(zoomMeetingUrl, interview.zoomMeetingUrl) &&
                Objects.equals(timeslot, interview.timeslot);
    }

    /**
     * Hashes the same fourteen fields that equals compares, so equal interviews get equal hashes.
     * Because the setters change those fields, an interview changed while it sits in a hash-based
     * set, or serves as a map key, is no longer found under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                id,
                completedAt,
                createdAt,
                scheduledAt,
                startedAt,
                preTestAt,
                status,
                roomSid,
                participants,
                simulcast,
                mediaRegion,
                panelAssignment,
                zoomMeetingUrl,
                timeslot
        );
    }

    /**
     * Status prints through InterviewStatus.toString, so a started interview shows
     * status=InterviewStatus{key='STARTED'} rather than the bare key. String fields are wrapped in
     * single quotes, and a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "Interview{" +
                "id=" + id +
                ", completedAt=" + completedAt +
                ", createdAt=" + createdAt +
                ", scheduledAt=" + scheduledAt +
                ", startedAt=" + startedAt +
                ", preTestAt=" + preTestAt +
                ", status=" + status +
                ", roomSid='" + roomSid + '\'' +
                ", participants=" + participants +
                ", simulcast=" + simulcast +
                ", mediaRegion='" + mediaRegion + '\'' +
                ", panelAssignment=" + panelAssignment +
                ", zoomMeetingUrl='" + zoomMeetingUrl + '\'' +
                ", timeslot=" + timeslot +
                '}';
    }

    /**
     * Wraps only the panel assignment's numeric id; equality and hash depend on that id alone, so
     * new PanelAssignment(7) equals any other PanelAssignment with id 7.
     */
    public static class PanelAssignment {

        @SerializedName("id")
        private long id;

        public PanelAssignment() {
        }

        public PanelAssignment(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PanelAssignment that = (PanelAssignment) o;
            return id == that.id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        @Override
        public String toString() {
            return "PanelAssignment{" +
                    "id=" + id +
                    '}';
        }
    }

    /**
     * Start and end of the booked slot, stored exactly as given; equality needs both dates to
     * match, and two nulls count as equal through Objects.equals.
     */
    public static class Timeslot {

        @SerializedName("startsAt")
        private Date startsAt;
        @SerializedName("endsAt")
        private Date endsAt;

        public Timeslot() {
        }

        public Timeslot(Date startsAt, Date endsAt) {
            this.startsAt = startsAt;
            this.endsAt = endsAt;
        }

        public Date getStartsAt() {
            return startsAt;
        }

        public Date getEndsAt() {
            return endsAt;
        }

        /**
         * Uses the same exact-class check as the outer type, so an instance of a Timeslot subclass
         * never equals a plain Timeslot.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Timeslot timeslot = (Timeslot) o;
            return Objects.equals(startsAt, timeslot.startsAt) &&
                    Objects.equals(endsAt, timeslot.endsAt);
        }

        @Override
        public int hashCode() {
            return Objects.hash(startsAt, endsAt);
        }

        @Override
        public String toString() {
            return "Timeslot{" +
                    "startsAt=" + startsAt +
                    ", endsAt=" + endsAt +
                    '}';
        }
    }
}
