/*
 * Protobuf enum of issuer kinds, with UNIVERSITY as 0 and SCHOOL as 1, and UNRECOGNIZED carrying
 * any other number so that unknown wire values still decode.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message

sealed class IssuerType(override val value: Int, override val name: String? = null) : Message.Enum {
    object UNIVERSITY : IssuerType(0, "University")
    object SCHOOL : IssuerType(1, "School")
    class UNRECOGNIZED(value: Int) : IssuerType(value)

    /**
     * Equality and hash use only the number, so UNRECOGNIZED(0) equals UNIVERSITY.
     */
    override fun equals(other: Any?) = other is IssuerType && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "IssuerType.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : Message.Enum.Companion<IssuerType> {
        val values: List<IssuerType> by lazy { listOf(UNIVERSITY,SCHOOL) }
        /**
         * fromValue(5) yields UNRECOGNIZED(5), while fromName throws for any name other than
         * "University" or "School".
         */
        override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
        override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No IssuerType with name: $name")
    }
}
