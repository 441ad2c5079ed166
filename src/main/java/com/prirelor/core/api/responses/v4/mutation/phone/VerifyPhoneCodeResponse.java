/*
 * Gson model for the verifyCode mutation reply. Result holds a VerifyCode read from the
 * "verifyCode" key, and VerifyCode carries the single phoneVerified flag. Data pairs that Result
 * with the error list. Result.isPhoneVerified collapses the nested object into one boolean, so
 * callers need not reach into VerifyCode.
 */
package com.prirelor.core.api.responses.v4.mutation.phone;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
{
    "data": {
        "verifyCode": {
            "phoneVerified": true
        }
    }
}
* */
@SuppressWarnings("unused")
public class VerifyPhoneCodeResponse extends Data<VerifyPhoneCodeResponse.Result> {

    public VerifyPhoneCodeResponse() {
        // Used by GSON deserializer
    }

    public VerifyPhoneCodeResponse(List<Error> errors, Result data) {
        super(errors, data);

    }

    public static class VerifyCode {
        @SerializedName("phoneVerified")
        private boolean phoneVerified;

        public VerifyCode() {
            // Used by GSON deserializer
        }

        public VerifyCode(boolean phoneVerified) {
            this.phoneVerified = phoneVerified;
        }

        public boolean isPhoneVerified() {
            return phoneVerified;
        }

        @Override
        public String toString() {
            return "VerifyCode{" +
                    "phoneVerified=" + phoneVerified +
                    '}';
        }
    }

    public static class Result {
        @SerializedName("verifyCode")
        VerifyCode verifyCode;

        public Result() {
            // Used by GSON deserializer
        }

        public Result(VerifyCode verifyCode) {
            this.verifyCode = verifyCode;
        }

        /**
         * Returns false when verifyCode is null, which happens when the reply has no "verifyCode"
         * object or sends null there. Returns true only when the object is present and its flag is
         * true. For example, {"verifyCode": {"phoneVerified": true}} yields true, while
         * {"verifyCode": null} yields false.
         */
        public boolean isPhoneVerified() {
            return verifyCode != null && verifyCode.isPhoneVerified();
        }

        @Override
        public String toString() {
            return "Result{" +
                    "verifyCode=" + verifyCode +
                    '}';
        }
    }
}
