/*
 * Shows a shop's items as a scrollable grid of trade buttons, sending the chosen item's index and
 * the shop id to the server when a button is pressed. func_231160_c_ centres the panel and creates
 * nine TradeButton objects bound to the first items. The mouse wheel and scrollbar drag change
 * scrollOff, which counts whole rows, and each change calls resetList so the same nine buttons
 * show a later slice of the item array. Each button draws its own costs, output and name from the
 * shared texture and shows item tooltips for the stack under the cursor.
 */
package com.teldalin.npccreator.client.gui.screen;

import com.teldalin.npccreator.NPCCreator;
import com.teldalin.npccreator.json.shop.Shop;
import com.teldalin.npccreator.json.shop.ShopItem;
import com.teldalin.npccreator.network.ShopSelectMessage;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShopScreen extends Screen {
    private static final ResourceLocation SHOP_SCREEN_LOCATION = new ResourceLocation("npccreator", "textures/gui/container/shop.png");

    private static final int ROWS = 3;
    private static final int COLUMNS = 3;

    /**
     * A fixed pool of ROWS * COLUMNS (9) buttons that is reused while scrolling rather than
     * rebuilt; slot i shows item i + scrollOff * COLUMNS.
     */
    private final ShopScreen.TradeButton[] tradeOfferButtons = new TradeButton[ROWS * COLUMNS];
    /**
     * Size of the whole texture sheet, used for every blit from SHOP_SCREEN_LOCATION so the
     * texture coordinates scale correctly.
     */
    private static final int TEXTURE_WIDTH = 512;
    private static final int TEXTURE_HEIGHT = 512;

    private static final int SLOT_X = 0;
    /**
     * Texture position of the 18 px slot frame drawn behind each cost item.
     */
    private static final int SLOT_Y = 330;
    private static final int SLOT_SIZE = 18;

    private static final int TRADE_ELEMENT_X = 0;
    /**
     * Texture position of a trade button's face; the hovered variant sits 49 px lower, at y 281.
     */
    private static final int TRADE_ELEMENT_Y = 232;
    private static final int TRADE_ELEMENT_WIDTH = 130;
    private static final int TRADE_ELEMENT_HEIGHT = 48;

    /**
     * Width of the left part of a trade button that holds the output item, ending at a divider
     * line.
     */
    private static final int TRADE_ELEMENT_OFFSET_X = 45;

    private static final int PADDING = 6;

    private static final int IMAGE_WIDTH = 438;
    private static final int IMAGE_HEIGHT = 212;

    /**
     * Number of rows scrolled, never below 0 and never above ceil((itemCount - 9) / 3).
     */
    private int scrollOff;
    /**
     * Set by a click on the scrollbar column and cleared only at the start of the next click.
     */
    private boolean isDragging;

    protected int leftPos;
    protected int topPos;

    private final Shop shop;

    public ShopScreen(Shop shop) {
        super(NarratorChatListener.field_216868_a);
        this.shop = shop;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();

        // Centres the 438 x 212 panel, e.g. a value of 480 for field_230708_k_ gives leftPos (480
        // - 438) / 2 = 21.
        this.leftPos = (this.field_230708_k_ - IMAGE_WIDTH) / 2;
        this.topPos = (this.field_230709_l_ - IMAGE_HEIGHT) / 2;

        int xPos = this.leftPos + 16;
        int yPos = this.topPos + 40;

        for (int buttonIndex = 0; buttonIndex < this.tradeOfferButtons.length; ++buttonIndex) {
            // Each row holds COLUMNS (3) buttons, so after every third button x returns to the left
            // edge and y moves down 54 px. Buttons within a row sit 136 px apart: 130 px wide plus
            // a 6 px gap.
            if (buttonIndex != 0 && buttonIndex % COLUMNS == 0) {
                xPos = this.leftPos + 16;
                yPos += 18 * 3;
            }

            ShopItem shopItem = null;
            // Slots past the end of the item array get a null item and an empty label.
            if (this.shop.getItems().length > buttonIndex + this.scrollOff * COLUMNS) {
                shopItem = this.shop.getItems()[buttonIndex + this.scrollOff * COLUMNS];
            }

            this.tradeOfferButtons[buttonIndex] = this.func_230480_a_(new ShopScreen.TradeButton(xPos, yPos, buttonIndex, shopItem, (button) -> {
                if (button instanceof TradeButton) {
                    // scrollOff is read when the button is pressed, not when the lambda is made,
                    // so the index matches the row currently on screen; e.g. slot 4 with scrollOff
                    // 2 selects item 10.
                    int itemIndex = ((TradeButton) button).getIndex() + this.scrollOff * COLUMNS;

                    NPCCreator.NETWORK.sendToServer(new ShopSelectMessage(itemIndex, this.shop.getId()));
                }
            }));
            xPos += 136;
        }
    }

    @SuppressWarnings("deprecation")
    protected void renderLabels(MatrixStack matrixStack, int x, int y) {
        // The x is measured from the panel's edge, 219 minus half the name's width, and relies on
        // the translation set up before this call.
        this.field_230712_o_.func_238421_b_(matrixStack, this.shop.getName(), IMAGE_WIDTH / 2 - this.field_230712_o_.func_78256_a(this.shop.getName()) / 2, 6.0F, 4210752);
    }

    @SuppressWarnings("deprecation")
    protected void renderBg(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Colour is reset to opaque white so a tint left by earlier drawing does not colour the
        // panel.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(SHOP_SCREEN_LOCATION);
        func_238464_a_(matrixStack, this.leftPos, this.topPos, this.func_230927_p_(), 0.0F, 0.0F, IMAGE_WIDTH, IMAGE_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);
    }

    private void renderScroller(MatrixStack matrixStack, int x, int y, ShopItem[] shopItems) {
        // Counted in rows, as the wheel counts them: one more position than the scroll limit.
        int scrollRange = (int) Math.ceil((shopItems.length - this.tradeOfferButtons.length) / 3.0F) + 1;
        if (scrollRange > 1) {
            // The thumb is 27 px high on a 139 px track. With 3 positions barSpace is 139 - (27 +
            // 278 / 3) = 139 - 119 = 20, step is 1 + 6 + 46 = 53 px per row, and the last row is
            // pinned to 113 so integer rounding cannot leave the thumb short of the bottom.
            int barSpace = 139 - (27 + (scrollRange - 1) * 139 / scrollRange);
            int step = 1 + barSpace / scrollRange + 139 / scrollRange;
            int maxOffset = 113;
            int offsetY = Math.min(maxOffset, this.scrollOff * step);

            if (this.scrollOff == scrollRange - 1) {
                offsetY = maxOffset;
            }

            func_238464_a_(matrixStack, x + 94, y + 18 + offsetY, this.func_230927_p_(), 0.0F, 199.0F, PADDING, 27, TEXTURE_WIDTH / 2, TEXTURE_HEIGHT);
        } else {
            // When nothing can scroll, the thumb is drawn from the texture region 6 px to the
            // right and stays at the top of the track.
            func_238464_a_(matrixStack, x + 94, y + 18, this.func_230927_p_(), PADDING, 199.0F, PADDING, 27, TEXTURE_WIDTH / 2, TEXTURE_HEIGHT);
        }
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Order matters: background first, then the widgets through super, then the title on top,
        // then the scroller.
        this.func_230446_a_(matrixStack);
        this.renderBg(matrixStack, mouseX, mouseY, partialTicks);

        RenderSystem.disableRescaleNormal();
        RenderSystem.disableDepthTest();

        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        RenderSystem.pushMatrix();
        RenderSystem.translatef(this.leftPos, this.topPos, 0.0F);
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableRescaleNormal();
        RenderSystem.glMultiTexCoord2f(33986, 240.0F, 240.0F);
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.renderLabels(matrixStack, mouseX, mouseY);

        RenderSystem.popMatrix();
        RenderSystem.enableDepthTest();

        if (this.shop.getItems().length > 0) {
            RenderSystem.pushMatrix();
            RenderSystem.enableRescaleNormal();
            this.field_230706_i_.func_110434_K().func_110577_a(SHOP_SCREEN_LOCATION);
            this.renderScroller(matrixStack, this.leftPos, this.topPos, this.shop.getItems());

            for (ShopScreen.TradeButton tradeButton : this.tradeOfferButtons) {
                // These flags are set after super has already drawn the buttons, so a change shows
                // on the next frame.
                tradeButton.field_230694_p_ = tradeButton.index < this.shop.getItems().length && tradeButton.shopItem != null;
            }

            RenderSystem.popMatrix();
        }
    }

    private boolean canScroll(int shopLength) {
        // Only more than nine items let the list scroll; with nine or fewer both wheel and drag
        // leave scrollOff at 0.
        return shopLength > this.tradeOfferButtons.length;
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        int itemCount = this.shop.getItems().length;
        if (this.canScroll(itemCount)) {
            // Same row limit as renderScroller minus one, e.g. 14 items give 2.
            int maxScroll = (int) Math.ceil((itemCount - this.tradeOfferButtons.length) / 3.0F);

            // A wheel delta of 1 moves one row up and -1 one row down; the cast drops fractional
            // deltas toward zero before the value is clamped.
            this.scrollOff = (int) (this.scrollOff - delta);
            this.scrollOff = MathHelper.func_76125_a(this.scrollOff, 0, maxScroll);

            this.resetList();
        }

        // Wheel input is always reported as handled, even when the list cannot scroll.
        return true;
    }

    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        int itemCount = this.shop.getItems().length;

        if (this.isDragging) {
            int trackTop = this.topPos + 18;
            int trackBottom = trackTop + 139;
            // The limit is counted in rows, as the wheel counts it.
            int maxScroll = (int) Math.ceil((itemCount - this.tradeOfferButtons.length) / 3.0F);

            // Maps the cursor to 0..1 over the 112 px the thumb centre can travel (139 minus the
            // 27 px thumb), offset by half the thumb. Adding 0.5 before truncation rounds to the
            // nearest row: with maxScroll 2 and the cursor 69.5 px below trackTop, ratio 0.5
            // becomes 1.5 and scrollOff 1.
            float ratio = ((float) mouseY - trackTop - 13.5F) / (trackBottom - trackTop - 27.0F);
            ratio = ratio * maxScroll + 0.5F;
            this.scrollOff = MathHelper.func_76125_a((int) ratio, 0, maxScroll);

            this.resetList();

            return true;
        } else {
            return super.func_231045_a_(mouseX, mouseY, button, dragX, dragY);
        }
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        this.isDragging = false;

        // The hit area is the 6 px scrollbar column at x 94 and the 139 px track below y 18, with
        // one extra pixel at the bottom.
        if (this.canScroll(this.shop.getItems().length) && mouseX > this.leftPos + 94 && mouseX < this.leftPos + 94 + PADDING && mouseY > this.topPos + 18 && mouseY <= this.topPos + 18 + 139 + 1) {
            this.isDragging = true;
        }

        return super.func_231044_a_(mouseX, mouseY, button);
    }

    /**
     * Rebinds every pooled button to the item its slot now shows, or clears it, and refreshes its
     * label; it must follow any change to scrollOff or the buttons would keep showing the old
     * rows.
     */
    private void resetList() {
        for (TradeButton tradeButton : this.tradeOfferButtons) {
            if (this.shop.getItems().length > tradeButton.getIndex() + this.scrollOff * COLUMNS) {
                ShopItem shopItem = this.shop.getItems()[tradeButton.getIndex() + this.scrollOff * COLUMNS];
                tradeButton.setShopItem(shopItem);
                tradeButton.func_238482_a_(new StringTextComponent(shopItem.getName()));
            } else {
                tradeButton.setShopItem(null);
                tradeButton.func_238482_a_(StringTextComponent.field_240750_d_);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    class TradeButton extends Button {
        final int index;
        private ShopItem shopItem;

        public TradeButton(int x, int y, int index, ShopItem shopItem, Button.IPressable pressedAction) {
            super(x, y, TRADE_ELEMENT_WIDTH, TRADE_ELEMENT_HEIGHT, shopItem == null ? StringTextComponent.field_240750_d_ : new StringTextComponent(shopItem.getName()), pressedAction);
            this.index = index;
            // The flag starts false; setShopItem and the frame loop in the outer screen set it
            // later.
            this.field_230694_p_ = false;
            this.shopItem = shopItem;
        }

        public int getIndex() {
            return this.index;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
            ShopScreen.this.field_230706_i_.func_110434_K().func_110577_a(SHOP_SCREEN_LOCATION);
            // The texture is bound here because each button draws from the same sheet as the panel
            // and cannot rely on what was bound before.
            this.drawTradeElement(matrixStack, this.func_230449_g_(), this.shopItem);

            if (this.func_230449_g_()) {
                this.func_230443_a_(matrixStack, mouseX, mouseY);
            }
        }

        @SuppressWarnings("deprecation")
        public void drawTradeElement(MatrixStack matrixStack, boolean hovered, ShopItem shopItem) {
            RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.enableDepthTest();

            // hovered picks the face 49 px below TRADE_ELEMENT_Y.
            AbstractGui.func_238466_a_(matrixStack, this.field_230690_l_, this.field_230691_m_, this.field_230688_j_, this.field_230689_k_, TRADE_ELEMENT_X, TRADE_ELEMENT_Y + (hovered ? 49 : 0), TRADE_ELEMENT_WIDTH, TRADE_ELEMENT_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);

            final ItemStack costOne = shopItem.getCostOne();
            final ItemStack costTwo = shopItem.getCostTwo();
            final ItemStack output = shopItem.getOutputItemStack();

            // Costs sit around two thirds of the width: 130 * 0.6666667 truncates to 86, so the
            // single slot is at x + 79.
            int itemX = (int) (this.field_230690_l_ + this.field_230688_j_ * 0.6666667F) - 7;
            int itemY = this.field_230691_m_ + 24;

            // If either cost stack reports func_190926_b, one slot is drawn for costOne; otherwise
            // two slots sit 17 px either side of that centre.
            if (costOne.func_190926_b() || costTwo.func_190926_b()) {
                AbstractGui.func_238466_a_(matrixStack, itemX - 1, itemY - 1, SLOT_SIZE, SLOT_SIZE, SLOT_X, SLOT_Y, SLOT_SIZE, SLOT_SIZE, TEXTURE_WIDTH, TEXTURE_HEIGHT);

                ShopScreen.this.field_230707_j_.func_239390_c_(costOne, itemX, itemY);
                ShopScreen.this.field_230707_j_.func_175030_a(ShopScreen.this.field_230712_o_, costOne, itemX, itemY);
            } else {
                AbstractGui.func_238466_a_(matrixStack, itemX - 1 - 17, itemY - 1, SLOT_SIZE, SLOT_SIZE, SLOT_X, SLOT_Y, SLOT_SIZE, SLOT_SIZE, TEXTURE_WIDTH, TEXTURE_HEIGHT);
                AbstractGui.func_238466_a_(matrixStack, itemX - 1 + 17, itemY - 1, SLOT_SIZE, SLOT_SIZE, SLOT_X, SLOT_Y, SLOT_SIZE, SLOT_SIZE, TEXTURE_WIDTH, TEXTURE_HEIGHT);

                ShopScreen.this.field_230707_j_.func_239390_c_(costOne, itemX - 17, itemY);
                ShopScreen.this.field_230707_j_.func_175030_a(ShopScreen.this.field_230712_o_, costOne, itemX - 17, itemY);
                ShopScreen.this.field_230707_j_.func_239390_c_(costTwo, itemX + 17, itemY);
                ShopScreen.this.field_230707_j_.func_175030_a(ShopScreen.this.field_230712_o_, costTwo, itemX + 17, itemY);
            }

            int outputX = this.field_230690_l_ + 14;
            int outputY = this.field_230691_m_ + 15 + 1;
            ShopScreen.this.field_230707_j_.func_239390_c_(output, outputX, outputY);
            ShopScreen.this.field_230707_j_.func_175030_a(ShopScreen.this.field_230712_o_, output, outputX, outputY);

            // The name is centred in the area right of the 45 px output column, at x + 45 + 85 / 2
            // = x + 87.
            AbstractGui.func_238471_a_(matrixStack, ShopScreen.this.field_230712_o_, shopItem.getName(), this.field_230690_l_ + TRADE_ELEMENT_OFFSET_X + (this.field_230688_j_ - TRADE_ELEMENT_OFFSET_X) / 2, this.field_230691_m_ + 7, Color.WHITE.getRGB());

            int lineOffsetX = this.field_230690_l_ + TRADE_ELEMENT_OFFSET_X - 2;
            int lineEndX = lineOffsetX + 2;
            // A 2 px black divider covering the full 48 px height ends at the output column's
            // edge.
            AbstractGui.func_238467_a_(matrixStack, lineOffsetX, this.field_230691_m_, lineEndX, this.field_230691_m_ + TRADE_ELEMENT_HEIGHT, Color.BLACK.getRGB());
        }

        public void setShopItem(ShopItem shopItem) {
            // Keeps the flag in step with whether the slot has an item, so an emptied slot is
            // cleared at once.
            this.field_230694_p_ = shopItem != null;
            this.shopItem = shopItem;
        }

        @Override
        public void func_230443_a_(MatrixStack matrixStack, int x, int y) {
            if (this.field_230692_n_ && ShopScreen.this.shop.getItems().length > this.index + ShopScreen.this.scrollOff) {
                final ItemStack costOne = this.shopItem.getCostOne();
                final ItemStack costTwo = this.shopItem.getCostTwo();
                final ItemStack output = this.shopItem.getOutputItemStack();

                // Tooltips for costs respond only within a 32 px band starting 27 px below the
                // button's top.
                int itemY = this.field_230691_m_ + 27;
                if (y > itemY && y < itemY + 32) {
                    int itemX = (int) (this.field_230690_l_ + this.field_230688_j_ * 0.6666667F) - 8;
                    if (costOne.func_190926_b() || costTwo.func_190926_b()) {
                        if (x > itemX && x < itemX + 16) {
                            ShopScreen.this.func_230457_a_(matrixStack, costOne, x, y);
                        }
                    } else {
                        if (x > itemX - 17 && x < itemX - 17 + 16) {
                            ShopScreen.this.func_230457_a_(matrixStack, costOne, x, y);
                        } else if (x > itemX + 17 && x < itemX + 17 + 16) {
                            ShopScreen.this.func_230457_a_(matrixStack, costTwo, x, y);
                        }
                    }
                }

                if (!output.func_190926_b()) {
                    int outputX = this.field_230690_l_ + 14;
                    // With a 48 px button this gives y + 16, the same spot the output item is
                    // drawn at.
                    int outputY = this.field_230691_m_ + this.field_230689_k_ / 2 - 8;
                    if (x > outputX && x < outputX + 16 && y > outputY && y < outputY + 16) {
                        ShopScreen.this.func_230457_a_(matrixStack, output, x, y);
                    }
                }
            }
        }
    }
}
