// Stand-in for PictureSelector 2.x PictureFileUtils (not served): this selector makes no
// compressed, cropped or camera files, so its cache is always empty and there is nothing to delete.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {
    public static void deleteCacheDirFile(Context context) {
    }
}
