/*
 * Models the reply to presigning an avatar: a Data whose Result holds the PresignRequest that Gson
 * reads from the presignAvatar key. Callers reach it through getData().getPresignRequest(), which
 * returns null if the key is absent.
 */
package com.prirelor.core.api.responses.v4.mutation.presign;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.PresignRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PresignAvatarResponse extends Data<PresignAvatarResponse.Result> {
    public PresignAvatarResponse() {
        super();
    }

    public PresignAvatarResponse(List<Error> errors, Result data) {
        super(errors, data);
    }

    public static class Result {

        /**
         * Package-private rather than private, so classes in this package can read or set it
         * without the getter.
         */
        @SerializedName("presignAvatar")
        PresignRequest presignRequest;

        public Result() {
            super();
        }

        public Result(PresignRequest presignRequest) {
            super();

            this.presignRequest = presignRequest;
        }

        public PresignRequest getPresignRequest() {
            return presignRequest;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "presignRequest=" + presignRequest +
                    '}';
        }
    }
}
