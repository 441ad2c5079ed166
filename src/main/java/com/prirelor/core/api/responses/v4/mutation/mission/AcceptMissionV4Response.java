/*
 * Models the reply to accepting a mission as a Data whose payload is a Result. Gson maps the
 * payload's acceptMission object into a MissionId that holds only a numeric id. Callers go from
 * getData() to getMissionId() to getId().
 */
package com.prirelor.core.api.responses.v4.mutation.mission;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcceptMissionV4Response extends Data<AcceptMissionV4Response.Result> {
    public AcceptMissionV4Response() {
        super();
    }

    public AcceptMissionV4Response(List<Error> errors, Result data) {
        super(errors, data);
    }

    public static class Result {

        /**
         * Left null when acceptMission is missing from the JSON, so callers must check it before
         * calling getId.
         */
        @SerializedName("acceptMission")
        private MissionId missionId;

        public Result() {
            super();
        }

        public Result(MissionId missionId) {
            super();

            this.missionId = missionId;
        }

        public MissionId getMissionId() {
            return missionId;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "missionId=" + missionId +
                    '}';
        }
    }

    public static class MissionId {

        /**
         * Primitive long, so if the id key is absent it stays 0 rather than null.
         */
        @SerializedName("id")
        private long id;

        public MissionId() {
            super();
        }

        public MissionId(long id) {
            super();

            this.id = id;
        }

        public long getId() {
            return id;
        }

        @Override
        public String toString() {
            return "MissionId{" +
                    "id=" + id +
                    '}';
        }
    }
}
