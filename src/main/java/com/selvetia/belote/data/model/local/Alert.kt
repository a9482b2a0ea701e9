/*
 * Sealed root type for alert messages; Snack is one subclass.
 */
package com.selvetia.belote.data.model.local

sealed class Alert
