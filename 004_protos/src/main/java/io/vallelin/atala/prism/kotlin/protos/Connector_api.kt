/*
 * Gives each connector request and response message three helpers: a null-to-default accessor, a
 * merge that combines two instances of the same type, and a decoder that rebuilds an instance from
 * a pbandk MessageDecoder. Decoding sets local variables to proto3 default values. readMessage
 * then feeds each field number into a when branch, and the decoder passes whatever readMessage
 * reports as unknown to the constructor. Merging starts from a copy of the incoming message, so
 * its plain scalar fields win. Nested messages merge recursively, repeated lists concatenate, and
 * the unknown-field maps of both sides are joined. No function keeps state between calls; each
 * builds a new message value.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * JsName gives this overload its own name on the JavaScript target, where extension functions that
 * differ only by receiver type would clash; every orDefault below follows the same pattern and
 * returns the receiver unless it is null.
 */
@JsName("orDefaultGetConnectionByTokenRequest")
fun GetConnectionByTokenRequest?.orDefault() = this ?: GetConnectionByTokenRequest.defaultInstance

/**
 * When plus is a GetConnectionByTokenRequest, the result is a copy of plus, so its token replaces
 * this one even when plus's token is empty. When plus is null or of another message type, this is
 * returned unchanged.
 */
private fun GetConnectionByTokenRequest.protoMergeImpl(plus: pbandk.Message?): GetConnectionByTokenRequest =
    (plus as? GetConnectionByTokenRequest)?.let {
        // copy is called on plus (it), not on this, which is why plus's plain fields survive; in
        // the map sum, this message's unknown entries are kept and plus's entries replace any with
        // the same field number.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The suppression covers the casts of fieldVal; casts to a generic Sequence, used by the repeated
 * fields further down, cannot be checked at runtime because of type erasure.
 */
@Suppress("UNCHECKED_CAST")
private fun GetConnectionByTokenRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionByTokenRequest {
    // Starts at the proto3 default, so a message with no field 1 decodes to an empty token instead
    // of failing.
    var token = ""

    // readMessage walks the encoded fields, hands each field number and its decoded value to the
    // lambda, and returns the fields it reports as unknown, which become the message's
    // unknownFields.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // If field 1 occurs twice, first "a" then "b", the later assignment wins and token
            // ends as "b"; a value of another type would make the as-cast throw
            // ClassCastException.
            1 -> token = fieldVal as String
        }
    }

    return GetConnectionByTokenRequest(token, unknownFields)
}

@JsName("orDefaultGetConnectionByTokenResponse")
fun GetConnectionByTokenResponse?.orDefault() = this ?: GetConnectionByTokenResponse.defaultInstance

/**
 * For the nested connection, an existing value is merged with plus's through Connection.plus, even
 * when plus's is null; if this has none, plus's value is taken, so two absent connections stay
 * null.
 */
private fun GetConnectionByTokenResponse.protoMergeImpl(plus: pbandk.Message?): GetConnectionByTokenResponse =
    (plus as? GetConnectionByTokenResponse)?.let {
        it.copy(
            connection = connection?.plus(plus.connection) ?: plus.connection,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetConnectionByTokenResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionByTokenResponse {
    // Null, not a default instance, marks an absent connection; orDefault on the nested type can
    // be used to read through it.
    var connection: Connection? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // A repeated occurrence of field 1 replaces the earlier Connection instead of merging
            // into it.
            1 -> connection = fieldVal as Connection
        }
    }

    return GetConnectionByTokenResponse(connection, unknownFields)
}

@JsName("orDefaultGetConnectionsPaginatedRequest")
fun GetConnectionsPaginatedRequest?.orDefault() = this ?: GetConnectionsPaginatedRequest.defaultInstance

/**
 * Only unknown fields are joined; lastSeenConnectionId and limit come straight from plus, so
 * merging ("c1", 10) with ("", 0) yields ("", 0).
 */
private fun GetConnectionsPaginatedRequest.protoMergeImpl(plus: pbandk.Message?): GetConnectionsPaginatedRequest =
    (plus as? GetConnectionsPaginatedRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetConnectionsPaginatedRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionsPaginatedRequest {
    // An absent cursor decodes as an empty id, and an absent limit as 0; nothing here checks that
    // limit is positive.
    var lastSeenConnectionId = ""
    var limit = 0

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> lastSeenConnectionId = fieldVal as String
            2 -> limit = fieldVal as Int
        }
    }

    return GetConnectionsPaginatedRequest(lastSeenConnectionId, limit, unknownFields)
}

@JsName("orDefaultGetConnectionsPaginatedResponse")
fun GetConnectionsPaginatedResponse?.orDefault() = this ?: GetConnectionsPaginatedResponse.defaultInstance

/**
 * Repeated connections concatenate with this message's first: [A, B] merged with [C] gives [A, B,
 * C], and an element present on both sides appears twice.
 */
private fun GetConnectionsPaginatedResponse.protoMergeImpl(plus: pbandk.Message?): GetConnectionsPaginatedResponse =
    (plus as? GetConnectionsPaginatedResponse)?.let {
        it.copy(
            connections = connections + plus.connections,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetConnectionsPaginatedResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionsPaginatedResponse {
    // The builder is created lazily, so a message without field 1 never allocates one and hands
    // null to fixed.
    var connections: pbandk.ListWithSize.Builder<Connection>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Each callback delivers a Sequence that may hold several elements; plusAssign appends
            // them, so two occurrences carrying 2 and then 1 connections leave 3 in arrival order.
            1 -> connections = (connections ?: pbandk.ListWithSize.Builder<Connection>())
                .apply { plusAssign(fieldVal as Sequence<Connection>) }
        }
    }

    // fixed turns the accumulated builder, or null when field 1 never appeared, into the list type
    // the constructor takes.
    return GetConnectionsPaginatedResponse(pbandk.ListWithSize.Builder.fixed(connections), unknownFields)
}

@JsName("orDefaultGetConnectionTokenInfoRequest")
fun GetConnectionTokenInfoRequest?.orDefault() = this ?: GetConnectionTokenInfoRequest.defaultInstance

/**
 * As with the by-token request, plus's token wins outright and only unknown fields are combined.
 */
private fun GetConnectionTokenInfoRequest.protoMergeImpl(plus: pbandk.Message?): GetConnectionTokenInfoRequest =
    (plus as? GetConnectionTokenInfoRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetConnectionTokenInfoRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionTokenInfoRequest {
    var token = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> token = fieldVal as String
        }
    }

    return GetConnectionTokenInfoRequest(token, unknownFields)
}

@JsName("orDefaultGetConnectionTokenInfoResponse")
fun GetConnectionTokenInfoResponse?.orDefault() = this ?: GetConnectionTokenInfoResponse.defaultInstance

/**
 * The creator name, logo and DID are all taken from plus through copy; none of them is combined
 * with this message's value.
 */
private fun GetConnectionTokenInfoResponse.protoMergeImpl(plus: pbandk.Message?): GetConnectionTokenInfoResponse =
    (plus as? GetConnectionTokenInfoResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetConnectionTokenInfoResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionTokenInfoResponse {
    var creatorName = ""
    // The empty ByteArr, not null, is the default, so an absent logo reads as zero bytes.
    var creatorLogo: pbandk.ByteArr = pbandk.ByteArr.empty
    var creatorDid = ""

    // Numbering starts at 2 here; a field number without a branch, such as 1, sets no variable.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            2 -> creatorName = fieldVal as String
            3 -> creatorLogo = fieldVal as pbandk.ByteArr
            4 -> creatorDid = fieldVal as String
        }
    }

    return GetConnectionTokenInfoResponse(creatorName, creatorLogo, creatorDid, unknownFields)
}

@JsName("orDefaultAddConnectionFromTokenRequest")
fun AddConnectionFromTokenRequest?.orDefault() = this ?: AddConnectionFromTokenRequest.defaultInstance

/**
 * An existing holderEncodedPublicKey is merged with plus's through EncodedPublicKey.plus; if this
 * has none, plus's key, possibly null, is taken. The token still comes from plus.
 */
private fun AddConnectionFromTokenRequest.protoMergeImpl(plus: pbandk.Message?): AddConnectionFromTokenRequest =
    (plus as? AddConnectionFromTokenRequest)?.let {
        it.copy(
            holderEncodedPublicKey = holderEncodedPublicKey?.plus(plus.holderEncodedPublicKey)
                ?: plus.holderEncodedPublicKey,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun AddConnectionFromTokenRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AddConnectionFromTokenRequest {
    var token = ""
    var holderEncodedPublicKey: EncodedPublicKey? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> token = fieldVal as String
            // Numbers 2 and 3 have no branch, so only the token and the key are set; a later field
            // 4 replaces an earlier key instead of merging.
            4 -> holderEncodedPublicKey = fieldVal as EncodedPublicKey
        }
    }

    return AddConnectionFromTokenRequest(token, holderEncodedPublicKey, unknownFields)
}

@JsName("orDefaultAddConnectionFromTokenResponse")
fun AddConnectionFromTokenResponse?.orDefault() = this ?: AddConnectionFromTokenResponse.defaultInstance

/**
 * Only connection is merged field by field; userId is taken from plus through copy, even when
 * plus's is empty.
 */
private fun AddConnectionFromTokenResponse.protoMergeImpl(plus: pbandk.Message?): AddConnectionFromTokenResponse =
    (plus as? AddConnectionFromTokenResponse)?.let {
        it.copy(
            connection = connection?.plus(plus.connection) ?: plus.connection,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun AddConnectionFromTokenResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AddConnectionFromTokenResponse {
    // Field 1 is decoded as a ConnectionInfo here, not as the Connection used by the by-token
    // lookup response.
    var connection: ConnectionInfo? = null
    var userId = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> connection = fieldVal as ConnectionInfo
            2 -> userId = fieldVal as String
        }
    }

    return AddConnectionFromTokenResponse(connection, userId, unknownFields)
}

@JsName("orDefaultRevokeConnectionRequest")
fun RevokeConnectionRequest?.orDefault() = this ?: RevokeConnectionRequest.defaultInstance

private fun RevokeConnectionRequest.protoMergeImpl(plus: pbandk.Message?): RevokeConnectionRequest =
    (plus as? RevokeConnectionRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Only the connection id is read; a missing field 1 leaves it empty.
 */
@Suppress("UNCHECKED_CAST")
private fun RevokeConnectionRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RevokeConnectionRequest {
    var connectionId = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> connectionId = fieldVal as String
        }
    }

    return RevokeConnectionRequest(connectionId, unknownFields)
}

@JsName("orDefaultRevokeConnectionResponse")
fun RevokeConnectionResponse?.orDefault() = this ?: RevokeConnectionResponse.defaultInstance

private fun RevokeConnectionResponse.protoMergeImpl(plus: pbandk.Message?): RevokeConnectionResponse =
    (plus as? RevokeConnectionResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun RevokeConnectionResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RevokeConnectionResponse {
    // With no declared fields, the lambda ignores every callback, and the message carries only
    // what readMessage returns as unknown.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return RevokeConnectionResponse(unknownFields)
}

@JsName("orDefaultGenerateConnectionTokenRequest")
fun GenerateConnectionTokenRequest?.orDefault() = this ?: GenerateConnectionTokenRequest.defaultInstance

private fun GenerateConnectionTokenRequest.protoMergeImpl(plus: pbandk.Message?): GenerateConnectionTokenRequest =
    (plus as? GenerateConnectionTokenRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GenerateConnectionTokenRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GenerateConnectionTokenRequest {
    // A request without field 1 decodes with a count of 0.
    var count = 0

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> count = fieldVal as Int
        }
    }

    return GenerateConnectionTokenRequest(count, unknownFields)
}

@JsName("orDefaultGenerateConnectionTokenResponse")
fun GenerateConnectionTokenResponse?.orDefault() = this ?: GenerateConnectionTokenResponse.defaultInstance

/**
 * Token lists concatenate, this message's first: ["t1"] merged with ["t2", "t3"] gives ["t1",
 * "t2", "t3"].
 */
private fun GenerateConnectionTokenResponse.protoMergeImpl(plus: pbandk.Message?): GenerateConnectionTokenResponse =
    (plus as? GenerateConnectionTokenResponse)?.let {
        it.copy(
            tokens = tokens + plus.tokens,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GenerateConnectionTokenResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GenerateConnectionTokenResponse {
    var tokens: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Same lazy builder as the connection list; each Sequence of strings from field 1 is
            // appended in arrival order.
            1 -> tokens = (tokens ?: pbandk.ListWithSize.Builder<String>())
                .apply { plusAssign(fieldVal as Sequence<String>) }
        }
    }

    return GenerateConnectionTokenResponse(pbandk.ListWithSize.Builder.fixed(tokens), unknownFields)
}

@JsName("orDefaultGetMessagesPaginatedRequest")
fun GetMessagesPaginatedRequest?.orDefault() = this ?: GetMessagesPaginatedRequest.defaultInstance

/**
 * The cursor and limit come from plus; merging keeps nothing of this message except its unknown
 * fields.
 */
private fun GetMessagesPaginatedRequest.protoMergeImpl(plus: pbandk.Message?): GetMessagesPaginatedRequest =
    (plus as? GetMessagesPaginatedRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetMessagesPaginatedRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessagesPaginatedRequest {
    // A request with neither field decodes to an empty lastSeenMessageId and a limit of 0.
    var lastSeenMessageId = ""
    var limit = 0

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> lastSeenMessageId = fieldVal as String
            2 -> limit = fieldVal as Int
        }
    }

    return GetMessagesPaginatedRequest(lastSeenMessageId, limit, unknownFields)
}

@JsName("orDefaultGetMessagesPaginatedResponse")
fun GetMessagesPaginatedResponse?.orDefault() = this ?: GetMessagesPaginatedResponse.defaultInstance

/**
 * Received messages from both sides are appended, this message's first; messages are not matched
 * by id, so the same message can appear twice.
 */
private fun GetMessagesPaginatedResponse.protoMergeImpl(plus: pbandk.Message?): GetMessagesPaginatedResponse =
    (plus as? GetMessagesPaginatedResponse)?.let {
        it.copy(
            messages = messages + plus.messages,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetMessagesPaginatedResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessagesPaginatedResponse {
    var messages: pbandk.ListWithSize.Builder<ReceivedMessage>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The builder starts at null and is created on the first field 1; a response with no
            // messages passes null to fixed.
            1 -> messages = (messages ?: pbandk.ListWithSize.Builder<ReceivedMessage>())
                .apply { plusAssign(fieldVal as Sequence<ReceivedMessage>) }
        }
    }

    return GetMessagesPaginatedResponse(pbandk.ListWithSize.Builder.fixed(messages), unknownFields)
}

@JsName("orDefaultGetMessageStreamRequest")
fun GetMessageStreamRequest?.orDefault() = this ?: GetMessageStreamRequest.defaultInstance

private fun GetMessageStreamRequest.protoMergeImpl(plus: pbandk.Message?): GetMessageStreamRequest =
    (plus as? GetMessageStreamRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetMessageStreamRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessageStreamRequest {
    // Only the last-seen message id is read; an absent field leaves it empty.
    var lastSeenMessageId = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> lastSeenMessageId = fieldVal as String
        }
    }

    return GetMessageStreamRequest(lastSeenMessageId, unknownFields)
}

@JsName("orDefaultGetMessageStreamResponse")
fun GetMessageStreamResponse?.orDefault() = this ?: GetMessageStreamResponse.defaultInstance

/**
 * The single streamed message is merged through ReceivedMessage.plus when this already holds one;
 * otherwise plus's value is used, so two null messages stay null.
 */
private fun GetMessageStreamResponse.protoMergeImpl(plus: pbandk.Message?): GetMessageStreamResponse =
    (plus as? GetMessageStreamResponse)?.let {
        it.copy(
            message = message?.plus(plus.message) ?: plus.message,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetMessageStreamResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessageStreamResponse {
    // Null means the stream response carried no message.
    var message: ReceivedMessage? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> message = fieldVal as ReceivedMessage
        }
    }

    return GetMessageStreamResponse(message, unknownFields)
}

@JsName("orDefaultGetMessagesForConnectionRequest")
fun GetMessagesForConnectionRequest?.orDefault() = this ?: GetMessagesForConnectionRequest.defaultInstance

/**
 * The connection id comes from plus; only unknown fields are combined.
 */
private fun GetMessagesForConnectionRequest.protoMergeImpl(plus: pbandk.Message?): GetMessagesForConnectionRequest =
    (plus as? GetMessagesForConnectionRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetMessagesForConnectionRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessagesForConnectionRequest {
    var connectionId = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> connectionId = fieldVal as String
        }
    }

    return GetMessagesForConnectionRequest(connectionId, unknownFields)
}

@JsName("orDefaultGetMessagesForConnectionResponse")
fun GetMessagesForConnectionResponse?.orDefault() = this ?: GetMessagesForConnectionResponse.defaultInstance

/**
 * Message lists concatenate as in the paginated response, this message's first.
 */
private fun GetMessagesForConnectionResponse.protoMergeImpl(plus: pbandk.Message?): GetMessagesForConnectionResponse =
    (plus as? GetMessagesForConnectionResponse)?.let {
        it.copy(
            messages = messages + plus.messages,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetMessagesForConnectionResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessagesForConnectionResponse {
    var messages: pbandk.ListWithSize.Builder<ReceivedMessage>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Each Sequence delivered for field 1 is appended; later occurrences extend the list
            // rather than replacing it.
            1 -> messages = (messages ?: pbandk.ListWithSize.Builder<ReceivedMessage>())
                .apply { plusAssign(fieldVal as Sequence<ReceivedMessage>) }
        }
    }

    return GetMessagesForConnectionResponse(pbandk.ListWithSize.Builder.fixed(messages), unknownFields)
}

@JsName("orDefaultGetConnectionCommunicationKeysRequest")
fun GetConnectionCommunicationKeysRequest?.orDefault() = this ?: GetConnectionCommunicationKeysRequest.defaultInstance

/**
 * The connection id comes from plus, as in the other single-id requests.
 */
private fun GetConnectionCommunicationKeysRequest.protoMergeImpl(plus: pbandk.Message?): GetConnectionCommunicationKeysRequest =
    (plus as? GetConnectionCommunicationKeysRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetConnectionCommunicationKeysRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionCommunicationKeysRequest {
    var connectionId = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> connectionId = fieldVal as String
        }
    }

    return GetConnectionCommunicationKeysRequest(connectionId, unknownFields)
}

@JsName("orDefaultGetConnectionCommunicationKeysResponse")
fun GetConnectionCommunicationKeysResponse?.orDefault() = this ?: GetConnectionCommunicationKeysResponse.defaultInstance

/**
 * Communication keys from both sides are appended, this message's first; a key present in both
 * appears twice.
 */
private fun GetConnectionCommunicationKeysResponse.protoMergeImpl(plus: pbandk.Message?): GetConnectionCommunicationKeysResponse =
    (plus as? GetConnectionCommunicationKeysResponse)?.let {
        it.copy(
            keys = keys + plus.keys,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetConnectionCommunicationKeysResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionCommunicationKeysResponse {
    var keys: pbandk.ListWithSize.Builder<ConnectionCommunicationKey>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Keys accumulate across every occurrence of field 1 in arrival order; without any,
            // fixed receives null.
            1 -> keys = (keys ?: pbandk.ListWithSize.Builder<ConnectionCommunicationKey>())
                .apply { plusAssign(fieldVal as Sequence<ConnectionCommunicationKey>) }
        }
    }

    return GetConnectionCommunicationKeysResponse(pbandk.ListWithSize.Builder.fixed(keys), unknownFields)
}

@JsName("orDefaultSendMessageRequest")
fun SendMessageRequest?.orDefault() = this ?: SendMessageRequest.defaultInstance

/**
 * connectionId, message and id all come from plus; the message bytes are replaced, not
 * concatenated.
 */
private fun SendMessageRequest.protoMergeImpl(plus: pbandk.Message?): SendMessageRequest =
    (plus as? SendMessageRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun SendMessageRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SendMessageRequest {
    var connectionId = ""
    // message defaults to pbandk's empty byte array, so a request without field 2 decodes to zero
    // bytes.
    var message: pbandk.ByteArr = pbandk.ByteArr.empty
    var id = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> connectionId = fieldVal as String
            2 -> message = fieldVal as pbandk.ByteArr
            3 -> id = fieldVal as String
        }
    }

    return SendMessageRequest(connectionId, message, id, unknownFields)
}

@JsName("orDefaultSendMessageResponse")
fun SendMessageResponse?.orDefault() = this ?: SendMessageResponse.defaultInstance

/**
 * The returned id comes from plus; only unknown fields are combined.
 */
private fun SendMessageResponse.protoMergeImpl(plus: pbandk.Message?): SendMessageResponse =
    (plus as? SendMessageResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun SendMessageResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SendMessageResponse {
    var id = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> id = fieldVal as String
        }
    }

    return SendMessageResponse(id, unknownFields)
}

@JsName("orDefaultSendMessagesRequest")
fun SendMessagesRequest?.orDefault() = this ?: SendMessagesRequest.defaultInstance

/**
 * Message-by-token entries concatenate, this message's first: two entries merged with one give
 * three.
 */
private fun SendMessagesRequest.protoMergeImpl(plus: pbandk.Message?): SendMessagesRequest =
    (plus as? SendMessagesRequest)?.let {
        it.copy(
            messagesByConnectionToken = messagesByConnectionToken + plus.messagesByConnectionToken,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun SendMessagesRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SendMessagesRequest {
    var messagesByConnectionToken: pbandk.ListWithSize.Builder<MessageByConnectionToken>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The builder is created on the first field 1, and every Sequence of entries is
            // appended to it in order.
            1 -> messagesByConnectionToken = (messagesByConnectionToken ?: pbandk.ListWithSize.Builder<MessageByConnectionToken>()).apply {
                plusAssign(fieldVal as Sequence<MessageByConnectionToken>)
            }
        }
    }

    return SendMessagesRequest(pbandk.ListWithSize.Builder.fixed(messagesByConnectionToken), unknownFields)
}

@JsName("orDefaultSendMessagesResponse")
fun SendMessagesResponse?.orDefault() = this ?: SendMessagesResponse.defaultInstance

/**
 * Id lists concatenate, this message's first: ["a"] merged with ["b"] gives ["a", "b"].
 */
private fun SendMessagesResponse.protoMergeImpl(plus: pbandk.Message?): SendMessagesResponse =
    (plus as? SendMessagesResponse)?.let {
        it.copy(
            ids = ids + plus.ids,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun SendMessagesResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SendMessagesResponse {
    var ids: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Ids accumulate across all occurrences of field 1; with none, fixed gets null.
            1 -> ids = (ids ?: pbandk.ListWithSize.Builder<String>()).apply { plusAssign(fieldVal as Sequence<String>) }
        }
    }

    return SendMessagesResponse(pbandk.ListWithSize.Builder.fixed(ids), unknownFields)
}

@JsName("orDefaultRegisterDIDRequest")
fun RegisterDIDRequest?.orDefault() = this ?: RegisterDIDRequest.defaultInstance

/**
 * createDidOperation merges through SignedAtalaOperation.plus when this has one, else plus's value
 * is taken; role, name and logo come from plus through copy.
 */
private fun RegisterDIDRequest.protoMergeImpl(plus: pbandk.Message?): RegisterDIDRequest =
    (plus as? RegisterDIDRequest)?.let {
        it.copy(
            createDidOperation = createDidOperation?.plus(plus.createDidOperation) ?: plus.createDidOperation,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun RegisterDIDRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RegisterDIDRequest {
    var createDidOperation: SignedAtalaOperation? = null
    // Role.fromValue(0) gives the Role for wire value 0, which is what a request without field 2
    // decodes to.
    var role: RegisterDIDRequest.Role = RegisterDIDRequest.Role.fromValue(0)
    var name = ""
    var logo: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> createDidOperation = fieldVal as SignedAtalaOperation
            // The cast succeeds because readMessage has already turned the wire integer for field
            // 2 into a Role value.
            2 -> role = fieldVal as RegisterDIDRequest.Role
            3 -> name = fieldVal as String
            4 -> logo = fieldVal as pbandk.ByteArr
        }
    }

    return RegisterDIDRequest(createDidOperation, role, name, logo, unknownFields)
}

@JsName("orDefaultGetCurrentUserRequest")
fun GetCurrentUserRequest?.orDefault() = this ?: GetCurrentUserRequest.defaultInstance

private fun GetCurrentUserRequest.protoMergeImpl(plus: pbandk.Message?): GetCurrentUserRequest =
    (plus as? GetCurrentUserRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetCurrentUserRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetCurrentUserRequest {
    // Carries no fields; everything readMessage reports ends up in unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetCurrentUserRequest(unknownFields)
}

@JsName("orDefaultGetCurrentUserResponse")
fun GetCurrentUserResponse?.orDefault() = this ?: GetCurrentUserResponse.defaultInstance

/**
 * Role, name and logo are all taken from plus; only unknown fields are combined.
 */
private fun GetCurrentUserResponse.protoMergeImpl(plus: pbandk.Message?): GetCurrentUserResponse =
    (plus as? GetCurrentUserResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetCurrentUserResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetCurrentUserResponse {
    // As in the registration request, an absent role decodes to the Role for wire value 0, and an
    // absent logo to empty bytes.
    var role: GetCurrentUserResponse.Role = GetCurrentUserResponse.Role.fromValue(0)
    var name = ""
    var logo: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> role = fieldVal as GetCurrentUserResponse.Role
            2 -> name = fieldVal as String
            3 -> logo = fieldVal as pbandk.ByteArr
        }
    }

    return GetCurrentUserResponse(role, name, logo, unknownFields)
}

@JsName("orDefaultRegisterDIDResponse")
fun RegisterDIDResponse?.orDefault() = this ?: RegisterDIDResponse.defaultInstance

/**
 * transactionInfo merges through TransactionInfo.plus when this has one, else plus's value is
 * taken; did comes from plus.
 */
private fun RegisterDIDResponse.protoMergeImpl(plus: pbandk.Message?): RegisterDIDResponse =
    (plus as? RegisterDIDResponse)?.let {
        it.copy(
            transactionInfo = transactionInfo?.plus(plus.transactionInfo) ?: plus.transactionInfo,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun RegisterDIDResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RegisterDIDResponse {
    var did = ""
    // Null marks a response without transaction info.
    var transactionInfo: TransactionInfo? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> did = fieldVal as String
            2 -> transactionInfo = fieldVal as TransactionInfo
        }
    }

    return RegisterDIDResponse(did, transactionInfo, unknownFields)
}

@JsName("orDefaultGetBuildInfoRequest")
fun GetBuildInfoRequest?.orDefault() = this ?: GetBuildInfoRequest.defaultInstance

private fun GetBuildInfoRequest.protoMergeImpl(plus: pbandk.Message?): GetBuildInfoRequest =
    (plus as? GetBuildInfoRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetBuildInfoRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetBuildInfoRequest {
    // No fields are declared, so the lambda ignores every callback.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetBuildInfoRequest(unknownFields)
}

@JsName("orDefaultGetBuildInfoResponse")
fun GetBuildInfoResponse?.orDefault() = this ?: GetBuildInfoResponse.defaultInstance

/**
 * All four version strings come from plus, even empty ones; only unknown fields are combined.
 */
private fun GetBuildInfoResponse.protoMergeImpl(plus: pbandk.Message?): GetBuildInfoResponse =
    (plus as? GetBuildInfoResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun GetBuildInfoResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetBuildInfoResponse {
    var version = ""
    var scalaVersion = ""
    var sbtVersion = ""
    var nodeVersion = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> version = fieldVal as String
            2 -> scalaVersion = fieldVal as String
            3 -> sbtVersion = fieldVal as String
            // Number 4 has no branch, so nodeVersion is read only from field 5; a value sent as
            // field 4 sets no variable.
            5 -> nodeVersion = fieldVal as String
        }
    }

    return GetBuildInfoResponse(version, scalaVersion, sbtVersion, nodeVersion, unknownFields)
}

@JsName("orDefaultConnectionsStatusRequest")
fun ConnectionsStatusRequest?.orDefault() = this ?: ConnectionsStatusRequest.defaultInstance

/**
 * Token lists concatenate, this message's first, with duplicates kept.
 */
private fun ConnectionsStatusRequest.protoMergeImpl(plus: pbandk.Message?): ConnectionsStatusRequest =
    (plus as? ConnectionsStatusRequest)?.let {
        it.copy(
            connectionTokens = connectionTokens + plus.connectionTokens,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun ConnectionsStatusRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConnectionsStatusRequest {
    var connectionTokens: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Each Sequence of tokens from field 1 is appended to one lazily created builder.
            1 -> connectionTokens = (connectionTokens ?: pbandk.ListWithSize.Builder<String>()).apply { plusAssign(fieldVal as Sequence<String>) }
        }
    }

    return ConnectionsStatusRequest(pbandk.ListWithSize.Builder.fixed(connectionTokens), unknownFields)
}

@JsName("orDefaultConnectionsStatusResponse")
fun ConnectionsStatusResponse?.orDefault() = this ?: ConnectionsStatusResponse.defaultInstance

/**
 * Status lists concatenate, this message's first: [S1] merged with [S2] gives [S1, S2].
 */
private fun ConnectionsStatusResponse.protoMergeImpl(plus: pbandk.Message?): ConnectionsStatusResponse =
    (plus as? ConnectionsStatusResponse)?.let {
        it.copy(
            connections = connections + plus.connections,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun ConnectionsStatusResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConnectionsStatusResponse {
    var connections: pbandk.ListWithSize.Builder<ConnectionStatus>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Statuses accumulate across every occurrence of field 1; without any, fixed receives
            // null.
            1 -> connections = (connections ?: pbandk.ListWithSize.Builder<ConnectionStatus>()).apply { plusAssign(fieldVal as Sequence<ConnectionStatus>) }
        }
    }

    return ConnectionsStatusResponse(pbandk.ListWithSize.Builder.fixed(connections), unknownFields)
}

@JsName("orDefaultUpdateProfileRequest")
fun UpdateProfileRequest?.orDefault() = this ?: UpdateProfileRequest.defaultInstance

/**
 * Name and logo both come from plus, so merging with a plus whose logo is empty yields an empty
 * logo.
 */
private fun UpdateProfileRequest.protoMergeImpl(plus: pbandk.Message?): UpdateProfileRequest =
    (plus as? UpdateProfileRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun UpdateProfileRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateProfileRequest {
    // An absent name decodes as empty, and an absent logo as zero bytes.
    var name = ""
    var logo: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> name = fieldVal as String
            2 -> logo = fieldVal as pbandk.ByteArr
        }
    }

    return UpdateProfileRequest(name, logo, unknownFields)
}

@JsName("orDefaultUpdateProfileResponse")
fun UpdateProfileResponse?.orDefault() = this ?: UpdateProfileResponse.defaultInstance

private fun UpdateProfileResponse.protoMergeImpl(plus: pbandk.Message?): UpdateProfileResponse =
    (plus as? UpdateProfileResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
private fun UpdateProfileResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateProfileResponse {
    // The response has no declared fields; only what readMessage reports as unknown is kept.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return UpdateProfileResponse(unknownFields)
}
