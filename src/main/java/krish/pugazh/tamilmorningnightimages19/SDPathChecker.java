/*
 * Returns a folder path named by R.string.sdcard: the folder under the public Pictures directory
 * if it already exists, otherwise the same name at the root of external storage. The result is
 * also stored in the static dpath, which is returned unchanged (null on a first call) if the check
 * throws.
 */
package krish.pugazh.tamilmorningnightimages19;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class SDPathChecker {
    static String dpath = null;

    public static String DirectoryPath(Context context) {
        String destDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + context.getString(R.string.sdcard);
        try {
            if (new File(destDirectory).exists()) {
                dpath = destDirectory;
                //if its exists
            } else {
                dpath = Environment.getExternalStorageDirectory().getPath() + "/" + context.getString(R.string.sdcard);
                //if not exist
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpath;
    }
}
