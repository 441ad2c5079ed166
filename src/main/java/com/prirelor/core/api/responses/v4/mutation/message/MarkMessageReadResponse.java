/*
 * Gson model for the markRead mutation reply. Result maps the "markRead" array onto a list of
 * MessageId objects, each holding one long id, and Data pairs that Result with the error list.
 * Callers get every id at once through getMessageId, which returns the whole list.
 */
package com.prirelor.core.api.responses.v4.mutation.message;

import com.prirelor.core.api.model.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
* {
    "data": {
        "markRead": [
            {
                "id": 1345
            },
            {
                "id": 1346
            }
        ]
    }
}
* */
@SuppressWarnings("unused")
public class MarkMessageReadResponse extends Data<MarkMessageReadResponse.Result> {
    public MarkMessageReadResponse() {
        // Used by GSON deserializer
    }

    public MarkMessageReadResponse(List<Error> errors, Result data) {
        super(errors, data);

    }

    public static class Result {

        /**
         * A reply with no "markRead" key, or with null there, leaves this null. An empty array
         * gives an empty list, so callers of getMessageId must handle both cases.
         */
        @SerializedName("markRead")
        private List<MessageId> messageIds;

        public Result() {
            // Used by GSON deserializer
        }

        public Result(List<MessageId> messageIds) {
            this.messageIds = messageIds;
        }

        /**
         * Hands back the stored list itself rather than a copy. Changes a caller makes to it show
         * up in this Result.
         */
        public List<MessageId> getMessageId() {
            return messageIds;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "messageIds=" + messageIds +
                    '}';
        }
    }

    public static class MessageId {
        /**
         * If an element has no "id" key, this stays 0. A list of ids 1345 and 1346 yields two
         * MessageId objects in that order.
         */
        @SerializedName("id")
        private long id;

        public MessageId() {
            // Used by GSON deserializer
        }

        public MessageId(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        @Override
        public String toString() {
            return "MessageId{" +
                    "id=" + id +
                    '}';
        }
    }

}
