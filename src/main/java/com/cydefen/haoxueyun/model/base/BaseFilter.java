package com.cydefen.haoxueyun.model.base;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the filter panel: its title and its items. A new group has an empty item list to add to.
 */
public class BaseFilter {
    private String typeName;
    /**
     * It starts empty and has no setter, so getFilterItems never returns null.
     */
    private List<FilterItem> filterItems = new ArrayList<>();

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * This is the live list: adding or removing items through it changes the group.
     */
    public List<FilterItem> getFilterItems() {
        return filterItems;
    }

    /**
     * One choice of a group: the id sent to the server, the text shown and whether it is picked.
     */
    public static class FilterItem {
        private String itemId;
        private String itemName;
        private boolean selected;

        /**
         * selected is the item's initial pick state.
         */
        public FilterItem(String itemId, String itemName, boolean selected) {
            this.itemId = itemId;
            this.itemName = itemName;
            this.selected = selected;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
