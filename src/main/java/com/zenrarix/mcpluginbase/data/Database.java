package com.zenrarix.mcpluginbase.data;

import com.zenrarix.mcpluginbase.Zmain;
import com.zenrarix.mcpluginbase.configuration.Configs;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * The plugin's one database connection, opened from mysql.url, mysql.username and mysql.password in
 * databases.yml. The JDBC driver comes from the server's classpath.
 */
public final class Database {

    private static Connection instance;

    private Database() {
    }

    /**
     * A refused connection is logged, and the plugin keeps running without one.
     */
    public static void setInstance() {
        FileConfiguration databases = Configs.databases.getConfig();
        Logger logger = Zmain.getInstance().getLogger();
        String url = databases.getString("mysql.url");
        try {
            instance = DriverManager.getConnection(url, databases.getString("mysql.username"), databases.getString("mysql.password"));
            logger.info("Connected to the database " + url);
        } catch (SQLException e) {
            logger.severe("Could not connect to the database " + url + ": " + e.getMessage());
        }
    }
}
