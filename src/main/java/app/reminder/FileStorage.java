/*
 * Keeps the app's data as files under its internal files folder, in a JsonCache folder of JSON
 * text plus Record and Category folders. initStorage creates those folders and, the first time the
 * "copy_default_data_v2" preference is unset, sets it and copies bundled assets through
 * copyAssetDir and copyAssetFile: default_data goes into JsonCache and default_playlist into
 * Category/hot. writeJsonFile and readJsonFile store and load named files inside JsonCache, and
 * readJsonFile goes through readFile. I/O errors are printed and swallowed, so reads return null
 * instead of throwing.
 */
package app.reminder;

import android.content.Context;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import utils.Prefs;
import utils.StreamUtils;

public final class FileStorage {
    public static final FileStorage instance = new FileStorage();
    public static final FileStorage INSTANCE = instance;

    public final void writeJsonFile(Context context, String data, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The JsonCache folder is not created here. If initStorage has not made it, opening the
        // writer fails and the IOException is only printed.
        String jsonCacheDir = getFilesDirPath(context) + "/JsonCache/";
        File file = new File(jsonCacheDir, fileName);
        // An existing file is removed first, so the new data replaces it completely.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileWriter writer = new FileWriter(file);
            BufferedWriter bw = new BufferedWriter(writer);
            bw.write(data);
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Copies every asset of assetDir that is not yet present under destDir
    public final synchronized void copyAssetDir(Context context, String assetDir, String destDir) {
        try {
            // Only the direct entries of assetDir are listed, and each one is handled as a single
            // file.
            String[] files = context.getAssets().list(assetDir);
            Intrinsics.checkNotNull(files);
            if (files.length != 0) {
                Iterator<String> iterator = ArrayIteratorKt.iterator(files);
                while (iterator.hasNext()) {
                    String file = iterator.next();
                    // destDir is appended straight to the files path, so it has to start with a
                    // separator. For example, destDir "/Category/hot/" and entry "a.json" give
                    // ".../files/Category/hot//a.json", and File collapses the doubled slash.
                    File f = new File(getFilesDirPath(context) + destDir + File.separator + file);
                    // Files already on disk are left as they are, so a later run never overwrites
                    // them.
                    if (!f.exists()) {
                        copyAssetFile(context, assetDir + File.separator + file, destDir + File.separator + file);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void copyDefaultJson(Context context) {
        copyAssetDir(context, "default_data", "/JsonCache/");
    }

    public final void copyDefaultPlaylists(Context context) {
        // FileOutputStream does not create parent folders, so Category/hot has to exist before
        // copyAssetFile writes into it.
        File dir = new File(getFilesDirPath(context) + "/Category/hot/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        copyAssetDir(context, "default_playlist", "/Category/hot/");
    }

    public final synchronized boolean copyAssetFile(Context context, String fileAssetPath, String fileName) {
        String filePath;
        boolean copied;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileAssetPath, "fileAssetPath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // fileName is joined to the files path with no separator, so it must begin with one, as
        // copyAssetDir's paths do.
        filePath = getFilesDirPath(context) + fileName;
        try {
            copied = StreamUtils.copy(context.getAssets().open(fileAssetPath), new FileOutputStream(filePath));
        } catch (IOException e) {
            e.printStackTrace();
            copied = false;
        }
        return copied;
    }

    public final void initStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String filesDirPath = getFilesDirPath(context);
        // An empty files path leaves storage untouched.
        if (filesDirPath.length() == 0) {
            return;
        }
        ArrayList<File> filesDirs = new ArrayList<>();
        filesDirs.add(new File(filesDirPath, "/JsonCache/"));
        filesDirs.add(new File(filesDirPath, "/Record/"));
        filesDirs.add(new File(filesDirPath, "/Category/"));
        Iterator<File> it = filesDirs.iterator();
        while (it.hasNext()) {
            File file = it.next();
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // The flag is set before copying, so a copy that fails is not retried on later launches.
        if (!Prefs.getBoolean("copy_default_data_v2", false)) {
            Prefs.putBoolean("copy_default_data_v2", true);
            copyDefaultJson(context);
            copyDefaultPlaylists(context);
        }
    }

    /**
     * The path comes back without a trailing separator, so callers add "/" before sub-paths.
     */
    public static String getFilesDirPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String absolutePath = context.getFilesDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "context.filesDir.absolutePath");
        return absolutePath;
    }

    public final int getDrawableId(Context context, String resourceName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        // getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
    }

    public final String readJsonFile(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        String jsonCacheDir = getFilesDirPath(context) + "/JsonCache/";
        File file = new File(jsonCacheDir, fileName);
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "file.path");
        return readFile(path);
    }

    public static String readFile(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileReader reader = new FileReader(file);
                BufferedReader br = new BufferedReader(reader);
                StringBuilder sb = new StringBuilder();
                // readLine drops line endings and each line gets "\n" back. A non-empty result
                // therefore always ends in a newline, and "\r\n" endings become "\n".
                for (String line = br.readLine(); line != null; line = br.readLine()) {
                    sb.append(line);
                    sb.append("\n");
                }
                br.close();
                return sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        // A missing file gives null, the same result as a failed read.
        return null;
    }
}
