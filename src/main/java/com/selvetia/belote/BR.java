/*
 * Holds _all as 0, the id that data binding uses for a change of every property.
 */
package com.selvetia.belote;

/**
 * Written by hand in place of the class the data-binding compiler generates: the bindings read
 * only the id that stands for every property.
 */
public class BR {
    public static final int _all = 0;
}
