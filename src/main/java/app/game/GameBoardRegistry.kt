package app.game

import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragmentArgs

/**
 * Keeps a [GameBoardEntry] for every added table.
 */
object GameBoardRegistry {

    /**
     * Each [GameBoardEntry] uses its [GameBoardFragmentArgs] to get the [GameBoardEntry.tableId].
     */
    val entries = arrayListOf<GameBoardEntry>()

    /**
     * Add an entry to this List.
     *
     * @return `true` if the entry was added, `false` if an entry for the same table was already in the list
     * or [args] is null
     */
    fun addIfAbsent(args: GameBoardFragmentArgs?): Boolean {
        // A null args is refused and nothing is added.
        return if (args != null) {
            // Entries are matched by table id, so two args with null ids count as the same table.
            entries.find { it.tableId == args.params?.tableId }
                ?.let { false } ?: entries.add(GameBoardEntry(args))
        } else false
    }

    /**
     * Gives null instead of -1 when no entry has the table.
     */
    fun indexOfTable(tableId: Int?) = entries.indexOfFirst { tableId == it.tableId }.takeIf { it >= 0 }

    /**
     * Marks the entry of the given table as completed.
     */
    fun markCompleted(tableId: Int) {
        // Does nothing when the table has no entry.
        entries.find { tableId == it.tableId }?.markCompleted()
    }

    /**
     * Hidden and completed are kept apart, so a hidden entry may or may not be completed.
     */
    class GameBoardEntry(val args: GameBoardFragmentArgs, var hidden: Boolean = false) {

        val tableId: Int?
            get() = args.params?.tableId

        private var completed: Boolean = false

        internal fun markCompleted() {
            completed = true
        }

        internal fun isCompleted() = completed
    }
}
