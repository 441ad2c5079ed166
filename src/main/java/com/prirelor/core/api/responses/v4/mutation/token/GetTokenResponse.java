/*
 * Gson model for a reply whose "tokenAuth" value is a bare string. Result stores that string as
 * token, and Data pairs the Result with the error list. Callers read it through getToken.
 */
package com.prirelor.core.api.responses.v4.mutation.token;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTokenResponse extends Data<GetTokenResponse.Result> {

    public GetTokenResponse() {
        // Used by GSON deserializer
    }

    public GetTokenResponse(List<Error> errors, Result data) {
        super(errors, data);

    }
    public static class Result {
        /**
         * The value must be a JSON string or null. An object under "tokenAuth" cannot bind to a
         * String field and makes Gson fail the parse.
         */
        @SerializedName("tokenAuth")
        private String token;

        public Result() {
            // Used by GSON deserializer
        }

        public Result(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "token='" + token + '\'' +
                    '}';
        }
    }
}
