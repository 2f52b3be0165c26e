/*
 * Data-binding bean holding a nullable title and content string.
 */
package app.choosestatus

import androidx.databinding.BaseObservable

class ApplyDataBean : BaseObservable() {

    var title:String? = null

    var content:String? = null

}
