/*
 * Enumerates chooser modes keyed by an integer action code.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser

enum class ChooserType(val action: Int) {
    NONE(-1), CHOOSER(1);

    companion object {
        fun fromInt(action: Int): ChooserType {
            // Any code but 1, such as 0 or 7, yields NONE.
            return if (action == CHOOSER.action) CHOOSER else NONE
        }
    }

}
