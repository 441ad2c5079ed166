/*
 * Models the reply to an assignments query: a Data whose Assignments payload carries two separate
 * lists, assignments and missions, each read from the JSON key of the same name. This class keeps
 * the lists side by side with no link between their entries, so the caller must match an
 * assignment to its mission.
 */
package com.prirelor.core.api.responses.v4.query.mission;

import com.prirelor.core.api.model.Assignment;
import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.Mission;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAssignmentsResponse extends Data<GetAssignmentsResponse.Assignments> {
    public GetAssignmentsResponse() {
        super();
    }

    public GetAssignmentsResponse(List<Error> errors, Assignments data) {
        super(errors, data);
    }

    public static class Assignments {

        /**
         * Null, not empty, when the key is missing, and likewise for missions.
         */
        @SerializedName("assignments")
        private List<Assignment> assignments;

        @SerializedName("missions")
        private List<Mission> missions;

        public Assignments() {
            super();
        }

        public Assignments(List<Assignment> assignments, List<Mission> missions) {
            super();

            this.assignments = assignments;
            this.missions = missions;
        }

        public List<Assignment> getAssignments() {
            return assignments;
        }

        public List<Mission> getMissions() {
            return missions;
        }
    }
}
