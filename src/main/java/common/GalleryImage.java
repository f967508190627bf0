package common;

/**
 * An image of the device's gallery, by its file path.
 */
public class GalleryImage {
    public String path;
}
