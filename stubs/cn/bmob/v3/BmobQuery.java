package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.FindListener;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Bmob's query: equality filters over the in-memory table of the listener's row
 * type, which the SDK too reads from the listener's type argument.
 */
public class BmobQuery<T> {
    private final Map<String, Object> where = new HashMap<String, Object>();

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        where.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void findObjects(Context context, final FindListener<T> listener) {
        final boolean online = Bmob.online(context);
        final List<T> found = new ArrayList<T>();
        if (online) {
            Class<?> type = (Class<?>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            String table;
            try {
                table = ((BmobObject) type.newInstance()).getTableName();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Every matching row is returned; Bmob's own query gives at most 10 unless setLimit
            // raises it.
            for (BmobObject row : Bmob.table(table)) {
                boolean match = true;
                for (Map.Entry<String, Object> w : where.entrySet()) {
                    Object v = row.value(w.getKey());
                    match &= v == null ? w.getValue() == null : v.equals(w.getValue());
                }
                if (match) found.add((T) BmobObject.copy(row));
            }
        }
        Bmob.post(new Runnable() {
            public void run() {
                if (online) listener.onSuccess(found);
                else listener.onError(9016, "The network is not available,please check your network!");
            }
        });
    }
}
