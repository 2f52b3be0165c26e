/*
 * Part of the stand-in server (see StandInServer): the puzzle game's answers. A seed script with a "detective" object is
 * a puzzle script: getPuzzleResourceReq answers its case summary (type 1), its clues grouped by the name of the act
 * each clue belongs to (type 2), or its truth (any other type), from the seed data.
 * Also the game screen's feedback (app.choosestatus.FeedbackFragment): the censor service's stand-in passes every text
 * as sent, and UserFeedbackInsertReq is kept as a record of kind "feedback".
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;

public final class PuzzleArea {

    public static void register() {
        Handlers.path("censor/text/check", app.choosestatus.CensorTextResp.class,
                (call, json) -> new JSONObject().fluentPut("content", json.getString("content")));
        Handlers.on(NetworkRequest.UserFeedbackInsertReq.class, (call, req) -> {
            call.store().add("feedback", ((JSONObject) JSON.toJSON(req)).fluentPut("userId", call.userId()));
            return call.answer();
        });
        Handlers.on(NetworkRequest.getPuzzleResourceReq.class, (call, req) -> {
            JSONObject script = call.store().find("script", "scriptId", req.scriptId);
            JSONObject detective = script == null ? null : script.getJSONObject("detective");
            if (detective == null) {
                return Handlers.error(1, "no such puzzle script");
            }
            JSONObject resource = new JSONObject();
            if (req.type == 1) {
                resource.put("overview", detective.getString("overview"));
            } else if (req.type == 2) {
                JSONObject clueMap = new JSONObject(true);
                JSONArray acts = script.getJSONArray("actList");
                for (Object clue : script.getJSONArray("clueList")) {
                    String category = "";
                    for (int i = 0; acts != null && i < acts.size(); i++) {
                        if (acts.getJSONObject(i).getLongValue("id") == ((JSONObject) clue).getLongValue("parentGroup")) {
                            category = acts.getJSONObject(i).getString("name");
                        }
                    }
                    if (!clueMap.containsKey(category)) {
                        clueMap.put(category, new JSONArray());
                    }
                    clueMap.getJSONArray(category).add(clue);
                }
                resource.put("clueMap", clueMap);
                resource.put("categoryList", new JSONArray(new java.util.ArrayList<>(clueMap.keySet())));
            } else {
                resource.put("truth", detective.getString("truth"));
            }
            return call.answer().fluentPut("detectiveScriptResourceVO", resource);
        });
    }
}
