/*
 * Holds one student record read from JSON, where only the id and name are required; LoginResponse
 * reuses it for its children list.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Student(
    @SerializedName("student_id") val studentId: String,
    @SerializedName("name") val name: String,
    @SerializedName("roll") val roll: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("class") val className: String? = null,
    @SerializedName("section") val sectionName: String? = null,
    @SerializedName("parent_name") val parentName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
) : Serializable
