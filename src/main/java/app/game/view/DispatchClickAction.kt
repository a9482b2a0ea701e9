/*
 * Runs the consumer's dispatchClick callback if one is set, else does nothing.
 */
package app.game.view

import com.selvetia.belote.view.ClickConsumer

internal class DispatchClickAction(private val consumer: ClickConsumer) : () -> Unit {

    override fun invoke() {
        consumer.dispatchClick?.run()
    }

}
