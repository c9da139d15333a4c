/*
 * Checks which folder SDPathChecker.DirectoryPath picks. With no Love GM folder under Pictures, it
 * returns the storage root plus /Love GM. Once that folder exists, it returns its absolute path.
 */
package krish.pugazh.tamilmorningnightimages19;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SDPathCheckerTest {

    @Test
    public void usesPicturesFolderWhenItExistsElseTheStorageRoot() {
        Context context = RuntimeEnvironment.getApplication();
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Love GM");
        // delete() removes the folder only if it is empty.
        pictures.delete();
        assertEquals(Environment.getExternalStorageDirectory().getPath() + "/Love GM", SDPathChecker.DirectoryPath(context));
        pictures.mkdirs();
        assertEquals(pictures.getAbsolutePath(), SDPathChecker.DirectoryPath(context));
    }
}
