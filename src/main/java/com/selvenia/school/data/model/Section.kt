/*
 * Holds a section's id and name from JSON; nick_name is optional and may be null.
 */
package com.selvenia.school.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Section(
    @SerializedName("section_id") val sectionId: String,
    @SerializedName("name") val name: String,
    @SerializedName("nick_name") val nickName: String? = null
) : Serializable
