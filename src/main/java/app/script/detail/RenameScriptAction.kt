/*
 * When invoked, sends the stored text as a barrage for the fragment's current script.
 */
package app.script.detail

internal class RenameScriptAction(
    private val owner: ScriptDetailFragment,
    private val scriptName: String
) : () -> Unit {
    override fun invoke() {
        owner.sendBarrage(owner.viewModel!!.scriptDetail!!.scriptId, scriptName)
    }
}
