/*
 * One routine slot for a class on a given day; start and end times stay strings, and the minute
 * fields are nullable because they may be absent.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClassRoutine(
    @SerializedName("class_id") val classId: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_end") val timeEnd: String,
    @SerializedName("time_start_min") val timeStartMin: String? = null,
    @SerializedName("time_end_min") val timeEndMin: String? = null,
    @SerializedName("day") val day: String
) : Serializable
