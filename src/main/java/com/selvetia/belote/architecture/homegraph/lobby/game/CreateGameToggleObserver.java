/*
 * Forwards CreateGameViewModel source changes with the held mediator and view model. Kinds 0 and 1
 * pass a String to IsCreateGameEnabledLambda and ResetEnabledLambda, and any other kind passes a
 * Boolean to ResetEnabledLambda.onSource6.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class CreateGameToggleObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final MediatorLiveData data;
    public final CreateGameViewModel model;

    public CreateGameToggleObserver(MediatorLiveData data, CreateGameViewModel model, int kind) {
        this.kind = kind;
        this.data = data;
        this.model = model;
    }

    @Override
    public final void onChanged(Object value) {
        // Any kind not matched above, such as 2, is the only Boolean route. Registering this
        // observer with such a kind on a String source throws ClassCastException at the first
        // change.
        switch (kind) {
            case 0:
                IsCreateGameEnabledLambda.Companion.onSource3(data, model, (String) value);
                return;
            case 1:
                ResetEnabledLambda.Companion.onSource3(data, model, (String) value);
                return;
            default:
                ResetEnabledLambda.Companion.onSource6(data, model, (Boolean) value);
                return;
        }
    }
}
