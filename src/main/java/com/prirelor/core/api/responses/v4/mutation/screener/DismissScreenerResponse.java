/*
 * Gson model for the dismissScreener mutation reply. Result maps the "dismissScreener" object onto
 * ScreenerDetails, which keeps the returned id as screenerId. Data pairs that Result with the
 * error list. Result's field is private with no getter, so code outside Result sees the screener
 * only through toString.
 */
package com.prirelor.core.api.responses.v4.mutation.screener;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * {
  "data": {
    "dismissScreener": {
      "id": 1506
    }
  }
}
* */
@SuppressWarnings("unused")
public class DismissScreenerResponse extends Data<DismissScreenerResponse.Result> {

    public DismissScreenerResponse() {
        // Used by GSON deserializer
    }

    public DismissScreenerResponse(List<Error> errors, Result data) {
        super(errors, data);

    }

    public static class ScreenerDetails {
        /**
         * Bound to the JSON key "id", not the field name. A reply of {"id": 1506} sets screenerId
         * to 1506, and a missing key leaves 0.
         */
        @SerializedName("id")
        private long screenerId;

        public ScreenerDetails() {
            // Used by GSON deserializer
        }

        public ScreenerDetails(long screenerId) {
            this.screenerId = screenerId;
        }

        public long getScreenerId() {
            return screenerId;
        }

        @Override
        public String toString() {
            // The label printed here, ScreenerId, differs from the class name ScreenerDetails. Log
            // searches for the class name will not find this text.
            return "ScreenerId{" +
                    "screenerId=" + screenerId +
                    '}';
        }
    }

    public static class Result {
        @SerializedName("dismissScreener")
        private ScreenerDetails screener;

        public Result() {
            // Used by GSON deserializer
        }

        public Result(ScreenerDetails screener) {
            this.screener = screener;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "screener=" + screener +
                    '}';
        }
    }
}
