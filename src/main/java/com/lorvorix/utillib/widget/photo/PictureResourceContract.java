package com.lorvorix.utillib.widget.photo;

import android.content.Intent;
import android.net.Uri;

/**
 * Getting a picture from the camera or the album, optionally cropped, as a local file.
 */
public interface PictureResourceContract {

    /**
     * Receives the result: a file Uri (uri.getPath() is the local file), or an error text.
     */
    interface FilesReceiving {
        void receivePicture(Uri uri);

        void errorMessage(String error);
    }

    /**
     * Starts a crop of fromUri written to toUri, with startActivityForResult under requestCode.
     */
    interface PictureCut {
        void shearCriterion(Uri fromUri, Uri toUri, int requestCode);
    }

    interface PictureResourceCapture {
        /** with a PictureCut every picture is cropped before it is delivered */
        void setPictureCut(PictureCut pictureCut);

        void photoFromCamera();

        void photoFromAlbum();

        /** to be called from the activity's onActivityResult; true when the result was ours */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
