/*
 * A teacher's record as Gson maps it from snake_case JSON keys; ApiTest reads names from a list of
 * these, and each optional field is null when its key is absent.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Teacher(
    @SerializedName("teacher_id") val teacherId: String,
    @SerializedName("name") val name: String,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
) : Serializable
