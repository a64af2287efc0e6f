/*
 * Two process-wide static flags, both false until assigned.
 */
package unnamed;

public final class OpenIdState {

    public static boolean supported;
    public static boolean inited;
}
