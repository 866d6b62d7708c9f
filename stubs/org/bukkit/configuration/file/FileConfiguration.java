// Stand-in for the Bukkit API (no registry here serves it): only the members this plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

    protected Map<String, Object> map = new LinkedHashMap<>();

    /** The value at a dotted path into the nested maps, e.g. "errors.no_permission"; null when absent. */
    public String getString(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null || value instanceof Map ? null : value.toString();
    }

    public abstract void save(File file) throws IOException;
}
