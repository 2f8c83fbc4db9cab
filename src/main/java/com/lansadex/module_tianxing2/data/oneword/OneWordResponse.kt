/*
 * Carries a status code, message and nullable OneWordResult as a TianxingResponse reply.
 */
package com.lansadex.module_tianxing2.data.oneword

import com.lansadex.lib_net.request.TianxingResponse

data class OneWordResponse(
    override val code: Int,
    override val msg: String,
    override val result: OneWordResult?
) : TianxingResponse<OneWordResult>
