/*
 * Gson model for the verifyPhone mutation reply. Result holds a VerifyPhone read from the
 * "verifyPhone" key, and VerifyPhone carries one phoneVerified flag. Data pairs the Result with
 * the error list. Result.isPhoneVerified turns the nested object into one boolean. Each nested
 * class declares only a one-argument constructor, so it has no no-argument constructor.
 */
package com.prirelor.core.api.responses.v4.mutation.phone;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * {
  "data": {
    "verifyPhone": {
      "phoneVerified": true
    }
  }
}
* */
public class VerifyPhoneResponse extends Data<VerifyPhoneResponse.Result> {

    public VerifyPhoneResponse() {
        // Used by GSON deserializer
    }

    public VerifyPhoneResponse(List<Error> errors, Result data) {
        super(errors, data);

    }

    public static class VerifyPhone {
        /**
         * A missing key leaves the default false, so an absent flag and a false one cannot be told
         * apart.
         */
        @SerializedName("phoneVerified")
        private boolean phoneVerified;

        public VerifyPhone(boolean phoneVerified) {
            this.phoneVerified = phoneVerified;
        }

        public boolean isPhoneVerified() {
            return phoneVerified;
        }

        @Override
        public String toString() {
            return "VerifyPhone{" +
                    "phoneVerified=" + phoneVerified +
                    '}';
        }
    }

    public static class Result {
        @SerializedName("verifyPhone")
        VerifyPhone verifyPhone;

        public Result(VerifyPhone verifyPhone) {
            this.verifyPhone = verifyPhone;
        }

        /**
         * Falls back to false when verifyPhone is null, so callers get a plain boolean without a
         * null check. For example, {"verifyPhone": {"phoneVerified": true}} gives true, while an
         * empty data object gives false.
         */
        public boolean isPhoneVerified() {
            return verifyPhone != null && verifyPhone.isPhoneVerified();
        }

        @Override
        public String toString() {
            return "Result{" +
                    "verifyPhone=" + verifyPhone +
                    '}';
        }
    }
}
