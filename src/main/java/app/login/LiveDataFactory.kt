/*
 * Creates a new MutableLiveData of UserBalance on each call, seeded with initialValue when present
 * and otherwise holding no value until one is set.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.data.model.response.user.UserBalance

class LiveDataFactory : () -> MutableLiveData<UserBalance> {
    private val initialValue: UserBalance? = null

    override fun invoke(): MutableLiveData<UserBalance> {
        val value = initialValue
        return if (value != null) MutableLiveData(value) else MutableLiveData()
    }
}
