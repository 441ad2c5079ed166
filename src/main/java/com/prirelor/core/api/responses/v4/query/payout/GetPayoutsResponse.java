/*
 * Models a payouts query response: the Data base holds the errors and the payload, here a Payouts
 * wrapper whose list Gson fills from the JSON key "payouts".
 */
package com.prirelor.core.api.responses.v4.query.payout;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.Payout;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPayoutsResponse extends Data<GetPayoutsResponse.Payouts> {

    public GetPayoutsResponse() {
    }

    public GetPayoutsResponse(List<Error> errors, Payouts data) {
        super(errors, data);
    }

    public static class Payouts {
        /**
         * If the response lacks this key, getPayouts returns null, not an empty list.
         */
        @SerializedName("payouts")
        private List<Payout> payouts;

        public Payouts() {
        }

        public Payouts(List<Payout> payouts) {
            this.payouts = payouts;
        }

        public List<Payout> getPayouts() {
            return payouts;
        }

        @Override
        public String toString() {
            return "Payouts{" +
                    "payouts=" + payouts +
                    '}';
        }
    }
}
