/*
 * Part of the stand-in server (see StandInServer): the answer to a request that has no handler, from its name and the
 * store. The name (request class, or a path call's last segment) gives a verb and a kind: AddNoteReq creates a "note",
 * GetNotesListReq lists them, GetNoteReq / DeleteNoteReq / UpdateNoteReq find one by its ids. What a create makes is
 * kept (Store.add) with a new id; a read answers the records of its kind that match the request's fields, paged as
 * asked, in the response class's list field, or the one record whose ids match. Anything else gets errorCode 0 alone.
 * fill() gives every list field of the response class (and of the records in it) an empty list where it has none.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Generic {

    static final Set<String> SESSION = new HashSet<>(Arrays.asList(
            "osCode", "userId", "deviceId", "sessionId", "messageSeq", "buildVersion", "constructor"));
    static final List<String> PAGE = Arrays.asList("pageNum", "pageNo", "page", "current", "pageIndex");
    static final List<String> SIZE = Arrays.asList("pageSize", "rows", "size", "limit");
    static final Pattern NAME = Pattern.compile("^(get|query|select|search|find|list|check|load|"
            + "add|create|insert|save|publish|submit|apply|upload|"
            + "update|edit|modify|change|set|"
            + "delete|remove|del)(.*)$", Pattern.CASE_INSENSITIVE);

    static Object answer(Call call) {
        String name = call.path != null ? call.path.substring(call.path.lastIndexOf('/') + 1)
                : call.requestType != null ? call.requestType.getSimpleName() : null;
        Matcher m = name == null ? null : NAME.matcher(name.replaceFirst("(Req|Request)$", ""));
        if (m == null || !m.matches() || kind(m.group(2)).isEmpty()) {
            return new JSONObject();
        }
        String verb = m.group(1).toLowerCase();
        String kind = kind(m.group(2));
        JSONObject args = new JSONObject();
        for (Map.Entry<String, Object> entry : call.json.entrySet()) {
            if (!SESSION.contains(entry.getKey())) {
                args.put(entry.getKey(), entry.getValue());
            }
        }
        Store store = call.store();
        synchronized (store) {
            switch (verb) {
                case "add": case "create": case "insert": case "save": case "publish": case "submit": case "apply": case "upload":
                    JSONObject record = new JSONObject(args);
                    record.putIfAbsent("userId", call.userId());
                    record.putIfAbsent("createTime", System.currentTimeMillis());
                    return new JSONObject(store.add(kind, record));
                case "update": case "edit": case "modify": case "change": case "set": {
                    JSONObject found = one(store.all(kind), args);
                    if (found == null) {
                        return new JSONObject();
                    }
                    found.putAll(args);
                    return new JSONObject(found);
                }
                case "delete": case "remove": case "del": {
                    JSONObject found = one(store.all(kind), args);
                    store.all(kind).remove(found);
                    return new JSONObject();
                }
                default:
                    Field list = listField(call.responseType, kind);
                    if (list == null) {
                        JSONObject found = one(store.all(kind), args);
                        return found == null ? new JSONObject() : new JSONObject(found);
                    }
                    return page(store.all(kind), args, list, call.responseType);
            }
        }
    }

    /** The kind a name's rest stands for: "MyCommentPage" and "Comment" are both "comment". */
    static String kind(String rest) {
        String kind = rest.replaceFirst("^(My|All)", "").replaceFirst("By[A-Z].*$", "")
                .replaceFirst("(List|Page|Detail|Info)+$", "");
        if (kind.length() > 3 && kind.endsWith("s") && !kind.endsWith("ss")) {
            kind = kind.substring(0, kind.length() - 1);
        }
        return kind.toLowerCase();
    }

    /** The record whose id fields match the request's (every id the request and the record share is equal). */
    static JSONObject one(List<JSONObject> records, JSONObject args) {
        for (JSONObject record : records) {
            int matched = 0;
            boolean fits = true;
            for (Map.Entry<String, Object> entry : args.entrySet()) {
                String key = entry.getKey();
                if ((key.equals("id") || key.endsWith("Id")) && record.containsKey(key) && !empty(entry.getValue())) {
                    if (Objects.equals(String.valueOf(entry.getValue()), String.valueOf(record.get(key)))) {
                        matched++;
                    } else {
                        fits = false;
                    }
                }
            }
            if (fits && matched > 0) {
                return record;
            }
        }
        return null;
    }

    /** The records matching the request's fields, paged as asked, in the list field; totals where the class has them. */
    static JSONObject page(List<JSONObject> records, JSONObject args, Field list, Class<?> type) {
        List<Object> matching = new ArrayList<>();
        for (JSONObject record : records) {
            boolean fits = true;
            for (Map.Entry<String, Object> entry : args.entrySet()) {
                String key = entry.getKey();
                if (!PAGE.contains(key) && !SIZE.contains(key) && record.containsKey(key) && !empty(entry.getValue())
                        && !Objects.equals(String.valueOf(entry.getValue()), String.valueOf(record.get(key)))) {
                    fits = false;
                }
            }
            if (fits) {
                matching.add(new JSONObject(new java.util.LinkedHashMap<>(record)));
            }
        }
        int page = Math.max(1, first(args, PAGE, 1));
        int size = first(args, SIZE, 0);
        int from = size > 0 ? Math.min(matching.size(), (page - 1) * size) : 0;
        int to = size > 0 ? Math.min(matching.size(), from + size) : matching.size();
        JSONObject answer = new JSONObject();
        answer.put(list.getName(), new JSONArray(new ArrayList<>(matching.subList(from, to))));
        for (String total : new String[]{"total", "totalCount", "totalNum", "count", "totalSize"}) {
            if (Catalog.field(type, total) != null) {
                answer.put(total, matching.size());
            }
        }
        if (Catalog.field(type, "pages") != null) {
            answer.put("pages", size > 0 ? (matching.size() + size - 1) / size : 1);
        }
        return answer;
    }

    static int first(JSONObject args, List<String> keys, int otherwise) {
        for (String key : keys) {
            if (args.get(key) instanceof Number) {
                return args.getIntValue(key);
            }
        }
        return otherwise;
    }

    static boolean empty(Object value) {
        return value == null || "".equals(value) || Boolean.FALSE.equals(value)
                || (value instanceof Number && ((Number) value).doubleValue() == 0) || value instanceof Collection;
    }

    /** The list field of a response class that holds records of this kind (or its only list field). */
    static Field listField(Class<?> type, String kind) {
        if (type == null) {
            return null;
        }
        List<Field> lists = new ArrayList<>();
        for (Field field : Catalog.fields(type)) {
            if (List.class.isAssignableFrom(field.getType())) {
                lists.add(field);
            }
        }
        for (Field field : lists) {
            Class<?> element = element(field.getGenericType());
            if (field.getName().toLowerCase().contains(kind)
                    || (element != null && element.getSimpleName().toLowerCase().contains(kind))) {
                return field;
            }
        }
        return lists.isEmpty() ? null : lists.get(0);
    }

    static Class<?> element(Type type) {
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
            if (arg instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) arg).getRawType();
            }
        }
        return null;
    }

    /** Gives each list field of type that the JSON lacks an empty list, in nested records too. */
    static Object fill(Object json, Class<?> type) {
        fill(json, type, 0);
        return json;
    }

    static void fill(Object json, Class<?> type, int depth) {
        if (!(json instanceof JSONObject) || type == null || depth > 4 || type.isPrimitive() || type.getName().startsWith("java.")) {
            return;
        }
        JSONObject object = (JSONObject) json;
        for (Field field : Catalog.fields(type)) {
            Object value = object.get(field.getName());
            if (List.class.isAssignableFrom(field.getType())) {
                if (value == null) {
                    object.put(field.getName(), new JSONArray());
                } else if (value instanceof JSONArray) {
                    for (Object item : (JSONArray) value) {
                        fill(item, element(field.getGenericType()), depth + 1);
                    }
                }
            } else if (value instanceof JSONObject) {
                fill(value, field.getType(), depth + 1);
            }
        }
    }
}
