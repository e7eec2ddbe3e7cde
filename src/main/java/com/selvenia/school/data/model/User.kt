/*
 * An account's identity, role and authentication key, with class and section ids that may be null.
 */
package com.selvenia.school.data.model

import java.io.Serializable

data class User(
    val id: String,
    val name: String,
    val email: String,
    val role: String,
    val authenticationKey: String,
    val classId: String? = null,
    val sectionId: String? = null
) : Serializable
