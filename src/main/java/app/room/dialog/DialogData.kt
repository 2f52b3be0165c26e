/*
 * Four nullable text fields on a data-binding BaseObservable. Their setters send no change
 * notifications.
 */
package app.room.dialog

import androidx.databinding.BaseObservable

class DialogData : BaseObservable() {

    var first: String? = null

    var second: String? = null

    var third: String? = null

    var fourth: String? = null

}
