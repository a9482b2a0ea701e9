/*
 * Copies the jackpots JSON from each new InitialData into the store's jackpots LiveData; postValue
 * lets this run off the main thread.
 */
package app.game;

import androidx.lifecycle.Observer;

import com.selvetia.belote.data.model.response.initialdata.InitialData;

public final class JackpotsObserver implements Observer
{
    public static final JackpotsObserver INSTANCE = new JackpotsObserver();

    @Override
    public void onChanged(Object t) {
        InitialData data = (InitialData) t;
        GameDataStore.INSTANCE.getJackpots().postValue(data.getJackpotsDataJson());
    }
}
