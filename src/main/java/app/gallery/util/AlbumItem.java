package app.gallery.util;

import java.io.File;

/**
 * One saved picture of the creations list.
 */
public class AlbumItem {
    public File file;

    public AlbumItem(File file) {
        this.file = file;
    }
}
