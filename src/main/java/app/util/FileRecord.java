package app.util;

/**
 * Plain holder of a file name and its full path; both fields are public and may be null.
 */
public class FileRecord {
    public String name;
    public String fullPath;
}
