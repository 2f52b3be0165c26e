/*
 * Saves a script and its title into DmSetupState, then raises a single property-change
 * notification.
 */
package app.dm.booking

import com.yy.eco.model.http.bean.NetworkResponse

class ScriptInfoHandler(
    private val state: DmSetupFragment.DmSetupState
) : (NetworkResponse.ScriptBasicVO) -> Unit {
    override fun invoke(script: NetworkResponse.ScriptBasicVO) {
        state.script=script
        state.scriptTitle=script.title
        state.notifyPropertyChanged(68)
    }
}
