/*
 * A named array of ShopItems read by Gson. The id is not exposed, so it comes from the file name
 * through setId.
 */
package com.teldalin.npccreator.json.shop;

import com.google.gson.annotations.Expose;

public class Shop {

    private String id;

    @Expose
    private String name;

    @Expose
    private ShopItem[] items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public ShopItem[] getItems() {
        return items;
    }
}
