/*
 * Converts between files, Uris and file-system paths. getUriForFile gives a shareable Uri for a
 * file. getPathByUri4kitkat resolves a picked Uri back to a path by its authority and scheme, and
 * media and download lookups go through getDataColumn, which reads the _data column from the
 * content resolver.
 */
package com.lannevan.gjjtproject.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件路径与Uri
 */
public class FileUtil {

    // 与AndroidManifest中FileProvider的authorities一致
    private static final String AUTHORITY = "com.lannevan.gjjtproject.provider";

    /**
     * 文件的Uri：7.0及以上通过FileProvider，以下直接用文件Uri
     */
    public static Uri getUriForFile(Context context, File file) {
        // On Android 7.0 and above a plain file Uri cannot be handed to other apps, so the
        // FileProvider authority declared in the manifest is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, AUTHORITY, file);
            } catch (IllegalArgumentException e) {
                // 文件不在FileProvider配置的目录里
                e.printStackTrace();
            }
        }
        // Reached below Android 7.0, and also when FileProvider rejects the file, in which case
        // the plain file Uri is the fallback.
        return Uri.fromFile(file);
    }

    /**
     * 相册等返回的Uri转成文件路径（兼容4.4以上的DocumentProvider）
     */
    public static String getPathByUri4kitkat(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Document Uris from the system picker carry a document id whose form depends on the
        // provider, so each known authority is parsed separately. Any other authority returns
        // null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // 外部存储
                String[] split = docId.split(":");
                // A doc id such as "primary:DCIM/a.jpg" maps to the external storage root plus
                // "/DCIM/a.jpg". Ids for non-primary volumes fall through to null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // 下载
                if (docId.startsWith("raw:")) {
                    // Some download providers give the absolute path directly after a "raw:"
                    // prefix.
                    return docId.substring("raw:".length());
                }
                try {
                    // A numeric id such as "15" is appended to the public downloads Uri and looked
                    // up there. A non-numeric id throws and returns null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // 媒体库
                String[] split = docId.split(":");
                Uri contentUri = null;
                // The prefix before the colon picks the media table, so "image:42" queries the
                // images table with _ID = 42. Unknown prefixes leave contentUri null, and the
                // method returns null.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null && split.length > 1) {
                    return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                }
            }
            return null;
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content Uri is queried directly for its _data column.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File Uris already hold the path.
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Only the _data column is requested, and only the first row is read.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider has no _data column. The catch
                // below logs this and the method returns null.
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
