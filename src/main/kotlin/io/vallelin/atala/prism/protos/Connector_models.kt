/*
 * Supplies the merge, decode and null-to-default helpers behind the connector protobuf messages,
 * one set per message type, in the style used with pbandk. Each decoder starts every field at its
 * proto3 default and lets the decoder's readMessage callback overwrite fields by number. It then
 * builds the immutable message from those values plus the unknown fields that readMessage returns.
 * Each merge keeps the incoming message's plain fields, combines nested message fields through
 * their own plus, and appends the incoming unknown fields after the existing ones. The orDefault
 * extensions let callers read fields of an absent message without null checks.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.JsName

/**
 * Returns the shared defaultInstance when the receiver is null. The distinct JsName keeps this
 * apart from the other orDefault extensions once exported to JavaScript.
 */
@Export
@JsName("orDefaultForConnectorPublicKey")
@PrismSdkInternal
fun ConnectorPublicKey?.orDefault() = this ?: ConnectorPublicKey.defaultInstance

/**
 * If plus is null or another message type, the safe cast fails and this is returned unchanged.
 * Otherwise the result is a copy of plus, so x and y come from plus even when plus holds empty
 * strings. Unknown fields are this's list followed by plus's list.
 */
@PrismSdkInternal internal fun ConnectorPublicKey.protoMergeImpl(plus: pbandk.Message?): ConnectorPublicKey = (plus as? ConnectorPublicKey)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * A field missing from the input keeps its initial empty string. If a field number appears twice,
 * the later value wins because every callback call overwrites the variable.
 */
@PrismSdkInternal internal fun ConnectorPublicKey.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConnectorPublicKey {
    var x: String = ""
    var y: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast relies on the decoder producing a String for this field number, as the
            // message descriptor declares.
            1 -> x = _fieldValue as String 
            2 -> y = _fieldValue as String 
            else -> { /* no-op */ }
        }
    }

    return ConnectorPublicKey(x, y, unknownFields)
}
@Export
@JsName("orDefaultForEncodedPublicKey")
@PrismSdkInternal
fun EncodedPublicKey?.orDefault() = this ?: EncodedPublicKey.defaultInstance

@PrismSdkInternal internal fun EncodedPublicKey.protoMergeImpl(plus: pbandk.Message?): EncodedPublicKey = (plus as? EncodedPublicKey)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
@PrismSdkInternal internal fun EncodedPublicKey.Companion.decodeWithImpl(u: pbandk.MessageDecoder): EncodedPublicKey {
    // An absent field 1 decodes as an empty byte array rather than null.
    var publicKey: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> publicKey = _fieldValue as pbandk.ByteArr 
            else -> { /* no-op */ }
        }
    }

    return EncodedPublicKey(publicKey, unknownFields)
}
@Export
@JsName("orDefaultForConnection")
@PrismSdkInternal
fun Connection?.orDefault() = this ?: Connection.defaultInstance

/**
 * Same rule as the other merges: connectionToken and connectionId are taken from plus, and only
 * the unknown fields accumulate.
 */
@PrismSdkInternal internal fun Connection.protoMergeImpl(plus: pbandk.Message?): Connection = (plus as? Connection)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
@PrismSdkInternal internal fun Connection.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Connection {
    var connectionToken: String = ""
    var connectionId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connectionToken = _fieldValue as String 
            2 -> connectionId = _fieldValue as String 
            else -> { /* no-op */ }
        }
    }

    return Connection(connectionToken, connectionId, unknownFields)
}
@Export
@JsName("orDefaultForConnectionInfo")
@PrismSdkInternal
fun ConnectionInfo?.orDefault() = this ?: ConnectionInfo.defaultInstance

@PrismSdkInternal internal fun ConnectionInfo.protoMergeImpl(plus: pbandk.Message?): ConnectionInfo = (plus as? ConnectionInfo)?.let {
    // If this has a created timestamp, it is combined with plus.created through the timestamp's
    // own plus. If this has none, plus.created is taken as is, which may be null.
    it.copy(
        created = created?.plus(plus.created) ?: plus.created,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
@PrismSdkInternal internal fun ConnectionInfo.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConnectionInfo {
    var connectionId: String = ""
    var token: String = ""
    var participantName: String = ""
    var participantLogo: pbandk.ByteArr = pbandk.ByteArr.empty
    var participantDid: String = ""
    var created: pbandk.wkt.Timestamp? = null

    // Numbers 2 and 3 have no case here, so, like any other unlisted number, they are ignored by
    // this callback.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connectionId = _fieldValue as String 
            4 -> token = _fieldValue as String 
            5 -> participantName = _fieldValue as String 
            6 -> participantLogo = _fieldValue as pbandk.ByteArr 
            7 -> participantDid = _fieldValue as String 
            // created stays null unless field 8 is present, so callers must handle a missing
            // timestamp.
            8 -> created = _fieldValue as pbandk.wkt.Timestamp 
            else -> { /* no-op */ }
        }
    }

    return ConnectionInfo(connectionId, token, participantName, participantLogo, participantDid, created, unknownFields)
}
@Export
@JsName("orDefaultForConnectionKey")
@PrismSdkInternal
fun ConnectionKey?.orDefault() = this ?: ConnectionKey.defaultInstance

@PrismSdkInternal internal fun ConnectionKey.protoMergeImpl(plus: pbandk.Message?): ConnectionKey = (plus as? ConnectionKey)?.let {
    // A nested key is merged through EncodedPublicKey's plus when this already has one. Otherwise
    // plus.key replaces it.
    it.copy(
        key = key?.plus(plus.key) ?: plus.key,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
@PrismSdkInternal internal fun ConnectionKey.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConnectionKey {
    var keyId: String = ""
    var key: io.vallelin.atala.prism.protos.EncodedPublicKey? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> keyId = _fieldValue as String 
            // The decoder has already decoded the nested EncodedPublicKey by the time it reaches
            // this callback, so only a cast is needed.
            2 -> key = _fieldValue as io.vallelin.atala.prism.protos.EncodedPublicKey 
            else -> { /* no-op */ }
        }
    }

    return ConnectionKey(keyId, key, unknownFields)
}
@Export
@JsName("orDefaultForReceivedMessage")
@PrismSdkInternal
fun ReceivedMessage?.orDefault() = this ?: ReceivedMessage.defaultInstance

@PrismSdkInternal internal fun ReceivedMessage.protoMergeImpl(plus: pbandk.Message?): ReceivedMessage = (plus as? ReceivedMessage)?.let {
    it.copy(
        received = received?.plus(plus.received) ?: plus.received,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
@PrismSdkInternal internal fun ReceivedMessage.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ReceivedMessage {
    var id: String = ""
    var connectionId: String = ""
    // The message payload stays raw bytes. An absent field 4 gives an empty array.
    var message: pbandk.ByteArr = pbandk.ByteArr.empty
    var received: pbandk.wkt.Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String 
            // Field 2 has no case here, so connectionId comes from field 3.
            3 -> connectionId = _fieldValue as String 
            4 -> message = _fieldValue as pbandk.ByteArr 
            5 -> received = _fieldValue as pbandk.wkt.Timestamp 
            else -> { /* no-op */ }
        }
    }

    return ReceivedMessage(id, connectionId, message, received, unknownFields)
}
@Export
@JsName("orDefaultForContactConnection")
@PrismSdkInternal
fun ContactConnection?.orDefault() = this ?: ContactConnection.defaultInstance

@PrismSdkInternal internal fun ContactConnection.protoMergeImpl(plus: pbandk.Message?): ContactConnection = (plus as? ContactConnection)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
@PrismSdkInternal internal fun ContactConnection.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ContactConnection {
    var connectionId: String = ""
    var connectionToken: String = ""
    // Before any field 3 is read, the status starts as the enum entry for wire value 0, the proto3
    // default.
    var connectionStatus: io.vallelin.atala.prism.protos.ContactConnectionStatus = io.vallelin.atala.prism.protos.ContactConnectionStatus.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connectionId = _fieldValue as String 
            2 -> connectionToken = _fieldValue as String 
            3 -> connectionStatus = _fieldValue as io.vallelin.atala.prism.protos.ContactConnectionStatus 
            else -> { /* no-op */ }
        }
    }

    return ContactConnection(connectionId, connectionToken, connectionStatus, unknownFields)
}
@Export
@JsName("orDefaultForMessageToSendByConnectionToken")
@PrismSdkInternal
fun MessageToSendByConnectionToken?.orDefault() = this ?: MessageToSendByConnectionToken.defaultInstance

/**
 * A nested AtalaMessage is combined with plus.message when both exist. Otherwise plus.message is
 * used as is.
 */
@PrismSdkInternal internal fun MessageToSendByConnectionToken.protoMergeImpl(plus: pbandk.Message?): MessageToSendByConnectionToken = (plus as? MessageToSendByConnectionToken)?.let {
    it.copy(
        message = message?.plus(plus.message) ?: plus.message,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
@PrismSdkInternal internal fun MessageToSendByConnectionToken.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MessageToSendByConnectionToken {
    var connectionToken: String = ""
    // message stays null when field 2 is absent. Calling orDefault on it gives the default
    // AtalaMessage instead.
    var message: io.vallelin.atala.prism.protos.AtalaMessage? = null
    var id: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> connectionToken = _fieldValue as String 
            2 -> message = _fieldValue as io.vallelin.atala.prism.protos.AtalaMessage 
            3 -> id = _fieldValue as String 
            else -> { /* no-op */ }
        }
    }

    // Argument order must match the constructor: token, message, id, then the unknown fields.
    return MessageToSendByConnectionToken(connectionToken, message, id, unknownFields)
}
