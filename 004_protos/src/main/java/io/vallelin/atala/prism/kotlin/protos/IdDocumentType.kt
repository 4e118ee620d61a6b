/*
 * Maps the wire integers of a protobuf enum to singleton cases, and keeps any other integer as an
 * UNRECOGNIZED instance instead of failing.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message

sealed class IdDocumentType(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality looks only at value, so UNRECOGNIZED(1) equals PASSPORT.
     */
    override fun equals(other: Any?) = other is IdDocumentType && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "IdDocumentType.${name ?: "UNRECOGNIZED"}(value=$value)"

    object NATIONAL_ID_CARD : IdDocumentType(0, "NationalIdCard")
    object PASSPORT : IdDocumentType(1, "Passport")
    class UNRECOGNIZED(value: Int) : IdDocumentType(value)

    companion object : Message.Enum.Companion<IdDocumentType> {
        val values: List<IdDocumentType> by lazy { listOf(NATIONAL_ID_CARD, PASSPORT) }

        /**
         * For example, 1 gives PASSPORT and 5 gives a new UNRECOGNIZED(5) with a null name.
         */
        override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(
            value
        )
        /**
         * Matches stored names such as "Passport", not the object names, and throws for anything
         * else.
         */
        override fun fromName(name: String) = values.firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("No IdDocumentType with name: $name")
    }
}
