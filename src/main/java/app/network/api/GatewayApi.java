/*
 * Retrofit interface for POST calls under "app/": a fixed dispatcher path whose reply is converted
 * to EncryptResponseBean, and two- and three-segment paths filled from arguments that return the
 * raw reply string.
 */
package app.network.api;

import com.yy.comm.net.http.bean.EncryptResponseBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Observable;

public interface GatewayApi {

    @POST("app/larpgw/dispatcher")
    Observable<EncryptResponseBean> dispatch(@Body String params);

    @POST("app/{path_1}/{path_2}/{path_3}")
    Observable<String> postThreePart(@Path("path_1") String pathOne, @Path("path_2") String pathTwo, @Path("path_3") String pathThree, @Body String params);

    @POST("app/{path_1}/{path_2}")
    Observable<String> postTwoPart(@Path("path_1") String pathOne, @Path("path_2") String pathTwo, @Body String params);
}
