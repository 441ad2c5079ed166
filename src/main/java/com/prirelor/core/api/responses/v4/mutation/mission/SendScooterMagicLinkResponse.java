/*
 * Gson model for the initiateWebScooter mutation reply. Result maps the "initiateWebScooter"
 * object onto ScooterDetails, which holds one long id. Data pairs that Result with the error list.
 * Callers read the id through getScooterDetails and then getId.
 */
package com.prirelor.core.api.responses.v4.mutation.mission;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * {
  "data": {
    "initiateWebScooter": {
      "id": 415
    }
  }
}
 * */
@SuppressWarnings("unused")
public class SendScooterMagicLinkResponse extends Data<SendScooterMagicLinkResponse.Result> {

    public SendScooterMagicLinkResponse() {
        // Used by GSON deserializer
    }

    public SendScooterMagicLinkResponse(List<Error> errors, Result data) {
        super(errors, data);

    }

    public static class ScooterDetails {
        /**
         * Filled from the "id" key, so a reply of {"id": 415} gives 415. A missing key leaves 0.
         */
        @SerializedName("id")
        private long id;

        public ScooterDetails() {
            // Used by GSON deserializer
        }

        public ScooterDetails(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        @Override
        public String toString() {
            // The printed label is scooterId, although the field and the JSON key are both id.
            // Searching logs for "id=" will not match this text.
            return "ScooterDetails{" +
                    "scooterId=" + id +
                    '}';
        }
    }

    public static class Result {
        @SerializedName("initiateWebScooter")
        private ScooterDetails scooterDetails;

        public Result() {
            // Used by GSON deserializer
        }

        public Result(ScooterDetails scooterDetails) {
            this.scooterDetails = scooterDetails;
        }

        /**
         * Null when the reply lacks the "initiateWebScooter" object or sends null there. Guard
         * before calling getId.
         */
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
}
