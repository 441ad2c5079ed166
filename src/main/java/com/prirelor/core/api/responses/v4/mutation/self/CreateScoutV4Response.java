/*
 * Models the reply to creating a scout: a Data whose payload, here named Self, holds the Me object
 * that Gson reads from the createScout key. Callers reach it through getData().getMe().
 */
package com.prirelor.core.api.responses.v4.mutation.self;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.Me;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateScoutV4Response extends Data<CreateScoutV4Response.Self> {
    public CreateScoutV4Response() {
        super();
    }

    public CreateScoutV4Response(List<Error> errors, Self data) {
        super(errors, data);
    }

    public static class Self {
        /**
         * Null when createScout is absent, so check it before using the returned Me.
         */
        @SerializedName("createScout")
        private Me me;

        public Self() {
            super();
        }

        public Self(Me me) {
            super();

            this.me = me;
        }

        public Me getMe() {
            return me;
        }

        @Override
        public String toString() {
            return "Self{" +
                    "me=" + me +
                    '}';
        }
    }
}
