package app.choosestatus

/**
 * Request or display bean; both fields stay null until set.
 */
class ApplyDataBean : y.j.a() {

    var title:String? = null

    var content:String? = null

}
