/*
 * One NPC as read from JSON: display name, sub-name and skin, optional dialog and shop ids, a
 * killable flag and a block position. KHLoader sets the id from the file name and queues the NPC
 * by the chunk of its x and z. setData copies the id, position and name onto a spawned entity.
 */
package com.teldalin.npccreator.json;

import com.google.gson.annotations.Expose;
import com.teldalin.npccreator.entity.NPCEntity;

import net.minecraft.util.text.StringTextComponent;

public class NPCData {

    /**
     * Not exposed, so Gson leaves it null; KHLoader sets it from the file name.
     */
    private String id;

    @Expose
    private String name;

    @Expose
    private String subName;

    @Expose
    private String skin;

    @Expose
    private String dialog;

    @Expose
    private String shop;

    @Expose
    private boolean killable;

    @Expose
    private int x;

    @Expose
    private int y;

    @Expose
    private int z;

    public String getId() {
        return id;
    }

    void setId(String id) {
        this.id = id;
    }

    public String getSubName() {
        return subName;
    }

    public String getSkin() {
        return skin;
    }

    public String getDialog() {
        return dialog;
    }

    public String getShop() {
        return shop;
    }

    public boolean isKillable() {
        return killable;
    }

    int getX() {
        return x;
    }

    int getZ() {
        return z;
    }

    public void setData(NPCEntity entity) {
        entity.setNPCId(id);
        entity.func_70107_b(x, y, z);
        // A file without a name leaves the name null, and that null is passed straight into the
        // text component.
        entity.func_200203_b(new StringTextComponent(name));
        entity.func_174805_g(true);
    }
}
