/*
 * Ordered list of colours built from the given strings, one ColorValue per string, in the same
 * order.
 */
package unnamed;

import java.util.ArrayList;

public class ColorScheme {

    public ArrayList<ColorValue> colors = new ArrayList<>();

    public ColorScheme(String... values) {
        for (String value : values) {
            colors.add(new ColorValue(value));
        }
    }
}
