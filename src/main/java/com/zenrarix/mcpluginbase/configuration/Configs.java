package com.zenrarix.mcpluginbase.configuration;

import java.util.HashMap;

/**
 * Registry of the named configs, keyed by the same name passed to each Config. It is created
 * lazily by getInstance.
 */
public final class Configs extends HashMap<String, Config> {

    private static Configs instance;

    public static Configs getInstance(){
        if (instance == null) instance = new Configs();
        return instance;
    }

    public static Config messages;
    public static Config config;
    public static Config databases;
    public static Config rules;

    /**
     * The constructor also sets the static fields, so messages, config, databases and rules stay null
     * until getInstance first runs.
     */
    private Configs() {
        messages = new Config("messages");
        this.put("messages", messages);
        config = new Config("config");
        this.put("config", config);
        databases = new Config("databases");
        this.put("databases", databases);
        rules = new Config("rules");
        this.put("rules", rules);
    }

    /**
     * Saves the default config of each config
     * @param override Determines if the config has to be overridden
     */
    public static void saveDefaultConfigs(boolean override) {
        if (instance == null) getInstance();
        for (var conf : Configs.instance.entrySet()) {
            // Defaults are saved first, then each config is written back.
            conf.getValue().saveDefaultConfig(override);
            conf.getValue().saveConfig();
        }
    }
}
