/*
 * Holds one notice read from JSON: id, title, body text and date, each kept as a plain string.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Notice(
    @SerializedName("notice_id")
    val noticeId: String,
    @SerializedName("notice_title")
    val noticeTitle: String,
    @SerializedName("notice") val notice: String,
    @SerializedName("date") val date: String
) : Serializable
