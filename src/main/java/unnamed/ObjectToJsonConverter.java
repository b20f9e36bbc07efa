/*
 * Finds, inside an object graph, the first object the ValueExtractor turns into a JSONObject,
 * searching depth first through declared fields and then superclasses, and remembers the route per
 * root class. convert replays the cached route with buildJsonFromPath; if there is none, or the
 * replay gives null or throws, the entry is dropped and convertAndCache searches again with
 * searchJson, caching the route only on success. A route is a list of PathNodes: type 0 for the
 * start, 1 for a step to the superclass, 2 for a field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ObjectToJsonConverter implements ObjectConverter<JSONObject> {

    /**
     * Route per root runtime class, kept for the converter's life unless a replay fails.
     */
    public final Map<Class<?>, List<PathNode>> classFieldCache;
    /**
     * Search stops once depth reaches maxDepth; the root is depth 1, so maxDepth 3 searches the
     * root and its fields or superclass but nothing deeper.
     */
    public final int maxDepth;

    public ObjectToJsonConverter(int maxDepth) {
        this.maxDepth = maxDepth;
        classFieldCache = new HashMap<>();
    }

    @Override
    public JSONObject convert(Object view, ValueExtractor<JSONObject> viewGetter) {
        JSONObject json = convertUsingCache(view, viewGetter);
        return json != null ? json : convertAndCache(view, viewGetter);
    }

    /**
     * 使用缓存方式转换
     */
    public final JSONObject convertUsingCache(Object view, ValueExtractor<JSONObject> viewGetter) {
        Class<?> viewClass = view.getClass();
        List<PathNode> path = classFieldCache.get(viewClass);
        if (path != null) {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + view.getClass().getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // 依照path查找
                return buildJsonFromPath(view, viewGetter, path);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Also reached when a cached route gave null, so a stale route is evicted and convert
        // falls back to a full search.
        classFieldCache.remove(viewClass);
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + view.getClass().getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }


    /**
     * 根据path依次查找对象,构造JSON
     */
    public final JSONObject buildJsonFromPath(Object view, ValueExtractor<JSONObject> viewGetter, List<PathNode> path) throws Exception {
        Class<?> clazz = view.getClass();
        // type：0 起点，1 父类，其他 成员变量
        for (PathNode node : path) {
            if (node.type == 0) {
                continue;
            }
            // A superclass step keeps the same object and only changes the class whose fields are
            // read next.
            if (node.type == 1) {
                if (clazz != null)
                    clazz = clazz.getSuperclass();
                continue;
            }
            if (view == null) {
                break;
            }
            // Throws when the field is not declared on that class, which convertUsingCache catches
            // as a miss. Example: route [A,'',0],[B,'b',2] reads a.b, sets clazz to B and extracts
            // from it.
            Field field = clazz.getDeclaredField(node.name);
            field.setAccessible(true);
            view = field.get(view);
            clazz = view == null ? null : view.getClass();
        }
        if (view != null) {
            JSONObject jsonObject = viewGetter.extract(view, clazz);
            if (jsonObject != null) {
                logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return jsonObject;
            }
        }
        return null;
    }

    /**
     * 遍历查找对象,构造JSON并缓存路径
     */
    public final JSONObject convertAndCache(Object view, ValueExtractor<JSONObject> viewGetter) {
        final List<PathNode> path = new ArrayList<>();
        JSONObject jsonObject = null;
        try {
            final Class<?> viewClazz = view.getClass();
            // The root starts with an empty field name, type 0 and depth 1.
            jsonObject = searchJson(view, viewClazz, "", 0, 1, viewGetter, path);
            if (jsonObject != null) {
                // On success path holds exactly the successful route, since each failed branch
                // removes its own node.
                classFieldCache.put(viewClazz, path);
                logPath(path);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public final void logPath(List<PathNode> path) {
        if (!AppContextHolder.isDebugMode()) return;
        StringBuilder sb = new StringBuilder();
        for (PathNode node : path) {
            sb.append(node).append("\r\n");
        }
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString());
    }

    /**
     * 递归获取、构造JSON
     */
    public final JSONObject searchJson(Object view, Class<?> clazz, String fieldName, int type, int depth, ValueExtractor<JSONObject> viewGetter, List<PathNode> path) throws Exception {
        // Checked before a node is added, so rejected calls leave path unchanged.
        if (depth >= maxDepth) {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + depth);
            return null;
        }
        if (viewGetter.isExcluded(clazz)) {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getCanonicalName());
            return null;
        }
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + depth + StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getCanonicalName());
        // Added before extraction so a hit keeps this step in the route.
        path.add(new PathNode(clazz.getCanonicalName(), fieldName, type));
        JSONObject jsonObject = viewGetter.extract(view, clazz);
        if (jsonObject != null) {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return jsonObject;
        } else {
            // Fields and the superclass share the next depth, so one maxDepth bounds both.
            depth += 1;
            // 在类的成员变量中查找
            Field[] fields = clazz.getDeclaredFields();
            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    field.setAccessible(true);
                    Object v = field.get(view);
                    if (v != null) {
                        Class<?> fieldType = v.getClass();
                        // Skips values of exactly the searched class, which stops direct self
                        // references; longer cycles are cut only by maxDepth.
                        if (fieldType == clazz) {
                            continue;
                        }
                        jsonObject = searchJson(v, fieldType, field.getName(), 2, depth, viewGetter, path);
                        if (jsonObject != null) {
                            return jsonObject;
                        }
                    }
                }
            }
            Class<?> superClazz = clazz.getSuperclass();
            // Object's superclass is null, which ends the chain; this call removes its own node
            // before failing.
            if (superClazz == null || superClazz == clazz) {
                // 防止父类与自身相同导致无限递归
                path.remove(path.size() - 1);
                return null;
            }
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + superClazz);
            // Same object and field name, recorded as type 1 so the replay moves to the superclass
            // without reading a field.
            jsonObject = searchJson(view, superClazz, fieldName, 1, depth, viewGetter, path);
            if (jsonObject == null) {
                path.remove(path.size() - 1);
            }
            return jsonObject;
        }
    }


    public final void logDebug(String message) {
        DebugLogger.log(message);
    }

}
