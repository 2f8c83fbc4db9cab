/*
 * Checks that Gson reads a one-word JSON body into OneWordResponse, a
 * TianxingResponse<OneWordResult>: code, msg and the nested result are filled field by field, and
 * a body with no result gives a null result.
 */
package com.lansadex.module_tianxing2

import com.google.gson.Gson
import com.lansadex.lib_net.request.TianxingResponse
import com.lansadex.module_tianxing2.data.oneword.OneWordResponse
import com.lansadex.module_tianxing2.data.oneword.OneWordResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OneWordResponseTest {
    @Test
    fun readsOneWordJsonAsATianxingResponse() {
        val json = """{"code":200,"msg":"success","result":{"oneid":7,"word":"知足常乐","wordfrom":"老子",""" +
            """"imgurl":"a.jpg","imgauthor":"b","date":"2026-12-16"}}"""
        // This assignment only compiles if OneWordResponse is a TianxingResponse<OneWordResult>.
        val response: TianxingResponse<OneWordResult> = Gson().fromJson(json, OneWordResponse::class.java)
        assertEquals(200, response.code)
        assertEquals("success", response.msg)
        assertEquals(OneWordResult(7, "知足常乐", "老子", "a.jpg", "b", "2026-12-16"), response.result)
        assertNull(Gson().fromJson("""{"code":250,"msg":"no data"}""", OneWordResponse::class.java).result)
    }
}
