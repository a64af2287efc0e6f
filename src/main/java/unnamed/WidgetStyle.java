/*
 * Style map whose typed get falls back to def on a missing or mismatched value.
 */
package unnamed;

import java.util.HashMap;

public class WidgetStyle extends HashMap<String, Object> {

    public <T> T get(T def, Class<T> type, String key) {
        Object value = get(key);
        // Only an Integer request converts: a stored 2L or 2.7 gives 2.
        if (value instanceof Number && type == Integer.class) {
            value = ((Number) value).intValue();
        }
        return type.isInstance(value) ? type.cast(value) : def;
    }
}
