package app.push.net

import app.network.api.RequestSender
import com.yy.eco.model.http.bean.NetworkRequest
import io.reactivex.Observable

/** The body of a request's answer; an answer without one ends the stream with an error. */
fun <T : Any> request(pathOne: String, pathTwo: String, req: NetworkRequest, clazz: Class<T>): Observable<T> =
    RequestSender.sendRequest(pathOne, pathTwo, req, clazz).map { it.response }
