// Plain stand-in for lzy ImagePicker's CropImageView (not the library): only the crop-frame
// Style the callers pass to ImagePicker.setStyle. This stand-in does not crop.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
