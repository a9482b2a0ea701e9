/*
 * Forwards each observed value to one of three static RegistrationViewModel callbacks, chosen by
 * the kind fixed at construction. It passes along the MediatorLiveData and view model it was built
 * with. Kinds 0 and 1 expect a Country value, and every other kind expects a Boolean.
 */
package com.selvetia.belote.architecture.authgraph;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.selvetia.belote.data.model.response.country.Country;

public final class RegistrationCountryObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    /**
     * The mediator is handed back to the callback untouched; the observer itself neither reads nor
     * sets it.
     */
    public final MediatorLiveData data;
    public final RegistrationViewModel model;

    public RegistrationCountryObserver(MediatorLiveData data, RegistrationViewModel model, int kind) {
        this.kind = kind;
        this.data = data;
        this.model = model;
    }

    @Override
    public final void onChanged(Object value) {
        // Any kind other than 0 or 1, negative ones included, reaches the default branch; for
        // example, kind 5 routes to onFlagChanged. A value of the wrong type throws
        // ClassCastException, while null passes the cast and is forwarded as null.
        switch (kind) {
            case 0:
                RegistrationViewModel.onCountryChanged(data, model, (Country) value);
                return;
            case 1:
                RegistrationViewModel.onPhoneCountryChanged(data, model, (Country) value);
                return;
            default:
                RegistrationViewModel.onFlagChanged(data, model, (Boolean) value);
                return;
        }
    }
}
