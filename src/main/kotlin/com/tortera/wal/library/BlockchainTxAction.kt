/*
 * Lists the five kinds of blockchain transaction that a log entry can record.
 */
package com.tortera.wal.library

enum class BlockchainTxAction {
    ADD_KEY, REVOKE_KEY, PUBLISH_DID, ISSUE_CREDENTIAL, REVOKE_CREDENTIAL
}
