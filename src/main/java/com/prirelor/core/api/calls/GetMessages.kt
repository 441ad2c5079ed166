/*
 * Loads a conversation's messages through one GraphQL query, addressed either by mission or by
 * panel. Both public methods build the query with only one filter set. They share the private
 * execute, which maps every returned message fragment into the app's Message model.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.model.Message
import com.prirelor.core.api.rxSingle
import com.prirelor.core.api.transforms.MessageTransform
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetMessagesQuery
import io.reactivex.Single
import javax.inject.Inject

class GetMessages @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The id goes in as a string, and the panel filter keeps the query's default.
     */
    fun executeForMission(missionId: Long): Single<List<Message>> =
        execute(GetMessagesQuery(missionId = Optional.present(missionId.toString())))

    fun executeForPanel(panelId: Long): Single<List<Message>> =
        execute(GetMessagesQuery(panelId = Optional.present(panelId.toString())))

    /**
     * dataAssertNoErrors makes GraphQL errors fail the Single before any mapping happens.
     */
    private fun execute(query: GetMessagesQuery): Single<List<Message>> =
        apollo.api.query(query)
            .rxSingle(rxSchedulers.io)
            .map { response -> response.dataAssertNoErrors().messages.map { MessageTransform.transform(it.messageFields) } }
}
