/*
 * Forwards a tapped table position to the owner's callback, then collapses the menu.
 */
package app.game.view

internal class TableSelectAction constructor(
    private val owner: MultiGameView
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        owner.onTableSelected(position)
        owner.collapseMenu()
    }
}
