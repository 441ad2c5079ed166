/*
 * Models the reply to adding a participant: a Data whose Result receives the full Participant
 * object that Gson reads from the addParticipant key. The errors list and the Result both arrive
 * through the inherited Data, and callers reach the participant through
 * getData().getParticipant().
 */
package com.prirelor.core.api.responses.v4.mutation.participant;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.Participant;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddParticipantV4Response extends Data<AddParticipantV4Response.Result> {
    public AddParticipantV4Response() {
        super();
    }

    public AddParticipantV4Response(List<Error> errors, Result data) {
        super(errors, data);
    }

    public static class Result {

        /**
         * Null when addParticipant is absent from the reply.
         */
        @SerializedName("addParticipant")
        private Participant participant;

        public Result() {
            super();
        }

        public Result(Participant participant) {
            super();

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
