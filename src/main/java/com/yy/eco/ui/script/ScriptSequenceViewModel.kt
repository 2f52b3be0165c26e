/*
 * Holds the sequence script detail for its screen; it is null until assigned, and the class does
 * no loading itself.
 */
package com.yy.eco.ui.script

import com.yy.comm.base.BaseViewModelKt
import com.yy.eco.model.http.bean.NetworkResponse

class ScriptSequenceViewModel : BaseViewModelKt() {

    var sequenceScriptDetail: NetworkResponse.SequenceScriptDetailVO? = null

}
