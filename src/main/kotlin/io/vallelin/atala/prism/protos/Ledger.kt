package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.Message

/**
 * No constant of this enum is named here, so every value, 0 included, is kept as
 * UNRECOGNIZED(value) and has a null name.
 */
@Export
sealed class Ledger(
    override val value: Int,
    override val name: String? = null
) : Message.Enum {
    override fun equals(other: Any?) = other is Ledger && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "Ledger.${name ?: "UNRECOGNIZED"}(value=$value)"

    class UNRECOGNIZED(value: Int) : Ledger(value)

    companion object : Message.Enum.Companion<Ledger> {
        val values: List<Ledger> = emptyList()
        override fun fromValue(value: Int): Ledger = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        /**
         * With no named constant, every name throws.
         */
        override fun fromName(name: String): Ledger =
            values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Ledger with name: $name")
    }
}
