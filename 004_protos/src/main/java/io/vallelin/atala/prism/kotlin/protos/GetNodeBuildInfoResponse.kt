/*
 * Defines a pbandk protobuf message that carries three string fields, with a companion that
 * supplies decoding and a lazily built descriptor. Merging delegates to protoMergeImpl and
 * decoding to decodeWithImpl, while the descriptor's field list ties each property to its wire
 * number and JSON name.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Every property has a default, so calling the constructor with no arguments yields the instance
 * that defaultInstance caches.
 */
data class GetNodeBuildInfoResponse(
val version: String = "",
val scalaVersion: String = "",
val sbtVersion: String = "",
override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
override val descriptor get() = Companion.descriptor
/**
 * The size is computed on first access and then reused for this instance.
 */
override val protoSize by lazy { super.protoSize }
companion object : pbandk.Message.Companion<GetNodeBuildInfoResponse> {
val defaultInstance by lazy { GetNodeBuildInfoResponse() }
override fun decodeWith(u: pbandk.MessageDecoder) = GetNodeBuildInfoResponse.decodeWithImpl(u)

/**
 * This is lazy because each field descriptor points back to this same descriptor through a
 * property reference.
 */
override val descriptor: pbandk.MessageDescriptor<GetNodeBuildInfoResponse> by lazy {
// Numbers 1 to 3 are the wire tags, and jsonName gives the camelCase form of each snake_case name.
val fieldsList:ArrayList<pbandk.FieldDescriptor<GetNodeBuildInfoResponse, *>> = arrayListOf( 

        pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "version",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Primitive.String(),
            jsonName = "version",
            value = GetNodeBuildInfoResponse::version
        )
,         pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "scala_version",
            number = 2,
            type = pbandk.FieldDescriptor.Type.Primitive.String(),
            jsonName = "scalaVersion",
            value = GetNodeBuildInfoResponse::scalaVersion
        )
,         pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "sbt_version",
            number = 3,
            type = pbandk.FieldDescriptor.Type.Primitive.String(),
            jsonName = "sbtVersion",
            value = GetNodeBuildInfoResponse::sbtVersion
        )
 

)
pbandk.MessageDescriptor(
    messageClass = GetNodeBuildInfoResponse::class,
    messageCompanion = this,
    fields = fieldsList

)}
}


}
