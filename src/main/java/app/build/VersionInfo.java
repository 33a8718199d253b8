/*
 * Mutable holder for a package's version data, flags, tags, level and channel; priority starts at
 * -1 until assigned.
 */
package app.build;

import java.util.List;

public class VersionInfo {

    public String packageName;
    public int versionCode;
    public String versionName;

    public int priority = -1;

    public int flags;
    public List<String> tags;

    public int level;
    public String channel;

}
