/*
 * Turns a content URI for a chosen picture or video into a file system path by reading the media
 * DATA column. On KitKat and above, document URIs are resolved by extracting their numeric id and
 * querying the external media table; other URIs are queried directly through getPathApi11. The
 * context is held weakly, so the caller must keep it alive while extracting.
 */
package com.prirelor.researchkit.utils.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.prirelor.researchkit.utils.DeviceUtils;

import java.lang.ref.WeakReference;

public class PathExtractor {

    public static final String PICTURE_SELECT = MediaStore.Images.Media._ID
            + "=?";
    public static final String VIDEO_SELECT = MediaStore.Images.Media._ID
            + "=?";

    private WeakReference<Context> mWeakContext;

    public PathExtractor(Context context){
        mWeakContext = new WeakReference<>(context);
    }

    public String getPictureUri(Uri uriIntent) {
        if (DeviceUtils.hasKitKatOrGreater()) {
            return getPathApi19(mWeakContext.get(), uriIntent, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    PICTURE_SELECT);
        } else {
            return getPathApi11(mWeakContext.get(), uriIntent, new String[] {MediaStore.Images.Media.DATA});
        }
    }

    public String getVideoUri(Uri uriIntent) {
        if (DeviceUtils.hasKitKatOrGreater()) {
            return getPathApi19(mWeakContext.get(), uriIntent, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    VIDEO_SELECT);
        } else {
            return getPathApi11(mWeakContext.get(), uriIntent, new String[] {MediaStore.Video.Media.DATA});
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String getPathApi19(Context context, Uri uriIntent, Uri externalContentUri, String select) {
        String pathUrl = "";
        // A URI that is not a document URI is queried directly, the same path used below KitKat.
        if (!DocumentsContract.isDocumentUri(context, uriIntent)) {
            return getPathApi11(context, uriIntent, new String[] {MediaStore.Images.Media.DATA});
        }
        String wholeID = DocumentsContract.getDocumentId(uriIntent);
        // Media document ids have the form type:id, e.g. image:42 gives 42, which fills the _ID=?
        // placeholder of the selection.
        String id = wholeID.split(":")[1];
        String[] column = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(externalContentUri, column, select, new String[]{id}, null);
        int columnIndex = cursor.getColumnIndex(column[0]);
        // No matching row leaves the empty string, unlike getPathApi11, which returns null in that
        // case.
        if (cursor.moveToFirst()) {
            pathUrl = cursor.getString(columnIndex);
        }
        cursor.close();
        return pathUrl;
    }

    public static String getPathApi11(Context context, Uri contentUri, String[] column) {
        String result = null;
        CursorLoader cursorLoader = new CursorLoader(context, contentUri, column, null, null, null);
        // loadInBackground runs the query synchronously on the calling thread and may return null
        // when the provider gives no cursor.
        Cursor cursor = cursorLoader.loadInBackground();
        if (cursor != null) {
            // The column is looked up by the image DATA name whatever projection is passed; the
            // video DATA constant has the same value.
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // An empty cursor leaves the result null.
            if (cursor.moveToFirst()) {
                result = cursor.getString(columnIndex);
            }
        }
        return result;
    }
}
