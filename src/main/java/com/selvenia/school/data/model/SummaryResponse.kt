/*
 * Totals of students, teachers, parents and today's present students, mapped by Gson from
 * snake_case keys; LoginTest reads totalTeacher to check a key.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SummaryResponse(
    @SerializedName("total_student") val totalStudent: Int,
    @SerializedName("total_teacher") val totalTeacher: Int,
    @SerializedName("total_parent") val totalParent: Int,
    @SerializedName("total_present_today") val totalPresentToday: Int
) : Serializable
