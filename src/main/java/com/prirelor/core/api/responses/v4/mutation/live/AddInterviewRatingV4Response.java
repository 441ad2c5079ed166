/*
 * Gson model for the addInterviewRating mutation reply. Data carries the error list and a Result.
 * Result's "addInterviewRating" key maps to an InterviewRating that holds one long id. The
 * no-argument constructors serve the deserializer, and the others build replies by hand.
 */
package com.prirelor.core.api.responses.v4.mutation.live;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
{
    "data": {
        "addInterviewRating": {
          "id": 2165
        }
    }
}
* */
@SuppressWarnings("unused")
public class AddInterviewRatingV4Response extends Data<AddInterviewRatingV4Response.Result> {

    public AddInterviewRatingV4Response() {
        // Used by GSON deserializer
    }

    public AddInterviewRatingV4Response(List<Error> errors, Result data) {
        super(errors, data);
    }

    public static class Result {
        /**
         * Package-private with no getter, so code outside this package cannot read the rating
         * through Result. Gson sets it by reflection from the annotation key.
         */
        @SerializedName("addInterviewRating")
        InterviewRating interviewRating;

        public Result() {
            // Used by GSON deserializer
        }

        public Result(InterviewRating interviewRating) {
            this.interviewRating = interviewRating;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "interviewRating=" + interviewRating +
                    '}';
        }

    }

    public static class InterviewRating {
        /**
         * Gson fills this field from the key named in the annotation, not from the field name.
         * When that key is absent from the reply, the long keeps its default of 0.
         */
        @SerializedName("phoneVerified")
        private long id;

        public InterviewRating() {
            // Used by GSON deserializer
        }

        public InterviewRating(long id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "VerifyCode{" +
                    "id=" + id +
                    '}';
        }
    }

}
