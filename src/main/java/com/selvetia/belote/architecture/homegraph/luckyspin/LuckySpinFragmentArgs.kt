/*
 * Wraps the fragment's one required argument and moves it into and out of a Bundle under the key
 * luckySpinData. Whether to store it as Parcelable or Serializable is chosen at run time by
 * checking LuckySpinData's class, and fromBundle turns a missing or null value into
 * IllegalArgumentException.
 */
package com.selvetia.belote.architecture.homegraph.luckyspin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class LuckySpinFragmentArgs(
  val luckySpinData: LuckySpinData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LuckySpinData::class.java)) {
      result.putParcelable("luckySpinData", this.luckySpinData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LuckySpinData::class.java)) {
      result.putSerializable("luckySpinData", this.luckySpinData as Serializable)
    } else {
      throw UnsupportedOperationException(LuckySpinData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LuckySpinFragmentArgs {
      // Setting the class loader lets the bundle rebuild LuckySpinData when it unparcels the
      // value.
      bundle.setClassLoader(LuckySpinFragmentArgs::class.java.classLoader)
      val __luckySpinData : LuckySpinData?
      if (bundle.containsKey("luckySpinData")) {
        if (Parcelable::class.java.isAssignableFrom(LuckySpinData::class.java) ||
            Serializable::class.java.isAssignableFrom(LuckySpinData::class.java)) {
          // bundle.get returns the value in whichever form toBundle stored, and it is cast back to
          // LuckySpinData.
          __luckySpinData = bundle.get("luckySpinData") as LuckySpinData?
        } else {
          throw UnsupportedOperationException(LuckySpinData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__luckySpinData == null) {
          throw IllegalArgumentException("Argument \"luckySpinData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"luckySpinData\" is missing and does not have an android:defaultValue")
      }
      return LuckySpinFragmentArgs(__luckySpinData)
    }
  }
}
