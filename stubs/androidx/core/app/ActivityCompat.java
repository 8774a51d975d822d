/*
 * Replacement for androidx.core's ActivityCompat, whose class ships only in an AAR: the one
 * method the SDK calls, answered through the context.
 */
package androidx.core.app;

import android.content.Context;

public class ActivityCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
