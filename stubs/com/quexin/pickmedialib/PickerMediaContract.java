package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Stand-in for pickmedialib's picker (com.quexin.pickmedialib, not served by any registry): hands
 * the request on to the system's picker and turns the picked items into files. A pick counts when
 * at least the parameter's minimum came back; more than its maximum are dropped. The pending
 * request is kept statically, so a screen recreated while the picker is open still gets its answer.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {

    private static Context context;
    private static PickerMediaParameter parameter;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        PickerMediaContract.context = context.getApplicationContext();
        PickerMediaContract.parameter = input;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.getType() == MediaModel.TYPE_VIDEO ? "video/*" : "image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.getMaxCount() > 1);
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.getClipData() != null) {
                for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                    uris.add(intent.getClipData().getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        ArrayList<MediaModel> picked = new ArrayList<>();
        for (Uri uri : uris.subList(0, Math.min(uris.size(), parameter.getMaxCount()))) {
            String path = toPath(uri);
            if (path != null) {
                int type = parameter.getType();
                picked.add(new MediaModel(type, path, type == MediaModel.TYPE_IMAGE ? 0 : MediaUtils.duration(path)));
            }
        }
        boolean enough = !picked.isEmpty() && picked.size() >= parameter.getMinCount();
        return new PickerMediaResult(enough, parameter.getRequestCode(), picked);
    }

    /**
     * The file behind a picked item: its own path when the system gives a readable one, otherwise
     * a copy under the item's name (plus the extension of its MIME type when the name has none)
     * in a folder of its own under the files folder. Null when it cannot be read.
     */
    private String toPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = uri.getLastPathSegment();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (displayName >= 0 && cursor.getString(displayName) != null) {
                    name = cursor.getString(displayName);
                }
            }
        }
        if (!name.contains(".")) {
            String fromType = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = fromType == null ? name : name + "." + fromType;
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            File folder = File.createTempFile("picked", "", context.getFilesDir());
            if (!folder.delete() || !folder.mkdir()) {
                return null;
            }
            File copy = new File(folder, name);
            FileUtils.copy(in, copy);
            return copy.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
