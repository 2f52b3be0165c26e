/*
 * Part of the stand-in server (see StandInServer): the notes players keep in a game (the game area's; GameArea
 * registers it). A note is a record of kind "note" with its room, its writer's user and role, content, noteType and
 * openStatus (0 private, 1 shared). The writer lists, changes and deletes their own notes (GetNotesListReq with
 * openStatus -1 lists all of them); openStatus 1 lists the shared notes of a role, and GetPublicNotesRolesListReq the
 * roles of the room that shared any, each with its shared notes (openNoteList). Sharing a note or taking it back
 * tells every member with a NoteOpen card.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.ui.message.NotificationObject;

final class GameNotes {

    static void register() {
        Handlers.on(NetworkRequest.AddNoteReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            JSONObject me = Rooms.player(room, call.userId());
            if (me == null || req.content == null || req.content.trim().isEmpty()) {
                return Handlers.error(2, me == null ? "not in this room" : "a note needs its content");
            }
            JSONObject note = call.store().add("note", new JSONObject().fluentPut("roomId", req.roomId)
                    .fluentPut("userId", call.userId()).fluentPut("roleId", me.getLongValue("roleId"))
                    .fluentPut("content", req.content).fluentPut("noteType", req.noteType).fluentPut("openStatus", req.openStatus));
            shared(call, room, note, 0);
            return call.answer().fluentPut("noteVO", note);
        });
        Handlers.on(NetworkRequest.ChangeNoteReq.class, (call, req) -> {
            JSONObject note = mine(call, req.id);
            if (note == null) {
                return Handlers.error(3, "no such note of yours");
            }
            int was = note.getIntValue("openStatus");
            synchronized (call.store()) {
                note.put("content", req.content);
                note.put("openStatus", req.openStatus);
            }
            shared(call, Rooms.room(call.store(), note.getLongValue("roomId")), note, was);
            return call.answer();
        });
        Handlers.on(NetworkRequest.DelNoteReq.class, (call, req) -> {
            JSONObject note = mine(call, req.id);
            if (note == null) {
                return Handlers.error(3, "no such note of yours");
            }
            synchronized (call.store()) {
                call.store().all("note").remove(note);
            }
            return call.answer();
        });
        Handlers.on(NetworkRequest.GetNotesListReq.class, (call, req) -> {
            JSONArray notes = new JSONArray();
            synchronized (call.store()) {
                for (JSONObject note : call.store().all("note")) {
                    if (note.getLongValue("roomId") == req.roomId && (req.openStatus == 1
                            ? note.getIntValue("openStatus") == 1 && note.getLongValue("roleId") == req.roleId
                            : note.getLongValue("userId") == call.userId() && (req.openStatus == -1 || note.getIntValue("openStatus") == req.openStatus))) {
                        notes.add(new JSONObject(note).fluentPut("isMyNote", note.getLongValue("userId") == call.userId()));
                    }
                }
            }
            return call.answer().fluentPut("noteList", notes);
        });
        Handlers.on(NetworkRequest.GetPublicNotesRolesListReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            JSONArray roles = new JSONArray();
            synchronized (call.store()) {
                for (Object role : room == null ? new JSONArray() : room.getJSONArray("roles")) {
                    long roleId = ((JSONObject) role).getLongValue("id");
                    JSONArray open = new JSONArray();
                    for (JSONObject n : call.store().all("note")) {
                        if (n.getLongValue("roomId") == req.roomId && n.getLongValue("roleId") == roleId && n.getIntValue("openStatus") == 1) {
                            open.add(n);
                        }
                    }
                    if (!open.isEmpty()) {
                        roles.add(new JSONObject((JSONObject) role).fluentPut("openNoteList", open));
                    }
                }
            }
            return call.answer().fluentPut("roleList", roles);
        });
    }

    static JSONObject mine(Call call, long noteId) {
        JSONObject note = call.store().find("note", "id", noteId);
        return note != null && note.getLongValue("userId") == call.userId() ? note : null;
    }

    /** Tells the room's members that a note was shared (insertFlag 1) or no longer is (0). */
    static void shared(Call call, JSONObject room, JSONObject note, int was) {
        int now = note.getIntValue("openStatus");
        if (room != null && now != was) {
            NotificationObject.NoteOpenNotification card = new NotificationObject.NoteOpenNotification();
            card.roomId = room.getLongValue("roomId");
            card.id = note.getLongValue("id");
            card.insertFlag = now == 1 ? 1 : 0;
            Rooms.toMembers(call, room, card);
        }
    }
}
