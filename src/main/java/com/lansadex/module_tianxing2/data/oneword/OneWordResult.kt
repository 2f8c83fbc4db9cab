/*
 * Holds one quote with its source, image link, image author and date.
 */
package com.lansadex.module_tianxing2.data.oneword

data class OneWordResult(
    val oneid: Int,
    val word: String,
    val wordfrom: String,
    val imgurl: String,
    val imgauthor: String,
    val date: String
)
