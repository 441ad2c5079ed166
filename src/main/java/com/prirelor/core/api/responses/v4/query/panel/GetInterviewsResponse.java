/*
 * Models the reply to an interviews query: a Data whose Interviews payload holds the list read
 * from the interviews key. The create factory builds the same shape in code with errors set to
 * null, so callers read parsed and built responses alike through getData().getInterviews().
 */
package com.prirelor.core.api.responses.v4.query.panel;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.Interview;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetInterviewsResponse extends Data<GetInterviewsResponse.Interviews> {
    public GetInterviewsResponse() {
        super();
    }

    public GetInterviewsResponse(List<Error> errors, Interviews data) {
        super(errors, data);
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getInterviews().
     */
    public static GetInterviewsResponse create(List<Interview> interviews) {
        Interviews data = new Interviews();
        data.interviews = interviews;
        return new GetInterviewsResponse(null, data);
    }

    public static class Interviews {

        @SerializedName("interviews")
        private List<Interview> interviews;

        public Interviews() {
            super();
        }

        public Interviews(List<Interview> interviews) {
            super();

            this.interviews= interviews;
        }

        public List<Interview> getInterviews() {
            return interviews;
        }

        @Override
        public String toString() {
            return "Interviews{" +
                    "interviews=" + interviews +
                    '}';
        }
    }
}
