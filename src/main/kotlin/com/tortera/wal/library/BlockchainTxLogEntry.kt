/*
 * Serializable log record that ties a transaction id and its action to a URL and a description.
 */
package com.tortera.wal.library

import kotlinx.serialization.Serializable

@Serializable
data class BlockchainTxLogEntry(val txId : String, val action : BlockchainTxAction, val url : String, val description : String)
