package app.core.comm.ui.web;

import android.app.Activity;

import app.comm.web.picker.ImagePicker;

/** How a web page's file chooser opens; setup opens the image picker for the page. */
public class WebConfig {
    private static final WebConfig INSTANCE = new WebConfig();

    public boolean showTitle;
    public boolean showProgress;
    public boolean immersive;
    public int orientation;
    public boolean showErrorPage;
    public boolean allowFileChooser;

    public static WebConfig getInstance() {
        return INSTANCE;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    public void setup(Activity activity, ImagePicker.ImagePickerResultListener listener) {
        ImagePicker.getInstance().start(activity, listener);
    }
}
