package unnamed;

import java.util.HashMap;

public class WidgetStyle extends HashMap<String, Object> {

    public <T> T get(T def, Class<T> type, String key) {
        Object value = get(key);
        // A number stored as another type (JSON gives Integer or Double) is converted.
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class) {
                value = number.intValue();
            } else if (type == Long.class) {
                value = number.longValue();
            } else if (type == Float.class) {
                value = number.floatValue();
            } else if (type == Double.class) {
                value = number.doubleValue();
            }
        }
        return type.isInstance(value) ? type.cast(value) : def;
    }
}
