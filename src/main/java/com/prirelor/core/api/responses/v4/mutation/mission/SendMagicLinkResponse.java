/*
 * Gson model for the initiateWebPart mutation reply. Result reads the "initiateWebPart" object
 * into PartDetails, which keeps the returned id as partId. Data pairs that Result with the error
 * list. Callers reach the id through getPartDetails and then getPartId.
 */
package com.prirelor.core.api.responses.v4.mutation.mission;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 {
  "data": {
    "initiateWebPart": {
      "id": 2
    }
  }
}
 * */
@SuppressWarnings("unused")
public class SendMagicLinkResponse extends Data<SendMagicLinkResponse.Result> {

    public SendMagicLinkResponse() {
        // Used by GSON deserializer
    }

    public SendMagicLinkResponse(List<Error> errors, Result data) {
        super(errors, data);
    }

    public static class PartDetails {
        /**
         * The JSON key is "id" while the field is partId, so the field can be renamed without
         * changing the mapping. A reply without the key leaves 0.
         */
        @SerializedName("id")
        private long partId;

        public PartDetails() {
            // Used by GSON deserializer
        }

        public PartDetails(long partId) {
            this.partId = partId;
        }

        public long getPartId() {
            return partId;
        }

        @Override
        public String toString() {
            return "PartDetails{" +
                    "partId=" + partId +
                    '}';
        }
    }

    public static class Result {
        @SerializedName("initiateWebPart")
        private PartDetails partDetails;

        public Result() {
            // Used by GSON deserializer
        }

        public Result(PartDetails partDetails) {
            this.partDetails = partDetails;
        }

        /**
         * Returns null when the reply has no "initiateWebPart" object. Check for that before
         * calling getPartId, or the call throws a NullPointerException.
         */
        public PartDetails getPartDetails() {
            return partDetails;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "partDetails=" + partDetails +
                    '}';
        }
    }
}
