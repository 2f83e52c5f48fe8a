package android.support.a.c;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Stand-in for the app's obfuscated copy of the support library's DocumentFile: one document of a
 * tree the user granted, handed on to android.provider.DocumentsContract.
 */
public class a_2 {
    private final Context context;
    private Uri uri;

    private a_2(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The root document of a granted tree. */
    public static a_2 fromTreeUri(Context context, Uri treeUri) {
        return new a_2(context, DocumentsContract.buildDocumentUriUsingTree(treeUri,
                DocumentsContract.getTreeDocumentId(treeUri)));
    }

    public Uri getUri() {
        return uri;
    }

    /** The child document with this display name, or null. */
    public a_2 findFile(String name) {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        Cursor cursor = context.getContentResolver().query(children, new String[]{
                DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME},
                null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            while (cursor.moveToNext()) {
                if (name.equals(cursor.getString(1))) {
                    return new a_2(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
                }
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /** Deletes the document, a folder with all it holds. */
    public boolean delete() {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean renameTo(String displayName) {
        try {
            Uri renamed = DocumentsContract.renameDocument(context.getContentResolver(), uri, displayName);
            if (renamed != null) {
                uri = renamed;
            }
            return renamed != null;
        } catch (Exception e) {
            return false;
        }
    }
}
