/*
 * Supplies null-to-default accessors and the merge and decode bodies for a set of pbandk protobuf
 * message types. Each orDefault returns the receiver, or the type's defaultInstance when the
 * receiver is null. Each protoMergeImpl folds a second message of the same type into the receiver.
 * It takes scalar fields from the second message, concatenates lists, merges nested messages and
 * combines unknown fields; null or a different type leaves the receiver as it is. Each
 * decodeWithImpl starts its locals at proto3 defaults and lets the decoder report each field by
 * number through a callback that overwrites or appends, then builds the message once from those
 * locals.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.JsName

/**
 * Exported to JavaScript, where functions cannot be overloaded by receiver type, so each orDefault
 * here carries its own JsName, and any new one must pick a name not used yet. The elvis returns
 * the receiver itself when it is non-null and the type's defaultInstance otherwise, so callers can
 * read fields of a possibly absent message without null checks.
 */
@PrismSdkInternal
@Export
@JsName("orDefaultForGetConnectionByTokenRequest")
public fun GetConnectionByTokenRequest?.orDefault(): GetConnectionByTokenRequest =
    this ?: GetConnectionByTokenRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetConnectionByTokenResponse")
public fun GetConnectionByTokenResponse?.orDefault(): GetConnectionByTokenResponse =
    this ?: GetConnectionByTokenResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetConnectionByIdRequest")
public fun GetConnectionByIdRequest?.orDefault(): GetConnectionByIdRequest =
    this ?: GetConnectionByIdRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetConnectionByIdResponse")
public fun GetConnectionByIdResponse?.orDefault(): GetConnectionByIdResponse =
    this ?: GetConnectionByIdResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetConnectionsPaginatedRequest")
public fun GetConnectionsPaginatedRequest?.orDefault(): GetConnectionsPaginatedRequest =
    this ?: GetConnectionsPaginatedRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetConnectionsPaginatedResponse")
public fun GetConnectionsPaginatedResponse?.orDefault(): GetConnectionsPaginatedResponse =
    this ?: GetConnectionsPaginatedResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetConnectionTokenInfoRequest")
public fun GetConnectionTokenInfoRequest?.orDefault(): GetConnectionTokenInfoRequest =
    this ?: GetConnectionTokenInfoRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetConnectionTokenInfoResponse")
public fun GetConnectionTokenInfoResponse?.orDefault(): GetConnectionTokenInfoResponse =
    this ?: GetConnectionTokenInfoResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForAddConnectionFromTokenRequest")
public fun AddConnectionFromTokenRequest?.orDefault(): AddConnectionFromTokenRequest =
    this ?: AddConnectionFromTokenRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForAddConnectionFromTokenResponse")
public fun AddConnectionFromTokenResponse?.orDefault(): AddConnectionFromTokenResponse =
    this ?: AddConnectionFromTokenResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForRevokeConnectionRequest")
public fun RevokeConnectionRequest?.orDefault(): RevokeConnectionRequest =
    this ?: RevokeConnectionRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForRevokeConnectionResponse")
public fun RevokeConnectionResponse?.orDefault(): RevokeConnectionResponse =
    this ?: RevokeConnectionResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGenerateConnectionTokenRequest")
public fun GenerateConnectionTokenRequest?.orDefault(): GenerateConnectionTokenRequest =
    this ?: GenerateConnectionTokenRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGenerateConnectionTokenResponse")
public fun GenerateConnectionTokenResponse?.orDefault(): GenerateConnectionTokenResponse =
    this ?: GenerateConnectionTokenResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetMessagesPaginatedRequest")
public fun GetMessagesPaginatedRequest?.orDefault(): GetMessagesPaginatedRequest =
    this ?: GetMessagesPaginatedRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetMessagesPaginatedResponse")
public fun GetMessagesPaginatedResponse?.orDefault(): GetMessagesPaginatedResponse =
    this ?: GetMessagesPaginatedResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetMessageStreamRequest")
public fun GetMessageStreamRequest?.orDefault(): GetMessageStreamRequest =
    this ?: GetMessageStreamRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetMessageStreamResponse")
public fun GetMessageStreamResponse?.orDefault(): GetMessageStreamResponse =
    this ?: GetMessageStreamResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetMessagesForConnectionRequest")
public fun GetMessagesForConnectionRequest?.orDefault(): GetMessagesForConnectionRequest =
    this ?: GetMessagesForConnectionRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetMessagesForConnectionResponse")
public fun GetMessagesForConnectionResponse?.orDefault(): GetMessagesForConnectionResponse =
    this ?: GetMessagesForConnectionResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetConnectionCommunicationKeysRequest")
public fun GetConnectionCommunicationKeysRequest?.orDefault(): GetConnectionCommunicationKeysRequest =
    this ?: GetConnectionCommunicationKeysRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetConnectionCommunicationKeysResponse")
public fun GetConnectionCommunicationKeysResponse?.orDefault(): GetConnectionCommunicationKeysResponse =
    this ?: GetConnectionCommunicationKeysResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForSendMessageRequest")
public fun SendMessageRequest?.orDefault(): SendMessageRequest = this ?: SendMessageRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForSendMessageResponse")
public fun SendMessageResponse?.orDefault(): SendMessageResponse = this ?: SendMessageResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForSendMessagesRequest")
public fun SendMessagesRequest?.orDefault(): SendMessagesRequest = this ?: SendMessagesRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForSendMessagesResponse")
public fun SendMessagesResponse?.orDefault(): SendMessagesResponse = this ?: SendMessagesResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForRegisterDIDRequest")
public fun RegisterDIDRequest?.orDefault(): RegisterDIDRequest = this ?: RegisterDIDRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetCurrentUserRequest")
public fun GetCurrentUserRequest?.orDefault(): GetCurrentUserRequest = this ?: GetCurrentUserRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetCurrentUserResponse")
public fun GetCurrentUserResponse?.orDefault(): GetCurrentUserResponse = this ?: GetCurrentUserResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForRegisterDIDResponse")
public fun RegisterDIDResponse?.orDefault(): RegisterDIDResponse = this ?: RegisterDIDResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetBuildInfoRequest")
public fun GetBuildInfoRequest?.orDefault(): GetBuildInfoRequest = this ?: GetBuildInfoRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForGetBuildInfoResponse")
public fun GetBuildInfoResponse?.orDefault(): GetBuildInfoResponse = this ?: GetBuildInfoResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForConnectionsStatusRequest")
public fun ConnectionsStatusRequest?.orDefault(): ConnectionsStatusRequest = this ?: ConnectionsStatusRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForConnectionsStatusResponse")
public fun ConnectionsStatusResponse?.orDefault(): ConnectionsStatusResponse = this ?: ConnectionsStatusResponse.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForUpdateProfileRequest")
public fun UpdateProfileRequest?.orDefault(): UpdateProfileRequest = this ?: UpdateProfileRequest.defaultInstance

@PrismSdkInternal
@Export
@JsName("orDefaultForUpdateProfileResponse")
public fun UpdateProfileResponse?.orDefault(): UpdateProfileResponse = this ?: UpdateProfileResponse.defaultInstance

/**
 * The result is a copy of plus, not of the receiver: inside let, it is plus cast to this type, so
 * each scalar field, here token, takes plus's value even when that value is the empty default.
 * Unknown fields are a map keyed by field number, so on a number present in both messages, plus's
 * entry replaces the receiver's. A null plus or a message of another type fails the safe cast, and
 * the receiver comes back unchanged.
 */
@PrismSdkInternal
internal fun GetConnectionByTokenRequest.protoMergeImpl(plus: pbandk.Message?): GetConnectionByTokenRequest =
    (plus as? GetConnectionByTokenRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

/**
 * readMessage, given this companion, walks the input and calls the lambda with each field's number
 * and decoded value; what it returns becomes the message's unknown fields.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetConnectionByTokenRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionByTokenRequest {
    // Proto3 default for a string: if field 1 never appears, the request is built with an empty
    // token.
    var token = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated occurrence of field 1 simply overwrites, so the last value on the wire
            // wins. A value of any other type would make the cast throw ClassCastException and
            // abort the whole decode.
            1 -> token = _fieldValue as String
        }
    }

    // Built only after readMessage returns, so the message is constructed once from the final
    // local values rather than mutated.
    return GetConnectionByTokenRequest(token, unknownFields)
}

@PrismSdkInternal
internal fun GetConnectionByTokenResponse.protoMergeImpl(plus: pbandk.Message?): GetConnectionByTokenResponse =
    (plus as? GetConnectionByTokenResponse)?.let {
        // Unqualified connection here is the receiver's, because let names plus it instead of
        // making it a receiver. With the receiver's connection set, it is combined with plus's
        // through plus. With the receiver's connection null, the elvis falls back to plus's
        // connection, which may itself be null.
        it.copy(
            connection = connection?.plus(plus.connection) ?: plus.connection,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Same decode pattern as the requests, but field 1 is a message, so the decoder hands over an
 * already built Connection.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetConnectionByTokenResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionByTokenResponse {
    // Stays null when field 1 is absent, so the response can carry no connection at all, unlike
    // string fields, which fall back to empty.
    var connection: Connection? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connection = _fieldValue as Connection
        }
    }

    return GetConnectionByTokenResponse(connection, unknownFields)
}

@PrismSdkInternal
internal fun GetConnectionByIdRequest.protoMergeImpl(plus: pbandk.Message?): GetConnectionByIdRequest =
    (plus as? GetConnectionByIdRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetConnectionByIdRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionByIdRequest {
    var id = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
        }
    }

    return GetConnectionByIdRequest(id, unknownFields)
}

@PrismSdkInternal
internal fun GetConnectionByIdResponse.protoMergeImpl(plus: pbandk.Message?): GetConnectionByIdResponse =
    (plus as? GetConnectionByIdResponse)?.let {
        it.copy(
            connection = connection?.plus(plus.connection) ?: plus.connection,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetConnectionByIdResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionByIdResponse {
    // Field 1 here decodes as ConnectionInfo, whereas GetConnectionByTokenResponse uses
    // Connection, so the two connection fields are not interchangeable.
    var connection: ConnectionInfo? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connection = _fieldValue as ConnectionInfo
        }
    }

    return GetConnectionByIdResponse(connection, unknownFields)
}

/**
 * Both lastSeenConnectionId and limit come from plus as they stand. Merging a request whose limit
 * is 0 into one whose limit is 20 gives limit 0.
 */
@PrismSdkInternal
internal fun GetConnectionsPaginatedRequest.protoMergeImpl(plus: pbandk.Message?): GetConnectionsPaginatedRequest =
    (plus as? GetConnectionsPaginatedRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetConnectionsPaginatedRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionsPaginatedRequest {
    var lastSeenConnectionId = ""
    // An absent limit decodes as 0, which cannot be told apart from an explicit 0 once decoded.
    var limit = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> lastSeenConnectionId = _fieldValue as String
            // Field 2 reaches the lambda already as an Int.
            2 -> limit = _fieldValue as Int
        }
    }

    return GetConnectionsPaginatedRequest(lastSeenConnectionId, limit, unknownFields)
}

/**
 * Lists are concatenated with the receiver's entries first: merging [a, b] with [c] gives [a, b,
 * c]. Duplicates are kept, since plain list addition does not deduplicate.
 */
@PrismSdkInternal
internal fun GetConnectionsPaginatedResponse.protoMergeImpl(plus: pbandk.Message?): GetConnectionsPaginatedResponse =
    (plus as? GetConnectionsPaginatedResponse)?.let {
        it.copy(
            connections = connections + plus.connections,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetConnectionsPaginatedResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionsPaginatedResponse {
    // Null until field 1 first appears, so no builder is allocated for a response without
    // connections.
    var connections: pbandk.ListWithSize.Builder<ConnectionInfo>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field can come in several occurrences on the wire. Each delivery is a
            // Sequence appended to one builder, so two occurrences holding 2 and 3 entries give a
            // list of 5 in wire order.
            1 -> connections = (connections ?: pbandk.ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<ConnectionInfo>) }
        }
    }

    // fixed turns the builder into the list the constructor takes, and it accepts the null that
    // reaches it when field 1 never appeared.
    return GetConnectionsPaginatedResponse(pbandk.ListWithSize.Builder.fixed(connections), unknownFields)
}

@PrismSdkInternal
internal fun GetConnectionTokenInfoRequest.protoMergeImpl(plus: pbandk.Message?): GetConnectionTokenInfoRequest =
    (plus as? GetConnectionTokenInfoRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetConnectionTokenInfoRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionTokenInfoRequest {
    var token = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> token = _fieldValue as String
        }
    }

    return GetConnectionTokenInfoRequest(token, unknownFields)
}

/**
 * creatorName, creatorLogo and creatorDid all come from plus as they stand; only the unknown
 * fields are combined.
 */
@PrismSdkInternal
internal fun GetConnectionTokenInfoResponse.protoMergeImpl(plus: pbandk.Message?): GetConnectionTokenInfoResponse =
    (plus as? GetConnectionTokenInfoResponse)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

/**
 * The lambda maps only numbers 2 to 4, so a field numbered 1 on the wire sets none of these
 * locals.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetConnectionTokenInfoResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionTokenInfoResponse {
    var creatorName = ""
    // An absent bytes field decodes as ByteArr.empty, in line with the empty-string defaults
    // beside it.
    var creatorLogo = pbandk.ByteArr.empty
    var creatorDid = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {

            2 -> creatorName = _fieldValue as String
            3 -> creatorLogo = _fieldValue as pbandk.ByteArr
            4 -> creatorDid = _fieldValue as String
        }
    }

    return GetConnectionTokenInfoResponse(creatorName, creatorLogo, creatorDid, unknownFields)
}

@PrismSdkInternal
internal fun AddConnectionFromTokenRequest.protoMergeImpl(plus: pbandk.Message?): AddConnectionFromTokenRequest =
    (plus as? AddConnectionFromTokenRequest)?.let {
        // holderEncodedPublicKey is a nested message and is merged like connection above. The
        // receiver's key is combined with plus's when the receiver has one; otherwise plus's key
        // is used. token comes from plus.
        it.copy(
            holderEncodedPublicKey = holderEncodedPublicKey?.plus(plus.holderEncodedPublicKey) ?: plus.holderEncodedPublicKey,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun AddConnectionFromTokenRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AddConnectionFromTokenRequest {
    var token = ""
    // Null when field 4 is absent. The lambda maps only numbers 1 and 4, so numbers 2 and 3 set
    // nothing here.
    var holderEncodedPublicKey: EncodedPublicKey? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> token = _fieldValue as String
            4 -> holderEncodedPublicKey = _fieldValue as EncodedPublicKey
        }
    }

    return AddConnectionFromTokenRequest(token, holderEncodedPublicKey, unknownFields)
}

@PrismSdkInternal
internal fun AddConnectionFromTokenResponse.protoMergeImpl(plus: pbandk.Message?): AddConnectionFromTokenResponse =
    (plus as? AddConnectionFromTokenResponse)?.let {
        it.copy(
            connection = connection?.plus(plus.connection) ?: plus.connection,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes field 1 as ConnectionInfo, the same type GetConnectionByIdResponse uses.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun AddConnectionFromTokenResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AddConnectionFromTokenResponse {
    var connection: ConnectionInfo? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connection = _fieldValue as ConnectionInfo
        }
    }

    return AddConnectionFromTokenResponse(connection, unknownFields)
}

@PrismSdkInternal
internal fun RevokeConnectionRequest.protoMergeImpl(plus: pbandk.Message?): RevokeConnectionRequest =
    (plus as? RevokeConnectionRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun RevokeConnectionRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RevokeConnectionRequest {
    var connectionId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connectionId = _fieldValue as String
        }
    }

    return RevokeConnectionRequest(connectionId, unknownFields)
}

/**
 * With no declared fields, a merge only combines unknown fields, and the result is plus's copy.
 */
@PrismSdkInternal
internal fun RevokeConnectionResponse.protoMergeImpl(plus: pbandk.Message?): RevokeConnectionResponse =
    (plus as? RevokeConnectionResponse)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun RevokeConnectionResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RevokeConnectionResponse {
    // No field is declared, so the callback discards whatever it is handed, and the map
    // readMessage returns is the only data kept.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return RevokeConnectionResponse(unknownFields)
}

/**
 * count is a scalar and follows plus, so a merge never adds the two counts.
 */
@PrismSdkInternal
internal fun GenerateConnectionTokenRequest.protoMergeImpl(plus: pbandk.Message?): GenerateConnectionTokenRequest =
    (plus as? GenerateConnectionTokenRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GenerateConnectionTokenRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GenerateConnectionTokenRequest {
    // A missing count decodes as 0.
    var count = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> count = _fieldValue as Int
        }
    }

    return GenerateConnectionTokenRequest(count, unknownFields)
}

/**
 * Token lists concatenate with the receiver's first: merging responses holding 3 and 2 tokens
 * gives 5.
 */
@PrismSdkInternal
internal fun GenerateConnectionTokenResponse.protoMergeImpl(plus: pbandk.Message?): GenerateConnectionTokenResponse =
    (plus as? GenerateConnectionTokenResponse)?.let {
        it.copy(
            tokens = tokens + plus.tokens,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GenerateConnectionTokenResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GenerateConnectionTokenResponse {
    var tokens: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence delivers its strings as a Sequence, and they collect in wire order.
            1 -> tokens = (tokens ?: pbandk.ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<String>) }
        }
    }

    return GenerateConnectionTokenResponse(pbandk.ListWithSize.Builder.fixed(tokens), unknownFields)
}

/**
 * The paging cursor and limit both follow plus, as in GetConnectionsPaginatedRequest.
 */
@PrismSdkInternal
internal fun GetMessagesPaginatedRequest.protoMergeImpl(plus: pbandk.Message?): GetMessagesPaginatedRequest =
    (plus as? GetMessagesPaginatedRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetMessagesPaginatedRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessagesPaginatedRequest {
    var lastSeenMessageId = ""
    var limit = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> lastSeenMessageId = _fieldValue as String
            2 -> limit = _fieldValue as Int
        }
    }

    return GetMessagesPaginatedRequest(lastSeenMessageId, limit, unknownFields)
}

@PrismSdkInternal
internal fun GetMessagesPaginatedResponse.protoMergeImpl(plus: pbandk.Message?): GetMessagesPaginatedResponse =
    (plus as? GetMessagesPaginatedResponse)?.let {
        it.copy(
            messages = messages + plus.messages,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetMessagesPaginatedResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessagesPaginatedResponse {
    // Null until field 1 appears; ReceivedMessage entries from every occurrence join one builder.
    var messages: pbandk.ListWithSize.Builder<ReceivedMessage>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> messages = (messages ?: pbandk.ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<ReceivedMessage>) }
        }
    }

    return GetMessagesPaginatedResponse(pbandk.ListWithSize.Builder.fixed(messages), unknownFields)
}

@PrismSdkInternal
internal fun GetMessageStreamRequest.protoMergeImpl(plus: pbandk.Message?): GetMessageStreamRequest =
    (plus as? GetMessageStreamRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetMessageStreamRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessageStreamRequest {
    var lastSeenMessageId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> lastSeenMessageId = _fieldValue as String
        }
    }

    return GetMessageStreamRequest(lastSeenMessageId, unknownFields)
}

@PrismSdkInternal
internal fun GetMessageStreamResponse.protoMergeImpl(plus: pbandk.Message?): GetMessageStreamResponse =
    (plus as? GetMessageStreamResponse)?.let {
        // message is nested and merged: the receiver's message is combined with plus's, or plus's
        // alone is used when the receiver has none.
        it.copy(
            message = message?.plus(plus.message) ?: plus.message,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetMessageStreamResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessageStreamResponse {
    // Null when field 1 is absent, so a decoded stream item may carry no message.
    var message: ReceivedMessage? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> message = _fieldValue as ReceivedMessage
        }
    }

    return GetMessageStreamResponse(message, unknownFields)
}

@PrismSdkInternal
internal fun GetMessagesForConnectionRequest.protoMergeImpl(plus: pbandk.Message?): GetMessagesForConnectionRequest =
    (plus as? GetMessagesForConnectionRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetMessagesForConnectionRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessagesForConnectionRequest {
    var connectionId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connectionId = _fieldValue as String
        }
    }

    return GetMessagesForConnectionRequest(connectionId, unknownFields)
}

@PrismSdkInternal
internal fun GetMessagesForConnectionResponse.protoMergeImpl(plus: pbandk.Message?): GetMessagesForConnectionResponse =
    (plus as? GetMessagesForConnectionResponse)?.let {
        // Messages concatenate with the receiver's first, the same as in
        // GetMessagesPaginatedResponse.
        it.copy(
            messages = messages + plus.messages,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetMessagesForConnectionResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetMessagesForConnectionResponse {
    var messages: pbandk.ListWithSize.Builder<ReceivedMessage>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> messages = (messages ?: pbandk.ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<ReceivedMessage>) }
        }
    }

    return GetMessagesForConnectionResponse(pbandk.ListWithSize.Builder.fixed(messages), unknownFields)
}

@PrismSdkInternal
internal fun GetConnectionCommunicationKeysRequest.protoMergeImpl(plus: pbandk.Message?): GetConnectionCommunicationKeysRequest =
    (plus as? GetConnectionCommunicationKeysRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetConnectionCommunicationKeysRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionCommunicationKeysRequest {
    var connectionId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connectionId = _fieldValue as String
        }
    }

    return GetConnectionCommunicationKeysRequest(connectionId, unknownFields)
}

@PrismSdkInternal
internal fun GetConnectionCommunicationKeysResponse.protoMergeImpl(plus: pbandk.Message?): GetConnectionCommunicationKeysResponse =
    (plus as? GetConnectionCommunicationKeysResponse)?.let {
        // keys concatenate, so the same ConnectionKey present in both inputs appears twice in the
        // result.
        it.copy(
            keys = keys + plus.keys,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetConnectionCommunicationKeysResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConnectionCommunicationKeysResponse {
    var keys: pbandk.ListWithSize.Builder<ConnectionKey>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> keys = (keys ?: pbandk.ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<ConnectionKey>) }
        }
    }

    return GetConnectionCommunicationKeysResponse(pbandk.ListWithSize.Builder.fixed(keys), unknownFields)
}

/**
 * connectionId, message and id all come from plus, so a merge never joins the byte payloads of the
 * two sides.
 */
@PrismSdkInternal
internal fun SendMessageRequest.protoMergeImpl(plus: pbandk.Message?): SendMessageRequest =
    (plus as? SendMessageRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun SendMessageRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SendMessageRequest {
    var connectionId = ""
    // Field 2 is bytes and decodes to ByteArr; an absent payload is ByteArr.empty, not null.
    var message = pbandk.ByteArr.empty
    var id = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connectionId = _fieldValue as String
            2 -> message = _fieldValue as pbandk.ByteArr
            3 -> id = _fieldValue as String
        }
    }

    return SendMessageRequest(connectionId, message, id, unknownFields)
}

@PrismSdkInternal
internal fun SendMessageResponse.protoMergeImpl(plus: pbandk.Message?): SendMessageResponse =
    (plus as? SendMessageResponse)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun SendMessageResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SendMessageResponse {
    var id = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
        }
    }

    return SendMessageResponse(id, unknownFields)
}

@PrismSdkInternal
internal fun SendMessagesRequest.protoMergeImpl(plus: pbandk.Message?): SendMessagesRequest =
    (plus as? SendMessagesRequest)?.let {
        // Entries concatenate in order, so merging two batches keeps every message of both, the
        // receiver's first.
        it.copy(
            messagesByConnectionToken = messagesByConnectionToken + plus.messagesByConnectionToken,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun SendMessagesRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SendMessagesRequest {
    var messagesByConnectionToken: pbandk.ListWithSize.Builder<MessageToSendByConnectionToken>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each MessageToSendByConnectionToken occurrence is appended to one builder, which the
            // elvis creates only on the first occurrence.
            1 -> messagesByConnectionToken = (messagesByConnectionToken ?: pbandk.ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<MessageToSendByConnectionToken>) }
        }
    }

    return SendMessagesRequest(pbandk.ListWithSize.Builder.fixed(messagesByConnectionToken), unknownFields)
}

@PrismSdkInternal
internal fun SendMessagesResponse.protoMergeImpl(plus: pbandk.Message?): SendMessagesResponse =
    (plus as? SendMessagesResponse)?.let {
        // ids concatenate with the receiver's first.
        it.copy(
            ids = ids + plus.ids,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun SendMessagesResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SendMessagesResponse {
    var ids: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> ids = (ids ?: pbandk.ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<String>) }
        }
    }

    return SendMessagesResponse(pbandk.ListWithSize.Builder.fixed(ids), unknownFields)
}

@PrismSdkInternal
internal fun RegisterDIDRequest.protoMergeImpl(plus: pbandk.Message?): RegisterDIDRequest =
    (plus as? RegisterDIDRequest)?.let {
        // role, name and logo follow plus. Worked cases for registerWith: a receiver with
        // ExistingDid and an unset plus keep ExistingDid. A receiver with CreateDidOperation and a
        // plus with ExistingDid give ExistingDid. Two CreateDidOperation values give one whose
        // SignedAtalaOperation is the receiver's combined with plus's. The elvis belongs to the
        // else branch, and the is checks smart-cast both sides so value can be read.
        it.copy(
            // Both sides carrying an operation merge it; otherwise the incoming choice wins unless unset.
            registerWith = if (registerWith is RegisterDIDRequest.RegisterWith.CreateDidOperation &&
                plus.registerWith is RegisterDIDRequest.RegisterWith.CreateDidOperation
            ) RegisterDIDRequest.RegisterWith.CreateDidOperation(registerWith.value + plus.registerWith.value) else plus.registerWith
                ?: registerWith,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun RegisterDIDRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RegisterDIDRequest {
    // An unset role decodes as the Role that fromValue gives for wire value 0.
    var role: RegisterDIDRequest.Role = RegisterDIDRequest.Role.fromValue(0)
    var name = ""
    var logo = pbandk.ByteArr.empty
    // Holds one choice of the oneof, or null when neither field 1 nor field 5 appears.
    var registerWith: RegisterDIDRequest.RegisterWith<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Fields 1 and 5 write the same local, so the later one on the wire decides which
            // choice survives. An input with field 5 and then field 1 decodes as
            // CreateDidOperation.
            1 -> registerWith = RegisterDIDRequest.RegisterWith.CreateDidOperation(_fieldValue as SignedAtalaOperation)
            // Field 2 arrives already as a Role, so no fromValue call is made here.
            2 -> role = _fieldValue as RegisterDIDRequest.Role
            3 -> name = _fieldValue as String
            4 -> logo = _fieldValue as pbandk.ByteArr
            5 -> registerWith = RegisterDIDRequest.RegisterWith.ExistingDid(_fieldValue as String)
        }
    }

    // Arguments are positional in the order role, name, logo, registerWith, which differs from the
    // wire numbering, where registerWith uses 1 and 5.
    return RegisterDIDRequest(role, name, logo, registerWith, unknownFields)
}

@PrismSdkInternal
internal fun GetCurrentUserRequest.protoMergeImpl(plus: pbandk.Message?): GetCurrentUserRequest =
    (plus as? GetCurrentUserRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetCurrentUserRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetCurrentUserRequest {
    // As in RevokeConnectionResponse, nothing is declared, and only the unknown fields readMessage
    // returns are kept.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetCurrentUserRequest(unknownFields)
}

/**
 * role, name and logo come from plus; only the unknown fields are combined.
 */
@PrismSdkInternal
internal fun GetCurrentUserResponse.protoMergeImpl(plus: pbandk.Message?): GetCurrentUserResponse =
    (plus as? GetCurrentUserResponse)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetCurrentUserResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetCurrentUserResponse {
    // This Role is GetCurrentUserResponse's own type, separate from RegisterDIDRequest.Role, and
    // starts at the value for wire number 0.
    var role: GetCurrentUserResponse.Role = GetCurrentUserResponse.Role.fromValue(0)
    var name = ""
    var logo = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> role = _fieldValue as GetCurrentUserResponse.Role
            2 -> name = _fieldValue as String
            3 -> logo = _fieldValue as pbandk.ByteArr
        }
    }

    return GetCurrentUserResponse(role, name, logo, unknownFields)
}

@PrismSdkInternal
internal fun RegisterDIDResponse.protoMergeImpl(plus: pbandk.Message?): RegisterDIDResponse =
    (plus as? RegisterDIDResponse)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun RegisterDIDResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RegisterDIDResponse {
    var did = ""
    // operationId is ByteArr.empty when field 3 is absent.
    var operationId = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> did = _fieldValue as String

            // Number 2 has no branch, so it sets neither did nor operationId.
            3 -> operationId = _fieldValue as pbandk.ByteArr
        }
    }

    return RegisterDIDResponse(did, operationId, unknownFields)
}

@PrismSdkInternal
internal fun GetBuildInfoRequest.protoMergeImpl(plus: pbandk.Message?): GetBuildInfoRequest =
    (plus as? GetBuildInfoRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetBuildInfoRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetBuildInfoRequest {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetBuildInfoRequest(unknownFields)
}

@PrismSdkInternal
internal fun GetBuildInfoResponse.protoMergeImpl(plus: pbandk.Message?): GetBuildInfoResponse =
    (plus as? GetBuildInfoResponse)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetBuildInfoResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetBuildInfoResponse {
    var version = ""
    var scalaVersion = ""
    var sbtVersion = ""
    var nodeVersion = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> version = _fieldValue as String
            2 -> scalaVersion = _fieldValue as String
            3 -> sbtVersion = _fieldValue as String
            // Number 4 has no branch and nodeVersion is read from 5, so a field numbered 4 changes
            // none of these locals.
            5 -> nodeVersion = _fieldValue as String
        }
    }

    return GetBuildInfoResponse(version, scalaVersion, sbtVersion, nodeVersion, unknownFields)
}

@PrismSdkInternal
internal fun ConnectionsStatusRequest.protoMergeImpl(plus: pbandk.Message?): ConnectionsStatusRequest =
    (plus as? ConnectionsStatusRequest)?.let {
        // Token lists concatenate with the receiver's first: merging [t1] with [t1] gives [t1,
        // t1].
        it.copy(
            connectionTokens = connectionTokens + plus.connectionTokens,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun ConnectionsStatusRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConnectionsStatusRequest {
    var connectionTokens: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connectionTokens = (connectionTokens ?: pbandk.ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<String>) }
        }
    }

    return ConnectionsStatusRequest(pbandk.ListWithSize.Builder.fixed(connectionTokens), unknownFields)
}

@PrismSdkInternal
internal fun ConnectionsStatusResponse.protoMergeImpl(plus: pbandk.Message?): ConnectionsStatusResponse =
    (plus as? ConnectionsStatusResponse)?.let {
        // ContactConnection entries concatenate with the receiver's first.
        it.copy(
            connections = connections + plus.connections,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun ConnectionsStatusResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConnectionsStatusResponse {
    var connections: pbandk.ListWithSize.Builder<ContactConnection>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connections = (connections ?: pbandk.ListWithSize.Builder())
                .apply { addAll(_fieldValue as Sequence<ContactConnection>) }
        }
    }

    return ConnectionsStatusResponse(pbandk.ListWithSize.Builder.fixed(connections), unknownFields)
}

/**
 * name and logo follow plus, so merging in an update whose logo is empty gives an empty logo, even
 * when the receiver had one.
 */
@PrismSdkInternal
internal fun UpdateProfileRequest.protoMergeImpl(plus: pbandk.Message?): UpdateProfileRequest =
    (plus as? UpdateProfileRequest)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun UpdateProfileRequest.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateProfileRequest {
    // Absent fields decode as an empty string and empty bytes, so after decoding an omitted name
    // looks the same as an empty one.
    var name = ""
    var logo = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> logo = _fieldValue as pbandk.ByteArr
        }
    }

    return UpdateProfileRequest(name, logo, unknownFields)
}

@PrismSdkInternal
internal fun UpdateProfileResponse.protoMergeImpl(plus: pbandk.Message?): UpdateProfileResponse =
    (plus as? UpdateProfileResponse)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun UpdateProfileResponse.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateProfileResponse {
    // The callback ignores every field, so the response's whole content is the unknown-field map
    // that readMessage returns.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return UpdateProfileResponse(unknownFields)
}
