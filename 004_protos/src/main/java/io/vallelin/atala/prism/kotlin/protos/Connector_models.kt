/*
 * Adds null-defaulting, merging and decoding helpers for eight connector protobuf message types,
 * all built the same way. Decoding starts each field at an empty value, lets the decoder call back
 * once per field it reads, and assigns fields by number before building the message with the
 * unknown fields the decoder collected. Merging returns the receiver unchanged unless the other
 * value has the same type. Otherwise the other message's scalar values win, nested messages are
 * combined, and the unknown fields of both are joined.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Lets callers work with a non-null message: a null receiver yields the type's shared
 * defaultInstance.
 */
public fun ConnectorPublicKey?.orDefault(): ConnectorPublicKey = this ?: ConnectorPublicKey.defaultInstance

/**
 * Copies plus, so its x and y replace the receiver's even when plus holds empty strings; unknown
 * fields come from the receiver joined with plus's. A null or differently typed plus returns the
 * receiver as is.
 */
private fun ConnectorPublicKey.protoMergeImpl(plus: Message?): ConnectorPublicKey = (plus as?
    ConnectorPublicKey)?.let {
    it.copy(
    unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

private fun ConnectorPublicKey.Companion.decodeWithImpl(u: MessageDecoder): ConnectorPublicKey {
  // Fields missing from the input keep these starting values.
  var x = ""
  var y = ""

  // readMessage invokes the lambda for each field read. If a field number repeats, the later value
  // overwrites the earlier one, so field 1 arriving as "a" then "b" leaves x as "b". Unmatched
  // numbers reach else and are not assigned here. What readMessage returns becomes the message's
  // unknownFields.
  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> x = fieldVal as String
      2 -> y = fieldVal as String
      else -> Unit
    }
  }

  return ConnectorPublicKey(x, y, unknownFields)
}

public fun EncodedPublicKey?.orDefault(): EncodedPublicKey = this ?: EncodedPublicKey.defaultInstance

private fun EncodedPublicKey.protoMergeImpl(plus: Message?): EncodedPublicKey = (plus as?
    EncodedPublicKey)?.let {
    it.copy(
    unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

private fun EncodedPublicKey.Companion.decodeWithImpl(u: MessageDecoder): EncodedPublicKey {
  var publicKey = ByteArr.empty

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      // The cast expects the decoder to deliver field 1 as ByteArr; a value of any other type
      // throws ClassCastException.
      1 -> publicKey = fieldVal as ByteArr
      else -> Unit
    }
  }

  return EncodedPublicKey(publicKey, unknownFields)
}

public fun Connection?.orDefault(): Connection = this ?: Connection.defaultInstance

private fun Connection.protoMergeImpl(plus: Message?): Connection = (plus as? Connection)?.let {
    it.copy(
    unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

private fun Connection.Companion.decodeWithImpl(u: MessageDecoder): Connection {
  var connectionToken = ""
  var connectionId = ""

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> connectionToken = fieldVal as String
      2 -> connectionId = fieldVal as String
      else -> Unit
    }
  }

  return Connection(connectionToken, connectionId, unknownFields)
}

public fun ConnectionInfo?.orDefault(): ConnectionInfo = this ?: ConnectionInfo.defaultInstance

/**
 * created is combined rather than overwritten. If the receiver's created is null and plus has T,
 * the result holds T. If the receiver has one, plus(...) merges the two.
 */
private fun ConnectionInfo.protoMergeImpl(plus: Message?): ConnectionInfo = (plus as?
    ConnectionInfo)?.let {
    it.copy(
    created = created?.plus(plus.created) ?: plus.created,
    unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

private fun ConnectionInfo.Companion.decodeWithImpl(u: MessageDecoder): ConnectionInfo {
  var connectionId = ""
  var token = ""
  var participantName = ""
  var participantLogo = ByteArr.empty
  var participantDid = ""
  // Stays null when field 8 is absent, so a missing timestamp stays distinguishable from a present
  // one.
  var created: Timestamp? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> connectionId = fieldVal as String
      4 -> token = fieldVal as String
      5 -> participantName = fieldVal as String
      6 -> participantLogo = fieldVal as ByteArr
      7 -> participantDid = fieldVal as String
      // A second field 8 replaces the earlier Timestamp here instead of merging with it.
      8 -> created = fieldVal as Timestamp
      else -> Unit
    }
  }

  return ConnectionInfo(
      connectionId,
      token,
      participantName,
      participantLogo,
      participantDid,
      created,
      unknownFields
  )
}

public fun ConnectionKey?.orDefault(): ConnectionKey = this ?: ConnectionKey.defaultInstance

/**
 * Merging follows the ConnectionInfo pattern: the nested EncodedPublicKey is merged when the
 * receiver has one, and otherwise plus.key is taken.
 */
private fun ConnectionKey.protoMergeImpl(plus: Message?): ConnectionKey = (plus as?
    ConnectionKey)?.let {
    it.copy(
    key = key?.plus(plus.key) ?: plus.key,
    unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

private fun ConnectionKey.Companion.decodeWithImpl(u: MessageDecoder): ConnectionKey {
  var keyId = ""
  // Remains null unless field 2 is present, unlike keyId, which defaults to an empty string.
  var key: EncodedPublicKey? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> keyId = fieldVal as String
      2 -> key = fieldVal as EncodedPublicKey
      else -> Unit
    }
  }

  return ConnectionKey(keyId, key, unknownFields)
}

public fun ReceivedMessage?.orDefault(): ReceivedMessage = this ?: ReceivedMessage.defaultInstance

/**
 * received is merged like ConnectionInfo.created, while id, connectionId and message come from
 * plus.
 */
private fun ReceivedMessage.protoMergeImpl(plus: Message?): ReceivedMessage = (plus as?
    ReceivedMessage)?.let {
    it.copy(
    received = received?.plus(plus.received) ?: plus.received,
    unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

private fun ReceivedMessage.Companion.decodeWithImpl(u: MessageDecoder): ReceivedMessage {
  var id = ""
  var connectionId = ""
  var message = ByteArr.empty
  var received: Timestamp? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> id = fieldVal as String
      3 -> connectionId = fieldVal as String
      4 -> message = fieldVal as ByteArr
      5 -> received = fieldVal as Timestamp
      else -> Unit
    }
  }

  // The positional argument order must match the constructor's parameter order: id, connectionId,
  // message, received, then unknownFields.
  return ReceivedMessage(id, connectionId, message, received, unknownFields)
}

public fun ContactConnection?.orDefault(): ContactConnection = this ?: ContactConnection.defaultInstance

private fun ContactConnection.protoMergeImpl(plus: Message?): ContactConnection = (plus as?
    ContactConnection)?.let {
    it.copy(
    unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

private fun ContactConnection.Companion.decodeWithImpl(u: MessageDecoder): ContactConnection {
  var connectionId = ""
  var connectionToken = ""
  // Starts at the enum entry for value 0, which is the proto3 default when field 3 is absent.
  var connectionStatus = ContactConnectionStatus.fromValue(0)

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> connectionId = fieldVal as String
      2 -> connectionToken = fieldVal as String
      3 -> connectionStatus = fieldVal as ContactConnectionStatus
      else -> Unit
    }
  }

  return ContactConnection(
      connectionId,
      connectionToken,
      connectionStatus,
      unknownFields
  )
}

public fun MessageToSendByConnectionToken?.orDefault(): MessageToSendByConnectionToken =
    this ?: MessageToSendByConnectionToken.defaultInstance

/**
 * The nested AtalaMessage is merged when the receiver has one, and otherwise plus.message is used.
 * connectionToken and id always come from plus.
 */
private fun MessageToSendByConnectionToken.protoMergeImpl(plus: Message?):
    MessageToSendByConnectionToken = (plus as? MessageToSendByConnectionToken)?.let {
    it.copy(
    message = message?.plus(plus.message) ?: plus.message,
    unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

private fun MessageToSendByConnectionToken.Companion.decodeWithImpl(u: MessageDecoder):
    MessageToSendByConnectionToken {
  var connectionToken = ""
  // Null until field 2 is read, so a message without a payload decodes with message null.
  var message: AtalaMessage? = null
  var id = ""

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> connectionToken = fieldVal as String
      2 -> message = fieldVal as AtalaMessage
      3 -> id = fieldVal as String
      else -> Unit
    }
  }

  // id is field 3 on the wire but is passed third here, after message, matching the constructor
  // order.
  return MessageToSendByConnectionToken(connectionToken, message, id, unknownFields)
}
