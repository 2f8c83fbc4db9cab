package com.lansadex.lib_net.request

/** The envelope of every Tianxing API answer: a status code, its message and the payload. */
interface TianxingResponse<T> {
    val code: Int
    val msg: String
    val result: T?
}
