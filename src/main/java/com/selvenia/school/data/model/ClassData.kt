/*
 * A class as decoded from JSON, carrying an optional nested list of sections; Serializable lets
 * instances be stored in a Bundle or Intent.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClassData(
    @SerializedName("class_id") val classId: String,
    @SerializedName("name") val name: String,
    @SerializedName("name_numeric") val nameNumeric: String? = null,
    @SerializedName("teacher_id") val teacherId: String? = null,
    @SerializedName("sections") val sections: List<Section>? = null
) : Serializable
