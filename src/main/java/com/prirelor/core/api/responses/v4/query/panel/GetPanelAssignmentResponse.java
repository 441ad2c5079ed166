/*
 * Models a panel-assignments query reply: a Data whose PanelAssignments payload holds the list
 * read from the panelAssignments key, exposed through getPanelAssignment(), which returns the
 * whole list. Apart from Gson, create is the only way shown to fill it, since the payload has no
 * setter and no constructor that takes the list.
 */
package com.prirelor.core.api.responses.v4.query.panel;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.PanelAssignment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPanelAssignmentResponse extends Data<GetPanelAssignmentResponse.PanelAssignments> {
    public GetPanelAssignmentResponse() {
        super();
    }

    public GetPanelAssignmentResponse(List<Error> errors, PanelAssignments data) {
        super(errors, data);
    }

    /**
     * Passes null errors and stores the given list as is, so
     * create(list).getData().getPanelAssignment() returns that same list.
     */
    public static GetPanelAssignmentResponse create(List<PanelAssignment> panelAssignments) {
        PanelAssignments data = new PanelAssignments();
        data.panelAssignments = panelAssignments;
        return new GetPanelAssignmentResponse(null, data);
    }

    public static class PanelAssignments {

        @SerializedName("panelAssignments")
        private List<PanelAssignment> panelAssignments;

        public List<PanelAssignment> getPanelAssignment() {
            return panelAssignments;
        }

        @Override
        public String toString() {
            return "PanelAssignments{" +
                    "panelAssignments=" + panelAssignments +
                    '}';
        }
    }
}
