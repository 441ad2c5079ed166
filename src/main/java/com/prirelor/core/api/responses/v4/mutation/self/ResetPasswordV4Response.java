/*
 * Models the reply to a password reset: a Data whose Result holds the boolean read from the
 * resetPassword key, which wasSucessful combines with the error state.
 */
package com.prirelor.core.api.responses.v4.mutation.self;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResetPasswordV4Response extends Data<ResetPasswordV4Response.Result> {
    public ResetPasswordV4Response() {
        super();
    }

    public ResetPasswordV4Response(List<Error> errors, Result data) {
        super(errors, data);
    }

    public static class Result {

        /**
         * An absent or null resetPassword key leaves this false.
         */
        @SerializedName("resetPassword")
        private boolean success;

        public Result() {
            super();
        }

        public Result(boolean success) {
            super();

            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "success=" + success +
                    '}';
        }
    }

    /**
     * True only if didError() is false, getData() is non-null and its flag is true. A null payload
     * short-circuits before isSuccess is called, and a payload with resetPassword false and no
     * errors gives false.
     */
    public boolean wasSucessful() {
        return !didError() && getData() != null && getData().isSuccess();
    }
}
