package app.room.dialog

import y.j.a

/**
 * A plain holder of four optional strings. Each is null until it is set.
 */
class DialogData : a() {

    var first: String? = null

    var second: String? = null

    var third: String? = null

    var fourth: String? = null

}
