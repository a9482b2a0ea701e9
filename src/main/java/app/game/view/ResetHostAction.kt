/*
 * When invoked, collapses the host's menu and does nothing else.
 */
package app.game.view

internal class ResetHostAction(
    private val host: MultiGameView
) : () -> Unit {

    override fun invoke() {
        host.collapseMenu()
    }
}
