/*
 * Gson model for the dismissNotifications mutation reply. Result maps the "dismissNotifications"
 * array onto a list of the shared Notification model, and Data pairs it with the error list.
 * Neither class declares a constructor, so each has Java's implicit no-argument one. The list has
 * no setter and is filled through deserialization.
 */
package com.prirelor.core.api.responses.v4.mutation.notification;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.Notification;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * {
  "data": {
    "dismissNotifications": [
     {
        "clearedAt": 1567100579,
        "id": 36,
        "notificationType": "TEXTING",
        "redirectUrl": "13117",
        "type": "Message",
        "clearedAt": 1504820718
      },
      {
        "clearedAt": 1567100579,
        "id": 36,
        "notificationType": "Rating",
        "redirectUrl": "",
        "recipient": 57,
        "type": "Live Interview",
        "clearedAt": 1504820718
      }
    ]
  }
}
* */
@SuppressWarnings("unused")
public class DismissNotificationsResponse extends Data<DismissNotificationsResponse.Result> {

    public static class Result {
        /**
         * Each array element is bound by Notification's own field mapping, not by anything here.
         * If the key is absent, the list stays null.
         */
        @SerializedName("dismissNotifications")
        private List<Notification> notifications;

        /**
         * Returns the stored list as is. That is null when the reply has no "dismissNotifications"
         * key, and empty for an empty array.
         */
        public List<Notification> getNotifications() {
            return notifications;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "notifications=" + notifications +
                    '}';
        }
    }
}
