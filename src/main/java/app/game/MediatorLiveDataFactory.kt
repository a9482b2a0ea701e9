/*
 * Builds a new MediatorLiveData of jackpot lists on each call and passes it to the optional
 * initializer, so a lazy delegate can attach sources before the instance is first returned.
 */
package app.game

import androidx.lifecycle.MediatorLiveData
import com.selvetia.belote.data.model.response.initialdata.JackpotsDataJsonItem

class MediatorLiveDataFactory(private val initializer: ((MediatorLiveData<List<JackpotsDataJsonItem>>) -> Unit)?) :
    () -> MediatorLiveData<List<JackpotsDataJsonItem>> {
    private val initialValue: List<JackpotsDataJsonItem>? = null

    override fun invoke(): MediatorLiveData<List<JackpotsDataJsonItem>> =
        MediatorLiveData<List<JackpotsDataJsonItem>>().apply {
            initialValue?.let { value = it }
            initializer?.invoke(this)
        }
}
