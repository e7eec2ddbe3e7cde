/*
 * Groups the Mark entries of one exam under the exam_id JSON field.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MarkResponse(
    @SerializedName("exam_id")
    val examId: String,
    @SerializedName("marks") val marks: List<Mark>
) : Serializable
