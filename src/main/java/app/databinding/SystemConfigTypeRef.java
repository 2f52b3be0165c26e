/*
 * fastjson TypeReference that captures the full generic type, a NetworkResponse2 holding a
 * SystemConfigVO list, so JSON can be parsed into it despite erasure; the activity is only stored.
 */
package app.databinding;

import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.MainActivity;
import com.yy.eco.model.http.bean.NetworkResponse;

import java.util.List;

public class SystemConfigTypeRef extends TypeReference<NetworkResponse2<List<NetworkResponse.SystemConfigVO>>> {
    public final MainActivity activity;

    public SystemConfigTypeRef(MainActivity activity) {
        this.activity = activity;
    }
}
