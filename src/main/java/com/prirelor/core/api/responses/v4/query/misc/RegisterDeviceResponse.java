/*
 * Gson model for the registerDevice reply. Result reads the "registerDevice" object into
 * DeviceRegistration, which holds one token string, and Data pairs that Result with the error
 * list. Callers read the token through getDeviceRegistration and then getToken.
 */
package com.prirelor.core.api.responses.v4.query.misc;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * {
  "data": {
    "registerDevice": {
      "token": "<token>"
    }
  }
}
* */
@SuppressWarnings("unused")
public class RegisterDeviceResponse extends Data<RegisterDeviceResponse.Result> {

    public RegisterDeviceResponse() {
        // Used by GSON deserializer
    }

    /**
     * Unlike the other response classes, this constructor takes the inner DeviceRegistration and
     * wraps it in a new Result itself. Callers building a reply by hand never create the Result
     * directly.
     */
    public RegisterDeviceResponse(List<Error> errors, DeviceRegistration deviceRegistration) {
        super(errors, new Result(deviceRegistration));
    }

    public static class DeviceRegistration {
        /**
         * A missing "token" key or a JSON null leaves this field null.
         */
        @SerializedName("token")
        private String token;

        public DeviceRegistration() {
            // Used by GSON deserializer
        }

        public DeviceRegistration(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            return "DeviceRegistration{" +
                    "token='" + token + '\'' +
                    '}';
        }
    }

    public static class Result {
        @SerializedName("registerDevice")
        private DeviceRegistration registration;

        public Result() {
            // Used by GSON deserializer
        }

        public Result(DeviceRegistration registration) {
            this.registration = registration;
        }

        /**
         * The getter name differs from the field name, registration. Null when the reply lacks the
         * "registerDevice" object, so check before calling getToken.
         */
        public DeviceRegistration getDeviceRegistration() {
            return registration;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "registration=" + registration +
                    '}';
        }
    }
}
