package com.selvetia.belote.architecture.homegraph.lobby.filter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Every branch casts to a raw List, so the element type is not checked here. Any kind above 1
 * reaches the score-values callback.
 */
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
        switch (kind) {
            case 0:
                GameFilterViewModel$conventionsValues$2.onConventionsValuesChanged(data, model, (List) value);
                return;
            case 1:
                GameFilterViewModel$isResetEnabled$2.onStepTimesChanged(data, model, (List) value);
                return;
            default:
                GameFilterViewModel$scoreValues$2.onScoreValuesChanged(data, model, (List) value);
                return;
        }
    }
}
