/*
 * Forwards filter changes with the held mediator and view model. Kind 0 passes an IntRange to
 * onMinMaxStakeChanged, kind 1 passes a Boolean to onChangeCardsChanged, and every other kind
 * passes an IntRange to applyStakeRange.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.ranges.IntRange;

public final class GameFilterStakeRangeObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final MediatorLiveData data;
    public final GameFilterViewModel model;

    public GameFilterStakeRangeObserver(MediatorLiveData data, GameFilterViewModel model, int kind) {
        this.kind = kind;
        this.data = data;
        this.model = model;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 and the default branch both expect IntRange, so one IntRange source can be routed
        // to either callback just by kind. A Boolean source must use kind 1.
        switch (kind) {
            case 0:
                IsResetEnabled2.Companion.onMinMaxStakeChanged(data, model, (IntRange) value);
                return;
            case 1:
                IsResetEnabled2.Companion.onChangeCardsChanged(data, model, (Boolean) value);
                return;
            default:
                GameFilterStakeRangeLambda.Companion.applyStakeRange(data, model, (IntRange) value);
                return;
        }
    }
}
