/*
 * Reply to a participant update: the generic Data base holds an error list and a Result payload,
 * and Result reads its Participant from the JSON key "updateParticipant".
 */
package com.prirelor.core.api.responses.v4.mutation.participant;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.Participant;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateParticipantResponse extends Data<UpdateParticipantResponse.Result> {

    public UpdateParticipantResponse() {}

    public UpdateParticipantResponse(List<Error> errors, Result data) {
        super(errors, data);
    }

    public static class Result {
        /**
         * The field name differs from the JSON key, so only this annotation links them; renaming
         * the field is harmless, but changing the key string breaks parsing.
         */
        @SerializedName("updateParticipant")
        private Participant participant;

        public Result() {}

        public Result(Participant participant) {
            this.participant = participant;
        }

        public Participant getParticipant() {
            return participant;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "participant=" + participant +
                    '}';
        }
    }
}
