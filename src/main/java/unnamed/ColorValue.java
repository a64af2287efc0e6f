/*
 * Wraps one colour string, kept exactly as given.
 */
package unnamed;

public class ColorValue {

    public String value;

    public ColorValue(String value) {
        this.value = value;
    }
}
