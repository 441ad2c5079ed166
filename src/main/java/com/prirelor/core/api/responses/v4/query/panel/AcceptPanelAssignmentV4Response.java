/*
 * Wraps the PanelAssignment returned under the acceptPanelAssignment key in an
 * AcceptPanelAssignment payload on top of Data. The create factory builds the same shape in code
 * with no errors, so parsed and locally built responses are read the same way, through
 * getData().getPanelAssignment().
 */
package com.prirelor.core.api.responses.v4.query.panel;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.PanelAssignment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response for accepting a panel assignment.
 */
public class AcceptPanelAssignmentV4Response extends Data<AcceptPanelAssignmentV4Response.AcceptPanelAssignment> {
    public AcceptPanelAssignmentV4Response() {
        super();
    }

    public AcceptPanelAssignmentV4Response(List<Error> errors, AcceptPanelAssignment data) {
        super(errors, data);
    }

    /**
     * Sets the nested class's private field directly, which Java allows because both share one
     * top-level class, and passes null errors. For example,
     * create(a).getData().getPanelAssignment() returns a.
     */
    public static AcceptPanelAssignmentV4Response create(PanelAssignment panelAssignment) {
        AcceptPanelAssignment acceptPanelAssignment = new AcceptPanelAssignment();
        acceptPanelAssignment.panelAssignment = panelAssignment;
        return new AcceptPanelAssignmentV4Response(null, acceptPanelAssignment);
    }

    public static class AcceptPanelAssignment {

        @SerializedName("acceptPanelAssignment")
        private PanelAssignment panelAssignment;

        public AcceptPanelAssignment() {
            super();
        }

        public AcceptPanelAssignment(PanelAssignment panelAssignment) {
            super();

            this.panelAssignment = panelAssignment;
        }

        public PanelAssignment getPanelAssignment() {
            return panelAssignment;
        }

        @Override
        public String toString() {
            return "AcceptPanelAssignment{" +
                    "panelAssignment=" + panelAssignment +
                    '}';
        }
    }
}
