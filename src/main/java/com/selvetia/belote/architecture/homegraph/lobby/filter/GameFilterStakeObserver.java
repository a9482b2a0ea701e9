/*
 * Routes filter updates of three different types to GameFilterViewModel callbacks: kind 0 expects
 * a List, kind 1 a Boolean, and any other kind a Kotlin IntRange. The same mediator and view model
 * go to each callback.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.ranges.IntRange;

import java.util.List;

public final class GameFilterStakeObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final MediatorLiveData data;
    public final GameFilterViewModel model;

    public GameFilterStakeObserver(MediatorLiveData data, GameFilterViewModel model, int kind) {
        this.kind = kind;
        this.data = data;
        this.model = model;
    }

    @Override
    public final void onChanged(Object value) {
        // The expected type differs per branch, so the kind must match the source LiveData's value
        // type. For example, kind 1 on a List source throws ClassCastException at the first
        // update.
        switch (kind) {
            case 0:
                IsResetEnabled2.Companion.onConventionsChanged(data, model, (List) value);
                return;
            case 1:
                IsResetEnabled2.Companion.onDoubleStakeChanged(data, model, (Boolean) value);
                return;
            default:
                GameFilterStakeValues.Companion.updateStakeRange(data, model, (IntRange) value);
                return;
        }
    }
}
