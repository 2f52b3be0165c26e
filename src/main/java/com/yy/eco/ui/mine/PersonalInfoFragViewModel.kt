/*
 * Holds a PersonalInfoFragment reference, which onCleared nulls so the cleared view model stops
 * holding it.
 */
package com.yy.eco.ui.mine

import app.choosestatus.PersonalInfoFragment
import com.yy.comm.base.BaseViewModelKt

class PersonalInfoFragViewModel : BaseViewModelKt() {
    var personalInfo: PersonalInfoFragment? = null
    override fun onCleared() {
        super.onCleared()
        personalInfo = null
    }
}
