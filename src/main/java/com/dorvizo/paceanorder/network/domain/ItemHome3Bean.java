package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One selectable option of the statistics filter grids (built locally, not from JSON).
 */
public class ItemHome3Bean implements Serializable {
    private String itemName;
    private boolean isclick;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isIsclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }
}
