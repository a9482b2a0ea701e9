/*
 * Abstract data binding for a layout that shows one City; the concrete subclass implements
 * setCity, and getCity returns whatever was last stored in mCity.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.city.City;

public abstract class CityBinding extends ViewDataBinding {

    public City mCity;

    public CityBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setCity(City city);

    public City getCity() {
        return mCity;
    }
}
