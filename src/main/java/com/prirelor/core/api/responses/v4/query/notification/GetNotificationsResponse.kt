/*
 * Maps a notifications query reply whose payload wraps the list under the notifications key in a
 * data class, so equality compares the lists.
 */
package com.prirelor.core.api.responses.v4.query.notification

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Notification
import com.google.gson.annotations.SerializedName

class GetNotificationsResponse(errors: List<Data.Error>?,
                               data: Notifications?) :
    Data<GetNotificationsResponse.Notifications>(errors, data) {

  data class Notifications(@SerializedName("notifications") var notifications: List<Notification>)

}
