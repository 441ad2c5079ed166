/*
 * Models a panel-assignments query reply: a Data whose PanelAssignments payload holds the list
 * read from the panelAssignments key, reached through getData().getPanelAssignments(). The payload
 * has only the implicit no-arg constructor, so outside Gson it is filled by create writing its
 * private field.
 */
package com.prirelor.core.api.responses.v4.query.panel;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.PanelAssignment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPanelAssignmentsResponse extends Data<GetPanelAssignmentsResponse.PanelAssignments> {
    public GetPanelAssignmentsResponse() {
        super();
    }

    public GetPanelAssignmentsResponse(List<Error> errors, PanelAssignments data) {
        super(errors, data);
    }

    /**
     * Passes null errors and keeps the caller's list itself, so
     * create(list).getData().getPanelAssignments() is that same list.
     */
    public static GetPanelAssignmentsResponse create(List<PanelAssignment> panelAssignments) {
        PanelAssignments data = new PanelAssignments();
        data.panelAssignments = panelAssignments;
        return new GetPanelAssignmentsResponse(null, data);
    }

    public static class PanelAssignments {

        /**
         * Null rather than empty when the panelAssignments key is absent from the JSON.
         */
        @SerializedName("panelAssignments")
        private List<PanelAssignment> panelAssignments;

        public List<PanelAssignment> getPanelAssignments() {
            return panelAssignments;
        }

        @Override
        public String toString() {
            return "Panels{" +
                    "panelAssignments=" + panelAssignments +
                    '}';
        }
    }
}
