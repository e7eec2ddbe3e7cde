/*
 * A school subject as Gson maps it from snake_case JSON keys, with an optional teacher name.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Subject(
    @SerializedName("subject_id") val subjectId: String,
    @SerializedName("name") val name: String,
    @SerializedName("teacher_name") val teacherName: String? = null
) : Serializable
