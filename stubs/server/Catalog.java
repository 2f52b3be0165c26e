/*
 * Part of the stand-in server (see StandInServer): which request class a cmdId names (the app's own classes,
 * NetworkRequest.* and XmallNetworkRequest.*, by their getConstructor()), and which response class its caller decodes,
 * by the names' pairing XxxReq -> XxxResp (NetworkResponse.*, XmallNetworkResponse.*). PAIRS holds only the pairs that
 * break that rule.
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.ui.mall.http.XmallNetworkRequest;
import com.yy.eco.ui.mall.http.XmallNetworkResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Catalog {

    /** Request simple name -> response simple name, where the names don't pair. */
    static final String[][] PAIRS = {
            {"AuthSignInReq", "PhoneNumAndCodeLoginResp"},
            {"EnterInvitRoomReq", "EnterRoomResp"},
            {"GetFreshRoomListByOneScriptReq", "GetRoomListResp"},
            {"GetPuzzleScriptDetailReq", "GetScriptDetailResp"},
            {"GetScriptListByAuthStoreIdReq", "GetCarefullyScriptByStudioIdResp"},
            {"GetSystemNotificationConditionReq", "GetSystemNotificationResp"},
            {"LeaveRoomReq", "GameOverResp"},
            {"NextStepReq", "PlayerNextStepResp"},
            {"OpenScriptDetialReq", "OpenScriptDetailResp"},
            {"PublicClueReq", "CollectionClueResp"},
            {"TestSpaceListReq", "TestSpaceScriptListResp"},
            {"UseOrnamentGoodsReq", "UseOrnamentGoodsReqResp"},
    };

    static final Map<String, List<Class<?>>> requests = new HashMap<>();
    static final Map<String, Class<?>> responses = new HashMap<>();
    static final Map<String, Class<?>> mallResponses = new HashMap<>();

    static {
        for (Class<?> type : NetworkRequest.class.getDeclaredClasses()) {
            add(type);
        }
        for (Class<?> type : XmallNetworkRequest.class.getDeclaredClasses()) {
            add(type);
        }
        add(com.yy.comm.oss.OssRequest.class);
        for (Class<?> type : NetworkResponse.class.getDeclaredClasses()) {
            responses.putIfAbsent(type.getSimpleName(), type);
        }
        for (Class<?> type : XmallNetworkResponse.class.getDeclaredClasses()) {
            responses.putIfAbsent(type.getSimpleName(), type);
            mallResponses.put(type.getSimpleName(), type);
        }
    }

    /** Indexes a request class under its command id (read from the class itself). */
    static synchronized void add(Class<?> type) {
        if (!com.yy.comm.net.http.bean.NetworkRequest.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
            return;
        }
        String cmdId;
        try {
            cmdId = String.valueOf(((com.yy.comm.net.http.bean.NetworkRequest) type.getDeclaredConstructor().newInstance()).getConstructor());
        } catch (Throwable e) {
            try {
                cmdId = String.valueOf(type.getField("constructor").get(null));
            } catch (ReflectiveOperationException none) {
                return;
            }
        }
        List<Class<?>> list = requests.computeIfAbsent(cmdId, k -> new ArrayList<>());
        if (!list.contains(type)) {
            list.add(type);
        }
    }

    /** The request class of this cmdId; where several share it, the one whose fields fit the JSON best. */
    static synchronized Class<?> requestType(String cmdId, JSONObject json) {
        List<Class<?>> candidates = requests.get(cmdId);
        if (candidates == null) {
            return null;
        }
        Class<?> best = null;
        int bestMisfit = Integer.MAX_VALUE;
        for (Class<?> type : candidates) {
            int misfit = 0;
            for (String key : json.keySet()) {
                if (field(type, key) == null) {
                    misfit++;
                }
            }
            for (Field field : fields(type)) {
                if (field.getType().isPrimitive() && !json.containsKey(field.getName())) {
                    misfit++;
                }
            }
            if (misfit < bestMisfit) {
                best = type;
                bestMisfit = misfit;
            }
        }
        return best;
    }

    /** The response class a request's caller decodes, by name. */
    static Class<?> responseType(Class<?> request) {
        if (request == null) {
            return null;
        }
        String name = request.getSimpleName();
        Map<String, Class<?>> responses = request.getEnclosingClass() == XmallNetworkRequest.class
                ? mallResponses : Catalog.responses;
        for (String[] pair : PAIRS) {
            if (pair[0].equals(name)) {
                return responses.getOrDefault(pair[1], Catalog.responses.get(pair[1]));
            }
        }
        String paired = name.endsWith("Req") ? name.substring(0, name.length() - 3) + "Resp" : name + "Resp";
        Class<?> type = responses.getOrDefault(paired, Catalog.responses.get(paired));
        if (type == null && name.endsWith("Request")) {
            type = responses.get(name.substring(0, name.length() - 7) + "Response");
        }
        if (type == null) {
            try {
                type = Class.forName(request.getName().replaceFirst("(Req|Request)$", "") + "Response", false,
                        request.getClassLoader());
            } catch (ClassNotFoundException none) {
                // no pair
            }
        }
        return type;
    }

    /** The public instance fields of a class and its supers. */
    static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                list.add(field);
            }
        }
        return list;
    }

    static Field field(Class<?> type, String name) {
        try {
            Field field = type.getField(name);
            return Modifier.isStatic(field.getModifiers()) ? null : field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
