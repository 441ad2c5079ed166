/*
 * Models the reply to dismissing a scooter: a Data whose Result holds a ScooterDetails read from
 * the dismissScooter key, and that object carries just the scooter's id. The only value a caller
 * gets back is that id, reached through getData().getScooterDetails().getScooterId().
 */
package com.prirelor.core.api.responses.v4.mutation.scooter;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DismissScooterResponse extends Data<DismissScooterResponse.Result> {
    public DismissScooterResponse() {
        super();
    }

    public DismissScooterResponse(List<Error> errors, Result data) {
        super(errors, data);
    }

    public static class Result {
        /**
         * Null when dismissScooter is missing from the JSON.
         */
        @SerializedName("dismissScooter")
        private ScooterDetails scooterDetails;

        public Result() {
            super();
        }

        public Result(ScooterDetails scooterDetails) {
            super();

            this.scooterDetails = scooterDetails;
        }

        public ScooterDetails getScooterDetails() {
            return scooterDetails;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "scooterDetails=" + scooterDetails +
                    '}';
        }
    }

    public static class ScooterDetails {
        /**
         * Read from the JSON key id, not scooterId. The field can be renamed, but the annotation
         * must stay, or Gson stops filling it and the value stays 0.
         */
        @SerializedName("id")
        private long scooterId;

        public ScooterDetails() {
            super();
        }

        public ScooterDetails(long scooterId) {
            super();

            this.scooterId = scooterId;
        }

        public long getScooterId() {
            return scooterId;
        }

        @Override
        public String toString() {
            return "ScooterDetails{" +
                    "scooterId=" + scooterId +
                    '}';
        }
    }
}
