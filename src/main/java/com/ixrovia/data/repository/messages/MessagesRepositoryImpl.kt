/*
 * Implements the messages repository over two network paths. Sending turns a Message into a JSON
 * body, posts it with AndroidNetworking, and bridges the asynchronous callback into a flow that
 * emits the chat_id the server returns. Fetching first checks connectivity and, when offline,
 * emits one error Resource without contacting the API. Otherwise it asks the remote data source
 * for the messages, maps the returned data through the mapper, and emits a single Resource
 * carrying the source's status and message.
 */
package com.ixrovia.data.repository.messages

import android.content.Context
import android.util.Log

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.core.responses.messages.MessagesEntity
import com.ixrovia.data.repository.messages.mapper.GetMessagesMapper
import com.ixrovia.domain.respository.messages.MessagesRepository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

class MessagesRepositoryImpl @Inject constructor(
    val apiRemoteDataSource: ApiRemoteDataSource,
    val messagesMapper: GetMessagesMapper,
    @Named("baseURL") val apiURL: String,
    private val context: Context
) :
    MessagesRepository {

    override suspend fun sendMessage(message: Message): Flow<String> {
        return callbackFlow {
            val json = JSONObject()
            // Every field is sent as a string. A nullable field that is null would be sent as the
            // text "null", whereas chat_id is left out entirely when null, so the body then has no
            // chat_id key.
            json.put("sender_id", message.sender_id.toString())
            json.put("receiver_id", message.receiver_id.toString())
            json.put("type", message.type.toString())
            json.put("item_id", message.item_id.toString())
            json.put("category_id", message.category_id.toString())
            json.put("message", message.message.toString())
            json.put("item_type", message.item_type.toString())
            if (message.chat_id != null)
                json.put("chat_id", message.chat_id.toString())
            Log.e("*******", "json: $json")

            AndroidNetworking.post(apiURL + "/restapis/pusher/send-message")
                .setPriority(Priority.MEDIUM)
                .addJSONObjectBody(json)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        println("sendMessage Response: $response")
                        // If the reply lacks chat_id, nothing is emitted. Because of awaitClose,
                        // the flow then stays open until the collector cancels.
                        if (response.has("chat_id"))
                            trySend(response.getString("chat_id"))

                    }

                    // Errors are logged and end the flow; no value reaches the collector.
                    override fun onError(anError: ANError) {
                        Log.e("*******", "error: ${anError.errorBody}")
                        close()
                    }
                })
            // awaitClose keeps the channel open until the collector cancels, because the reply
            // arrives later on a networking callback; callbackFlow requires this wait. Cancellation
            // or a request error closes the flow.
            awaitClose { close() }

        }
    }

    override suspend fun getMessages(
        chatID: Int?,
        senderID: Int,
        recieverID: Int,
        categoryId: Int,
        itemID: Int
    ): Flow<Resource<MessagesEntity>> {
        return flow {
            // The offline check runs before any request, so no call is made without a connection.
            if (!Utils.isNetworkAvailable(context)) {
                emit(
                    Resource(
                        Resource.Status.ERROR,
                        null,
                        context.getString(R.string.no_internet_error)
                    )
                )
                // Ending the flow here makes the error Resource the only emission.
                return@flow
            }
            with(
                apiRemoteDataSource.getMessages(
                    chatID,
                    senderID,
                    recieverID,
                    categoryId,
                    itemID
                )
            ) {
                // The mapper is called before the null check, so it receives null data when the
                // source returns null. In that case nothing is emitted and the flow completes
                // empty.
                val entity = messagesMapper.mapToEntity(this?.data)
                if (this != null) {
                    emit(Resource(this.status, entity, this.message))
                }
            }
        }

    }

}
