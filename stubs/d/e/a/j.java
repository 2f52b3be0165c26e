// Glide (served, com.bumptech.glide) under a shortened name: a request for one picture (RequestBuilder).
package d.e.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class j<TranscodeType> extends RequestBuilder<TranscodeType> {
    public j(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
