package unnamed;

import android.content.Intent;

/**
 * Every implementation does nothing when data is null.
 */
public interface ResultCallback {

    void onResult(Integer resultCode, Intent data);
}
