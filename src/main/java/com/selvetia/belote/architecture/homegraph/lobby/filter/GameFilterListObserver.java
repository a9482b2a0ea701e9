/*
 * Forwards List updates to one of three filter callbacks on separate companion objects, passing
 * the mediator and GameFilterViewModel it holds. Every kind expects a List, so only the chosen
 * callback changes with kind.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class GameFilterListObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final MediatorLiveData data;
    public final GameFilterViewModel model;

    public GameFilterListObserver(MediatorLiveData data, GameFilterViewModel model, int kind) {
        this.kind = kind;
        this.data = data;
        this.model = model;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 reaches ConventionsValues2, 1 reaches IsResetEnabled2, and any other value, such
        // as 2, reaches ScoreValues2. The raw List cast checks no element type, so a list with the
        // wrong elements passes through here unnoticed.
        switch (kind) {
            case 0:
                ConventionsValues2.Companion.onConventionsValuesChanged(data, model, (List) value);
                return;
            case 1:
                IsResetEnabled2.Companion.onStepTimesChanged(data, model, (List) value);
                return;
            default:
                ScoreValues2.Companion.onScoreValuesChanged(data, model, (List) value);
                return;
        }
    }
}
