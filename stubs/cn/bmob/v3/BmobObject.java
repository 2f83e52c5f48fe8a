package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/** Stand-in for a Bmob cloud table row: saved and updated as copies in Bmob's in-memory tables. */
public class BmobObject {
    private String tableName;
    private String objectId;

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void save(Context context, final SaveListener listener) {
        final boolean online = Bmob.online(context);
        if (online) {
            objectId = Integer.toHexString(0x5d000000 + Bmob.nextId++);
            Bmob.table(tableName).add(copy(this));
        }
        Bmob.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (online) listener.onSuccess();
                else listener.onFailure(9016, "The network is not available,please check your network!");
            }
        });
    }

    public void update(Context context, UpdateListener listener) {
        update(context, objectId, listener);
    }

    public void update(Context context, String id, final UpdateListener listener) {
        int code = Bmob.online(context) ? 101 : 9016;
        if (code == 101) {
            List<BmobObject> rows = Bmob.table(tableName);
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).objectId.equals(id)) {
                    objectId = id;
                    rows.set(i, copy(this));
                    code = 0;
                }
            }
        }
        final int answer = code;
        Bmob.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (answer == 0) listener.onSuccess();
                else listener.onFailure(answer, answer == 101 ? "object not found" : "The network is not available,please check your network!");
            }
        });
    }

    /** Rows leave and enter the tables as copies, as they would cross the network. */
    static BmobObject copy(BmobObject row) {
        try {
            BmobObject copy = row.getClass().newInstance();
            for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    f.set(copy, f.get(row));
                }
            }
            return copy;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Object value(String key) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(key);
                f.setAccessible(true);
                return f.get(this);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
