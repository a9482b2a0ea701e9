/*
 * Maps genders to their serialized numeric codes, their positions and their display string
 * resources.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo

import com.selvetia.belote.R
import com.google.gson.annotations.SerializedName

enum class Gender {
  @SerializedName("0") UNSPECIFIED,
  @SerializedName("1") MALE,
  @SerializedName("2") FEMALE;

  companion object {
    private val values = values()

    /**
     * Indexes by declaration order, so 1 gives MALE; values outside 0..2 throw.
     */
    fun Int.toGender(): Gender =
      values[this]

    fun toStringRes(gender: Gender): Int =
      when (gender) {
        MALE -> R.string.male
        FEMALE -> R.string.female
        else -> R.string.empty_string
      }
  }
}
