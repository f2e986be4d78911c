/*
 * Exercises the FileProvider registered under AUTHORITY. A file written into the app's files
 * directory gets a content URI under the "files" path segment, and that URI reads back the same
 * five bytes. A path in the cache directory is refused with IllegalArgumentException.
 */
package com.mivorio.dev230101.app313947;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileProviderWrapperTest {
    /**
     * This must equal the authority the provider is declared with, or getUriForFile cannot find
     * it.
     */
    private static final String AUTHORITY = "com.mivorio.dev230101.app313947.fileprovider";
    private final Context context = RuntimeEnvironment.getApplication();

    /** One test, since FileProvider caches its paths, which name this test's files directory. */
    @Test
    public void sharesFilesInTheFilesDirectoryAndRefusesOthers() throws Exception {
        File file = new File(context.getFilesDir(), "shared.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello".getBytes("UTF-8"));
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        // The segment after the authority is the configured path name, followed by the file's path
        // relative to that root.
        assertEquals("content://" + AUTHORITY + "/files/shared.txt", uri.toString());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] read = new byte[5];
            // "hello" is five bytes in UTF-8, so one read should fill the whole buffer.
            assertEquals(5, in.read(read));
            assertEquals("hello", new String(read, "UTF-8"));
        }
        try {
            // The file is never created; getUriForFile only checks the path against the configured
            // roots.
            FileProvider.getUriForFile(context, AUTHORITY, new File(context.getCacheDir(), "private.txt"));
            fail("a file outside the configured paths got a URI");
        } catch (IllegalArgumentException expected) {
        }
    }
}
