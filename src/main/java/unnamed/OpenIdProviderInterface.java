/*
 * Single-method contract for getting an oaid string for a context.
 */
package unnamed;

import android.content.Context;

public interface OpenIdProviderInterface {

    String getOaid(Context context);
}
