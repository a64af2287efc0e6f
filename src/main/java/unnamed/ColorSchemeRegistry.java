/*
 * Static table of named colour schemes, filled once when the class loads.
 */
package unnamed;

import java.util.HashMap;

public final class ColorSchemeRegistry {

    public static HashMap<String, ColorScheme> schemes = new HashMap<>();

    static {
        // Font colour, heat map shades from light to dark, background colour.
        schemes.put("green", new ColorScheme("#1b5e20", "#e8f5e9", "#c8e6c9", "#a5d6a7", "#81c784", "#66bb6a", "#4caf50", "#388e3c", "#2e7d32", "#f1f8e9"));
        // Each scheme has ten entries: index 0 is the font colour, indexes 1 to 8 the shades and
        // index 9 the background.
        schemes.put("blue", new ColorScheme("#0d47a1", "#e3f2fd", "#bbdefb", "#90caf9", "#64b5f6", "#42a5f5", "#2196f3", "#1976d2", "#1565c0", "#e1f5fe"));
    }
}
