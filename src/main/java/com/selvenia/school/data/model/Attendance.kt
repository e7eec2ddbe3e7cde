/*
 * One attendance row as Gson decodes it; roll is nullable, so a record without a roll still
 * parses.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Attendance(
    @SerializedName("student_id") val studentId: String,
    @SerializedName("roll") val roll: String? = null,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: String
) : Serializable
