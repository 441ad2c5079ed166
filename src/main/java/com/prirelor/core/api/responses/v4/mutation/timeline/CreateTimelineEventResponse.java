/*
 * Models the reply to creating a timeline event: a Data whose Result holds a TimelineEvent read
 * from the createTimelineEvent key, and that event carries only its numeric id. Callers reach the
 * id through getData().getTimelineEvent().getId().
 */
package com.prirelor.core.api.responses.v4.mutation.timeline;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateTimelineEventResponse extends Data<CreateTimelineEventResponse.Result> {
    public CreateTimelineEventResponse() {
        super();
    }

    public CreateTimelineEventResponse(List<Error> errors, Result data) {
        super(errors, data);
    }

    public static class Result {

        /**
         * Null when createTimelineEvent is missing from the reply.
         */
        @SerializedName("createTimelineEvent")
        private TimelineEvent event;

        /**
         * Result declares no no-arg constructor, so code building one by hand must supply the
         * event.
         */
        public Result(TimelineEvent event) {
            super();

            this.event = event;
        }

        public TimelineEvent getTimelineEvent() {
            return event;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "event=" + event +
                    '}';
        }
    }

    public static class TimelineEvent {

        /**
         * Primitive long, so an absent id key leaves 0.
         */
        @SerializedName("id")
        private long id;

        public TimelineEvent(long id) {
            super();

            this.id = id;
        }

        public long getId() {
            return id;
        }

        @Override
        public String toString() {
            return "TimelineEvent{" +
                    "id=" + id +
                    '}';
        }
    }
}
