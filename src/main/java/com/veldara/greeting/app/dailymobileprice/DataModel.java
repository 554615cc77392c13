/*
 * Holds one name, set in the constructor and read back through getName.
 */
package com.veldara.greeting.app.dailymobileprice;

public class DataModel {
    private String name;

    public DataModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
