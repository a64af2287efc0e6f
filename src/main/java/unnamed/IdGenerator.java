/*
 * Makes a random UUID as 32 hex characters by dropping its four hyphens.
 */
package unnamed;

import java.util.UUID;

public final class IdGenerator {

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
