/*
 * Serializable claim that holds string content about the subject identified by subjectDid.
 */
package com.tortera.wal.library

import kotlinx.serialization.Serializable

@Serializable
data class Claim(val subjectDid : String, val content: String)
