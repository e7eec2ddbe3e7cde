/*
 * Holds one subject's result from JSON, with the obtained mark, subject and grade all kept as
 * strings.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Mark(
    @SerializedName("mark_obtained")
    val markObtained: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("grade")
    val grade: String
) : Serializable
