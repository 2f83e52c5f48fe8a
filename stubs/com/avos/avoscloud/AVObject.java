package com.avos.avoscloud;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a LeanCloud object: its fields are saved to and fetched from AVOSCloud's store. */
public class AVObject {
    private final String className;
    private String objectId;
    private final Map<String, Object> data = new HashMap<String, Object>();

    public AVObject(String className) {
        this.className = className;
    }

    public static AVObject createWithoutData(String className, String objectId) {
        AVObject o = new AVObject(className);
        o.objectId = objectId;
        return o;
    }

    public String getClassName() {
        return className;
    }

    public String getObjectId() {
        return objectId;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public Object get(String key) {
        return data.get(key);
    }

    public String getString(String key) {
        Object v = data.get(key);
        return v == null ? null : v.toString();
    }

    public void saveInBackground(final SaveCallback callback) {
        AVException error = null;
        if (!AVOSCloud.online()) {
            error = new AVException(AVException.CONNECTION_FAILED, "Connection failed");
        } else {
            if (objectId == null) objectId = Integer.toHexString(0x56000000 + AVOSCloud.nextId++);
            Map<String, Object> stored = AVOSCloud.objects.get(className + "/" + objectId);
            if (stored == null) AVOSCloud.objects.put(className + "/" + objectId, stored = new HashMap<String, Object>());
            stored.putAll(data);
        }
        final AVException e = error;
        AVOSCloud.post(new Runnable() {
            public void run() {
                callback.internalDone0(null, e);
            }
        });
    }

    public void fetchInBackground(final GetCallback<AVObject> callback) {
        Map<String, Object> stored = AVOSCloud.objects.get(className + "/" + objectId);
        AVException error = null;
        if (!AVOSCloud.online()) error = new AVException(AVException.CONNECTION_FAILED, "Connection failed");
        else if (stored == null) error = new AVException(AVException.OBJECT_NOT_FOUND, "Object not found.");
        else data.putAll(stored);
        final AVException e = error;
        AVOSCloud.post(new Runnable() {
            public void run() {
                callback.internalDone0(e == null ? AVObject.this : null, e);
            }
        });
    }
}
