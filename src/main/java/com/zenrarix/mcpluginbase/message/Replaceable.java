/*
 * A placeholder map whose keys are the literal text to replace and whose values are turned into
 * strings with toString.
 */
package com.zenrarix.mcpluginbase.message;

import java.util.HashMap;

public class Replaceable extends HashMap<String, Object> {

    public Replaceable() {
        super();
    }

    public Replaceable(String old, Object o) {
        this.put(old, o);
    }

    /**
     * Returns this so that calls can be chained.
     */
    public Replaceable add(String old, Object o) {
        this.put(old, o);
        return this;
    }
}
