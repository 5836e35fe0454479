package com.cydefen.haoxueyun.model.base.eventmessage;

/**
 * The id and name of a chosen condition, carried by an EventMessage.
 */
public class BaseChoose {
    /**
     * Both fields stay null until set, and nothing here checks them.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
