package com.cydefen.haoxueyun.ui.view.choosedialog;

/**
 * One choice of a ChooseDialog: an id handed back and a title shown.
 */
public class ChooseBean {
    private String id;
    private String title;

    /**
     * Both values are stored exactly as given; nothing here checks them for null.
     */
    public ChooseBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
