/*
 * Finds photos for the photo card: check() walks the public DCIM folder and all its subfolders,
 * adding JPEG and PNG files to photos, and createCard() then hands that list to PhotoListPage.
 */
package com.app.util;

import android.os.Environment;

import core.AppEnv;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tasks.CardTask;

/**
 * Card task for photos: due when the camera folder (DCIM) holds any.
 */
public class PhotoPageTask extends CardTask {

    private final List<PhotoItem> photos = new ArrayList<>();

    public PhotoPageTask(Callback callback) {
        super(callback);
    }

    @Override
    public AbstractCardView createCard() {
        return new PhotoListPage(AppEnv.getContext(), photos);
    }

    @Override
    public String getType() {
        return Type.PHOTO;
    }

    @Override
    protected Result check() {
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        return photos.isEmpty() ? Result.FAILED : Result.READY;
    }

    private void collect(File dir) {
        File[] files = dir.listFiles();
        // A folder that cannot be listed gives null and is skipped.
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                collect(files[i]);
            } else if (files[i].getName().toLowerCase(Locale.US).matches(".*\\.(jpe?g|png)")) {
                photos.add(new PhotoItem(files[i]));
            }
        }
    }
}
