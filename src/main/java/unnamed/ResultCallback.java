/*
 * Callback for an activity result; the boxed code allows null, and data may be null as well.
 */
package unnamed;

import android.content.Intent;

public interface ResultCallback {

    void onResult(Integer resultCode, Intent data);
}
