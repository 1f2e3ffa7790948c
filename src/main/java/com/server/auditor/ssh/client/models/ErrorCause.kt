package com.server.auditor.ssh.client.models

import com.google.gson.JsonParser
import retrofit2.Response

/** An error answer: its status and the server's message (the body's "message", else the body). */
data class ErrorCause(val code: Int, val message: String?)

fun parseErrorCause(response: Response<*>): ErrorCause {
    val text = response.errorBody()?.string()
    val message = runCatching { JsonParser.parseString(text).asJsonObject["message"].asString }.getOrNull()
    return ErrorCause(response.code(), message ?: text)
}
