/*
 * Maps one row of the "file" table, binding each string field to a column by annotation; two
 * static helpers pass column-value maps to DbUtils.toSelection for query strings, and a Builder
 * gathers the constructor's values.
 */
package app.logupload;

import java.util.HashMap;
import java.util.Map;

import app.text.StringHelper;

@Table(name = "file")
public class FileInfo {

    @Column(name = "fname", type = 6)
    public String fileName;

    @Column(name = "md", type = 6)
    public String md5;

    @Column(name = "sname", type = 6)
    public String shortName;

    @Column(name = "version", type = 6)
    public String version;

    @Column(name = "dversion", type = 6)
    public String dataVersion;

    @Column(name = "status", type = 6)
    public String status;

    /**
     * Keys match the column names above: fname and sname go in first, then dversion and version.
     */
    public static String buildVersionQuery(String fileName, String shortName, String version, String dataVersion) {
        Map<String, String> whereParams = StringHelper.newHashMapOfTwoPairs("fname", fileName, "sname", shortName);
        whereParams.put("dversion", dataVersion);
        whereParams.put("version", version);
        String query = DbUtils.toSelection(whereParams);
        return query;
    }

    /**
     * Uses only the fname column, unlike buildVersionQuery, which also keys on sname, version and
     * dversion.
     */
    public static String buildFileQuery(String fileName) {
        Map<String, String> whereParams = new HashMap<>();
        whereParams.put("fname", fileName);
        String query = DbUtils.toSelection(whereParams);
        return query;
    }

    public FileInfo(Builder b) {
        this.fileName = b.fileName;
        this.md5 = b.md5;
        this.shortName = b.shortName;
        this.version = b.version;
        this.dataVersion = b.dataVersion;
        // The builder's operation, "copy" unless changed, becomes the stored status.
        this.status = b.operation;
    }

    /**
     * The no-argument form leaves every field null.
     */
    public FileInfo() {
    }

    public static final class Builder {

        public String md5;

        public String fileName;

        /**
         * Public and preset, so callers may reassign it after construction and before passing the
         * builder on.
         */
        public String operation = "copy";

        public String shortName;

        public String version;

        public String dataVersion;

        public Builder(String fileName, String md5, String shortName, String version, String dataVersion) {
            this.fileName = fileName;
            this.md5 = md5;
            this.shortName = shortName;
            this.version = version;
            this.dataVersion = dataVersion;
        }

    }

}
