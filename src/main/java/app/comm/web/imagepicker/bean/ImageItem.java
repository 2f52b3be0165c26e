package app.comm.web.imagepicker.bean;

/**
 * A picked image or video: the local file path, with its size in pixels when known; type 1 is an
 * image, 2 a video.
 */
public class ImageItem {
    public String path;
    public int type = 1;
    public String mimeType;
    public int width;
    public int height;
    /** A video's length in ms. */
    public long duration;

    public ImageItem(String path) {
        this.path = path;
    }
}
