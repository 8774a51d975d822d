/*
 * Stand-in for the maker's foundation library: the external storage root, ending with a separator.
 */
package com.jalvivel.foundation.utils

import android.os.Environment
import java.io.File

object FileUtil {
    val SDCardRoot: String
        get() = Environment.getExternalStorageDirectory().absolutePath + File.separator
}
