/*
 * Network message with only a no-argument constructor and no fields.
 */
package com.teldalin.npccreator.network;

public class ShopOpenMessage {

    public ShopOpenMessage() {
    }
}
