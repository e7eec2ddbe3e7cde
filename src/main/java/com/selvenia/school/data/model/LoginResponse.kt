/*
 * Holds a login reply parsed by Gson: a required status string, then optional user, key, class and
 * section fields and a list of children as Student objects.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets the whole reply, children included, pass through Java
 * serialization.
 */
data class LoginResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("login_type")
    val loginType: String? = null,
    @SerializedName("login_user_id")
    val loginUserId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("authentication_key")
    val authenticationKey: String? = null,
    @SerializedName("class_id")
    val classId: String? = null,
    @SerializedName("section_id")
    val sectionId: String? = null,
    @SerializedName("children")
    val children: List<Student>? = null
) : Serializable
