/*
 * Gson model for the resetAuth mutation reply. Result reads the boolean under "resetAuth", and
 * Data pairs that Result with the error list. Callers read the outcome through isAuthReset.
 */
package com.prirelor.core.api.responses.v4.mutation.token;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * {
  "data": {
    "resetAuth": true
  }
}
* */
@SuppressWarnings("unused")
public class ResetAuthResponse extends Data<ResetAuthResponse.Result>{

    public ResetAuthResponse() {
        // Used by GSON deserializer
    }

    public ResetAuthResponse(List<Error> errors, Result data) {
        super(errors, data);

    }

    public static class Result {
        /**
         * Package-private, so same-package code can read it directly as well as through
         * isAuthReset. A missing key or null leaves false, which isAuthReset cannot tell apart
         * from a false reply.
         */
        @SerializedName("resetAuth")
        boolean authReset;

        public Result() {
            // Used by GSON deserializer
        }

        public Result(boolean authReset) {
            this.authReset = authReset;
        }

        public boolean isAuthReset() {
            return authReset;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "authReset=" + authReset +
                    '}';
        }
    }
}
